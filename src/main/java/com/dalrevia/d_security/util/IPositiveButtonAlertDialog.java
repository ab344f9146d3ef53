package com.dalrevia.d_security.util;

import android.content.DialogInterface;

public interface IPositiveButtonAlertDialog {

	public void PositiveMethod(DialogInterface dialog, int id);
}
