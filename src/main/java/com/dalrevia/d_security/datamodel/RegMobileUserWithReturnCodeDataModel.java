package com.dalrevia.d_security.datamodel;

/**
 * Registration result with a numeric return code and the same message in three languages (_en,
 * _cn, _tw). returnCode and renderType default to 0 when never set, so 0 cannot be told apart from
 * unset.
 */
public class RegMobileUserWithReturnCodeDataModel {
    private String protocol;
    private String privateKey;
    private int returnCode;
    private String returnMessage_en;
    private String returnMessage_cn;
    private String returnMessage_tw;
    /**
     * These two have getters but no setters, so nothing in this class assigns them. They stay null
     * unless filled without the accessors. The port is a string, and callers must parse it.
     */
    private String DSConvertingSrvAddress;
    private String DSConvertingSrvPort;
    private int renderType;

    /**
     * @return the protocol
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * @param protocol the protocol to set
     */
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * @return the privateKey
     */
    public String getPrivateKey() {
        return privateKey;
    }

    /**
     * @param privateKey the privateKey to set
     */
    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    /**
     * @return the returnCode
     */
    public int getReturnCode() {
        return returnCode;
    }

    /**
     * @param returnCode the returnCode to set
     */
    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * @return the returnMessage_en
     */
    public String getReturnMessage_en() {
        return returnMessage_en;
    }

    /**
     * @param returnMessage_en the returnMessage_en to set
     */
    public void setReturnMessage_en(String returnMessage_en) {
        this.returnMessage_en = returnMessage_en;
    }

    /**
     * @return the returnMessage_cn
     */
    public String getReturnMessage_cn() {
        return returnMessage_cn;
    }

    /**
     * @param returnMessage_cn the returnMessage_cn to set
     */
    public void setReturnMessage_cn(String returnMessage_cn) {
        this.returnMessage_cn = returnMessage_cn;
    }

    /**
     * @return the returnMessage_tw
     */
    public String getReturnMessage_tw() {
        return returnMessage_tw;
    }

    /**
     * @param returnMessage_tw the returnMessage_tw to set
     */
    public void setReturnMessage_tw(String returnMessage_tw) {
        this.returnMessage_tw = returnMessage_tw;
    }

    /**
     * The getter name differs from the field name DSConvertingSrvAddress.
     */
    public String getConvertingSrvIPAddress() {
        return this.DSConvertingSrvAddress;
    }

    public String getConvertingSrvPort() {
        return this.DSConvertingSrvPort;
    }

    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }
}
