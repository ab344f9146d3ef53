/*
 * Builds and drives a viewer's top bar. The constructor inflates a base bar and a search bar into
 * one frame, routes every button to this single click listener, and sets config-based starting
 * visibility. Clicks, search keys and menu choices are not acted on here: each becomes a Message
 * posted to the handler given at construction, and find messages also carry the search text and
 * the match-case and whole-word flags. Callers set capability flags and per-button activation, and
 * later calls such as initUiButtons and enableUiButtons combine the two. Which click branch runs
 * depends on whether the search bar frame is visible.
 */
package com.privenex.viewer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privenex.office.sdkapi.B2BConfig;
import com.privenex.viewer.api.R;
import com.privenex.viewer.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One OnClickListener serves every button in both bars; onClick and the two event methods tell
 * buttons apart by comparing view ids.
 */
public class ActionBarView implements View.OnClickListener{
	private Context mContext;
	private Handler mViewerHandler;
	/**
	 * Holds the mode last passed to setViewerMode, where 0 is document mode and 4 is thumbnail
	 * mode; exitCurrentViewerMode checks it against 4 to choose between two exit paths.
	 */
	private int mViewerMode = 0;
	/**
	 * These two flags are changed only by the search option popup, and are sent as arg1 and arg2
	 * (1 or 0) with every find message.
	 */
	boolean mIsMatchCase = false;
	boolean mIsWholeWord = false;

	/**
	 * The mIsActive flags record what callers asked for through setUiButtonVisibility, so
	 * initUiButtons can rebuild visibility later. Only the close flag starts true.
	 */
	private boolean mIsActiveFindButton = false;
	private boolean mIsActiveExportButton = false;
	private boolean mIsActiveSlideShowButton = false;
	private boolean mIsActiveCloseButton = true;
	private boolean mIsActiveDrawingToolsButton = false;
	private boolean mIsActiveFullScreenButton = false;
	private boolean mIsActiveSaveButton = false;
	private boolean mIsActiveMailButton = false;
	
	/**
	 * Capability flags, stored only by their setters. mReadOnly forces export, save and drawing
	 * tools disabled in enableUiButtons; the other four gate visibility.
	 */
	private boolean mReadOnly = false;
	private boolean mCanDraw = false;
	private boolean mCanSlideShow = false;
	private boolean mCanFind = false;
	private boolean mCanSave = false;
	
	private FrameLayout		mMainFrame;
	private LinearLayout	mBaseFrame;
	private ImageView		mBackIcon;
	private LinearLayout 	mMiddleFrame;
	private ImageView		mTitleIcon;
	private TextView		mTitleText;
	private LinearLayout	mOptionLayout;
	private ImageButton		mFullScreenButton;
	private ImageButton 	mFindActionBarButton;
	private ImageButton 	mDrawingToolsButton;
	private ImageButton 	mSlideShowButton;
	private ImageButton 	mSendEmailButton;
	private ImageButton 	mExportButton;
	private ImageButton 	mSaveButton;
	private ImageButton 	mMoreMenuButton;
	private ImageButton 	mExitButton;
	
	private LinearLayout	mDivider;
	
	private LinearLayout	mFindActionbarFrame;
	private ImageButton		mFindActionbarCloseButton;
	private EditText		mSearchContent;
	private ImageButton 	mFindPrevButton;
	private ImageButton 	mFindNextButton;
	private ImageButton		mSearchSettingButton;
	
	/**
	 * Both popup helpers are created on first use and kept, so their listeners are attached only
	 * once.
	 */
	private MoreMenuPopupHelper	moreMenuPopupHelper;
	private MoreMenuPopupHelper searchOptionMenuPopupHelper;
	/**
	 * Stays null until addMoreMenuTitle receives a non-empty list; showMoreMenu passes it to the
	 * popup as it is.
	 */
	private List<String> mMoreMenuTitles;
	
