/*
 * AlertDialog builder that swaps the platform title for an inflated custom layout and sends both
 * setTitle overloads into that layout's TextView. show() builds the dialog through the parent,
 * then makes the platform title divider transparent when one exists. alert() chains these into a
 * message box with a single button.
 */
package com.dalrevia.d_security.wnjview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalrevia.d_security.R;

public class WnjAlertDialog extends AlertDialog.Builder 
{
	public static String  TAG = "WnjAlertDialog";
	LayoutInflater layoutInflater = null;
	View           mTitleView   = null;
	TextView       txtTitle     = null;
	
	public WnjAlertDialog(Context context)
	{
		super(context);
		layoutInflater = LayoutInflater.from(context);
		mTitleView = layoutInflater.inflate(R.layout.cutomize_alertdialog,null);
		txtTitle   = (TextView)mTitleView.findViewById(R.id.txtTitle);
		// The setTitle call below resolves to the override, which needs txtTitle, so it must come
		// after the lookup; it starts the title empty.
		this.setCustomTitle(mTitleView);
		this.setTitle("");
	}	
	@Override
	public AlertDialog.Builder setTitle(int titleId)
	{
		txtTitle.setText(titleId);
		return this;
	}
	@Override
	public AlertDialog.Builder setTitle(CharSequence title)
	{
		txtTitle.setText(title);
		return this;
	}
	@Override
	public AlertDialog show()
	{
		AlertDialog dialog = super.show();
		// The full package:type/name form lets type and package stay null; getIdentifier returns 0
		// when no such resource exists, and the null check covers a missing view.
		int divierId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(divierId);
		if(divider != null)
			divider.setBackgroundColor(Color.TRANSPARENT);	//禁止分隔线显示
		
		return dialog;
	}
	public static AlertDialog alert(String msg, String title,Context context)
	{	
		WnjAlertDialog adlg = new WnjAlertDialog(context);
		adlg.setTitle(title);
        adlg.setMessage(msg);
        // A null listener still lets the button close the dialog, because AlertDialog buttons
        // dismiss it by default.
        adlg.setNegativeButton(R.string.confirm, null);    
        
        AlertDialog dlg = adlg.show();
        return dlg;
	}	
}
