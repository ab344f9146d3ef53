/*
 * A view that lies over a document page and turns a tap into a memo, comment or annotation in the
 * document engine, then drives the memo dialog's callbacks. When the view mode is 2, a touch-up
 * calls createMemoAPI, which sends HID actions at the tap point and then createMemo, and on
 * success opens UiMemoDialg. The dialog calls back into OnSave, OnDelete, OnPrev, OnNext and
 * OnCancel, and each of these branches on mFileExtentionType. That branch picks the PDF annotation
 * calls, the sheet comment calls, or IMemoCommand with a MEMO_CMD_DATA. setInit must run before
 * any engine call, because mEvInterface starts out null.
 */
package com.privenex.viewer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.privenex.office.evengine.E;
import com.privenex.office.evengine.EV;
import com.privenex.office.evengine.EvInterface;
import com.privenex.viewer.util.FileUtil;
import com.privenex.viewer.util.PVLog;

public class MemoView extends ImageView implements E.EV_DOCTYPE, UiMemoDialg.MemoFuntion, E.EV_HID_ACTION, E.EV_KEY_TYPE
{
	/**
	 * Touches are handled only while this is 2, and it is set through setViewerMode or reset to 0
	 * by initView.
	 */
	private int m_ViewMode = 0;

	/**
	 * Selects the engine path in every memo operation; it starts at 255 until setFileType is
	 * called.
	 */
	private int mFileExtentionType = 255;
	private MemoViewListener mMemoViewListener = null;

	private EvInterface mEvInterface = null;
	private UiMemoDialg mMemoDialog = null;
	
	/**
	 * prevMemoAPI and nextMemoAPI clear this flag before asking the engine for a sheet comment and
	 * read it afterwards; it is true only if setSheetMemoFinish ran in between.
	 */
	private boolean mSheetMemoFinish = false;
	
	/**
	 * Told when the memo dialog opens after a tap, and when it closes through OnSave or
	 * inActiveMemo.
	 */
	interface MemoViewListener
	{
		public void OnMemoDialogCose();
		public void OnMemoDialogShow();
	}
	
	public MemoView(Context context)
	{
		super(context);
		
	}
	
	public MemoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public MemoView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	// Draws nothing; memos are rendered by the engine.
	@Override
	protected void onDraw(Canvas canvas) 
	{
	}
	
	/**
	 * Handles only ACTION_UP and consumes every event while in mode 2; outside mode 2 it returns
	 * false so the touch passes to views below.
	 */
	public boolean onTouchEvent(MotionEvent event)
	{
		if (m_ViewMode != 2)
			return false;

		int nXPos = (int) event.getX();
		int nYPos = (int) event.getY();

		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN :
			break;
		case MotionEvent.ACTION_MOVE :
			break;
		case MotionEvent.ACTION_UP :
			// A multi-finger release is consumed but creates nothing.
			if (event.getPointerCount() > 1)
				return true;
			String strMemo = null;
				
			// On a sheet, a failed create still opens the dialog, filled with the comment text
			// already in the cell; other types give up here.
			if (!createMemoAPI(nXPos, nYPos))
			{	// Create Fail
				if(FileUtil.isOfficeSheetType(mFileExtentionType))
					strMemo = getCommentText();
				else
					return true;
			}
			
			if(mFileExtentionType == 12)
			{	// Not Create UiMemoDialog in PDF
				return true;
			}
			
			// Opens the dialog with id -1, and with null text unless a sheet comment was read
			// above.
			createUiMemoDialog(strMemo, -1);
			if(mMemoViewListener != null)
				mMemoViewListener.OnMemoDialogShow();
			break;
		}

