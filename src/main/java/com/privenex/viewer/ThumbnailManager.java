/*
 * Manages a grid of page thumbnails for a viewer. A GridView backed by the inner adapter shows one
 * cell per page, and each cell without a bitmap queues a 1-based page request. Requests go through
 * mRequestStack and are sent one at a time to the viewer handler, gated by fRequested.
 * createThumbnail allocates the bitmap for a page, and updateThumbnailView refreshes the grid and
 * sends the next queued request. hideThumbnail cancels pending requests, and for documents above
 * 100 pages getView frees bitmaps far from the visible position.
 */
package com.privenex.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privenex.office.evengine.EV;
import com.privenex.viewer.api.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Stack;
import java.util.StringTokenizer;

public class ThumbnailManager {

	private FrameLayout 				mThumbnailFrame;
	private GridView					mThumbnailView;
	/**
	 * Handler bound to the constructing thread's looper; it acts only on GRIDVIEW_SCROLL_TO_PAGE,
	 * selecting and smooth-scrolling to the zero-based grid position carried in arg1.
	 */
	protected final Handler			    mHandler;
	private Handler 					mViewerHandler;
	private ThumbnailAdapter			mAdapter;
	
	protected static int THUMBNAIL_WIDTH = 500;
	protected static int THUMBNAIL_HEIGHT = 500;
	
	protected final int GRIDVIEW_SCROLL_TO_PAGE = 1; 
	
	/**
	 * Pending 1-based page numbers. requestThumbnail(int) inserts at the bottom, so grid requests
	 * are served oldest first, while reRequestThumbnail pushes on top so a retried page is sent
	 * next.
	 */
	private Stack<Integer> 			mRequestStack = new Stack<Integer>();
	/**
	 * True while one request has been sent and not yet answered; further sends are blocked until
	 * updateThumbnailView, reRequestThumbnail or hideThumbnail clears it.
	 */
	private boolean 					fRequested = false;
	
	/**
	 * 1-based page whose cell gets the selection overlay; the click handler also compares against
	 * it.
	 */
	private int 						mPreSetPage = 0;
	
	private String mFullFileName	= null;
	
	/**
	 * Page most recently popped and sent; createThumbnail resets it to 0, so hideThumbnail can
	 * undo the request flag of a page still in flight.
	 */
	private int mPopedPageNum = 0;
	
	 /**
     * 썸네일 리스트 생성
     * @param context
     */
    protected ThumbnailManager(Handler listener, FrameLayout currentView, Context context) {
				
    	// Scrolling runs through a queued message, so showThumbnail can post it after the adapter
    	// refresh instead of running it inline.
    	mHandler = new Handler() {

    		@Override
    		public void handleMessage(Message msg) 
    		{
    			if (msg.what == GRIDVIEW_SCROLL_TO_PAGE) 
    			{
    				int position = msg.arg1;
    				mThumbnailView.setSelection(position);
    				mThumbnailView.smoothScrollToPosition(position);    				
    			} 
    			
    			super.handleMessage(msg);
    		}
    		
    	};
    	
		mViewerHandler = listener;
		mThumbnailFrame = (FrameLayout)currentView.findViewById(R.id.viewer_thumbnail_frame);
		mThumbnailView = (GridView)currentView.findViewById(R.id.thumbnail_view);
		mAdapter = new ThumbnailAdapter(context);
		mThumbnailView.setAdapter(mAdapter);
	    }
	
