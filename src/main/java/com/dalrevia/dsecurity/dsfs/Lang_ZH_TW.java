/*
 * Supplies Traditional Chinese user messages by overriding Lang getters, each returning a fixed
 * string literal; none reads state or throws, despite the throws clause. The messages cover
 * installation and start-up failures, client ID and file validity checks, open-time and open-count
 * limits, password and key errors, and progress or menu text for opening and encrypting files.
 */
package com.dalrevia.dsecurity.dsfs;

public class Lang_ZH_TW extends Lang
{

    @Override
    public String getDSInstallError() throws Exception
    {
        return "D-Security沒有正常安裝,請重新安裝D-Security後再開啟流通檔";
    }

    @Override
    public String getDSStartError() throws Exception
    {
        return "啟動D-Security失敗. 無法開啟流通檔";
    }

    /**
     * The \n splits the message onto two lines: the client ID is missing or damaged, and it should
     * be generated again.
     */
    @Override
    public String getClientIDNotExist() throws Exception
    {
        return "ClientID不存在或是已經毀損\n請重新產生";
    }

    @Override
    public String getDSRunning() throws Exception
    {
        return "在開啟流通檔之前,請先將D-Security切換成流通模式";
    }

    @Override
    public String getDSTimeout() throws Exception
    {
        return "D-Security啟動逾時. 無法開啟流通檔";
    }

    @Override
    public String getFileOnOpening() throws Exception
    {
        return "檔案正被其他行程開啟中. 無法開啟流通檔";
    }

    @Override
    public String getInvalidClientID() throws Exception
    {
        return "不合法的ClienID. 該檔案不允許在此電腦開啟";
    }

    @Override
    public String getInvalidFreeViewFile() throws Exception
    {
        return "不是一個合法的流通檔案";
    }

    /**
     * This message and the next reject an open that comes before or after the file's allowed
     * open-time window.
     */
    @Override
    public String getStartTimeError() throws Exception
    {
        return "未達有效開啟時間, 該檔案不允許開啟";
    }

    @Override
    public String getEndTimeError() throws Exception
    {
        return "超過有效開啟時間, 該檔案不允許開啟";
    }

    @Override
    public String getTimeSyncError() throws Exception
    {
        return "時間同步錯誤, 該檔案不允許開啟";
    }

    @Override
    public String getDeleteExpiredFile() throws Exception
    {
        return "檔案將自動被銷毀";
    }

    /**
     * {0} marks where the maximum open count goes; the string is returned with the placeholder
     * intact, so the caller must substitute it.
     */
    @Override
    public String getExceedMaxOpenCount() throws Exception
    {
        return "超過最大開啟次數({0}), 該檔案不允許開啟";
    }

    @Override
    public String getOnlySupportLocalDisk() throws Exception
    {
        return "流通檔案只能在本地磁碟機開啟";
    }

    @Override
    public String getErrorTitle() throws Exception
    {
        return "錯誤";
    }

    @Override
    public String getOpenPasswdError() throws Exception
    {
        return "開檔密碼錯誤! 請重新輸入";
    }

    @Override
    public String getMenuTitleForFVOpen() throws Exception
    {
        return "開啟流通檔";
    }

    @Override
    public String getDSFS_DiskNotEnough() throws Exception
    {
        return "磁碟空間不足";
    }

    /**
     * Tells the user the file is undergoing its initial encryption and asks them to wait a moment.
     */
    @Override
    public String getDSFS_EncryptionInProgress() throws Exception
    {
        return "檔案初始加密中，請稍待片刻 ...";
    }

    @Override
    public String getDSFS_FileAlreadyEncryptd() throws Exception
    {
        return "檔案已經是加密格式";
    }
    
    @Override
    public String getDSFS_InvalidPrivateKey() throws Exception
    {
        return "不合法的加密金鑰";
    }

    /**
     * Has the same meaning as getClientIDNotExist but fits on one line, with a full-width comma in
     * place of the line break.
     */
    @Override
    public String getDSFS_SecuIdNotExist() throws Exception
    {
        return "ClientID不存在或是已經毀損，請重新產生";
    }

    @Override
    public String getDSFS_SourceCannotReplace() throws Exception
    {
        return "來源檔案無法被置換";
    }

    @Override
    public String getDSFS_SourceNotExist() throws Exception
    {
        return "來源檔案不存在";
    }
    
    @Override
    public String getCannotReadOnly() throws Exception
    {
        return "流通檔不得設定成唯讀模式";
    }

    @Override
    public String getDSFS_NotEncryptedFile() throws Exception
    {
        return "不是一個合法的加密檔案";
    }
    
    @Override
    public String getDSFS_UnmatchPrivateKey() throws Exception
    {
        return "解密的金鑰與該文件不相符";
    }
    
}
