/*
 * Abstract message catalog in which each method returns one user-facing string in a single
 * language. I18N.getLang picks the concrete subclass for the current locale, and callers then read
 * strings from that instance.
 */
package com.dalrevia.dsecurity.dsfs;

public abstract class Lang {
	public abstract String getDSFS_SourceNotExist() throws Exception;

	public abstract String getDSFS_UnmatchPrivateKey() throws Exception;

	public abstract String getDSFS_NotEncryptedFile() throws Exception;
	
	public abstract String getDSFS_InvalidPrivateKey() throws Exception;

	public abstract String getDSFS_EncryptionInProgress() throws Exception;
	
	public abstract String getDSFS_FileAlreadyEncryptd() throws Exception;
	
	public abstract String getDSFS_SourceCannotReplace() throws Exception;
	
	public abstract String getDSFS_DiskNotEnough() throws Exception;
	
	public abstract String getDSFS_SecuIdNotExist() throws Exception;
	
	/**
	 * Implementations may include a \n, so the text can span two lines when displayed.
	 */
	public abstract String getClientIDNotExist() throws Exception;

	public abstract String getErrorTitle() throws Exception;

	public abstract String getTimeSyncError() throws Exception;

	public abstract String getDSInstallError() throws Exception;

	public abstract String getDSRunning() throws Exception;

	public abstract String getInvalidClientID() throws Exception;

	public abstract String getStartTimeError() throws Exception;

	public abstract String getEndTimeError() throws Exception;

	/**
	 * Implementations embed a {0} placeholder that the caller must fill. For example,
	 * MessageFormat.format with 5 turns "times({0})" into "times(5)".
	 */
	public abstract String getExceedMaxOpenCount() throws Exception;

	public abstract String getFileOnOpening() throws Exception;

	public abstract String getInvalidFreeViewFile() throws Exception;

	public abstract String getOpenPasswdError() throws Exception;

	public abstract String getOnlySupportLocalDisk() throws Exception;

	public abstract String getDSStartError() throws Exception;

	public abstract String getDSTimeout() throws Exception;

	public abstract String getMenuTitleForFVOpen() throws Exception;
	
	public abstract String getDeleteExpiredFile() throws Exception;
	
	public abstract String getCannotReadOnly() throws Exception;
}