	protected boolean getThumbNailEnabled()
	{
		// Only GONE counts as disabled; VISIBLE and INVISIBLE both report true.
		if(mThumbnailFrame.getVisibility() != View.GONE)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	protected void setCurrentFileName( String fullFileName)
	{
		// Switching to another name recycles every bitmap and empties the list, so the next
		// showThumbnail rebuilds it for the new document.
		if( mFullFileName != fullFileName )
		{
			mAdapter.clearThumbnail();
		}
		mFullFileName = fullFileName;		
	}
	
	protected void setPreSetPage(int pageNum)
	{
		mPreSetPage = pageNum;		
	}

	protected int getPreSetPage()
	{
		return mPreSetPage;		
	}
	
	/**
	 * 썸네일 활성화
	 */
	protected void showThumbnail(EV.CONFIG_INFO configInfo,boolean bClear){
		
		mThumbnailFrame.setVisibility(View.VISIBLE);
		
		// The item list is rebuilt only when it is empty or its size no longer matches the page
		// count, so reopening the panel for the same document keeps bitmaps already made.
		if( mAdapter.getCount() == 0 || mAdapter.getCount() != configInfo.nTotalPages)
		{
			mAdapter.initThumbnailList(configInfo.nTotalPages);
		}
		
	    mAdapter.notifyDataSetChanged();
	    
	    Message msg = new Message();
	    msg.what = GRIDVIEW_SCROLL_TO_PAGE;
	    
    	// nCurCenterPage is 1-based and grid positions are 0-based, so page 5 scrolls to position
    	// 4; 0 or less falls back to the first cell.
    	if( configInfo.nCurCenterPage > 0)
    		msg.arg1 = configInfo.nCurCenterPage - 1;
    	else
    		msg.arg1 = 0;
    	
    	mHandler.sendMessage(msg);

	}

	
	/**
	 * 썸네일 비활성화
	 */
	protected void hideThumbnail()
	{
		mThumbnailFrame.setVisibility(View.GONE);
		
		//모든 request 초기화 
		
		for(int i=0; i < mRequestStack.size(); i++ )
		{
			undoRequestStack(mRequestStack.get(i));
		}
		
		// The popped page is no longer in the stack, so its flag is cleared separately; 0 means no
		// request is in flight.
		if( mPopedPageNum > 0)
			undoRequestStack(mPopedPageNum);
		
		mRequestStack.clear();
		fRequested = false;
	}
	
	
	/**
	 * 페이지의 요청 상태 해제
	 * @param page
	 */
	protected void undoRequestStack(int page) 
	{
		mAdapter.undoRequest(page);		
	} 
	
	
	/**
	 * 썸네일 생성후 어댑터에 추가하기
	 * @param width
	 * @param height
	 * @param position
	 */
	protected Bitmap createThumbnail(int width, int height, int position) 
	{
		// position is 1-based; below 1 nothing is allocated and null is returned. Any earlier
		// bitmap for the page is recycled and replaced by a blank ARGB_8888 bitmap of the given
		// size.
		mAdapter.setThumbBitmap(position, width, height);
		Bitmap bitmap = mAdapter.getThumbBitmap(position);
		mPopedPageNum = 0;
		return bitmap;
	} 
	
	/**
	 * 썸네일에 작성한 bitmap 연결하기
	 */
	protected void updateThumbnailView()
	{
		// Refreshes and releases the next request only while the grid is visible; otherwise
		// fRequested stays set until hideThumbnail resets it.
		if( mThumbnailView.getVisibility() == View.VISIBLE)
		{
			mAdapter.notifyDataSetChanged();	
			fRequested = false;
			requestThumbnail(false);
		}
	} 

	protected void requestThumbnail(int page)
	{	
		// Inserted at index 0, the bottom of the stack: adding 5 then 6 gives [6, 5], and 5 is
		// popped and sent first.
		mRequestStack.add(0, page);
		requestThumbnail(false);
	}
	
	protected void reRequestThumbnail(int page)
	{	
		// Clears the in-flight gate so the retried page, pushed on top, is sent right away, but
		// with a one-second delay.
		fRequested = false;
		mRequestStack.push(page); //최근에 온 요청을 먼저 처리하자.
		requestThumbnail(true);
	}
	
	private void requestThumbnail(boolean bDelayed)
	{	
		// At most one request is outstanding at a time; calls return without sending until
		// fRequested is cleared.
		if(fRequested || mRequestStack.isEmpty())
			return;
		
		fRequested = true;
		
		mPopedPageNum = mRequestStack.pop();
		
		if( bDelayed )
		{
			// The page travels as arg1 of the viewer handler message; the delayed form waits 1000
			// ms.
			mViewerHandler.sendMessageDelayed(
											mViewerHandler.obtainMessage(268435460, mPopedPageNum, 0), 
											1000L);
		}
		else
		{
			mViewerHandler.sendMessage(mViewerHandler.obtainMessage(268435460, mPopedPageNum, 0));
		}
	}

	public void clearThumbnail()
	{
		if( mAdapter != null )
			mAdapter.clearThumbnail();
	}

	/**
	 * Holds one ThumbnailItem per page at index page-1. Methods called by the manager take 1-based
	 * pages, while getView uses the GridView's 0-based positions.
	 */
	protected class ThumbnailAdapter extends BaseAdapter {

		private Context 					mContext	= null;
		private ArrayList<ThumbnailItem> 	mThumnailList = new ArrayList<ThumbnailItem>();
		
		/**
		 * Distance in positions beyond which getView frees bitmaps; trimming runs only when the
		 * document has more than this many pages.
		 */
		private static final int BUFFERED_THUMBNAIL_INDEX_COUNT = 100;

		private  int mTotalPage = 0;
		
		
		protected ThumbnailAdapter(Context context) {
			mContext = context;
		}
		
		protected void undoRequest(int position)
		{
			// Expects a 1-based page inside the list; 0 or a page past the end throws
			// IndexOutOfBoundsException.
			ThumbnailAdapter.this.mThumnailList.get( position-1 ).requested = false;
		}
		
		protected void initThumbnailList( int size )
		{
			// Recycles the previous bitmaps, then adds size empty items; a size of 0 leaves the
			// list empty.
			clearThumbnail();
			
			for( int i=0; i<size;i++)
			{
				mThumnailList.add(new ThumbnailItem());
			}
			
			mTotalPage = size;
		}
		
		protected void addThumbailItem( int count )
		{
			for( int i=0; i<count;i++)
			{
				mThumnailList.add(new ThumbnailItem());
			}
		}

		protected void setThumbBitmap(int position,int width, int height)
		{
			if( position < 1 )
				return;
			
			if( mThumnailList.get(position-1).mThumbnail != null)
			{
				mThumnailList.get(position-1).mThumbnail.recycle();
				mThumnailList.get(position-1).mThumbnail = null;
			}
			
			mThumnailList.get(position-1).mThumbnail = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
			mThumnailList.get(position-1).mWidth = width;
			mThumnailList.get(position-1).mHeight = height;
		}
		
		protected Bitmap getThumbBitmap(int position)
		{
			if( position <= 0 )
				return null;

			return mThumnailList.get(position-1).mThumbnail;
		}
		
		protected void clearThumbnail()
		{
			// Every held bitmap is recycled before the list is emptied, so its pixel memory is
			// released without waiting for garbage collection.
			if( mThumnailList != null && mThumnailList.size() > 0 )
			{
				for(int i=0; i<mThumnailList.size();i++)
				{
					if( mThumnailList.get(i).mThumbnail != null)
					{
						mThumnailList.get(i).mThumbnail.recycle();
						mThumnailList.get(i).mThumbnail = null;
					}
				}
				
				mThumnailList.clear();
			}
		}
		
		public int getCount() {			
			if( mThumnailList == null )
			{
				return 0;
			}
			else
			{
				return mThumnailList.size();
			}
		}

		public Object getItem(int position) {
			return null;		
		}

		public long getItemId(int position) {
			return 0;
		}
		
		class ThumbnailItem
		{
			Bitmap 	mThumbnail = null;
			boolean requested = false; 
			int mWidth = 0;
			int	mHeight = 0;
		}
		 
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			//position 값은 0 부터 시작
			ThumbnailHolder holder = null;
			if (convertView == null) {
				convertView = LayoutInflater
						.from(mContext)
						.inflate(R.layout.item_viewer_thumbnail, null);
				
				holder = new ThumbnailHolder();
				
				holder.mFrame = new WeakReference<LinearLayout>((LinearLayout) convertView.findViewById(R.id.thumbnail_frame));
				holder.mThumbnail = new WeakReference<ImageView>((ImageView) convertView.findViewById(R.id.thumbnail_bitmap));
				holder.mPage = new WeakReference<TextView>((TextView) convertView.findViewById(R.id.thumbnail_pagenum));
				holder.mProgress = new WeakReference<ProgressBar>((ProgressBar) convertView.findViewById(R.id.thumbnail_loading_progress_bar));
				holder.mSelect = new WeakReference<ImageView>((ImageView) convertView.findViewById(R.id.thumbnail_select));
				
				convertView.setTag(holder);
				
			} else {
				holder = (ThumbnailHolder) convertView.getTag();
			}
			
			// The GridView reuses cell views, so a click listener from an earlier page is removed
			// before this cell is filled.
			holder.mFrame.get().setOnClickListener(null);
			
			if( holder.mFrame != null && holder.mThumbnail != null
					&& holder.mPage != null && holder.mProgress != null
					&& holder.mSelect != null
					)
			{
				ThumbnailItem item = mThumnailList.get(position);
				
				// A ready bitmap is shown and made clickable. Otherwise a progress bar is shown
				// and the page is requested once; the requested flag prevents a new request each
				// time the cell is rebound.
				if( item.mThumbnail != null)
				{
					holder.mThumbnail.get().setVisibility(View.VISIBLE);
					holder.mThumbnail.get().setImageBitmap(item.mThumbnail);
					holder.mProgress.get().setVisibility(View.GONE);
					setImageViewerOnTouchListener(holder.mFrame.get(), holder.mThumbnail.get(), mThumnailList.get(position).mThumbnail);
				}
			    else 
			    {
			    	holder.mThumbnail.get().setVisibility(View.GONE);
			    	holder.mProgress.get().setVisibility(View.VISIBLE);
					
			    	if( !item.requested )
			    	{
			    		// position is 0-based and the request is 1-based, so cell 0 asks for page
			    		// 1.
			    		ThumbnailManager.this.requestThumbnail(position+1);
						item.requested = true;
			    	}
				} 

				// Label has the form "3 / 10"; the click handler parses the page number back out
				// of this text.
				holder.mPage.get().setText(String.valueOf(position+1) + " / " +String.valueOf(mThumnailList.size()));

				// The selection overlay appears only on the preset page, only once its bitmap is
				// showing, and is sized to that bitmap.
				if( (position+1) == ThumbnailManager.this.mPreSetPage )
				{
					
					if( holder.mThumbnail.get().getVisibility() == View.VISIBLE )
					{
						holder.mSelect.get().setVisibility(View.VISIBLE);
						setSizeViewFromBitmap(holder.mFrame.get(), holder.mSelect.get(), item.mThumbnail);
					}
					else
					{
						holder.mSelect.get().setVisibility(View.GONE);
					}
				}
				else
				{
					holder.mSelect.get().setVisibility(View.GONE);
				}
			}
			
			// Example with 400 pages and position 250: minLimit is 150, so items 1 to 149 are
			// freed, and since 350 < 400, items 350 to 399 are freed too. Freed items lose their
			// requested flag, so they are requested again when scrolled back into view.
			if( position != 0
					&& (mTotalPage > BUFFERED_THUMBNAIL_INDEX_COUNT))
			{
				int minLimit = position - BUFFERED_THUMBNAIL_INDEX_COUNT;
				
				if (minLimit > 0) {
					for (int i = 1; i < minLimit; i++) {
						if( mThumnailList.get(i).mThumbnail != null )
						{
							mThumnailList.get(i).mThumbnail.recycle();
						}

						mThumnailList.get(i).mThumbnail = null;
						mThumnailList.get(i).requested = false;
					}
				}

				if (position + BUFFERED_THUMBNAIL_INDEX_COUNT < mTotalPage) {
					for (int i = position + BUFFERED_THUMBNAIL_INDEX_COUNT; i < mTotalPage; ++i) {
						if( mThumnailList.get(i).mThumbnail != null )
						{
							mThumnailList.get(i).mThumbnail.recycle();
						}

						mThumnailList.get(i).mThumbnail = null;
						mThumnailList.get(i).requested = false;
					}
				}
				
			}

			return convertView;
		}

		
		/**
		 * loadingview 의 크기를 imageview 의 bitmap 사이즈에 맞게 설정해준다.
		 * @param targetView = loading view 
		 * @param bitmap =  ImageView 에 set 된 bitmap
		 */
		private void setSizeViewFromBitmap(View frame, View targetView, Bitmap bitmap){
			
			FrameLayout frame_for_size = (FrameLayout) frame.findViewById(R.id.thumbnail_bitmap_frame);
			ViewGroup.LayoutParams frameLayoutParams = frame_for_size.getLayoutParams();
			final int DIMENSION_OF_FRAME_WIDTH = frameLayoutParams.width;
			
			ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
			
			// The longer bitmap side gets the frame's layout width, and the shorter side is scaled
			// by the same ratio. Example with frame width 200 and a 300x400 bitmap: height is 400,
			// and width is 300*200/400 = 150 with remainder 0, so it becomes 151.
			int h = bitmap.getHeight();
			int w = bitmap.getWidth();
			int quotient = 0;
			int numerator = 0;
			
			if( h > w ){
				quotient = (w*DIMENSION_OF_FRAME_WIDTH)/h; 
				numerator = (w*DIMENSION_OF_FRAME_WIDTH)%h;
				layoutParams.width = quotient + ((numerator >= 0 )?1:0);
				layoutParams.height = DIMENSION_OF_FRAME_WIDTH;
			}else {
				quotient = (h*DIMENSION_OF_FRAME_WIDTH)/w;  
				numerator = (h*DIMENSION_OF_FRAME_WIDTH)%w;
				layoutParams.width = DIMENSION_OF_FRAME_WIDTH;
				layoutParams.height = quotient + ((numerator >= 0 )?1:0);
			}
			
			targetView.setLayoutParams(layoutParams);
		}

		
		protected class ThumbnailHolder {
			WeakReference<ImageView> mSelect;
			WeakReference<LinearLayout> mFrame;
			WeakReference<TextView> mPage;
			WeakReference<ImageView> mThumbnail;
			WeakReference<ProgressBar> mProgress;
		}		
		
		private void setImageViewerOnTouchListener(final LinearLayout frame, ImageView imageview, Bitmap bitmap)
		{
	        final View.OnClickListener godetailOnClicklis = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Reads the page from the cell's label rather than a captured position, so it
					// matches whatever page the reused cell currently shows.
					int page = getCurrentPage((String)((TextView)frame.findViewById(R.id.thumbnail_pagenum)).getText());
					
			        Message msg = new Message();
			        msg.what = 268435462;
			        // Clicking the page that is already preset sends 0 in arg1 instead of its
			        // number.
			        if( page == mPreSetPage)
			        	msg.arg1 = 0;
			        else
			        	msg.arg1 = page;
			        
			        mViewerHandler.sendMessage(msg);
				}
				
				protected int getCurrentPage(String str){
					// Splitting "3 / 10" on spaces and slashes yields "3" first; an empty label
					// leaves null, and parseInt then throws NumberFormatException.
					StringTokenizer tokens = new StringTokenizer(str, " /");
					String page = (tokens.hasMoreTokens()) ? tokens.nextToken() : null;
					return Integer.parseInt(page);
				}
			};
			
			// The touch view is sized like the bitmap, so its clickable area follows the
			// thumbnail's shape.
			View touchView = frame.findViewById(R.id.thumbnail_touch);
			setSizeViewFromBitmap(frame, touchView, bitmap);
			touchView.setOnClickListener(godetailOnClicklis);
		}

	}
}