	/**
	 * mainLayout must contain the viewer_actionbar_main_frame view. Both inflated layouts are
	 * added to that one frame, base bar first and search bar second.
	 */
	protected ActionBarView (FrameLayout mainLayout, Handler handler){
		mContext = mainLayout.getContext();
		mViewerHandler = handler;
		
		mMainFrame = (FrameLayout)mainLayout.findViewById(R.id.viewer_actionbar_main_frame);
		// Inflated with a null root, so the explicit MATCH_PARENT and WRAP_CONTENT sizes given to
		// addView supply its layout params.
		mBaseFrame = (LinearLayout)LayoutInflater.from(mMainFrame.getContext()).inflate(R.layout.layout_viewer_actionbar_base, null);
		mMainFrame.addView(mBaseFrame, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		mBackIcon = (ImageView)mBaseFrame.findViewById(R.id.viewer_actionbar_back);
		mMiddleFrame = (LinearLayout)mBaseFrame.findViewById(R.id.viewer_actionbar_middle_frame);
		mTitleIcon = (ImageView)mBaseFrame.findViewById(R.id.viewer_actionbar_title_icon);
		mTitleText = (TextView)mBaseFrame.findViewById(R.id.viewer_actionbar_title_text);
		mOptionLayout = (LinearLayout)mBaseFrame.findViewById(R.id.viewer_actionbar_option_menu);
		mFullScreenButton = (ImageButton)mBaseFrame.findViewById(R.id.viewer_actionbar_full_screen_btn);
		mFindActionBarButton = (ImageButton)mBaseFrame.findViewById(R.id.viewer_actionbar_find_action_bar_btn);
		mDrawingToolsButton = (ImageButton)mBaseFrame.findViewById(R.id.viewer_actionbar_drawing_tools_btn);
		mSlideShowButton = (ImageButton)mBaseFrame.findViewById(R.id.viewer_actionbar_slideshow_btn);
		mSendEmailButton = (ImageButton)mBaseFrame.findViewById(R.id.viewer_actionbar_sendemail_btn);
		mExportButton = (ImageButton)mBaseFrame.findViewById(R.id.viewer_actionbar_export_btn);
		mSaveButton = (ImageButton)mBaseFrame.findViewById(R.id.viewer_actionbar_save_btn);
		mMoreMenuButton = (ImageButton)mBaseFrame.findViewById(R.id.viewer_actionbar_moremenu_btn);
		mExitButton = (ImageButton)mBaseFrame.findViewById(R.id.viewer_actionbar_exit_btn);
		mDivider = (LinearLayout)mBaseFrame.findViewById(R.id.viewer_actionbar_divider);

		// 이벤트 설정.
		mMainFrame.setOnClickListener(this);
		mFullScreenButton.setOnClickListener(this);
		mFindActionBarButton.setOnClickListener(this);
		mDrawingToolsButton.setOnClickListener(this);
		mSlideShowButton.setOnClickListener(this);
		mSendEmailButton.setOnClickListener(this);
		mExportButton.setOnClickListener(this);
		mSaveButton.setOnClickListener(this);
		mMoreMenuButton.setOnClickListener(this);
		mExitButton.setOnClickListener(this);
		mBackIcon.setOnClickListener(this);
		
		// With the back-button config, the left icon takes the exit button's place. Otherwise the
		// icon is hidden but still given the close image; thumbnail mode later shows the icon
		// without setting an image, so it relies on this.
		if(B2BConfig.useBackButton()) {
			mBackIcon.setVisibility(View.VISIBLE);
			mBackIcon.setImageResource(R.drawable.ico_back);
			mExitButton.setVisibility(View.GONE);
		} else {
			mBackIcon.setVisibility(View.GONE);
			mBackIcon.setImageResource(R.drawable.ico_close_white);
		}
		
		// B2B나 특정 config값에 따른 visible처리.
		mDrawingToolsButton.setVisibility(View.GONE);
		// Starting save visibility depends only on config; initUiButtons later re-decides it from
		// mIsActiveSaveButton and mCanSave.
		if(B2BConfig.useSave()) {
			mSaveButton.setVisibility(View.VISIBLE);
		} else {
			mSaveButton.setVisibility(View.GONE);
		}
		mSendEmailButton.setVisibility(View.GONE);
		mExportButton.setVisibility(View.GONE);
		// Besides save, only slide show starts visible; callers reveal the rest through
		// setUiButtonVisibility or initUiButtons.
		mSlideShowButton.setVisibility(View.VISIBLE);
		mMoreMenuButton.setVisibility(View.GONE);
		mFullScreenButton.setVisibility(View.GONE);
		mFindActionBarButton.setVisibility(View.GONE);
		mMiddleFrame.setVisibility(View.VISIBLE);
		
		// Search Bar
		mFindActionbarFrame = (LinearLayout)LayoutInflater.from(mMainFrame.getContext()).inflate(R.layout.layout_viewer_searchbar, null);
		// Added after the base bar, so FrameLayout draws the search bar above it where they
		// overlap.
		mMainFrame.addView(mFindActionbarFrame, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		mFindActionbarCloseButton = (ImageButton)mFindActionbarFrame.findViewById(R.id.btn_find_actionbar_close);
		mSearchContent = (EditText)mFindActionbarFrame.findViewById(R.id.edit_search_content);
		mFindPrevButton = (ImageButton)mFindActionbarFrame.findViewById(R.id.btn_find_prev);
		mFindNextButton = (ImageButton)mFindActionbarFrame.findViewById(R.id.btn_find_next);
		mSearchSettingButton = (ImageButton)mFindActionbarFrame.findViewById(R.id.btn_search_setting);
		
		// 이벤트 설정.
		mFindActionbarCloseButton.setOnClickListener(this);
		mFindPrevButton.setOnClickListener(this);
		mFindNextButton.setOnClickListener(this);
		mSearchSettingButton.setOnClickListener(this);
		
		mSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				boolean result = false;
				// The keyboard's search action posts the same find-next message as the next
				// button, using the current option flags and field text, and consumes the event.
				if( actionId == EditorInfo.IME_ACTION_SEARCH )
				{
					Message msg = new Message();
					msg.what = 1610612750;
					msg.arg1 = mIsMatchCase ? 1 : 0;
					msg.arg2 = mIsWholeWord ? 1 : 0;
					msg.obj = mSearchContent.getText().toString();
					mViewerHandler.sendMessage(msg);
					result = true;
				}
				
				return result;					
			}
		});
		
