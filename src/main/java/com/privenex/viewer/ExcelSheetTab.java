/*
 * Builds a strip of overlapping sheet tabs from the engine's sheet name list and keeps it laid out
 * and stacked. setSheetHeader fills the frame, sorts, selects sheet 0 and starts SheetTabThread,
 * which posts a message every 50 ms so the handler reruns sortSheet until tab widths are measured;
 * mSortComplete is the flag they share. setPressImage sets drawing order and selection, and a tab
 * click both selects the tab and asks the engine to move to that sheet.
 */
package com.privenex.viewer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.privenex.office.evengine.EvInterface;
import com.privenex.viewer.api.R;

import java.util.ArrayList;
import java.util.List;

public class ExcelSheetTab 
{
	private Context mContext = null;
	private FrameLayout mSheetTabFrame = null;
	private FrameLayout mSheetTabScrollFrame = null;
	private EvInterface mEvInterface = null;
	private String[] mSheetHeader = null;
	private SheetTabThread mThread = null;
	private final static int EXCEL_SHEET_SORT_LAYER_EVENT 	= 1;

	/**
	 * Set true once sortSheet sees a measured width, which ends the polling loop; setSheetHeader
	 * clears it for each new list.
	 */
	boolean mSortComplete = false;
		
	protected ExcelSheetTab(FrameLayout parent, EvInterface evInterface)
	{
		mContext = parent.getContext();
		mEvInterface = evInterface;
		// The parent layout must contain these ids, or the casts and later calls fail on null.
		mSheetTabFrame = (FrameLayout)parent.findViewById(R.id.excel_sheet_tab_frame);
		mSheetTabScrollFrame = (FrameLayout)mSheetTabFrame.findViewById(R.id.excel_sheet_tab_scroll_frame);
		

		
		HorizontalScrollView scrollView = (HorizontalScrollView)mSheetTabFrame.findViewById(R.id.excel_sheet_tab_scroll);
		scrollView.setHorizontalScrollBarEnabled(false);
		scrollView.setVerticalScrollBarEnabled(false);
	}
	
	protected void setVisibility(int visibility)
	{
		mSheetTabFrame.setVisibility(visibility);
		// Hidden tabs are never measured, so the re-sort stops while hidden and starts again when
		// the tabs show with the sort unfinished.
		if(mThread != null && mThread.isAlive() == true)
			mThread.interrupt();
		if(mThread != null && visibility == View.VISIBLE && mSortComplete != true)
		{
			mThread = new SheetTabThread();
			mThread.start();
		}
	}
	
	protected void setSheetHeader()
	{
		mSheetHeader = mEvInterface.IGetSheetNameList();
		
		// A null or empty list returns before removeAllViews, so the previous tabs stay shown.
		if(mSheetHeader == null)
			return;
		
		int cnt = mSheetHeader.length;		
		if(cnt <= 0)
			return;

		mSheetTabScrollFrame.removeAllViews();
		
		for(int i=0; i<cnt; i++)
		{
			// Children are added in reverse: with 3 sheets, positions 0, 1, 2 hold sheets 2, 1, 0,
			// with the sheet index as view id and the position as tag.
			addItem(mSheetHeader[cnt-i-1], i, cnt-i-1);
		}
		
		mSortComplete = false;
		// Widths are zero before the views are measured, so this sort may not complete; the thread
		// started below repeats it.
		sortSheet();
		setPressImage(0);
		if(mThread != null && mThread.isAlive() == true)
			mThread.interrupt();
		mThread = new SheetTabThread();
		mThread.start();
	}
	
