package com.privenex.viewer.api;

/**
 * Supplied by the app to read and save documents through its own secure storage instead of plain
 * files; the engine then asks for the data by file name.
 */
public interface ISecureFile {
	enum IFT_MODE { READ, SAVE }

	int prepareFileTransfer(IFT_MODE mode, String fileName);

	byte[] readFileData(String fileName);

	boolean saveFileData(String fileName, byte[] data, boolean isTemp);

	void endFileTransfer(IFT_MODE mode, String fileName);

	long length(String filePath);

	void onError(String message);
}
