package com.dalrevia.omniview.dataModel;

/**
 * The device as the DLP server knows it; sent as JSON in the "mobile_client_info" form field and
 * carried in each viewer log line.
 */
public class MobileClientInfoDataModel {
    private String deviceId;
    private String deviceOS;
    private String account;
    private String ip;

    public MobileClientInfoDataModel(String deviceId, String deviceOS, String account, String ip) {
        this.deviceId = deviceId;
        this.deviceOS = deviceOS;
        this.account = account;
        this.ip = ip;
    }
}
