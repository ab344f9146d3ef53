package com.dalrevia.d_security.datamodel;

public class GetTodoFreeDataModel {

    private String taskID;

    public String getTaskID() {
        return taskID;
    }
}
