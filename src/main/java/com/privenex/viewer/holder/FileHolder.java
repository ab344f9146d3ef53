package com.privenex.viewer.holder;

/**
 * The document being opened: its display name, its path and, for a memory open, its bytes.
 */
public class FileHolder {
	public String fileName;
	public String filePath;
	public byte[] fileData;
}
