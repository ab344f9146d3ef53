/*
 * Holds the server's reply to the initial ADP request as parsed by Gson. Its job id is the value
 * RequestADPOnlineInitJson sends with the follow-up check.
 */
package com.dalrevia.omniview.dataModel;

public class RequestADPOnlineInitJsonDataModel {
	
    /**
     * An int here, unlike the String status in ADPOnlineCheckDataModel. Gson fails on a
     * non-numeric status, and that failure turns into a null result.
     */
    private int status;
    private String returnMessage_en,returnMessage_cn,returnMessage_tw;
    private String jobId;
    private int fileState;

    public int getFileState(){
        return this.fileState;
    }

    /**
     * RequestADPOnlineInitJson treats null, empty or the text "null" as a failed init.
     */
    public String getJobId(){
        return this.jobId;
    }

    public int getResult(){
        return this.status;
    }

    public String getReturnMessage_en() {
        return returnMessage_en;
    }

    public void setReturnMessage_en(String returnMessage_en) {
        this.returnMessage_en = returnMessage_en;
    }

    public String getReturnMessage_cn() {
        return returnMessage_cn;
    }

    public void setReturnMessage_cn(String returnMessage_cn) {
        this.returnMessage_cn = returnMessage_cn;
    }

    public String getReturnMessage_tw() {
        return returnMessage_tw;
    }

    public void setReturnMessage_tw(String returnMessage_tw) {
        this.returnMessage_tw = returnMessage_tw;
    }

}
