package com.dalrevia.d_security.datamodel;

/**
 * A file of a decrypt or freeview request (fileItems).
 */
public class GetTodoFileDataModel {

    private boolean isChecked = false;

    public boolean isChecked() {
        return isChecked;
    }

    public void toggle() {
        this.isChecked = !this.isChecked;
    }

    private String clientFilePath;

    public String getClientFilePath() {
        return clientFilePath;
    }
}
