package com.dalrevia.d_security.datamodel;

public class GetTodoOfflineDataModel {

    private String taskID;

    public String getTaskID() {
        return taskID;
    }
}
