/*
 * Drives a page navigation strip inside a parent FrameLayout, built in one of two forms chosen by
 * the constructor's type: 0 inflates a slider with prev/next and thumbnail controls, 1 a button
 * row with first/prev/next/last, a page label and zoom buttons, and other values add nothing.
 * Clicks and slider moves become EvInterface page moves or zoom calls, and some also post messages
 * to the viewer Handler. The caller keeps mMaxPage and mCurPage current through setMaxPage and
 * then setCurPage, and calls setNaviScroll to refresh the "cur / max" label and the enabled state
 * of the buttons. onClick checks view ids in turn and returns on the first match.
 */
package com.privenex.viewer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.privenex.office.evengine.E;
import com.privenex.office.evengine.EvInterface;
import com.privenex.viewer.api.R;
import com.privenex.viewer.util.FileUtil;

public class PageNaviBar implements View.OnClickListener, E.EV_MOVE_TYPE, E.EV_SCROLL_COMMAND_TYPE, E.EV_SCROLL_FACTOR_TYPE, E.EV_KEY_TYPE
{
	/**
	 * Found by id in the parent; the chosen layout is added to it, and all visibility calls act on
	 * it.
	 */
	private LinearLayout mPageNaviFrame = null;
	
	// slide navigation bar variables
	private ImageButton mPagePrevButton = null;
	private ImageButton mPageNextButton = null;
	private ImageButton mThumbnailButton = null;
	private LinearLayout mPreLayout = null;
	private LinearLayout mNextLayout = null;
	private LinearLayout mThumbLayout = null;
	private SeekBar mSeekbar = null;

	// button navigation bar zoom variables
	private ImageButton mZoomInButton = null;
	private ImageButton mZoomOutButton = null;
	
	// button navigation bar variables
	private ImageButton mPageFirstButton = null;
	private ImageButton mPageLastButton = null;
	private TextView mPageNaviText = null;
	
	
	private EvInterface mEvInterface = null;
	private int mNaviBarType = 0;
	
	/**
	 * One-based page numbers; mCurPage is set by setCurPage and by the slider.
	 */
	private int mMaxPage = 0;
	private int mCurPage = 0;
	
