/*
 * Gson record of one viewer log line: callers fill it through the setters, which store each value
 * as given, and Gson writes the private fields under their own names.
 */
package com.dalrevia.omniview.dataModel;

/**
 * One viewer log line (Gson JSON), as LogMobileClientIOs receives it in "log_infos".
 */
public class LogInfoForMobileClientIODataModel {
    private String filename;
    private MobileClientInfoDataModel mobileClientInfo;
    private int type;
    private String time;

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setMobileClientInfo(MobileClientInfoDataModel mobileClientInfo) {
        this.mobileClientInfo = mobileClientInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
