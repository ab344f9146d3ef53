/*
 * Describes one pending decryption request: who asked (account, name, IP, host), when, why, the
 * start group and the file items involved, plus a checked flag for selecting the request. Apart
 * from the flag and the file list, all values are Strings held as given, including the request and
 * demand times, and each field is declared just above its own getter and setter.
 */
package com.dalrevia.d_security.datamodel;

import java.util.List;

public class GetTodoDecDataModel {

    /**
     * Selection state only, not request data; a new instance starts unchecked.
     */
    private boolean isChecked = false;


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Flips the selection in place, so two calls leave it where it started.
     */
    public void toggle() {
        this.isChecked = !this.isChecked;
    }


    private String taskID;

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    private String userAccountID;

    public String getUserAccountID() {
        return userAccountID;
    }

    public void setUserAccountID(String userAccountID) {
        this.userAccountID = userAccountID;
    }

    private String requestTime;

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String ipAddr;

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    private String hostID;

    public String getHostID() {
        return hostID;
    }

    public void setHostID(String hostID) {
        this.hostID = hostID;
    }

    private String demandDate;

    public String getDemandDate() {
        return demandDate;
    }

    public void setDemandDate(String demandDate) {
        this.demandDate = demandDate;
    }

    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    private String startGroup;

    public String getStartGroup() {
        return startGroup;
    }

    public void setStartGroup(String startGroup) {
        this.startGroup = startGroup;
    }

    /**
     * Null until setFileItems is called; the list passed in is kept by reference, so later changes
     * to it show through getFileItems.
     */
    private List<GetTodoFileDataModel> fileItems;

    public List<GetTodoFileDataModel> getFileItems() {
        return fileItems;
    }

    public void setFileItems(List<GetTodoFileDataModel> fileItems) {
        this.fileItems = fileItems;
    }


}
