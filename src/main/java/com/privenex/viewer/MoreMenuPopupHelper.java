/*
 * Builds and shows an anchored PopupWindow listing menu strings, either as plain text rows or,
 * when setSearchOption(true) was called first, as rows with a switch each. The first showMenu call
 * fills mItems, creates the shared MenuListAdapter, sizes the window and computes offsets; each
 * later call only re-shows that same window at the stored offsets, so the list passed then is read
 * only for its null/empty check. A row tap closes the window and reports position and text to the
 * OnMoreMenuListener, and every dismissal also reaches its onDismiss. Switch toggles go to the
 * OnSearchOptionMenuListener instead.
 */
package com.privenex.viewer;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.privenex.viewer.api.R;

import java.util.ArrayList;
import java.util.List;

public class MoreMenuPopupHelper {
	
	/**
	 * Built once on the first showMenu and handed the outer mItems list, so adapter positions
	 * match mItems indices.
	 */
	private MenuListAdapter mAdapter = null;
	private ArrayList<MenuItem> mItems = new ArrayList<MoreMenuPopupHelper.MenuItem>();
	private PopupWindow mPopupWindow;
	/**
	 * Kept between calls so a re-show reuses the placement computed when the window was built;
	 * -mOffsetX is what is passed to showAsDropDown.
	 */
	private int mOffsetX = 0;
	private int mOffsetY = 0;
	private boolean mIsSearchOption = false;
	
	private OnMoreMenuListener mOnMoreMenuListener = null;
	private OnSearchOptionMenuListener mOnSearchOptionListener = null;
	
	/**
	 * Closes the popup before notifying the listener, so a row tap both dismisses and reports the
	 * item.
	 */
	private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if(mPopupWindow != null) {
				mPopupWindow.dismiss();
			}
			
			String strText = "";
			// A negative position indexes nothing and leaves strText empty.
			if(0 <= position) {
				strText = mItems.get(position).mStrText;
			}
			
