package com.dalrevia.d_security.datamodel;

/**
 * One decision of method ReviewMultiForms, sent as JSON in review_multiforms.
 */
public class ReviewMultiFormsDataModel {
    private String taskID;
    private String actionType;
    private int operationType;

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }
}
