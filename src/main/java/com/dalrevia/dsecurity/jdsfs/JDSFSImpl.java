/*
 * Implements JDSFSInterface on top of the static FileFormat API. Every method except
 * check_file_format gets the file's format through format(), which throws DSFSWarning when
 * FileFormat does not recognise the file as encrypted. The freeview header is copied field by
 * field between JDSFS_FreeViewHeader and FreeViewPayload, with start and end times as epoch
 * milliseconds on the header side and Date on the payload side. Success is always reported as
 * RetCode_Success; failures arrive as exceptions.
 */
package com.dalrevia.dsecurity.jdsfs;

import com.dalrevia.dsecurity.dsfs.DSFSWarning;
import com.dalrevia.dsecurity.dsfs.FileFormat;
import com.dalrevia.dsecurity.dsfs.Headers.DTCustomPayload;
import com.dalrevia.dsecurity.dsfs.Headers.FreeViewPayload;

import java.io.File;
import java.util.Date;

/**
 * The JDSFSInterface that JDSFS.createInstance() hands out, over the FileFormat library.
 */
public class JDSFSImpl implements JDSFSInterface {

	@Override
	public int check_file_format(final File sourceFile) throws Exception {
		// A missing file, a directory or an unreadable file returns Unknown without calling
		// FileFormat.
		if (!sourceFile.isFile() || !sourceFile.canRead())
			return JDSFSConst.DSFileFormat_Unknown;
		return FileFormat.isSecuFileEx(sourceFile.getPath()) ? JDSFSConst.DSFileFormat_Enc
				: JDSFSConst.DSFileFormat_PlainText;
	}

	@Override
	public int get_token_id_by_path(final File sourceFilePath) throws Exception {
		// The token ID is read from the file header; a file that is not encrypted throws in
		// format() first.
		return format(sourceFilePath).getHeader(sourceFilePath.getPath()).getTokenId();
	}

	@Override
	public int get_freeview_header_by_path(final File sourceFile, final JDSFS_FreeViewHeader freeViewHeader)
			throws Exception {
		DTCustomPayload payload = format(sourceFile).getCustomPayload(sourceFile.getPath());
		// A file with no custom payload, or with a payload of another kind, has no freeview
		// header, and this throws DSFSWarning.
		if (!(payload instanceof FreeViewPayload))
			throw new DSFSWarning("no freeview header. " + sourceFile);
		FreeViewPayload fv = (FreeViewPayload) payload;
		freeViewHeader.currentOpenTimes = fv.getCurrentOpenTimes();
		freeViewHeader.maxOpenTimes = fv.getMaxOpenTimes();
		// The Date values become milliseconds; a payload with no start or end time would throw a
		// NullPointerException here.
		freeViewHeader.startTime = fv.getStartTime().getTime();
		freeViewHeader.endTime = fv.getEndTime().getTime();
		freeViewHeader.syncTime = fv.getSyncTime();
		freeViewHeader.macAddress = fv.getMacAddress();
		freeViewHeader.clientID = fv.getClientID();
		freeViewHeader.openPassword = fv.getOpenPasswd();
		return JDSFSConst.RetCode_Success;
	}

	@Override
	public int set_freeview_header_by_path(final File sourceFile, final JDSFS_FreeViewHeader freeViewHeader)
			throws Exception {
		FileFormat fmt = format(sourceFile);
		DTCustomPayload payload = fmt.getCustomPayload(sourceFile.getPath());
		// If the file has no freeview payload yet, or a payload of another kind, a new one is
		// built, and the write below replaces the old payload.
		FreeViewPayload fv = payload instanceof FreeViewPayload ? (FreeViewPayload) payload : new FreeViewPayload();
		fv.setCurrentOpenTimes(freeViewHeader.currentOpenTimes);
		fv.setMaxOpenTimes(freeViewHeader.maxOpenTimes);
		// The milliseconds are turned back into Date, the reverse of get_freeview_header_by_path.
		fv.setStartTime(new Date(freeViewHeader.startTime));
		fv.setEndTime(new Date(freeViewHeader.endTime));
		fv.setSyncTime(freeViewHeader.syncTime);
		fv.setMacAddress(freeViewHeader.macAddress);
		fv.setClientID(freeViewHeader.clientID);
		fv.setOpenPasswd(freeViewHeader.openPassword);
		fmt.setCustomPayload(sourceFile.getPath(), fv);
		return JDSFSConst.RetCode_Success;
	}

	@Override
	public int decrypt_file_by_path(final File sourceFile, final File targetFile, final String token_id)
			throws Exception {
		// The token ID is passed through as given. The fixed return code means only an exception
		// can report a failed decryption.
		FileFormat.decryptFileEx(token_id, sourceFile.getPath(), targetFile.getPath());
		return JDSFSConst.RetCode_Success;
	}

	/**
	 * Wraps getFileFormatEx so that callers get an exception rather than null for a file it does
	 * not handle.
	 */
	private static FileFormat format(File file) throws Exception {
		FileFormat fmt = FileFormat.getFileFormatEx(file.getPath());
		if (fmt == null)
			throw new DSFSWarning("file format error. not encrypted file.");
		return fmt;
	}
}
