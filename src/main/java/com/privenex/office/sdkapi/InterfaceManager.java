package com.privenex.office.sdkapi;

import com.privenex.viewer.api.ISecureFile;

/**
 * Holds what the app hands to the SDK at run time: its ISecureFile and its external fonts.
 */
public class InterfaceManager {
	private static InterfaceManager mInstance;
	private ISecureFile mISecureFile;
	private String[] mFonts;

	public static synchronized InterfaceManager getInstance() {
		if (mInstance == null)
			mInstance = new InterfaceManager();
		return mInstance;
	}

	public synchronized void releaseInstance() {
		mInstance = null;
	}

	public void setISecureFileIMP(ISecureFile secureFile) {
		mISecureFile = secureFile;
	}

	public boolean isISecureFile() {
		return mISecureFile != null;
	}

	ISecureFile getISecureFile() {
		return mISecureFile;
	}

	public void setFonts(String[] fonts) {
		mFonts = fonts;
	}

	String[] getFonts() {
		return mFonts;
	}
}
