/*
 * English message catalog. It is index 0 in I18N.I18N_Langs and the fallback for any unrecognized
 * locale id. Each method returns a fixed literal, so repeated calls yield equal strings.
 */
package com.dalrevia.dsecurity.dsfs;

public class Lang_EN extends Lang {
	public String getErrorTitle() throws Exception {
		return "Error";
	}

	public String getTimeSyncError() throws Exception {
		return "Time synchronization error. Open this file is disallowed.";
	}

	/**
	 * The embedded \n splits this message into two lines when shown.
	 */
	public String getDSInstallError() throws Exception {
		return "Secu-Viewer install error. \nPlease re-install the program and open the file again.";
	}

	public String getDSRunning() throws Exception {
		return "Before open exchange file, you MUST chage the D-Security working mode to \"EX_MODE\"";
	}

	/**
	 * Has the same meaning as getDSFS_SecuIdNotExist but breaks the line with \n instead of a
	 * period and space.
	 */
	public String getClientIDNotExist() throws Exception {
		return "ClientID does not exist or crash!\nPlease re-generate it.";
	}

	public String getInvalidClientID() throws Exception {
		return "Invalid ClientID. Open this file is disallowed.";
	}

	/**
	 * Returns the same text as getEndTimeError, whereas Lang_ZH_CN gives the two cases different
	 * wording.
	 */
	public String getStartTimeError() throws Exception {
		return "Invalid open duration.  Open this file is disallowed.";
	}

	public String getEndTimeError() throws Exception {
		return "Invalid open duration.  Open this file is disallowed.";
	}

	/**
	 * The {0} must stay as-is for later substitution; a limit of 3 gives "Exceed maximum open
	 * times(3)."
	 */
	public String getExceedMaxOpenCount() throws Exception {
		return "Exceed maximum open times({0}).  Open this file is disallowed.";
	}

	public String getFileOnOpening() throws Exception {
		return "The file is locked by other processes.";
	}

	public String getInvalidFreeViewFile() throws Exception {
		return "Invalid Exchange File.";
	}

	public String getOpenPasswdError() throws Exception {
		return "Open password is incorrect. Please input again.";
	}

	public String getOnlySupportLocalDisk() throws Exception {
		return "Exchange file is only opened on the local drive";
	}

	public String getDSStartError() throws Exception {
		return "Start D-Security error. Open this file is disallowed.";
	}

	public String getDSTimeout() throws Exception {
		return "Timeout for D-Security. Open this file is disallowed.";
	}

	/**
	 * A one-word label, unlike the sentence-style messages around it.
	 */
	public String getMenuTitleForFVOpen() throws Exception {
		return "ExFile";
	}

	public String getDSFS_SourceNotExist() throws Exception {
		return "Source file does not exist.";
	}

	public String getDSFS_UnmatchPrivateKey() throws Exception {
		return "Unmatch private key.";
	}

	public String getDSFS_NotEncryptedFile() throws Exception {
		return "Invalid encrypted file.";
	}

	public String getDSFS_InvalidPrivateKey() throws Exception {
		return "Invalid private key.";
	}

	public String getDSFS_EncryptionInProgress() throws Exception {
		return "Encryption in-progress. Please Wait ...";
	}

	public String getDSFS_FileAlreadyEncryptd() throws Exception {
		return "The file is already encrypted.";
	}

	public String getDSFS_SourceCannotReplace() throws Exception {
		return "Source file can not be replaced.";
	}

	public String getDSFS_DiskNotEnough() throws Exception {
		return "Disk space is not enough.";
	}

	/**
	 * Same meaning as getClientIDNotExist, kept on a single line.
	 */
	public String getDSFS_SecuIdNotExist() throws Exception {
		return "ClientID does not exist or crashed. Please re-generate it.";
	}

	public String getDeleteExpiredFile() throws Exception {
		return "File will be deleted automatically.";
	}

	public String getCannotReadOnly() throws Exception {
		return "Exchange file cannot be READ-ONLY.";
	}
}
