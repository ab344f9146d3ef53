/*
 * Shows a memo dialog for an annotation and reports the user's actions to a MemoFuntion listener.
 * One Dialog is built on the first create call and reused afterwards. Each create reloads the
 * layout, rebinds views and listeners, sets the note text and picks the visible buttons from mode,
 * then sizes and shows the window. Prev, Next and cancel first pass modified text to OnSave; Save
 * and Delete hide the dialog after notifying the listener.
 */
package com.privenex.viewer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.privenex.office.evengine.E;
import com.privenex.viewer.api.R;
import com.privenex.viewer.util.PVLog;
import com.privenex.viewer.util.Utils;

public class UiMemoDialg implements View.OnClickListener, DialogInterface.OnDismissListener, TextWatcher, DialogInterface.OnCancelListener, E.EV_DOCTYPE {

	/**
	 * Callbacks the dialog calls; the three ID getters are used only to enable or disable Prev and
	 * Next.
	 */
	interface MemoFuntion
	{
		public void OnDelete(long annotid);
		public void OnSave(String text, long annotid);
		public void OnCancel();
		public void OnPrev();
		public void OnNext();
		public int OnGetCurID();
		public int OnGetFirstID();
		public int OnGetLastID();
	}

	private LinearLayout mMemoTopButtons;	
	private EditText mMemoInputField;

	private ImageButton mBtnMemoSave;
	private ImageButton mBtnMemoDelete;
	private ImageButton mBtnMemoPrev;
	private ImageButton mBtnMemoNext;
	
	private Context mContext = null;
	/**
	 * Annotation id handed back to OnSave and OnDelete; it stays -1 until create is called.
	 */
	private long mAnnotId = -1;
	/**
	 * Set by beforeTextChanged and reset only at the start of each create.
	 */
	private boolean mContentModified = false;
	
	private MemoFuntion mListener = null;
	private Dialog mDialog;

	public UiMemoDialg(Context context, MemoFuntion fuction)
	{	
		mDialog = null;
		mContext = context;
		mListener = fuction;
	}

	public boolean create(String note, long annotid, int mode)
	{
		mAnnotId = annotid; 
        
		// Built once with no title, a transparent background and no dimming; later calls reuse the
		// same Dialog.
		if(mDialog == null )
		{
			mDialog = new Dialog(mContext);
			mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}

		mDialog.setCanceledOnTouchOutside(true);
		mDialog.setOnDismissListener(this);
		mDialog.setOnCancelListener(this);
		// The content view is set again on every call, so each view field below is looked up
		// fresh.
		mDialog.setContentView(R.layout.layout_viewer_memo);
		
		mMemoTopButtons = (LinearLayout)mDialog.findViewById(R.id.memo_top_buttons);
		mBtnMemoSave = (ImageButton)mDialog.findViewById(R.id.save_btn);
		mBtnMemoDelete = (ImageButton)mDialog.findViewById(R.id.delete_btn);
		mBtnMemoPrev = (ImageButton)mDialog.findViewById(R.id.prev_btn);
		mBtnMemoNext = (ImageButton)mDialog.findViewById(R.id.next_btn);

		mMemoInputField = (EditText)mDialog.findViewById(R.id.content_text);
		mMemoInputField.clearComposingText();
		
		// Mode 12 shows Delete without Prev and Next. Any other mode shows all three and enables
		// the navigation buttons from the listener's current, first and last IDs.
		if(mode == 12)
		{
			mBtnMemoDelete.setVisibility(View.VISIBLE);
			mBtnMemoPrev.setVisibility(View.GONE);			
			mBtnMemoNext.setVisibility(View.GONE);
		}
		else
		{
			mBtnMemoDelete.setVisibility(View.VISIBLE);
			mBtnMemoPrev.setVisibility(View.VISIBLE);			
			mBtnMemoNext.setVisibility(View.VISIBLE);
			setButtonEnabled();
		}
		
		// Button listeners
		mBtnMemoSave.setOnClickListener(this);
		mBtnMemoDelete.setOnClickListener(this);
		mBtnMemoPrev.setOnClickListener(this);		
		mBtnMemoNext.setOnClickListener(this);

		mContentModified = false;
		
		if (note != null)
		{
			mMemoInputField.setText(note);
			mMemoInputField.setSelection(Math.max(note.length(),0));
			mMemoInputField.requestFocus();
		}
        else
        {
        	mMemoInputField.setText("");
        }
		
		// Mode 12 then hides the whole top button row. Other modes hide Save and Delete, so the
		// Delete made visible above ends up hidden.
		if(mode == 12)
        {
			mMemoTopButtons.setVisibility(View.GONE);
        }
        else
        {
        	mBtnMemoSave.setVisibility(View.GONE);
			mBtnMemoDelete.setVisibility(View.GONE);
        }
		
		// The field is left disabled, and the soft keyboard is kept hidden while the dialog is up.
		mMemoInputField.setEnabled(false);

		// Keep the soft keyboard hidden so it does not push the dialog around
		if( mDialog != null ) {	mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);	}
	
