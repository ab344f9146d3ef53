/*
 * Holds static mode constants; getAllowedModes returns a copy so callers cannot change the shared
 * array.
 */
package com.dalrevia.dsecurity.device;

public final class CodeTable {

	public static final int MODE_DEFAULT = 2;

	private static int currentMode = 1;

	private static final int[] allowedModes = new int[] { 1, 2 };

	public static final int[] getAllowedModes() {
		return allowedModes.clone();
	}

	protected CodeTable() {
		super();
	}

}
