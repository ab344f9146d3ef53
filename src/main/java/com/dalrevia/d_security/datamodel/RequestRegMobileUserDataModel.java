package com.dalrevia.d_security.datamodel;

/**
 * Reply of RequestRegMobileUser, IsRequestRegMobileUser and ReviewMultiForms: only the return code.
 */
public class RequestRegMobileUserDataModel {
    private int returnCode;

    public int getReturnCode() {
        return returnCode;
    }
}