		return  show();
	}

	/**
	 * Prev is disabled when the current ID equals the first ID, and Next when it equals the last;
	 * with no listener, both keep their state.
	 */
	private void setButtonEnabled() {
		if( mListener == null )
			return;
		
		int CurID = mListener.OnGetCurID();
		int FirstID = mListener.OnGetFirstID();
		int LastID = mListener.OnGetLastID();
		
		if( mBtnMemoPrev != null )
		{
			Utils.setImageButtonEnabled(mBtnMemoPrev, !(FirstID == CurID));
		}
		
		if( mBtnMemoNext != null )
		{
			Utils.setImageButtonEnabled(mBtnMemoNext, !(LastID == CurID));
		}
	}
	
	private boolean show() {
		WindowManager.LayoutParams attributes = mDialog.getWindow().getAttributes();
		// Size comes from dimension resources, and the window sits at the top centre shifted 30
		// pixels horizontally. This returns true in every case, so create does as well.
		attributes.width = (int) mContext.getResources().getDimension(R.dimen.dialog_memo_width);
		attributes.height = (int) mContext.getResources().getDimension(R.dimen.dialog_memo_height);
		attributes.gravity = Gravity.TOP | Gravity.CENTER;
		attributes.x = 30;
		mDialog.getWindow().setAttributes(attributes);
		mDialog.show();

		return true;
	}

	@Override
	public void onClick(View v)
	{		
		if(v == mBtnMemoPrev )
		{
			if( mListener == null )
				return;			
			
			// Modified text is saved under the current annotation id before OnPrev or OnNext is
			// called.
			if(mContentModified)
				mListener.OnSave(mMemoInputField.getText().toString(),mAnnotId);

			mListener.OnPrev();
		}
		else if( v == mBtnMemoNext )
		{
			if( mListener == null )
				return;
			
			if(mContentModified)
				mListener.OnSave(mMemoInputField.getText().toString(),mAnnotId);
			
			mListener.OnNext();
		}		
		else if( v == mBtnMemoDelete )
		{
			if( mListener != null )
				mListener.OnDelete(mAnnotId);
			
			// hide keeps the Dialog object, which the next create reuses.
			mDialog.hide();
		}
		else if( v == mBtnMemoSave )
		{
			if( mListener != null )
				mListener.OnSave(mMemoInputField.getText().toString(),mAnnotId);

			mDialog.hide();
		}
	}

	@Override
	public void afterTextChanged(Editable s)
	{
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		// Any text change marks the memo modified; the flag is not cleared again until the next
		// create.
		mContentModified = true;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		PVLog.d("called");
	}
	
	@Override
	public void onCancel(DialogInterface dialog)
	{
		// Runs when the dialog is cancelled, including a touch outside, which
		// setCanceledOnTouchOutside enables; modified text is saved before OnCancel.
		PVLog.d("called");
		if( mListener != null )
		{
			if(mContentModified)
				mListener.OnSave(mMemoInputField.getText().toString(),mAnnotId);

			mListener.OnCancel();
		}
	}

	public void hide()
	{
		if( mDialog != null )
			mDialog.hide();
	}
	
}