	private Context mContext = null;
	private Handler mViewerHandler = null;

	
	/**
	 * Only the views of the chosen form are looked up; the rest stay null, which is why onClick
	 * and setPrevNextButton null-check the first, last, zoom, thumbnail and layout views, while
	 * prev, next and the label exist in both forms.
	 */
	protected PageNaviBar(final FrameLayout parent, EvInterface evInterface, Handler handler, int type) {
		mViewerHandler = handler;
		mEvInterface = evInterface;
		mContext = parent.getContext();
		mNaviBarType = type;
		
		mPageNaviFrame = (LinearLayout) parent.findViewById(R.id.viewer_page_navi_frame);
		
		switch(mNaviBarType)
		{
			case 0: // slide bar
				LinearLayout linearBase = (LinearLayout)LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_viewer_page_navi_slider, null);
				mPageNaviFrame.addView(linearBase, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				mPageNaviText 		= (TextView) linearBase.findViewById(R.id.viewer_page_navi_text);
				mPagePrevButton 	= (ImageButton) linearBase.findViewById(R.id.viewer_page_navi_left_btn);
				mPageNextButton 	= (ImageButton) linearBase.findViewById(R.id.viewer_page_navi_right_btn);
				mThumbnailButton 	= (ImageButton) linearBase.findViewById(R.id.viewer_page_navi_thumbnail_btn);
				mPreLayout 			= (LinearLayout) linearBase.findViewById(R.id.viewer_page_navi_pre_Layout);
				mNextLayout 		= (LinearLayout) linearBase.findViewById(R.id.viewer_page_navi_next_Layout);
				mThumbLayout 		= (LinearLayout) linearBase.findViewById(R.id.viewer_page_navi_thumb_Layout);
				mSeekbar 			= (SeekBar) linearBase.findViewById(R.id.viewer_page_navi_seekbar);
				
				mPagePrevButton.setOnClickListener(this);
				mPageNextButton.setOnClickListener(this);
				mThumbnailButton.setOnClickListener(this);
				mNextLayout.setOnClickListener(this);
				mPreLayout.setOnClickListener(this);
				// A click on the bar's background goes to onClick, matches no id and is consumed
				// with no effect.
				linearBase.setOnClickListener(this);
				
				initTouchListener();
				// Hidden until setFileType decides whether the file type supports thumbnails.
				showThumbnailButton(false);
				break;
				
			case 1: // button bar
				LinearLayout linearBase1 = (LinearLayout)LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_viewer_page_navi_button, null);
				mPageNaviFrame.addView(linearBase1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				mPageFirstButton	= (ImageButton) linearBase1.findViewById(R.id.viewer_page_navi_first_btn);
				mPagePrevButton		= (ImageButton) linearBase1.findViewById(R.id.viewer_page_navi_prev_btn);
				mPageNaviText 		= (TextView) linearBase1.findViewById(R.id.viewer_page_navi_text);
				mPageNextButton		= (ImageButton) linearBase1.findViewById(R.id.viewer_page_navi_next_btn);
				mPageLastButton		= (ImageButton) linearBase1.findViewById(R.id.viewer_page_navi_last_btn);
				mZoomOutButton 		= (ImageButton) linearBase1.findViewById(R.id.viewer_page_navi_zoom_out_btn);
				mZoomInButton 		= (ImageButton) linearBase1.findViewById(R.id.viewer_page_navi_zoom_in_btn);
				
				mPageFirstButton.setOnClickListener(this);
				mPagePrevButton.setOnClickListener(this);
				mPageNaviText.setOnClickListener(this);
				mPageNextButton.setOnClickListener(this);
				mPageLastButton.setOnClickListener(this);
				mZoomOutButton.setOnClickListener(this);
				mZoomInButton.setOnClickListener(this);
				linearBase1.setOnClickListener(this);
				break;
				
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		// The move is gated on the cached mCurPage, but the engine is given its own current page
		// from IGetConfig.
		if (mPagePrevButton.getId() == v.getId() || (mPreLayout != null && mPreLayout.getId() == v.getId())) {
			if (mCurPage > 1) {
				moveToPage(2, mEvInterface.IGetConfig().nCurPage); // previous page
			}

			return;
		}

		if (mPageNextButton.getId() == v.getId() || (mNextLayout != null && mNextLayout.getId() == v.getId())) {
			if (mCurPage < mMaxPage) {
				moveToPage(4, mEvInterface.IGetConfig().nCurPage); // next page
			}

			return;
		}
		if (mThumbnailButton != null && mThumbnailButton.getId() == v.getId()) {
			mViewerHandler.sendEmptyMessage(268435461); // show thumbnails
			return;
		}

		if (mPageFirstButton != null && mPageFirstButton.getId() == v.getId()) {
			if (mCurPage > 1) {
				moveToPage(0, mEvInterface.IGetConfig().nCurPage); // first page
			}
			return;
		}

		if (mPageLastButton != null && mPageLastButton.getId() == v.getId()) {
			if (mCurPage < mMaxPage) {
				moveToPage(5, mEvInterface.IGetConfig().nCurPage); // last page
			}
			return;
		}
		
		if (mZoomOutButton != null && mZoomOutButton.getId() == v.getId()) {

			// Zoom out steps down by ratio: 25000 gives 20000, 15000 gives 10000, and 10000 or
			// less falls back to the engine's nMinZoom.
			int zoomFactor = mEvInterface.IGetConfig().nZoomRatio;
			int fitSize = mEvInterface.IGetConfig().nMinZoom;
			
			ViewGroup parent = (ViewGroup)mPageNaviFrame.getParent();
			int halfWidth = parent.getWidth()/2;
			int halfHeight = parent.getHeight()/2;
			
			if(zoomFactor > 10000) {
				if(zoomFactor <= 20000)
					fitSize = 10000;
				else 
					fitSize = 20000;
			}
			// The zoom is centred on the middle of the frame's parent, and the handler receives
			// the new ratio in arg1.
			mEvInterface.ISetZoom(0, fitSize, 0, 0, 0, 0 , 0, 0, 1, halfWidth, halfHeight);
			
			Message msg = new Message();
			msg.what = 268435464; // zoom changed
			msg.arg1 = fitSize;
			mViewerHandler.sendMessage(msg);
			return;
		}
		
		if (mZoomInButton != null && mZoomInButton.getId() == v.getId()) {
			// Zoom in steps up: below 10000 gives 10000, 10000 to 19999 gives 20000, and 20000 or
			// more gives 30000.
			int zoomFactor = mEvInterface.IGetConfig().nZoomRatio;
			int fitSize = 10000;
			ViewGroup parent = (ViewGroup)mPageNaviFrame.getParent();
			int halfWidth = parent.getWidth()/2;
			int halfHeight = parent.getHeight()/2;
			
			if(zoomFactor < 10000){
				fitSize = 10000;
			}
			else{
				if(zoomFactor < 20000)
					fitSize = 20000;
				else 
					fitSize = 30000;
			}
			mEvInterface.ISetZoom(0, fitSize, 0, 0, 0, 0 , 0, 0, 1, halfWidth, halfHeight);
			
			Message msg = new Message();
			msg.what = 268435464; // zoom changed
			msg.arg1 = fitSize;
			mViewerHandler.sendMessage(msg);
			
			return;
		}
		
		if (mPageNaviText != null && mPageNaviText.getId() == v.getId()) {
			mViewerHandler.sendEmptyMessage(268435461); // show thumbnails
			return;
		}
	}
	
	private void initTouchListener() {
		mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Progress is zero-based: progress 4 means page 5.
				mCurPage = progress + 1;
				
				// Moves only when the slider page differs from the engine's page, so setCurPage
				// syncing the bar to the engine's page triggers no extra move.
				if(mCurPage != mEvInterface.IGetConfig().nCurPage) {
					moveToPage(6, mCurPage); // move to the given page
					setPageNaviText();
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}
	
	private void setPageNaviText() {
		String strPageNavi = "";
		strPageNavi = String.valueOf(mCurPage) + " / " + String.valueOf(mMaxPage);
		mPageNaviText.setText(strPageNavi);
	}
	
	private void setPrevNextButton() {
		// The one-page case is checked first, so with a single page every navigation button is
		// disabled, including next.
		if (mMaxPage == 1) {
			// only one page
			mPagePrevButton.setEnabled(false);
			mPageNextButton.setEnabled(false);
			if(mPageFirstButton != null) {
				mPageFirstButton.setEnabled(false);
			}
			if(mPageLastButton != null) {
				mPageLastButton.setEnabled(false);
			}
		} else if (mCurPage == 1) {
			// first page
			mPagePrevButton.setEnabled(false);
			mPageNextButton.setEnabled(true);
			if(mPageFirstButton != null) {
				mPageFirstButton.setEnabled(false);
			}
			if(mPageLastButton != null) {
				mPageLastButton.setEnabled(true);
			}
		} else if (mCurPage == mMaxPage) {
			// last page
			mPagePrevButton.setEnabled(true);
			mPageNextButton.setEnabled(false);
			if(mPageFirstButton != null) {
				mPageFirstButton.setEnabled(true);
			}
			if(mPageLastButton != null) {
				mPageLastButton.setEnabled(false);
			}
		} else {
			mPagePrevButton.setEnabled(true);
			mPageNextButton.setEnabled(true);
			if(mPageFirstButton != null) {
				mPageFirstButton.setEnabled(true);
			}
			if(mPageLastButton != null) {
				mPageLastButton.setEnabled(true);
			}
		}
	}
	
	private void moveToPage(int moveType, int curPage) {
		mEvInterface.IMovePage(moveType, curPage);
	}
	
	public void setVisibility(int visible) {
		mPageNaviFrame.setVisibility(visible);
	}
	
	public boolean isShowing() {
		return (mPageNaviFrame.getVisibility() == View.VISIBLE);
	}

	public void setMaxPage(int maxPage) {
		mMaxPage = maxPage;
		// Max is maxPage - 1 so progress 0..max-1 maps to pages 1..max; setCurPage clamps with
		// mMaxPage, so this must come first.
		if(mSeekbar != null) {
			mSeekbar.setMax(maxPage - 1);
		}
	}

	public void setCurPage(int curPage) {
		// Clamps to 1..mMaxPage: with 10 pages, 0 gives 1 and 12 gives 10.
		if (curPage <= 1) {
			mCurPage = 1;
		} else {
			if (curPage >= mMaxPage) {
				mCurPage = mMaxPage;
			} else {
				mCurPage = curPage;
			}
		}
		// The bar gets the raw argument minus one; SeekBar itself keeps progress within 0..max.
		if(mSeekbar != null) {
			mSeekbar.setProgress(curPage - 1);
		}
	}
	
	/**
	 * Uses only the cached page state; no engine call is made.
	 */
	public void setNaviScroll() {
		setPageNaviText();
		setPrevNextButton();
	}
	
	public void showThumbnailButton(boolean show) {
		if(mThumbLayout != null) {
			if(show) {
				mThumbLayout.setVisibility(View.VISIBLE);
			} else {
				mThumbLayout.setVisibility(View.GONE);
			}
		}
	}
	
	public void showPageNaviFrame(boolean show) {
		mPageNaviFrame.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/**
	 * In the button form the page label stands in for the thumbnail button, since tapping it posts
	 * the same thumbnail message.
	 */
	private void enableThumbnailButton(boolean enable) {
		switch(mNaviBarType) {
			case 0: // slide bar
				mThumbnailButton.setEnabled(enable);
				break;
				
			case 1: // button bar
				mPageNaviText.setEnabled(enable);
				break;
		}
	}
	
	public void setViewerMode(int mode) {
		// Only mode 4 changes anything; 0 and all other modes leave the bar as it is.
		switch (mode) {
		case 0:
			break;

		case 4: // reader mode hides the navigation bar
			showPageNaviFrame(false);
			break;
		}

	}
	public void setFileType(int fileType){
		// In the button form mThumbLayout is null, so only the label's enabled state changes here.
		if(FileUtil.isSupportThumbnailType(fileType)){
			showThumbnailButton(true);
			enableThumbnailButton(true);
		}else{
			showThumbnailButton(false);
			enableThumbnailButton(false);
		}
	}

}
