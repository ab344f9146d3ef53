/*
 * Answers feature questions from two sources. The flag methods read BuildConfig fields. The
 * secure-file and font methods read the InterfaceManager singleton on every call, so they reflect
 * whatever the app had set at that moment.
 */
package com.privenex.office.sdkapi;

import android.content.Context;

import com.privenex.viewer.api.BuildConfig;
import com.privenex.viewer.api.ISecureFile;

/**
 * The SDK's configuration: the build's flavour flags from BuildConfig and what the app set in
 * InterfaceManager.
 */
public class B2BConfig {
	public enum eCOMPANY {
		DEFAULT_SDK_VIEWER,
		JISU_VIEWER,
		END_OF_LIST
	}

	/**
	 * Read once, when B2BConfig is initialised.
	 */
	public static final eCOMPANY COMPANY = BuildConfig.COMPANY;

	public static boolean usePolarisUI() { return BuildConfig.usePolarisUI; }

	public static boolean usePolarisUIDrawing() { return BuildConfig.usePolarisUIDrawing; }

	public static boolean useSubActionBar() { return BuildConfig.useSubActionBar; }

	public static boolean useSave() { return BuildConfig.useSave; }

	public static boolean useExport() { return BuildConfig.useExport; }

	public static boolean useLicense() { return BuildConfig.useLicense; }

	public static boolean useBackButton() { return BuildConfig.useBackButton; }

	public static boolean useVideoPlayInMemoryOpen() { return BuildConfig.useVideoPlayInMemoryOpen; }

	public static boolean minimizeFontList() { return BuildConfig.minimizeFontList; }

	/**
	 * True only after setISecureFileIMP was given a non-null object. After releaseInstance, the
	 * next call creates a fresh manager with nothing set, so this returns false.
	 */
	public static boolean useISecureFile() { return InterfaceManager.getInstance().isISecureFile(); }

	public static ISecureFile getISecureFile() { return InterfaceManager.getInstance().getISecureFile(); }

	public static String[] getCustomFont() { return InterfaceManager.getInstance().getFonts(); }

	/** No custom path is configured: callers fall back to their default folders. */
	public static String getCustomTempPath(Context context) { return null; }

	/**
	 * Also null, so callers use their default location.
	 */
	public static String getCustomClipboardPath() { return null; }
}