			if(mOnMoreMenuListener != null) {
				mOnMoreMenuListener.onMenuItemClick(view, position, strText);
			}
		}
	};
	
	/**
	 * Uses the display density and rounds: at density 2.0, 160 dip gives 320 px.
	 */
	public int dipToPixel(Context context,float dip){
		int pixel = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dip,context.getResources().getDisplayMetrics()));
		return pixel;
	}
	
	public void setMenuItemClickListener(OnMoreMenuListener listener) {
		mOnMoreMenuListener = listener;
	}
	
	public void setSearchOptionTouchListener(OnSearchOptionMenuListener listener) {
		mOnSearchOptionListener = listener;
	}
	
	/**
	 * A null or empty list returns without showing anything, even if a window already exists.
	 */
	public void showMenu(Context context, View targetView, List<String> menuItemName){
		if(menuItemName == null || menuItemName.size() == 0) {
			return;
		}
		
		if(mPopupWindow != null) {
			mPopupWindow.showAsDropDown(targetView, -mOffsetX, mOffsetY);
		} else {
			for(int i=0; i < menuItemName.size(); i++) {
				// Ids start at 1, so the row at position 0 has item id 1; the icon id is always 0
				// here.
				MenuItem item = new MenuItem(i + 1, 0, menuItemName.get(i));
				mItems.add(item);
			}
			
			if(mAdapter == null) {
				mAdapter = new MenuListAdapter(context, mItems);
				
			}
			
			View view = LayoutInflater.from(context).inflate(R.layout.layout_viewer_more_menu_popup_window, null);
			ListView listView = (ListView)view.findViewById(R.id.home_menu_listview);
			listView.setAdapter(mAdapter);
			listView.setOnItemClickListener(mItemClickListener);
			
			// Switch rows get no divider and a transparent selector, so taps show no row
			// highlight.
			if(mIsSearchOption) {
				listView.setDivider(null);
				listView.setDividerHeight(0);
				listView.setSelector(android.R.color.transparent);
			}
			
			int wSize = 0, hSize = 0;
			if(mIsSearchOption) {
				wSize = (int)context.getResources().getDimension(R.dimen.search_option_menu_popup_width);
				hSize = (int)context.getResources().getDimension(R.dimen.search_option_menu_popup_height);
				
				int[] location = new int[2];
				targetView.getLocationOnScreen(location);
				
				DisplayMetrics metrics = new DisplayMetrics();     
				WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
				wm.getDefaultDisplay().getMetrics(metrics);
				
				// Once negated by showAsDropDown, this puts the popup's right edge on the screen's
				// right edge: width 300, screen 1080, anchor x 900 gives 300 - 180 = 120, so the
				// window starts at 900 - 120 = 780 and ends at 1080.
				mOffsetX = wSize - (metrics.widthPixels - location[0]);
				
				View parentView = (View)targetView.getParent();
				int[] parentViewLocation = new int[2];
				parentView.getLocationOnScreen(parentViewLocation);
				
				// The gap between the anchor's bottom and its parent's bottom, so the popup top
				// lines up with the parent's bottom: parent height 150, anchor bottom 100 below
				// the parent top gives 50.
				mOffsetY = parentView.getHeight() - ((location[1] + targetView.getHeight()) - parentViewLocation[1]);
			} else {
				wSize = dipToPixel(context, 160);
				// 46 dp per row plus 10 dp: three items give 148 dp.
				hSize = dipToPixel(context, 46) * mItems.size();
				hSize += dipToPixel(context, 10);
				
				Rect rect = new Rect();
				targetView.getGlobalVisibleRect(rect);
				
				// Centres the popup over the anchor's visible width: popup 320 px, anchor 120 px
				// gives 100, shown at x -100.
				mOffsetX = (wSize - rect.width()) / 2;
				mOffsetY = 0;
			}
			mPopupWindow = new PopupWindow(view, wSize, hSize);
			
			mPopupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.popover_bg));
			mPopupWindow.setFocusable(true);
			mPopupWindow.setTouchable(true);
			mPopupWindow.setOutsideTouchable(true);
			// Lets the computed offsets place the window past the screen edges instead of being
			// pushed back inside.
			mPopupWindow.setClippingEnabled(false);
			
			mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					if(null != mOnMoreMenuListener) {
						mOnMoreMenuListener.onDismiss();
					}
				}
			});
			
			mPopupWindow.showAsDropDown(targetView, -mOffsetX, mOffsetY);
		}
	}

	/**
	 * Reads the outer helper's mIsSearchOption and mOnSearchOptionListener on every getView call.
	 */
	public class MenuListAdapter extends BaseAdapter {
		
		private Context mContext = null;
		private ArrayList<MenuItem> mItems = null;
		
		public MenuListAdapter(Context context, ArrayList<MenuItem> items) {
			mContext = context;
			mItems = items;
		}
		
		@Override
		public int getCount() {
			if(mItems != null) {
				return mItems.size();
			} else {
				return 0;
			}
		}

		@Override
		public Object getItem(int position) {
			if(mItems != null) {
				return mItems.get(position);
			} else {
				return null;
			}
		}

		@Override
		public long getItemId(int position) {
			if(mItems != null) {
				return mItems.get(position).mMenuId;
			} else {
				return 0;
			}
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A recycled row keeps the layout it was inflated with; only fresh rows pick their
			// layout from mIsSearchOption.
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(mContext);
				
				if(mIsSearchOption) {
					convertView = inflater.inflate(R.layout.layout_viewer_search_opition_list_item, null);
				} else {
					convertView = inflater.inflate(R.layout.layout_viewer_more_menu_list_item, null);
				}
			}
			
			final MenuItem item = mItems.get(position);
			
			if(mIsSearchOption) {
				SwitchCompat switchCompat = (SwitchCompat) convertView.findViewById(R.id.search_option_list_item_switch);
				switchCompat.setText(item.mStrText);
				
				// The listener is replaced on every bind, so a recycled switch reports the
				// position it now shows.
				switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						mOnSearchOptionListener.onMenuItemCheckedChanged(buttonView, position, isChecked);
					}
				});
				
			} else {
				TextView textView = (TextView)convertView.findViewById(R.id.more_menu_list_item_text);
				textView.setText(item.mStrText);
			}
			
			return convertView;
		}
	}
	
	public class MenuItem {
		public int mMenuId;
		public int mIconId;
		public String mStrText;
		
		public MenuItem(int menuId, int iconId, String strText) {
			mMenuId = menuId;
			mIconId = iconId;
			mStrText = strText;
		}
	}
	
	public interface OnMoreMenuListener {
		public void onMenuItemClick(View view, int position, String strText);
		public void onDismiss();
	}
	
	public interface OnSearchOptionMenuListener {
		public void onMenuItemCheckedChanged(View view, int position, boolean isCheck);
	}
	
	/**
	 * Read when showMenu first builds the window and on each getView call.
	 */
	public void setSearchOption(boolean bUseSearchOption) {
		mIsSearchOption = bUseSearchOption;
	}
}
