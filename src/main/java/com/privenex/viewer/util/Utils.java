package com.privenex.viewer.util;

import android.widget.ImageButton;

public class Utils {
	/**
	 * Enables or disables the button; a disabled button is drawn dimmed.
	 */
	public static void setImageButtonEnabled(ImageButton button, boolean enabled) {
		button.setEnabled(enabled);
		button.setImageAlpha(enabled ? 255 : 77);
	}
}
