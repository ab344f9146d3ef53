/*
 * Holds one user's access-control reply for the mobile client: protocol, ACL text, per-format
 * viewing and decryption flags, watermark switch, write token, end date and user name. Every
 * field, flags and date included, is a plain String with a matching getter and setter and no
 * parsing or validation, so callers must interpret values such as canViewPDF or endDate
 * themselves.
 */
package com.dalrevia.d_security.datamodel;

public class GetMobileUserACLDataModel {

    private String protocol;
    private String acl;
    /**
     * Unset fields stay null, so a flag that was never filled reads as null rather than as any
     * false value.
     */
    private String canDecryptFiles;
    private String writeTokenId;
    private String endDate;
    private String canViewPDF;
    private String canViewOffice;
    private String enableWatermark;
    private String userName;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getAcl() {
        return acl;
    }

    public void setAcl(String acl) {
        this.acl = acl;
    }

    public String getCanDecryptFiles() {
        return canDecryptFiles;
    }

    public void setCanDecryptFiles(String canDecryptFiles) {
        this.canDecryptFiles = canDecryptFiles;
    }

    public String getWriteTokenId() {
        return writeTokenId;
    }

    public void setWriteTokenId(String writeTokenId) {
        this.writeTokenId = writeTokenId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCanViewPDF() {
        return canViewPDF;
    }

    public void setCanViewPDF(String canViewPDF) {
        this.canViewPDF = canViewPDF;
    }

    public String getCanViewOffice() {
        return canViewOffice;
    }

    public void setCanViewOffice(String canViewOffice) {
        this.canViewOffice = canViewOffice;
    }

    public String getEnableWatermark() {
        return enableWatermark;
    }

    public void setEnableWatermark(String enableWatermark) {
        this.enableWatermark = enableWatermark;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
