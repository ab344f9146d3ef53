/*
 * Static front end over a registry of encrypted-file formats, plus the base class those formats
 * extend. Each static lookup or decrypt method walks SupportFormats in order and delegates to the
 * first format whose isSecuFile accepts the source, while encryption goes straight to Default. The
 * instance methods are empty defaults returning null, 0 or false, so a subclass such as
 * WJFS5_FileFormat must override them to do any work.
 */
package com.dalrevia.dsecurity.dsfs;

import com.dalrevia.dsecurity.crypto.FileCipher;
import com.dalrevia.dsecurity.dsfs.FileFormats.wjfs55.DTFileHeader;
import com.dalrevia.dsecurity.dsfs.FileFormats.wjfs55.WJFS5_FileFormat;
import com.dalrevia.dsecurity.dsfs.Headers.DTCustomPayload;
import com.dalrevia.dsecurity.dsfs.Headers.WaterMarkHeader;

import java.io.File;

public class FileFormat extends FileCipher {

	public final static String DEFAULT_WJFS_KEY = "abcdefghijklmnopqrstuvwxyz123456";
	public final static String DEFAULT_FREEVIEW_KEY = "12345678901234567890123456789012";
	/**
	 * Static fields initialize in textual order, so WJFS5 must stay above SupportFormats and
	 * Default, or those two would capture null.
	 */
	public static FileFormat WJFS5 = new WJFS5_FileFormat();
	public static FileFormat SupportFormats[] = { WJFS5 };
	public static FileFormat Default = WJFS5;
	public static boolean CopyAttributesOnConverting = false;

	public static boolean encryptFileEx(String privateKey, String source, String target) throws Exception {
		return FileFormat.encryptFileEx(privateKey, source, target, 0);
	}

	/**
	 * Returns false without encrypting when Default already recognizes the source, or when the
	 * source is not writable or not readable. File.canWrite is also false for a missing file, so a
	 * nonexistent source returns false too. These checks print to standard output instead of
	 * throwing.
	 */
	public static boolean encryptFileEx(String privateKey, String source, String target, int tokenId)
			throws Exception {
		EncryptInfo info = new EncryptInfo();
		info.Source = source;
		info.Target = target;
		info.PrivateKey = privateKey;
		info.TokenId = tokenId;
		if (Default.isSecuFile(source))
			return false;
		File file = new File(source);
		if (!file.canWrite()) {
			System.out.println("source file can not writable. " + source);
			return false;
		}
		if (!file.canRead()) {
			System.out.println("source file can not read. " + source);
			return false;
		}
		Default.encryptFile(info);
		return true;
	}

	public static boolean decryptFileEx(String privateKey, String source, String target) throws Exception {
		return FileFormat.decryptFileEx(privateKey, source, target, true);
	}

	/**
	 * Dispatches to the first recognizing format and never returns false; when no format accepts
	 * the source it throws DSFSWarning instead.
	 */
	public static boolean decryptFileEx(String privateKey, String source, String target, Boolean bUseFreeViewKey)
			throws Exception {
		for (FileFormat fmt : SupportFormats) {
			if (fmt.isSecuFile(source)) {
				fmt.decryptFile(new DecryptInfo(privateKey, source, target, bUseFreeViewKey));
				return true;
			}
		}
		throw new DSFSWarning("file format error. not encrypted file.");
	}

	public static boolean decryptFileEx(String[] privateKeys, String source, String target, Boolean bUseFreeViewKey)
			throws Exception {
		for (FileFormat fmt : SupportFormats) {
			if (fmt.isSecuFile(source)) {
				fmt.decryptFile(new DecryptInfo(privateKeys, source, target, bUseFreeViewKey));
				return true;
			}
		}
		throw new DSFSWarning("file format error. not encrypted file.");
	}

	/**
	 * Returns null when no registered format recognizes the source.
	 */
	public static DTFileHeader getHeaderEx(String source) throws Exception {
		for (FileFormat fmt : SupportFormats) {
			if (fmt.isSecuFile(source)) {
				return fmt.getHeader(source);
			}
		}
		return null;
	}

	public static boolean isSecuFileEx(String source) throws Exception {
		for (FileFormat fmt : SupportFormats) {
			if (fmt.isSecuFile(source))
				return true;
		}
		return false;
	}

	public static FileFormat getFileFormatEx(String source) throws Exception {
		for (FileFormat fmt : SupportFormats) {
			if (fmt.isSecuFile(source))
				return fmt;
		}
		return null;
	}

	public static FileFormat getFileFormatEx(byte[] data) throws Exception {
		for (FileFormat fmt : SupportFormats) {
			if (fmt.isSecuFile(data))
				return fmt;
		}
		return null;
	}

	/**
	 * Returns 0 for an unrecognized file, and a caller cannot tell this apart from a format that
	 * reports size 0.
	 */
	public static long getRealSizeEx(String source) throws Exception {
		FileFormat fmt = getFileFormatEx(source);
		if (null == fmt)
			return 0;
		// The path overload delegates to getReadlSize, while the byte overload below uses
		// getRealSize.
		return fmt.getReadlSize(source);
	}

	public static long getRealSizeEx(byte[] data) throws Exception {
		FileFormat fmt = getFileFormatEx(data);
		if (null == fmt)
			return 0;
		return fmt.getRealSize(data);
	}

	/**
	 * Base no-op; only an overriding subclass transforms the file.
	 */
	public void encryptFile(EncryptInfo info) throws Exception {
	}

	public void decryptFile(DecryptInfo info) throws Exception {
	}

	public DTFileHeader getHeader(String source) throws Exception {
		return null;
	}

	public void setHeader(String source, DTFileHeader header) throws Exception {
	}

	public void setHeaderWithWatermark(String source, DTFileHeader header, WaterMarkHeader wmHead) throws Exception {
	}

	public WaterMarkHeader getWatermark(String source) throws Exception {
		return null;
	}

	public void setWatermark(String source, WaterMarkHeader wmHead) throws Exception {
	}

	public DTCustomPayload getCustomPayload(String source) throws Exception {
		return null;
	}

	public void setCustomPayload(String source, DTCustomPayload payloadInfo) throws Exception {
	}

	public long getRealSize(byte[] data) throws Exception {
		return 0;
	}

	/**
	 * Returning false here keeps a plain FileFormat from ever matching in the dispatch loops
	 * above.
	 */
	public boolean isSecuFile(byte[] data) throws Exception {
		return false;
	}

	public boolean isSecuFile(String source) throws Exception {
		return false;
	}

	public long getReadlSize(String source) throws Exception {
		return 0;
	}
}
