/*
 * Builds a titled message dialog with a single confirm button that forwards to a caller-supplied
 * callback. The caller must call show() on the returned dialog.
 */
package com.dalrevia.d_security.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dalrevia.d_security.R;

public class AlertDialogFactory {

	/**
	 * Builds the dialog without showing it; its positive button calls positive.PositiveMethod.
	 */
	public static AlertDialog getDialog(String title, String msg, Context context, final IPositiveButtonAlertDialog positive) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(msg);
		// Back presses and taps outside the dialog do not close it; the confirm button is the only
		// way out.
		builder.setCancelable(false);
		builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The callback is called without a null check, so callers must always pass a
				// non-null positive.
				positive.PositiveMethod(dialog, which);
			}
		});
		return builder.create();
	}
}
