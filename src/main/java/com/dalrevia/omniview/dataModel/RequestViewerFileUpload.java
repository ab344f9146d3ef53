/*
 * Holds a server reply to a viewer file upload. It carries a numeric result, a viewer URL, a
 * SHA-256 text, a file state and messages in English plus two Chinese variants. Only the message
 * fields can be set through methods.
 */
package com.dalrevia.omniview.dataModel;

public class RequestViewerFileUpload {
	
    /**
     * Exposed through getResult(). It is an int, unlike the String status in the ADP check reply.
     */
    private int result;
    private String returnMessage_en,returnMessage_cn,returnMessage_tw;
    private String viewUrl;
    private String sha256;
    private int fileState;

    public int getFileState(){
        return this.fileState;
    }

    public String getViewUrl(){
        return this.viewUrl;
    }
    
    /**
     * Returns the sha256 field as received; nothing in this class computes or compares it.
     */
    public String getSha256(){
    	return this.sha256;
    }

    public int getResult(){
        return this.result;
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