		// A hardware Enter posts the find-next message on key up only. Key down and every other
		// key return false, so the EditText still handles them.
		mSearchContent.setOnKeyListener(new View.OnKeyListener() 
		{ 
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) 
			{
				if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER )
				{
					Message msg = new Message();
					msg.what = 1610612750;
					msg.arg1 = mIsMatchCase ? 1 : 0;
					msg.arg2 = mIsWholeWord ? 1 : 0;
					msg.obj = mSearchContent.getText().toString();
					mViewerHandler.sendMessage(msg);
					return true;					
				}		
				
				return false;
			} 
		});	
		
		// Turns off long-click on the search field, so long-press selection and paste actions are
		// not offered there.
		mSearchContent.setLongClickable(false);
	}
	
	// 외부 View의 상태에 따라 내부에서 필요한 값들을 setting한다.
	public void setReadOnly(boolean readOnly){
		// These setters only store values. No view changes until setUiButtonVisibility,
		// initUiButtons or enableUiButtons reads them, so set them before those calls.
		mReadOnly = readOnly;
	}
	
	public void setCanDraw(boolean canDraw){
		mCanDraw = canDraw;
	}
	
	public void setCanSlideShow(boolean canSlideShow) {
		mCanSlideShow = canSlideShow;
	}
	
	public void setCanFind(boolean canFind){
		mCanFind = canFind;
	}
	
	public void setCanSave(boolean canSave){
		mCanSave = canSave;
	}
	
	@Override
	public void onClick(View v) {
		// Routing depends only on the search frame: GONE sends clicks to the action bar handler,
		// VISIBLE to the search bar handler. If the frame is INVISIBLE, clicks are ignored.
		if(mFindActionbarFrame.getVisibility() == View.GONE) {
			onClickActionBarEvent(v);
		} else if(mFindActionbarFrame.getVisibility() == View.VISIBLE) {
			onClickSearchBarEvent(v);
		}		
	}
	
	protected void setViewerMode(int mode) {
		mViewerMode = mode;
		
		switch(mode) {
		case 0: // document mode
			// In document mode the bar is shown only when the sub action bar config is on;
			// otherwise its current visibility is kept.
			if(B2BConfig.useSubActionBar()) {
				setVisibility(View.VISIBLE);
			}
			
			// Leaving another mode clears the drawing-tools selection, so the toggle in
			// onClickActionBarEvent starts from unselected.
			if(mDrawingToolsButton.isSelected())
				mDrawingToolsButton.setSelected(false);
			
			mOptionLayout.setVisibility(View.VISIBLE);
			// With back-button config and close active, only the icon image changes back; its
			// visibility stays as before. With close inactive, or without back-button config, the
			// icon is hidden.
			if(B2BConfig.useBackButton()) {
				if(mIsActiveCloseButton) {
					mBackIcon.setImageResource(R.drawable.ico_back);
				} else mBackIcon.setVisibility(View.GONE);
			} else {
				mBackIcon.setVisibility(View.GONE);
			}
				
			mBaseFrame.setBackgroundColor(mContext.getResources().getColor(R.color.actionbarview_readmode_bg));
			mTitleText.setTextColor(mContext.getResources().getColor(R.color.actionbarview_readmode_text));
			mDivider.setBackgroundColor(mContext.getResources().getColor(R.color.actionbarview_readmode_divider));
			break;
			
		case 4: // thumbnail mode
			// Thumbnail mode always shows the bar, closes the search bar and hides the option
			// buttons. It always shows the left icon, with the close image in either config.
			setVisibility(View.VISIBLE);
			setFindActionbarVisibility(View.GONE);
			mOptionLayout.setVisibility(View.GONE);
			
			if(B2BConfig.useBackButton()) {
				mBackIcon.setVisibility(View.VISIBLE);
				mBackIcon.setImageResource(R.drawable.ico_close_white);
			} else {
				mBackIcon.setVisibility(View.VISIBLE);
			}
			mBaseFrame.setBackgroundColor(mContext.getResources().getColor(R.color.actionbarview_thumbnail_bg));
			mTitleText.setTextColor(mContext.getResources().getColor(R.color.actionbarview_thumbnail_text));
			mDivider.setBackgroundColor(mContext.getResources().getColor(R.color.actionbarview_thumbnail_divider));
			break;
	}
	}
	
	/**
	 *  exitCurrentViewerMode - 현재 viewer 모드를 종료한다.
	 */
	private void exitCurrentViewerMode(View v) {
		// Outside thumbnail mode the exit is posted with the clicked view as obj. In thumbnail
		// mode the bar hides itself first, then posts an empty message.
		if(mViewerMode != 4) {
			Message msg = new Message();
			msg.what = 1610612736;
			msg.arg1 = 0;
			msg.obj = v;
			mViewerHandler.sendMessage(msg);
		} else {
			setVisibility(View.GONE);
			mViewerHandler.sendEmptyMessage(268435462);
		}
	}
	
	// 문서 타이틀 정보 설정
	protected void setActionBarTitle(boolean hasIcon, String title)
	{
		// The icon is GONE rather than INVISIBLE when absent, so the title text moves into its
		// space.
		mTitleIcon.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
		mTitleText.setText(title);
	}
	
	// Viewer actionbar visibility설정
	protected void setVisibility(int visible) {
		// Applies to the whole main frame, so the search bar is hidden along with the base bar.
		mMainFrame.setVisibility(visible);
	}
	
	protected boolean isShowing() {
		return mMainFrame.getVisibility() == View.VISIBLE;
	}
	
	public void addMoreMenuTitle(List<String> moreMenuTitles) {
		// A null or empty list hides the button but leaves any previously stored titles in place.
		if(moreMenuTitles == null || moreMenuTitles.isEmpty()) {
			mMoreMenuButton.setVisibility(View.GONE);
		} else {
			mMoreMenuButton.setVisibility(View.VISIBLE);
			mMoreMenuTitles = moreMenuTitles;
		}
	}
	
	/**
	 * Ids follow the case labels: 1 close, 2 save, 3 export, 4 e-mail, 6 more menu, 11 slide show,
	 * 13 drawing, 14 find, 15 full screen; any other id does nothing. For slide show, drawing and
	 * find, the request is stored but the view changes only if the matching capability is already
	 * true. Example: id 14 with isActive true while mCanFind is false stores true and leaves the
	 * button alone; a later initUiButtons with mCanFind true shows it.
	 */
	public void setUiButtonVisibility(int id, boolean isActive) {
		switch(id) {
		case 1: // close
			// The close flag is stored in both configs, but only the control the config uses, back
			// icon or exit button, changes visibility.
			mIsActiveCloseButton = isActive;
			if(B2BConfig.useBackButton()) {
				if(mBackIcon != null) {
					mBackIcon.setVisibility(isActive? View.VISIBLE : View.GONE);
				}
			} else {
				if(mExitButton != null) {
					mExitButton.setVisibility(isActive? View.VISIBLE : View.GONE);
				}
			}
			break;
		case 2: // save
			// When save is off in config, the request is not even stored, so initUiButtons keeps
			// the save button hidden.
			if(B2BConfig.useSave()) {
				if(mSaveButton != null){
					mIsActiveSaveButton = isActive;
					mSaveButton.setVisibility(isActive? View.VISIBLE : View.GONE);
				} 
			}
			break;
		case 3: // export
			if(mExportButton != null) {
				mIsActiveExportButton = isActive;
				mExportButton.setVisibility(isActive? View.VISIBLE : View.GONE);
			}
			break;
		case 4: // send e-mail
			if(mSendEmailButton != null){
				mIsActiveMailButton = isActive;
				mSendEmailButton.setVisibility(isActive? View.VISIBLE : View.GONE);
			}
			break;
		case 11: // slide show
			if(mSlideShowButton != null){
				mIsActiveSlideShowButton = isActive;
				if(this.mCanSlideShow)
					mSlideShowButton.setVisibility(isActive? View.VISIBLE : View.GONE);
			}
			break;
		case 13: // drawing tools
			// As with save, a config without drawing support drops the request entirely.
			if(B2BConfig.usePolarisUIDrawing()) {
				if(mDrawingToolsButton != null){
					mIsActiveDrawingToolsButton = isActive;
					if(this.mCanDraw)
						mDrawingToolsButton.setVisibility(isActive? View.VISIBLE : View.GONE);
				}
			}
			break;
		case 14: // find bar
			if(mFindActionBarButton != null){
				mIsActiveFindButton = isActive;
				if(this.mCanFind)
					mFindActionBarButton.setVisibility(isActive? View.VISIBLE : View.GONE);
			}
			break;
		case 15: // full screen
			if(mFullScreenButton != null) {
				mIsActiveFullScreenButton = isActive;
				mFullScreenButton.setVisibility(isActive? View.VISIBLE : View.GONE);
			}
			break;
		case 6: // more menu
			// The more-menu request is not stored, and it applies only when a non-empty title list
			// was supplied earlier.
			if(mMoreMenuButton != null){
				if(mMoreMenuTitles != null && mMoreMenuTitles.size() > 0) {
					mMoreMenuButton.setVisibility(isActive? View.VISIBLE : View.GONE);
				}
			}
			break;
		}
	}
	
	public void showMoreMenu() {
		// A chosen item posts its position in mMoreMenuTitles as arg1, so the handler maps index
		// to title; dismissal posts nothing.
		if(moreMenuPopupHelper == null) {
			moreMenuPopupHelper = new MoreMenuPopupHelper();
			moreMenuPopupHelper.setMenuItemClickListener(new MoreMenuPopupHelper.OnMoreMenuListener() {
				@Override
				public void onMenuItemClick(View view, int position, String menuTitle) {
					Message msg = new Message();
					msg.what = 268435463;
					msg.arg1 = position;
					mViewerHandler.sendMessage(msg);
				}

				@Override
				public void onDismiss() {
					
				}
			});
		}
		moreMenuPopupHelper.showMenu(mContext, mMoreMenuButton, mMoreMenuTitles);
	}
	
	
	/**
	 * Recomputes visibility for seven buttons from request flags and capabilities. Every one of
	 * them is then left disabled, whether visible or not, so enableUiButtons must follow to make
	 * them usable. Close, exit and more menu are not touched.
	 */
	public void initUiButtons(int type) {
		if(mIsActiveExportButton){
			mExportButton.setVisibility(View.VISIBLE);
		}else{
			mExportButton.setVisibility(View.GONE);
		}
		Utils.setImageButtonEnabled(mExportButton,false);
		
		if(mIsActiveSaveButton && mCanSave){
			mSaveButton.setVisibility(View.VISIBLE);
		}else{
			mSaveButton.setVisibility(View.GONE);
		}
		Utils.setImageButtonEnabled(mSaveButton,false);
		
		if(mIsActiveSlideShowButton && mCanSlideShow){
			mSlideShowButton.setVisibility(View.VISIBLE);
		}else{
			mSlideShowButton.setVisibility(View.GONE);
		}
		Utils.setImageButtonEnabled(mSlideShowButton,false);
		
		if(mIsActiveFindButton && mCanFind){
			mFindActionBarButton.setVisibility(View.VISIBLE);
		}else{
			mFindActionBarButton.setVisibility(View.GONE);
		}
		Utils.setImageButtonEnabled(mFindActionBarButton,false);
		
		if(mIsActiveDrawingToolsButton && mCanDraw){
			mDrawingToolsButton.setVisibility(View.VISIBLE);
		}else{
			mDrawingToolsButton.setVisibility(View.GONE);
		}
		Utils.setImageButtonEnabled(mDrawingToolsButton,false);
		
		if(mIsActiveFullScreenButton){
			mFullScreenButton.setVisibility(View.VISIBLE);
		}else{
			mFullScreenButton.setVisibility(View.GONE);
		}
		Utils.setImageButtonEnabled(mFullScreenButton,false);
		
		if(mIsActiveMailButton){
			mSendEmailButton.setVisibility(View.VISIBLE);
		}else{
			mSendEmailButton.setVisibility(View.GONE);
		}
		Utils.setImageButtonEnabled(mSendEmailButton,false);
	}
	
	// 서브 액션바 버튼 클릭시 이벤트 처리
	public void onClickActionBarEvent(View v){
		// Each branch posts one message with arg1 0 and the clicked view as obj. The first id
		// match wins.
		if( mFullScreenButton.getId() == v.getId() )
		{
			Message msg = new Message();
			msg.what = 1610612752;
			msg.arg1 = 0;
			msg.obj = v;
			mViewerHandler.sendMessage(msg);
			
		}
		else if( mFindActionBarButton.getId() == v.getId() )
		{
			// The keyboard is hidden before the find bar is requested, so it does not stay up over
			// the document.
			hideIme();
			Message msg = new Message();
			msg.what = 1610612748;
			msg.arg1 = 0;
			msg.obj = v;
			mViewerHandler.sendMessage(msg);
		}
		else if( mDrawingToolsButton.getId() == v.getId() )
		{
			// The selected state is toggled before posting, so the handler can read the new state
			// from the view in msg.obj.
			if( v.isSelected() )
			{
				v.setSelected(false);
			}
			else
			{				
				v.setSelected(true);
			}
			
			Message msg = new Message();
			msg.what = 1610612747;
			msg.arg1 = 0;
			msg.obj = v;
			mViewerHandler.sendMessage(msg);
		}
		else if( mSlideShowButton.getId() == v.getId() )
		{
			Message msg = new Message();
			msg.what = 1610612746;
			msg.arg1 = 0;
			msg.obj = v;
			mViewerHandler.sendMessage(msg);
		}
		else if( mSendEmailButton.getId() == v.getId() )
		{
			Message msg = new Message();
			msg.what = 1610612739;
			msg.arg1 = 0;
			msg.obj = v;
			mViewerHandler.sendMessage(msg);
		}
		else if( mExportButton.getId() == v.getId() )
		{
			Message msg = new Message();
			msg.what = 1610612738;
			msg.arg1 = 0;
			msg.obj = v;
			mViewerHandler.sendMessage(msg);
		}
		else if( mSaveButton.getId() == v.getId() )
		{
			Message msg = new Message();
			msg.what = 1610612737;
			msg.arg1 = 0;
			msg.obj = v;
			mViewerHandler.sendMessage(msg);
		}
		else if( mMoreMenuButton.getId() == v.getId() )
		{
			Message msg = new Message();
			msg.what = 1610612741;
			msg.arg1 = 0;
			msg.obj = v;
			mViewerHandler.sendMessage(msg);
		}
		else if( mExitButton.getId() == v.getId() || mBackIcon.getId() == v.getId() )
		{
			exitCurrentViewerMode(v);
		}	
	}
	
	public void onClickSearchBarEvent(View v){
		if( mFindActionbarCloseButton.getId() == v.getId() )
		{
			// stopFind hides and clears the search bar before the close message is posted, so the
			// handler sees the search already ended.
			if( mFindActionbarFrame.getVisibility() == View.VISIBLE )
			{
				stopFind();
			
				Message msg = new Message();
				msg.what = 536870925;
				msg.arg1 = 0;
				msg.obj = v;
				mViewerHandler.sendMessage(msg);
			}
		}
		else if( mSearchSettingButton.getId() == v.getId() )
		{
			showSearchOptionMenu();
		}
		else if( mFindPrevButton.getId() == v.getId() )
		{
			// Focus leaves the field before searching. The text is sent as typed and may be empty.
			mSearchContent.clearFocus();
			
			Message msg = new Message();
			msg.what = 1610612749;
			msg.arg1 = mIsMatchCase ? 1 : 0;
			msg.arg2 = mIsWholeWord ? 1 : 0;
			msg.obj = mSearchContent.getText().toString();
			mViewerHandler.sendMessage(msg);
		}
		else if( mFindNextButton.getId() == v.getId() )
		{
			mSearchContent.clearFocus();
			
			Message msg = new Message();
			msg.what = 1610612750;
			msg.arg1 = mIsMatchCase ? 1 : 0;
			msg.arg2 = mIsWholeWord ? 1 : 0;
			msg.obj = mSearchContent.getText().toString();
			mViewerHandler.sendMessage(msg);
		}
	}
	
	public void showSearchOptionMenu() {
		List<String> titles = new ArrayList<String>();
		// Titles are rebuilt on every call. Their order, match case at 0 and whole word at 1, must
		// match the positions handled in the checked-change listener.
		titles.add(mContext.getResources().getString(R.string.search_option_match_case));
		titles.add(mContext.getResources().getString(R.string.search_option_whole_word));
		
		if(searchOptionMenuPopupHelper == null) {
			searchOptionMenuPopupHelper = new MoreMenuPopupHelper();
			searchOptionMenuPopupHelper.setSearchOption(true);
			searchOptionMenuPopupHelper.setSearchOptionTouchListener(new MoreMenuPopupHelper.OnSearchOptionMenuListener() {
				@Override
				public void onMenuItemCheckedChanged(View view, int position, boolean checked) {
					// Any position other than 0 or 1 resets both options to false.
					switch(position) {
					case 0: // match case option. 
						mIsMatchCase = checked;
						break;
					case 1: // whole word option.
						mIsWholeWord = checked;
						break;
					default:
						mIsMatchCase = false;
						mIsWholeWord = false;
					}
				}
			});
		}
		searchOptionMenuPopupHelper.showMenu(mContext, mSearchSettingButton, titles);
	}
	
	public void setFindActionbarVisibility(int visibility) {
		// Making the bar visible moves focus to the search field but does not open the keyboard
		// here.
		if(mFindActionbarFrame != null) {
			mFindActionbarFrame.setVisibility(visibility);
			if(visibility == View.VISIBLE) {
				mSearchContent.requestFocus();
			}
		}
	}
	
	public void hideIme()
	{
		InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden through the search field's window token whether or not that field
		// has focus; it does nothing if no input method is active.
		if (imm != null && imm.isActive())
		{
			imm.hideSoftInputFromWindow(mSearchContent.getApplicationWindowToken(), 0);
		}
	}

	public boolean isSearchMode() {
		return mFindActionbarFrame.getVisibility() == View.VISIBLE;
	}
	
	public void stopFind() {
		// Clears focus, hides the keyboard, empties the text and hides the bar. It posts no
		// message; onClickSearchBarEvent does that after calling it.
		mMainFrame.clearFocus();
		hideIme();
		mSearchContent.setText("");
		
		mFindActionbarFrame.setVisibility(View.GONE);
	}
	
	/**
	 * Returns the requested state from setUiButtonVisibility, not whether the button is visible or
	 * find is allowed.
	 */
	public boolean isActionbarFindButtonEnabled() {
		return mIsActiveFindButton;
	}
	
	public void enableUiButtons(boolean enable)
	{
		// Read-only forces export, save and drawing tools disabled whatever enable says. Example:
		// mReadOnly true and enable true enables slide show but disables save.
		setImageButtonEnabled(mSlideShowButton, enable);
		setImageButtonEnabled(mSendEmailButton, enable);
		setImageButtonEnabled(mExportButton, mReadOnly ? false : enable);
		setImageButtonEnabled(mSaveButton, mReadOnly ? false : enable);
		setImageButtonEnabled(mMoreMenuButton, enable);
		setImageButtonEnabled(mExitButton, enable);
		setImageButtonEnabled(mDrawingToolsButton, mReadOnly ? false : enable);
		setImageButtonEnabled(mFindActionBarButton, enable);
		setImageButtonEnabled(mFullScreenButton, enable);
		setImageButtonEnabled(mSendEmailButton, enable);
	}
	
	private void setImageButtonEnabled(ImageButton imageButton, boolean enable) 
	{
		// Hidden buttons are skipped, so a button that becomes visible later keeps whatever
		// enabled state it had before.
		if(imageButton.getVisibility() == View.VISIBLE)	Utils.setImageButtonEnabled(imageButton, enable);	
	}
}
