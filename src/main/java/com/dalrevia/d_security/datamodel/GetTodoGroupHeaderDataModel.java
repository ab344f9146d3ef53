/*
 * The title is fixed at construction, and the select-all state starts from the constructor
 * argument, after which setChecked or toggle changes it.
 */
package com.dalrevia.d_security.datamodel;

/**
 * Header of one to-do group (offline, decrypt, freeview) with its select-all state.
 */
public class GetTodoGroupHeaderDataModel {
    private String title;
    private boolean isChecked;

    public GetTodoGroupHeaderDataModel(String title, boolean isChecked) {
        this.title = title;
        this.isChecked = isChecked;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void toggle() {
        this.isChecked = !this.isChecked;
    }
}