		return true;
	}
	
	public void setInit(EvInterface evInterface, MemoViewListener listen)
	{
		mEvInterface = evInterface;
		mMemoViewListener = listen;
	}

	public void initView()
	{
		m_ViewMode = 0;
	}

	/**
	 * The view shows (0 is View.VISIBLE) only in mode 2 with isFrame set; otherwise it is
	 * View.GONE (8).
	 */
	public void setViewerMode(int nMode, boolean isFrame)
	{
		m_ViewMode = nMode;

		if (m_ViewMode != 2)
			this.setVisibility(8);
		else
		{
			if (isFrame)
				this.setVisibility(0);
			else
				this.setVisibility(8);
		}
	}
	
	/**
	 * The listed types make the view visible and all others hide it; a later setViewerMode call
	 * can override this.
	 */
	public void setFileType(int type)
	{
		mFileExtentionType = type;

		switch (mFileExtentionType)
		{
			case 3:
			case 10:
			case 11:
			case 12:
			case 15:
			case 19:
			case 20:
				this.setVisibility(0);
				break;
			default:
				this.setVisibility(8);
				break;
		}
	}
	
	/**
	 * Type 12 places a sticky note at the point and sheets insert comment text. Other types first
	 * turn memo display on and then add a memo with an empty author; a null text becomes "".
	 */
	private void createMemo(String strMemo, int nXPos, int nYPos)
	{
		if(mFileExtentionType == 12)
		{
			mEvInterface.ICreatePDFStickyNote(nXPos, nYPos);
		}
		else if(FileUtil.isOfficeSheetType(mFileExtentionType))		// MS Sheet
			mEvInterface.ISheetInsertCommentText(strMemo);		
		else
		{
			EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
			memoCmdData.clear();
			memoCmdData.bShow = true;
			mEvInterface.IMemoCommand(MemoCommandType.SET_SHOW.ordinal(), memoCmdData);

			memoCmdData.szAuthor = "";
			memoCmdData.strMemo = (strMemo == null) ? "" : strMemo;

			// Slides add the memo at the tap coordinates with POS_ADD, while the remaining types
			// use ADD, which takes no position.
			if (FileUtil.isOfficeSlideType(mFileExtentionType))
			{// MS Slide
				memoCmdData.nXPos = nXPos;
				memoCmdData.nYPos = nYPos;
				mEvInterface.IMemoCommand(MemoCommandType.POS_ADD.ordinal(), memoCmdData);
			}
			else
			{// MS Word
				mEvInterface.IMemoCommand(MemoCommandType.ADD.ordinal(), memoCmdData);
			}
		}
	}

	/**
	 * PDF removes by the full long id, and sheets ignore the id and delete the current comment.
	 * The memo path narrows the id to int.
	 */
	private void deleteMemo(long id)
	{
		if(FileUtil.isPDFType(mFileExtentionType))
			mEvInterface.IRemovePDFAnnotation(id);		// PDF Annotation Remove
		else if(FileUtil.isOfficeSheetType(mFileExtentionType))		// MS Sheet
			mEvInterface.ISheetDeleteCommentText();
		else
		{
			EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
			memoCmdData.nMemoId = (int)id;
			mEvInterface.IMemoCommand(MemoCommandType.DELETE.ordinal(), memoCmdData);
		}
	}


	/**
	 * Type 12 modifies the annotation with fixed colour and flag arguments. Sheets overwrite the
	 * current comment, and other types set the text of the memo with this id and then clear the
	 * data object.
	 */
	private void setMemo(String strMemo, long id)
	{
		if(mFileExtentionType == 12)
			mEvInterface.IModifyPDFAnnotation(id, strMemo, 0xFFFFFF00, 0);				// PDF Annotation Modify
		else if(FileUtil.isOfficeSheetType(mFileExtentionType))		// MS Sheet
			mEvInterface.ISheetInsertCommentText(strMemo);
		else
		{
			EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
			memoCmdData.strMemo = strMemo;
			memoCmdData.nMemoId = (int) id;
			mEvInterface.IMemoCommand(MemoCommandType.SET_STRING.ordinal(), memoCmdData);
			memoCmdData.clear();
		}
	}

	private int getMemoId()
	{
		EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
		mEvInterface.IMemoCommand(MemoCommandType.GET_ACTIVE_ID.ordinal(), memoCmdData);
		return memoCmdData.nMemoId;
	}

	public void setActiveMemo(int memoId)
	{
		EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
		memoCmdData.nMemoId = memoId;
		mEvInterface.IMemoCommand(MemoCommandType.SET_ACTIVE_ID.ordinal(), memoCmdData);
	}
	
	/**
	 * Reading a memo's text this way also makes it the active memo, as a side effect.
	 */
	public String getActiveMemo(int memoId)
	{
		EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
		memoCmdData.nMemoId = memoId;
		mEvInterface.IMemoCommand(MemoCommandType.SET_ACTIVE_ID.ordinal(), memoCmdData);
		
		mEvInterface.IMemoCommand(MemoCommandType.GET_STRING.ordinal(), memoCmdData);
		return memoCmdData.strMemo;
	}
	
	public EV.MEMO_CMD_DATA getMemoData(int memoId)
	{
		EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
		memoCmdData.nMemoId = memoId;
		mEvInterface.IMemoCommand(MemoCommandType.SET_ACTIVE_ID.ordinal(), memoCmdData);
		
		mEvInterface.IMemoCommand(MemoCommandType.GET_STRING.ordinal(), memoCmdData);
		return memoCmdData;
	}
	
	public int getActiveMemoId()
	{
		EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
		mEvInterface.IMemoCommand(MemoCommandType.GET_ACTIVE_ID.ordinal(), memoCmdData);
		return memoCmdData.nMemoId;
	}
	
	/**
	 * The id from GET_ACTIVE_ID is overwritten by memoId before GET_STRING, so the text returned
	 * belongs to memoId, not to the active memo.
	 */
	public EV.MEMO_CMD_DATA getMemo(long memoId)
	{
		EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
		mEvInterface.IMemoCommand(MemoCommandType.GET_ACTIVE_ID.ordinal(), memoCmdData);

		memoCmdData.nMemoId = (int)memoId;
		mEvInterface.IMemoCommand(MemoCommandType.GET_STRING.ordinal(), memoCmdData);
		return memoCmdData;
	}
	
	public String getCommentText()
	{
		return mEvInterface.IGetCommentText();
	}

	public int getFirstMemoId()
	{
		EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
		mEvInterface.IMemoCommand(MemoCommandType.GET_FIRST_ID.ordinal(), memoCmdData);
		return memoCmdData.nMemoId;
	}

	public int getLastMemoId()
	{
		EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
		mEvInterface.IMemoCommand(MemoCommandType.GET_LAST_ID.ordinal(), memoCmdData);
		return memoCmdData.nMemoId;
	}

	/**
	 * The same data object carries the active id filled by GET_ACTIVE_ID into GET_PREV, which
	 * replaces it with the previous id.
	 */
	private int getPrevMemoId()
	{
		EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
		mEvInterface.IMemoCommand(MemoCommandType.GET_ACTIVE_ID.ordinal(), memoCmdData);
		mEvInterface.IMemoCommand(MemoCommandType.GET_PREV.ordinal(), memoCmdData);
		return memoCmdData.nMemoId;
	}

	private int getNextMemoId()
	{
		EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
		mEvInterface.IMemoCommand(MemoCommandType.GET_ACTIVE_ID.ordinal(), memoCmdData);		
		mEvInterface.IMemoCommand(MemoCommandType.GET_NEXT.ordinal(), memoCmdData);
		return memoCmdData.nMemoId;
	}

	/**
	 * The sheet counts as protected when the engine reports a nonzero bProtectSheet for the
	 * current sheet index.
	 */
	private boolean isProtectSheet()
	{
		EV.SHEET_INFO sheetInfo = mEvInterface.EV().getSheetInfo();
		mEvInterface.IGetSheetInfo(sheetInfo, mEvInterface.IGetCurrentSheetIndex());
		
		boolean bSheetProtect = false;
		if ( sheetInfo.bProtectSheet != 0 )
		{
			bSheetProtect = true;
		}
		return bSheetProtect;
	}
	
	/**
	 * Office types other than sheets switch memo display on through SET_SHOW, PDF shows its
	 * annotations, and any other type is left unchanged.
	 */
	public void showMemo()
	{
		if(FileUtil.isOfficeType(mFileExtentionType) && !FileUtil.isOfficeSheetType(mFileExtentionType))		// office types except sheet
		{
			EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
			memoCmdData.clear();
			memoCmdData.bShow = true;
			mEvInterface.IMemoCommand(MemoCommandType.SET_SHOW.ordinal(), memoCmdData);
			
		}
		else if(FileUtil.isPDFType(mFileExtentionType))
			mEvInterface.IAnnotationShow(true);
	}

	/**
	 * SET_SHOW false is sent for every type, and PDF also hides its annotations.
	 */
	public void hideMemo()
	{
		EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
		memoCmdData.clear();
		memoCmdData.bShow = false;
		mEvInterface.IMemoCommand(MemoCommandType.SET_SHOW.ordinal(), memoCmdData);
		if(FileUtil.isPDFType(mFileExtentionType))
			mEvInterface.IAnnotationShow(false);
	}
	
	/**
	 * Setting the active id to -1 leaves no memo selected, and the listener then treats the dialog
	 * as closed.
	 */
	private void inActiveMemo()
	{
		EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
		memoCmdData.nMemoId = -1;
		mEvInterface.IMemoCommand(MemoCommandType.SET_ACTIVE_ID.ordinal(), memoCmdData);
		memoCmdData.clear();
		
		if(mMemoViewListener != null)
			mMemoViewListener.OnMemoDialogCose();
	}
	
	/**
	 * A single dialog is made on first use and reused afterwards; editUiMemoDialog does the same
	 * thing.
	 */
	public void createUiMemoDialog(String comment, long id)
	{
		if (mMemoDialog == null)
			mMemoDialog = new UiMemoDialg(getContext(), this);
		mMemoDialog.create(comment, id, mFileExtentionType);
		
	}

	public void editUiMemoDialog(String comment, long id)
	{
		if (mMemoDialog == null)
			mMemoDialog = new UiMemoDialg(getContext(), this);
		mMemoDialog.create(comment, id, mFileExtentionType);
		
	}
	
	public void setSheetMemoFinish()
	{
		mSheetMemoFinish = true;
	}

	public void hideUiMemoDialog()
	{
		// Types 3 and 15 drop the active memo before the dialog hides.
		if (mFileExtentionType == 3 || mFileExtentionType == 15)
			inActiveMemo();
		if (mMemoDialog != null)
			mMemoDialog.hide();
	}

	/**
	 * Runs the move 300 ms later on the view's thread and reopens the dialog only when a previous
	 * memo was found.
	 */
	@Override
	public void OnPrev()
	{
		postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				MemoItem item = prevMemoAPI();
				if (item.memoId != -1)
					mMemoDialog.create(item.memoContents, -1, mFileExtentionType);
			}
		}, 300);
	}

	
	@Override
	public void OnNext()
	{
	    postDelayed(new Runnable()
	    {
			@Override
			public void run()
			{
				MemoItem item = nextMemoAPI();
				if (item.memoId != -1)
					mMemoDialog.create(item.memoContents, -1, mFileExtentionType);
			}
	    }, 300);

	}

	/**
	 * PDF and sheet deletes use the id handed back by the dialog, while other types delete the
	 * memo the engine marks as active.
	 */
	@Override
	public void OnDelete(long memoID)
	{
		if(FileUtil.isPDFType(mFileExtentionType) || FileUtil.isOfficeSheetType(mFileExtentionType))
			deleteMemo(memoID);
		else
		{
			int id = getActiveMemoId();
			deleteMemo(id);
		}
	}

	/**
	 * The id is chosen by the same rule as OnDelete, and the listener is then told the dialog
	 * closed.
	 */
	@Override
	public void OnSave(String text, long id)
	{
		PVLog.d("text : " + text);
		
		long memoId;
		if(mFileExtentionType == 12 || FileUtil.isOfficeSheetType(mFileExtentionType))
			memoId = id;
		else 
			memoId = getActiveMemoId();
		
		setMemo(text, memoId);
		
		if(mMemoViewListener != null)
			mMemoViewListener.OnMemoDialogCose();
	}

	@Override
	public void OnCancel()
	{
		if(FileUtil.isOfficeWordType(mFileExtentionType) || FileUtil.isOfficeSlideType(mFileExtentionType))
			inActiveMemo();
		
	}

	/**
	 * Sheet comments carry no ids, so sheets report fixed values: current 0, first -1, last 1.
	 */
	@Override
	public int OnGetCurID()
	{
		if(FileUtil.isOfficeSheetType(mFileExtentionType))
			return 0;
		return getActiveMemoId();
	}

	@Override
	public int OnGetFirstID()
	{
		if(FileUtil.isOfficeSheetType(mFileExtentionType))
			return -1;
		return getFirstMemoId();
	}

	@Override
	public int OnGetLastID()
	{	
		if(FileUtil.isOfficeSheetType(mFileExtentionType))
			return 1;
		return getLastMemoId();
	}
	
	/**
	 * Returns the id from GET_ID only while memos are shown, and -1 otherwise.
	 */
	public int isEditable()
	{
		EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
		mEvInterface.IMemoCommand(MemoCommandType.IS_SHOW.ordinal(), memoCmdData);
		if(memoCmdData.bShow)
		{// visible
			mEvInterface.IMemoCommand(MemoCommandType.GET_ID.ordinal(), memoCmdData);
			return memoCmdData.nMemoId;
		}
		return -1;
	}
	
	
	/**
	 * memoId -1 means no memo was reached, and for sheets 0 means a comment was found.
	 */
	public class MemoItem
	{
		int memoId;
		String memoContents;
	}
	
	/**
	 * Returns false when a sheet is protected or its cell already has a comment, and then creates
	 * nothing. For the memo path it returns false when no memo is active afterwards, for example
	 * when the tap did not produce a memo. It returns true for type 12 and for sheets once
	 * createMemo has run.
	 */
	public boolean createMemoAPI(int xPos,int yPos)
	{
		if(FileUtil.isOfficeSheetType(mFileExtentionType) && isProtectSheet())
			return false;
		
		// One HID action is sent at the tap point, and for every type except 12 a second one
		// follows before the memo is created.
		mEvInterface.IHIDAction(0,	xPos, yPos, 1, 0, 0);
		if(mFileExtentionType != 12)
			mEvInterface.IHIDAction(2, xPos, yPos, 2, 0, 0);

		if(FileUtil.isOfficeSheetType(mFileExtentionType))
		{	// MS Sheet
			if(getCommentText() != null)
				return false;
		}
		
		createMemo(null, xPos, yPos);
		
		if(mFileExtentionType == 12)
			return true;
		
		if(FileUtil.isOfficeSheetType(mFileExtentionType))
			return true;
		
		if(getMemoId() == -1)
			return false;
		
		return true;
	}
	
	public void saveMemoAPI(String strMemo, int id)
	{
		setMemo(strMemo, id);
	}
	
	public void deleteMemoAPI(int id)
	{
		deleteMemo(id);
	}
	
	/**
	 * Sheets step through comments in the engine. Other types stop with -1 when the active memo is
	 * the first one or none is active; for example, with first id 5 and active id 5 it returns -1
	 * and does not move.
	 */
	public MemoItem prevMemoAPI()
	{
		MemoItem item = new MemoItem();
				
		if(FileUtil.isOfficeSheetType(mFileExtentionType))
		{	// MS Sheet
			
			mSheetMemoFinish = false;
			mEvInterface.IGetPrevCommentText();
			
			if(mSheetMemoFinish)
			// Memo End시 Prev item id.
				item.memoId = -1;
				
			else
			{
				item.memoContents = getCommentText();
				// sheet comments have no id; 0 marks a found comment
				item.memoId = 0;	
			}
			return item;
		}
		
		if((getFirstMemoId() == getActiveMemoId()) || getActiveMemoId() == -1)
		{
			item.memoId = -1;
			return item;
		}

				
		if(getPrevMemoId() == -1)
		{
			item.memoId = -1;
			return item;
		}

		
		// The active id is read again and moved to its previous id, or to the last id if none is
		// active. GOTO_MEMO then navigates to that memo before its text is read.
		EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
		mEvInterface.IMemoCommand(MemoCommandType.GET_ACTIVE_ID.ordinal(), memoCmdData);
		if(memoCmdData.nMemoId == -1)
			mEvInterface.IMemoCommand(MemoCommandType.GET_LAST_ID.ordinal(), memoCmdData);
		else
			mEvInterface.IMemoCommand(MemoCommandType.GET_PREV.ordinal(), memoCmdData);

		mEvInterface.IMemoCommand(MemoCommandType.GOTO_MEMO.ordinal(), memoCmdData);
		
		item.memoId = memoCmdData.nMemoId;
		item.memoContents = getActiveMemo(memoCmdData.nMemoId);
		return item;
	}


	/**
	 * Mirrors prevMemoAPI, using the last id as the stop test and GET_NEXT, or GET_FIRST_ID when
	 * none is active.
	 */
	public MemoItem nextMemoAPI()
	{
		MemoItem item = new MemoItem();
		
		if(FileUtil.isOfficeSheetType(mFileExtentionType))
		{	// MS Sheet
			
			mSheetMemoFinish = false;
			mEvInterface.IGetNextCommentText();
			
			if(mSheetMemoFinish)
			// Memo End시 Next item id.
				item.memoId = -1;
				
			else
			{
				item.memoContents = getCommentText();
				// sheet comments have no id; 0 marks a found comment
				item.memoId = 0;
			}
			return item;
		}
		
		if((getLastMemoId() == getActiveMemoId()) || getActiveMemoId() == -1)
		{
			item.memoId = -1;
			return item;
		}

				
		if(getNextMemoId() == -1)
		{
			item.memoId = -1;
			return item;
		}

		
		EV.MEMO_CMD_DATA memoCmdData = mEvInterface.getMemoCmdData();
		mEvInterface.IMemoCommand(MemoCommandType.GET_ACTIVE_ID.ordinal(), memoCmdData);
		if(memoCmdData.nMemoId == -1)
			mEvInterface.IMemoCommand(MemoCommandType.GET_FIRST_ID.ordinal(), memoCmdData);
		else
			mEvInterface.IMemoCommand(MemoCommandType.GET_NEXT.ordinal(), memoCmdData);
		
		mEvInterface.IMemoCommand(MemoCommandType.GOTO_MEMO.ordinal(), memoCmdData);
		
		item.memoId = memoCmdData.nMemoId;
		item.memoContents = getActiveMemo(memoCmdData.nMemoId);
		return item;
	}


	/**
	 * Commands reach the engine as ordinal() values, so reordering or inserting constants changes
	 * which command the engine receives.
	 */
	public enum MemoCommandType
	{
		IS_SHOW,
		SET_SHOW,
		ADD,
		SET_STRING,
		DELETE,
		GET_STRING_COUNT,
		GET_STRING,
		GET_ID,
		GET_ACTIVE_ID,
		SET_ACTIVE_ID,
		GET_PREV,
		GET_NEXT,
		GOTO_MEMO,
		GET_FIRST_ID,
		GET_LAST_ID,
		DELETE_ALL,
		POS_GET_ID,
		RPLY_ADD,
		GET_PARENT_ID,
		POS_ADD
	}	
	
}