	private void addItem(String szItem, int cntPos, int sheetIdx)
	{
		TextView item = (TextView)LayoutInflater.from(mContext).inflate(R.layout.item_viewer_excel_sheet_tab, null);
		item.setId(sheetIdx);
		item.setText(szItem);
		item.setTag(cntPos);
		item.setOnClickListener(mClickListener);
		mSheetTabScrollFrame.addView(item, cntPos);
	}

	
	private View.OnClickListener mClickListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			int nSheetIdx = v.getId();			
			setPressImage(nSheetIdx);	
			// 6: move to the given sheet (1-based)
			mEvInterface.IMovePage(6, nSheetIdx+1);
		}
	};
	
	protected void setPressImage(int nSheetIdx)
	{	
		if(mSheetHeader == null)
			return;
		
		List<View> list = new ArrayList<View>();
		// Children are copied last to first because bringToFront reorders the frame's children
		// while the loop below searches them.
		for(int i=mSheetTabScrollFrame.getChildCount()-1; i>=0; i--)
		{
			list.add(mSheetTabScrollFrame.getChildAt(i));
		}

		// Raising tabs from the highest sheet index down leaves sheet 0 on top and each later
		// sheet under the one before it.
		for(int j=mSheetHeader.length-1; j>=0; j--)
		{
			for(int i=0; i<mSheetTabScrollFrame.getChildCount(); i++)
			{
				TextView child = (TextView)list.get(i);
				if(child.getId() == j)
				{
					child.bringToFront();
					break;
				}
			}
		}
		
		// The selected tab is then raised above all others and marked selected, and every other
		// tab is cleared.
		for(int i=mSheetTabScrollFrame.getChildCount()-1; i>=0; i--)
		{
			TextView child = (TextView)mSheetTabScrollFrame.getChildAt(i);
			if(child.getId() == nSheetIdx)
			{
				child.setSelected(true);
				child.bringToFront();
			}
			else
			{
				child.setSelected(false);
			}
		}
		
		
	}
	
	private void sortSheet()
	{
		List<Integer> sortPosition = new ArrayList<Integer>();
		View child = null;
		int sortLayer = 0;
		int width = 0;
		
		// Left margins accumulate in sheet order, each tab overlapping the previous one by 15
		// pixels: widths 100 and 80 give sheets 0, 1, 2 margins 0, 85 and 150.
		for(int j=0; j<mSheetTabScrollFrame.getChildCount(); j++)
		{
			for(int i=0; i<mSheetTabScrollFrame.getChildCount(); i++)
			{
				child = mSheetTabScrollFrame.getChildAt(i);
				if(child.getId() == j)
				{
					sortPosition.add(sortLayer);
					width = child.getWidth();
					sortLayer += width-15;
					break;
				}
			}
		}
		
		for(int j=0; j<mSheetTabScrollFrame.getChildCount(); j++)
		{
			for(int i=0; i<mSheetTabScrollFrame.getChildCount(); i++)
			{
				child = mSheetTabScrollFrame.getChildAt(i);
				if(child.getId() == j)
				{
					// sortPosition is indexed by sheet index because the first pass added one
					// entry per id in ascending order.
					int margin = sortPosition.get(j);					
					LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);	    	
			    	params.setMargins(margin, 0, 0, 0);
			    	child.setLayoutParams(params);
					break;
				}
			}
		}
		
		// child is the last tab matched, the highest sheet index; a positive width there means
		// layout has run.
		if(child != null && child.getWidth() > 0)
			mSortComplete = true;
	}
	
	/**
	 * Runs sortSheet on the looper of the thread that built this object, so layout params change
	 * there and not on the polling thread.
	 */
	protected final Handler mHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			if(msg.what == EXCEL_SHEET_SORT_LAYER_EVENT)
				sortSheet();
		}
	};
	
	private class SheetTabThread extends Thread
	{
		public synchronized void run()
		{
			// Posts a re-sort every 50 ms until a sort sees measured widths. An interrupt ends
			// the loop.
			while(mSortComplete != true)
			{
				try {
					sleep(50);
				} catch (InterruptedException e) {
					return;
				}
				
				mHandler.sendEmptyMessage(EXCEL_SHEET_SORT_LAYER_EVENT);
			}
		}
	}
}
