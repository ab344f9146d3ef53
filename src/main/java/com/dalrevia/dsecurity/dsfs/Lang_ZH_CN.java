/*
 * Simplified Chinese message catalog, at index 2 in I18N.I18N_Langs. It is chosen only when the
 * locale id is exactly "zh-CN", and like Lang_EN it returns a fixed literal for each abstract
 * method.
 */
package com.dalrevia.dsecurity.dsfs;

public class Lang_ZH_CN extends Lang {
	public String getErrorTitle() throws Exception {
		return "错误";
	}

	public String getTimeSyncError() throws Exception {
		return "时间同步错误, 该档案不允许开启";
	}

	public String getDSInstallError() throws Exception {
		return "D-Security没有正常安装,请重新安装D-Security后再开启流通档";
	}

	public String getDSRunning() throws Exception {
		return "在开启流通档之前,请先将D-Security切换成流通模式";
	}

	/**
	 * Keeps the \n line break of the English version.
	 */
	public String getClientIDNotExist() throws Exception {
		return "ClientID不存在或是已经毁损\n请重新产生";
	}

	public String getInvalidClientID() throws Exception {
		return "不合法的ClienID. 该档案不允许在此计算机开启";
	}

	/**
	 * Unlike Lang_EN, the start-time and end-time errors have distinct texts: one for opening
	 * before the valid period and one for opening after it.
	 */
	public String getStartTimeError() throws Exception {
		return "未达有效开启时间, 该档案不允许开启";
	}

	public String getEndTimeError() throws Exception {
		return "超过有效开启时间, 该档案不允许开启";
	}

	/**
	 * Keeps the {0} placeholder, as in Lang_EN, so the same substitution code works for both.
	 */
	public String getExceedMaxOpenCount() throws Exception {
		return "超过最大开启次数({0}), 该档案不允许开启";
	}

	public String getFileOnOpening() throws Exception {
		return "档案正被其他行程开启中. 无法开启流通档";
	}

	public String getInvalidFreeViewFile() throws Exception {
		return "不是一个合法的流通档案";
	}

	public String getOpenPasswdError() throws Exception {
		return "开档密码错误!!请重新输入";
	}

	public String getOnlySupportLocalDisk() throws Exception {
		return "流通档案只能在本地磁碟机开启";
	}

	public String getDSStartError() throws Exception {
		return "启动D-Security失败. 无法开启流通档";
	}

	public String getDSTimeout() throws Exception {
		return "D-Security启动逾时. 无法开启流通档";
	}

	public String getMenuTitleForFVOpen() throws Exception {
		return "开启流通档";
	}

	public String getDSFS_SourceNotExist() throws Exception {
		return "来源档案不存在";
	}

	public String getDSFS_UnmatchPrivateKey() throws Exception {
		return "解密的密钥与该文件不相符";
	}

	public String getDSFS_NotEncryptedFile() throws Exception {
		return "不是一个合法的加密档案";
	}

	public String getDSFS_InvalidPrivateKey() throws Exception {
		return "不合法的加密密钥";
	}

	public String getDSFS_EncryptionInProgress() throws Exception {
		return "档案初始加密中，请稍待片刻 ...";
	}

	public String getDSFS_FileAlreadyEncryptd() throws Exception {
		return "档案已经是加密格式";
	}

	public String getDSFS_SourceCannotReplace() throws Exception {
		return "来源档案无法被置换";
	}

	public String getDSFS_DiskNotEnough() throws Exception {
		return "磁盘空间不足";
	}

	/**
	 * Uses a full-width comma where getClientIDNotExist uses \n, so this message stays on one
	 * line.
	 */
	public String getDSFS_SecuIdNotExist() throws Exception {
		return "ClientID不存在或是已经毁损，请重新产生";
	}

	public String getDeleteExpiredFile() throws Exception {
		return "档案将自动被销毁";
	}

	public String getCannotReadOnly() throws Exception {
		return "流通文件不得设定成只读模式";
	}
}
