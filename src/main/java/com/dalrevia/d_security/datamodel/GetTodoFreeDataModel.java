/*
 * A freeview request as Gson decodes it from the to-do JSON, with its fields filled by name.
 * isChecked is local selection state, false after decoding, and changed only by setChecked or
 * toggle. WelcomeTodolistsDetail reads the identifying fields and hands the object to its adapter
 * for the file list.
 */
package com.dalrevia.d_security.datamodel;

import java.util.List;

public class GetTodoFreeDataModel {

    private boolean isChecked = false;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void toggle() {
        this.isChecked = !this.isChecked;
    }

    private String taskID;

    public String getTaskID() {
        return taskID;
    }

    private String userAccountID;

    public String getUserAccountID() {
        return userAccountID;
    }

    private String requestTime;

    public String getRequestTime() {
        return requestTime;
    }

    private String userName;

    public String getUserName() {
        return userName;
    }

    /**
     * Stays null if the JSON carries no fileItems.
     */
    private List<GetTodoFileDataModel> fileItems;

    public List<GetTodoFileDataModel> getFileItems() {
        return fileItems;
    }
}
