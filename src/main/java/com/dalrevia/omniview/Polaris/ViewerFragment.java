/*
 * Embeds a document viewer in a fragment. It shows the viewer's pages, a bottom page-navigation
 * bar taken from the host activity's layout, and two rotated watermark labels sized to the screen.
 * onCreateView builds the option bundle, registers one listener object and creates mPolarisViewer.
 * onViewCreated then opens the file named in the arguments, either from an in-memory byte array or
 * by path. The viewer reports back through that listener: page moves update mCurrentPage and
 * mTotalPage, and other callbacks raise dialogs for passwords, licence results, open confirmations
 * and saving, or hand off to the public helper methods. Those helpers share mFilePath and
 * mIsClose. They do nothing, or fail, until onCreateView has created the viewer.
 */
package com.dalrevia.omniview.Polaris;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.privenex.office.sdkapi.InterfaceManager;
import com.privenex.viewer.api.PolarisViewer;
import com.privenex.viewer.api.PolarisViewerListener;
import com.dalrevia.omniview.COmniView;
import com.dalrevia.omniview.CWaterMarkInform;
import com.dalrevia.omniview.R;
import com.dalrevia.omniview.TextViewOutline;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class ViewerFragment extends Fragment {
	private final boolean useSecureFile = false;
	private final String TAG = ViewerFragment.class.toString();

	private static final String ARG_POLARIS_VIEWER_UI = "polaris_ui";
	private static final String ARG_POLARIS_VIEWER_UI_DRAWING = "polaris_ui_drawing";
	private static final String ARG_POLARIS_VIEWER_UI_DRAWING_TOOLS = "polaris_ui_drawing_tools";
	private static final String ARG_POLARIS_VIEWER_UI_NAVI_BAR = "polaris_ui_navi_bar";

	private final String mCurrentDoc = "";
	private PolarisViewer mPolarisViewer = null;
	private AlertDialog.Builder mDialogBuilder = null;
	/**
	 * Set by openFile. It holds the absolute path in the path-open case and only the bare file
	 * name in the memory-open case. Extensions are taken from the last dot, so ".pdf" checks, save
	 * names and export names all depend on the form stored here.
	 */
	private String mFilePath = null;
	/**
	 * One-based page counters supplied only by onPageMove. Both stay 0 until the first callback,
	 * so before then the previous and next buttons, testMovePage and testThumbnail all return
	 * without moving.
	 */
	private int mCurrentPage;
	private int mTotalPage;
	/**
	 * When true, the document is closed as soon as a save or memory write-back finishes.
	 * onBackPressed and the close-button save path set it, and openFile clears it for each newly
	 * opened document.
	 */
	private boolean mIsClose = false;
	private SharedPreferences.Editor mEditor;
	private final boolean mFreezePanes = false;
	private PolarisViewerListener mPolarisViewerListener;

	private ImageButton showhideBottomNaviButton = null;
	private TextView pageLabel = null;
	private LinearLayout bottomNavi = null;
	private ImageButton previousPageBotton = null;
	private ImageButton nextPageBotton = null;
	/**
	 * Tracks whether the bottom bar is slid off screen, so the show/hide button alternates between
	 * the two animations.
	 */
	private boolean hide_bottom_navi = false;

	public static ViewerFragment newInstance(){
		return new ViewerFragment();
	}
	/**
	 * Reads the system display metrics rather than this fragment's window, so the result is the
	 * whole display size in pixels whatever the layout.
	 */
	public static int getScreenWidth() {
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}
	public static int getScreenHeight() {
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}

	public ViewerFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The listener must exist before PolarisViewer.create below, because it is passed into the
		// viewer at construction.
		setPolarisViewerListener();

		isOfficialVersion = COmniView.DSRenderInfo.isPolarisOfficialVersion;

		getArguments();
		// The viewer reads its option bundle once, at creation. A licence key is supplied only
		// when the render info marks an official build, and an empty key is passed otherwise.
		Bundle viewerOption = new Bundle();
		if (isOfficialVersion){
			viewerOption.putString("licenseKey", Polaris_License_Key);}
		else{
			viewerOption.putString("licenseKey", "");
		}
		viewerOption.putBoolean(ARG_POLARIS_VIEWER_UI, true);
		viewerOption.putBoolean(ARG_POLARIS_VIEWER_UI_DRAWING, true);
		viewerOption.putInt(ARG_POLARIS_VIEWER_UI_NAVI_BAR, 1);
		// Besides adding the drawing-tool defaults to the bundle, this also assigns mSharedPref,
		// which onDrawingToolsChanged later writes into. It therefore has to run before any
		// drawing callback can arrive.
		initDrawingTools(ARG_POLARIS_VIEWER_UI_DRAWING_TOOLS, viewerOption);

		waterMarkInform.SetText("");
		mPolarisViewer = PolarisViewer.create(getActivity(), mPolarisViewerListener, viewerOption);
		View v = mPolarisViewer.getView();
		FrameLayout rootView = (FrameLayout) v;
		// The navigation bar, label and buttons are looked up in the activity's layout, not in the
		// viewer's view. The host activity must contain these ids, or the listener setup below
		// throws a NullPointerException.
		bottomNavi = (LinearLayout)getActivity().findViewById(R.id.bottom_navi);
		getActivity().findViewById(R.id.bottom_navi).setVisibility(View.VISIBLE);
		showhideBottomNaviButton = (ImageButton) getActivity().findViewById(R.id.showHideButton);
		pageLabel = (TextView)getActivity().findViewById(R.id.page_label);
		previousPageBotton = (ImageButton)getActivity().findViewById(R.id.previous_page_botton);
		nextPageBotton = (ImageButton)getActivity().findViewById(R.id.next_page_botton);

		showhideBottomNaviButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Hiding translates both the bar and the toggle button down by the bar's current
				// height, so the button stays visible at the bar's old top edge. Showing resets
				// both translations to 0 and swaps the icon back.
				if(hide_bottom_navi){
					showhideBottomNaviButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_action_expand));
					bottomNavi.animate().translationY(0);
					showhideBottomNaviButton.animate().translationY(0);
					hide_bottom_navi = false;
				}else{
					showhideBottomNaviButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_action_collapse));
					bottomNavi.animate().translationY(bottomNavi.getHeight());
					showhideBottomNaviButton.animate().translationY(bottomNavi.getHeight());
					hide_bottom_navi = true;
				}
			}
		});
		previousPageBotton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(mPolarisViewer != null) {
					// Stops at the first page. With mCurrentPage 1 nothing is requested, and the
					// label only changes once the viewer reports the move through onPageMove.
					if(mCurrentPage > 1) {
						mPolarisViewer.movePage(mCurrentPage -1 );
					}
				}
			}
		});
		nextPageBotton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(mPolarisViewer != null) {
					// Stops at the last page. With 10 of 10 pages, a tap does nothing.
					if(mCurrentPage < mTotalPage) {
						mPolarisViewer.movePage(mCurrentPage+1);
					}
				}
			}
		});

		// Replaces the instance given empty text above with the shared render-info watermark.
		// Everything measured below comes from that shared object.
		waterMarkInform = COmniView.DSRenderInfo.waterMarkInform;

		int maxWidth = 0;
		int maxHeight = 0;
		// The watermark may fill at most the full screen width and half the screen height less 48
		// px. On a 1080×2340 display that gives maxWidth 1080 and maxHeight 1170 − 48 = 1122.
		maxWidth = getScreenWidth();
		maxHeight = getScreenHeight() / 2;
		int margin = 48;
		maxHeight -= margin;

		String tmpText = waterMarkInform.getText();
		// Three line-break spellings are folded into "\n": CRLF, a literal backslash-n and the %N%
		// token. For example "Dept%N%Name" becomes two lines, and each line is measured separately
		// below.
		tmpText = tmpText.replace("\r\n", "\n");
		tmpText = tmpText.replace("\\n", "\n");
		tmpText = tmpText.replace("%N%", "\n");
		String[] arrText = tmpText.split("\n");

		int textWidth = 0;
		int textHeight = 0;
		int fontSize = waterMarkInform.getM_fontSize();
		for (String words : arrText) {
			// textWidth becomes the widest line's pixel width. textHeight sums one line height per
			// line, where a line height is the font's descent minus ascent scaled by 5/3. A 30 px
			// font-metric height therefore counts as 50 px per line, so two lines give textHeight
			// 100.
			Paint paint = new Paint();
			paint.setTextSize(waterMarkInform.getM_fontSize());
			Rect rect = new Rect();
			paint.getTextBounds(words, 0, words.length(), rect);
			Paint.FontMetrics fontMetrics = paint.getFontMetrics();
			if (rect.width() > textWidth) {
				textWidth = rect.width();
			}
			textHeight += Math.round((fontMetrics.descent - fontMetrics.ascent) * 1.6666666666666665);
		}

		// Computes the bounding box of the text rotated by the watermark angle, enlarged 3.5
		// times. At 0° it is 3.5·textWidth by 3.5·textHeight; at 90° the two are swapped; at 45°
		// each side is about 2.47·(textWidth + textHeight).
		int areaWidth = Math.abs((int) Math.round(textWidth * Math.cos(Math.toRadians(waterMarkInform.getM_angle())) * 3.5))
				+ Math.abs((int) Math.round(textHeight * Math.sin(Math.toRadians(waterMarkInform.getM_angle())) * 3.5));
		int areaHeight = Math.abs((int) Math.round(textWidth * Math.sin(Math.toRadians(waterMarkInform.getM_angle())) * 3.5))
				+ Math.abs((int) Math.round(textHeight * Math.cos(Math.toRadians(waterMarkInform.getM_angle())) * 3.5));

		// 영역 초과면 축소
		while (areaWidth > maxWidth * 0.95 || areaHeight > maxHeight * 0.95) {
			// Steps the font down by 1 px and re-measures until the box fits within 95% of both
			// limits. With the limits above, that means areaWidth ≤ 1026 and areaHeight ≤ 1065.9.
			fontSize -= 1;

			textWidth = 0;
			textHeight = 0;
			for (String words : arrText) {
				Paint paint = new Paint();
				paint.setTextSize(fontSize);
				Rect rect = new Rect();
				paint.getTextBounds(words, 0, words.length(), rect);
				Paint.FontMetrics fontMetrics = paint.getFontMetrics();
				if (rect.width() > textWidth) {
					textWidth = rect.width();
				}
				textHeight += Math.round((fontMetrics.descent - fontMetrics.ascent) * 1.6666666666666665);
			}

			areaWidth = Math.abs((int) Math.round(textWidth * Math.cos(Math.toRadians(waterMarkInform.getM_angle())) * 3.5))
					+ Math.abs((int) Math.round(textHeight * Math.sin(Math.toRadians(waterMarkInform.getM_angle())) * 3.5));
			areaHeight = Math.abs((int) Math.round(textWidth * Math.sin(Math.toRadians(waterMarkInform.getM_angle())) * 3.5))
					+ Math.abs((int) Math.round(textHeight * Math.cos(Math.toRadians(waterMarkInform.getM_angle())) * 3.5));
		}

		// 부족하면 확대 - 85% 미만인 동안 1씩 확대
		while (areaWidth < maxWidth * 0.85 && areaHeight < maxHeight * 0.85) {
			// Steps the font up by 1 px while the box is under 85% of both limits, that is
			// areaWidth < 918 and areaHeight < 953.7 in the example, and stops as soon as either
			// dimension reaches its 85% mark. Growing runs after shrinking, so its final step
			// decides the size.
			fontSize += 1;

			textWidth = 0;
			textHeight = 0;
			for (String words : arrText) {
				Paint paint = new Paint();
				paint.setTextSize(fontSize);
				Rect rect = new Rect();
				paint.getTextBounds(words, 0, words.length(), rect);
				Paint.FontMetrics fontMetrics = paint.getFontMetrics();
				if (rect.width() > textWidth) {
					textWidth = rect.width();
				}
				textHeight += Math.round((fontMetrics.descent - fontMetrics.ascent) * 1.6666666666666665);
			}

			areaWidth = Math.abs((int) Math.round(textWidth * Math.cos(Math.toRadians(waterMarkInform.getM_angle())) * 3.5))
					+ Math.abs((int) Math.round(textHeight * Math.sin(Math.toRadians(waterMarkInform.getM_angle())) * 3.5));
			areaHeight = Math.abs((int) Math.round(textWidth * Math.sin(Math.toRadians(waterMarkInform.getM_angle())) * 3.5))
					+ Math.abs((int) Math.round(textHeight * Math.cos(Math.toRadians(waterMarkInform.getM_angle())) * 3.5));

		}

		waterMark1 = (TextViewOutline) getActivity().findViewById(R.id.waterMark1);
		waterMark1.setText(tmpText);
		// The size was found by measuring with Paint in pixels, so it is applied in pixel units to
		// avoid scaling by screen density.
		waterMark1.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

		// 기울어진 각도만큼 회전
		float rotation = (float) waterMarkInform.getM_angle();
		// setRotation takes degrees clockwise, which is the same unit as the angle used in the
		// sine and cosine terms above.
		waterMark1.setRotation(rotation);

		// 폰트명에 @E 포함 시 테두리색, 안쪽 투명
		int FrontColor = Color.argb((int) waterMarkInform.getAlpha(), waterMarkInform.getColorR(), waterMarkInform.getColorG(), waterMarkInform.getColorB());
		// A font name containing "@E" selects outlined text: the fill is made transparent and only
		// a 2 px stroke is drawn in the watermark colour. Otherwise the text is filled with that
		// colour.
		if (waterMarkInform.getM_fontName().contains("@E")) {
			waterMark1.setTextColor(getResources().getColor(android.R.color.transparent));
			waterMark1.setStroke(2, FrontColor, Paint.Join.MITER, 0);
		} else {
			waterMark1.setTextColor(FrontColor);
		}

		// The second label gets the same text, size, rotation and colouring, so the two marks
		// always match.
		waterMark2 = (TextViewOutline) getActivity().findViewById(R.id.waterMark2);
		waterMark2.setText(tmpText);
		waterMark2.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
		waterMark2.setRotation(rotation);
		if (waterMarkInform.getM_fontName().contains("@E")) {
			waterMark2.setTextColor(getResources().getColor(android.R.color.transparent));
			waterMark2.setStroke(2, FrontColor, Paint.Join.MITER, 0);
		} else {
			waterMark2.setTextColor(FrontColor);
		}

		// The viewer's own view becomes the fragment's root view. The navigation bar and
		// watermarks live in the activity layout around it.
		return rootView;

	}

	/**
	 * Formats the label as "current / total", for example "3 / 12". It is driven only by
	 * onPageMove.
	 */
	private void ShowPageLabel(){
		String str = mCurrentPage + " / " + mTotalPage;
		pageLabel.setText(str);
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);
		// Without arguments no document is opened. The viewer stays empty and every helper that
		// needs mFilePath returns early or is never reached.
		final Bundle b = getArguments();
		if (b == null) {
			return;
		}

		boolean memoryOpen = b.getBoolean("memoryOpen");
		File f;
// 메모리에 올리기
		f = new File(b.getString("documentFilePath"));

		// The whole file is read into one array sized by its length cast to int, whether or not
		// memoryOpen is set. A read error is only logged, which leaves bArray null or partly
		// filled.
		byte[] bArray = null;
		RandomAccessFile raf = null;
		try {
			raf = new RandomAccessFile(f.getAbsoluteFile(), "r");
			int length = (int)raf.length();
			bArray = new byte[length];
			raf.read(bArray);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(raf != null){
				try {
					raf.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// A missing file is detected after the read attempt. In that case nothing is opened and no
		// dialog is shown.
		if (!f.exists()) {
			return;
		}
		// The memory path passes only the file name with the bytes. That name is what later save
		// and export code prefixes with the external storage directory.
		if (memoryOpen == true) {
			openFile(f.getName(), bArray);
		} else {
			openFile(f.getAbsolutePath(), null);
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The close listener is held only when the host activity implements the interface.
		// Otherwise onCloseDocument destroys the viewer without notifying anyone.
		if (getActivity()instanceof OnViewerCloseListener) {
			mViewerCloseListener = (OnViewerCloseListener) getActivity();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * Constants
	 */
	private interface FIXED_ITEM_INDEX {
		/**
		 * Positions in the list the viewer sends with an auto-filter request: 0 is the select-all
		 * entry and 1 and 2 are the ascending and descending sort entries. Inside the adapter, the
		 * sort entries have already been removed, so index 1 there means the first value row.
		 */
		int ALL = 0;
		int ASC = 1;
		int DESC = 2;
	}

	/**
	 * A check list for the auto-filter dialog. Row 0 is the select-all row and the rest are filter
	 * values. It edits the Boolean list passed in directly, so the dialog's OK button reads the
	 * user's choices back through getCheckedItems.
	 */
	private class AutoFilterAdapter extends BaseAdapter {

		private final List<String> mItems;
		private final List<Boolean> mSelectedItems;

		public AutoFilterAdapter(List<String> items, List<Boolean> checkedItems) {
			this.mItems = items;
			this.mSelectedItems = checkedItems;
		}

		@Override
		public int getCount() {
			return mItems.size();
		}

		@Override
		public Object getItem(int position) {
			return mItems.get(position);
		}

		public List<String> getCheckedItems() {

			// Returns the labels of checked value rows, leaving out row 0. For [All, A, B] with
			// [false, true, false] the result is [A]. It returns null when either list is null or
			// their sizes differ.
			if (mItems != null && mSelectedItems != null &&
					mItems.size() == mSelectedItems.size()) {

				ArrayList<String> checkedItems = new ArrayList<>();

				for (int i = 0; i < mSelectedItems.size(); i++) {
					if (i != FIXED_ITEM_INDEX.ALL && mSelectedItems.get(i)) {
						checkedItems.add(mItems.get(i));
					}
				}

				return checkedItems;
			}

			return null;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			// Reuses the recycled row view when one is offered, so rows must be fully rebound
			// below: text, check state and click listener.
			if (convertView == null) {
				convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sheetfilter, parent, false);
			}

			final CheckedTextView checkedTextView = (CheckedTextView) convertView.findViewById(R.id.sample_viewer_sheetfilter_list);
			checkedTextView.setText(mItems.get(position));
			checkedTextView.setChecked(mSelectedItems.get(position));
			checkedTextView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Flips the tapped row's check state before recomputing the select-all row, so
					// the check below already sees the new value.
					boolean isChecked = mSelectedItems.get(position);
					mSelectedItems.set(position, !isChecked);

					// After a value row changes, row 0 becomes checked only if every value row
					// from index 1 on is checked. Unchecking B in [All, A, B] therefore also
					// unchecks All.
					if (position != FIXED_ITEM_INDEX.ALL) {
						boolean isAllScrollSelection = true;
						for (int i = FIXED_ITEM_INDEX.ASC; i < mSelectedItems.size(); i++) {
							boolean isSelection = mSelectedItems.get(i);
							if (!isSelection) {
								isAllScrollSelection = false;
								break;
							}
						}

						mSelectedItems.set(FIXED_ITEM_INDEX.ALL, isAllScrollSelection);
					} else {
						// Tapping the select-all row sets every row, itself included, to the
						// opposite of its previous state. Unchecked becomes all checked, and
						// checked becomes all cleared.
						if (!isChecked) {
							for (int i = 0; i < mItems.size(); i++) {
								mSelectedItems.set(i, true);
							}
						} else {
							for (int i = 0; i < mItems.size(); i++) {
								mSelectedItems.set(i, false);
							}
						}
					}

					// Redraws the visible rows so that row 0 and the value rows show the updated
					// states.
					notifyDataSetChanged();
				}
			});

			return convertView;
		}

		@Override
		public long getItemId(int position) {
			// Positions double as ids, because rows are identified only by index.
			return position;
		}
	}

	/**
	 * Kept so that the sort and clear buttons inside the custom layout, which are not dialog
	 * buttons, can dismiss the dialog themselves.
	 */
	private AlertDialog mFilterDialog = null;

	private OnViewerCloseListener mViewerCloseListener;
	public interface OnViewerCloseListener {
		 void onViewerClose();
	};

	public boolean isOfficialVersion = false;
	/**
	 * Passed to the viewer only when isOfficialVersion is true, which onCreateView reads from the
	 * shared render info.
	 */
	public String Polaris_License_Key = "YOUR_POLARIS_LICENSE_KEY";
	private TextViewOutline waterMark1, waterMark2;
	/**
	 * Replaced in onCreateView by the shared render-info instance and again in WaterMark by a
	 * fresh one. It is read only in onCreateView.
	 */
	CWaterMarkInform waterMarkInform = new CWaterMarkInform();

	/**
	 * Creates the single callback object that connects the viewer to this fragment. Dialog
	 * callbacks build a new builder each time into the shared mDialogBuilder field, so only the
	 * most recent builder is kept.
	 */
	private void setPolarisViewerListener() {
		mPolarisViewerListener = new PolarisViewerListener() {
			@Override
			public void onTotalLoadComplete() {

			}

			@Override
			public void onLoadComplete() {
				// Turns on continuous page mode only for files whose extension after the last dot
				// is ".pdf", compared without case. For example "a.PDF" qualifies, while "a.docx"
				// gets one-page mode.
				String type = mFilePath.substring(mFilePath.lastIndexOf("."));
				mPolarisViewer.setContinuousPageMode(type.equalsIgnoreCase(".pdf"));
			}

			@Override
			public void onLoadFail(int errorId) {
				// A non-cancelable notice. Its only button calls preExit, which closes the
				// document, and that leads to onCloseDocument.
				mDialogBuilder = new AlertDialog.Builder(getActivity());
				mDialogBuilder.setTitle(R.string.notification);
				mDialogBuilder.setMessage(R.string.error_open_fail_normal);
				mDialogBuilder.setCancelable(false);
				mDialogBuilder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						preExit();
					}
				});
				mDialogBuilder.show();
			}

			@Override
			public void onLicenseCheckFail(int rcode, int subrcode) {
				mDialogBuilder = new AlertDialog.Builder(getActivity());
				mDialogBuilder.setTitle(R.string.notification);
				String strMessage = null;
				int messageId = -1;
				// Maps the licence result to a message: 0 and 3 share the invalid text, and 1, 4,
				// 5 and 6 each have their own string resource.
				switch (rcode) {
					case 0:
					case 3:
						messageId = R.string.license_invalid;
						break;
					case 1:
						messageId = R.string.license_expired;
						break;
					case 4:
						messageId = R.string.license_error;
						break;
					case 5:
						messageId = R.string.license_fail;
						break;
					case 6:
						messageId = R.string.license_network_error;
						break;
					default:
						break;
				}

				strMessage = getResources().getString(messageId);
				// A nonzero sub-code is appended in brackets, so sub-code 12 gives "<message>
				// (12)".
				if (subrcode != 0) {
					strMessage += " (" + subrcode + ")";
				}
				mDialogBuilder.setMessage(strMessage);
				mDialogBuilder.setCancelable(false);
				mDialogBuilder.setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						preExit();
					}
				});
				mDialogBuilder.show();
			}

			@Override
			public void onTerminate() {
				// Reported when the viewer terminates. The user sees the memory open-failure
				// message and closes through preExit.
				mDialogBuilder = new AlertDialog.Builder(getActivity());
				mDialogBuilder.setTitle(R.string.notification);
				mDialogBuilder.setMessage(R.string.error_open_fail_memory);
				mDialogBuilder.setCancelable(false);
				mDialogBuilder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						preExit();
					}
				});
				mDialogBuilder.show();
			}

			@Override
			public void onCloseDocument() {
				// The viewer is destroyed before the activity is told. Anything the activity does
				// in onViewerClose runs with the viewer already released.
				mPolarisViewer.destroy();
				if (mViewerCloseListener != null){
					mViewerCloseListener.onViewerClose();
				}
			}

			@Override
			public void onMoreMenuSelected(int item) {
				// Menu indexes follow the order of the labels built in initMoreMenus: 0 slide
				// note, 1 and 2 freeze and unfreeze, 3 and 4 search for "do", 5 and 6 page mode.
				switch (item) {
					case 0:
						testSlideNote();
						break;
					case 1:
						testSheetFreezePanes(true);
						break;
					case 2:
						testSheetFreezePanes(false);
						break;
					case 3:
						testSearchStart("do", false, false);
						break;
					case 4:
						testSearchStart("do", false, false);
						break;
					case 5:
						if (mPolarisViewer != null)
							mPolarisViewer.setContinuousPageMode(true);
						break;
					case 6:
						if (mPolarisViewer != null)
							mPolarisViewer.setContinuousPageMode(false);
						break;
				}
			}

			@Override
			public void onNeedPassword(final int type) {
				// Type 1 asks for the read password, and cancelling closes the document. Any other
				// type asks for the write password and adds a read-only choice that calls
				// enterPassword with a null password. In every case the typed text goes back with
				// the same type through enterPassword.
				mDialogBuilder = new AlertDialog.Builder(getActivity());
				mDialogBuilder.setTitle(R.string.notification);
				if (type == 1) {
					mDialogBuilder.setMessage(R.string.error_open_fail_read_password);
					final EditText editText = new EditText(getActivity());
					mDialogBuilder.setView(editText);
					mDialogBuilder.setCancelable(false);
					mDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							preExit();
							InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); // 소프트키보드가 올라와 잇는 상태에서 취소 누르면 키보드 숨기기
							// Hides the keyboard the password field raised, so it does not stay
							// open after the dialog is gone.
							imm.hideSoftInputFromWindow(editText.getWindowToken(), 1);
						}
					});
					mDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							String password = null;
							if (editText != null) {
								password = editText.getText().toString();
							}

							if (mPolarisViewer != null) {
								mPolarisViewer.enterPassword(password, type);
							}
							InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);// 암호 입력 후 키보드 숨기기
							imm.hideSoftInputFromWindow(editText.getWindowToken(), 1);
						}
					});
				} else {
					mDialogBuilder.setMessage(R.string.error_open_fail_write_password);
					final EditText editText = new EditText(getActivity());
					mDialogBuilder.setView(editText);
					mDialogBuilder.setCancelable(false);
					mDialogBuilder.setNeutralButton(R.string.confirm_open_read_only, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (mPolarisViewer != null) {
								mPolarisViewer.enterPassword(null, 3);
							}
							InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);// 소프트키보드가 올라와 잇는 상태에서 읽기 전용 열기 누르기 시 키보드 숨기게 함.
							imm.hideSoftInputFromWindow(editText.getWindowToken(), 1);
						}
					});
					mDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							preExit();
							InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); // 소프트키보드가 올라와 잇는 상태에서 취소 누르면 키보드 숨기기
							imm.hideSoftInputFromWindow(editText.getWindowToken(), 1);
						}
					});
					mDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							String password = null;
							if (editText != null) {
								password = editText.getText().toString();
							}

							if (mPolarisViewer != null) {
								mPolarisViewer.enterPassword(password, type);
							}
							InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);// 암호 입력 후 키보드 숨기기
							imm.hideSoftInputFromWindow(editText.getWindowToken(), 1);
						}
					});
				}
				mDialogBuilder.show();
			}

			@Override
			public void onNeedOpenConfirmation(int type) {
				// Three confirmation prompts, each answered with confirmOpen or closeDocument.
				// Type 1 is an extension mismatch, type 2 a read-only font choice, and type 3 a
				// read-only recommendation. Any other type shows nothing.
				if (type == 1) {
					mDialogBuilder = new AlertDialog.Builder(getActivity());
					mDialogBuilder.setTitle(R.string.notification);
					mDialogBuilder.setMessage(R.string.msg_extension_mismatch);
					mDialogBuilder.setCancelable(false);
					mDialogBuilder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (mPolarisViewer != null) {
								mPolarisViewer.confirmOpen(1);
							}
						}
					});
					mDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (mPolarisViewer != null) {
								mPolarisViewer.closeDocument();
							}
						}
					});
					mDialogBuilder.show();
				} else if (type == 2) {
					mDialogBuilder = new AlertDialog.Builder(getActivity());
					mDialogBuilder.setTitle(R.string.notification);
					mDialogBuilder.setMessage(R.string.msg_read_only_font);
					mDialogBuilder.setCancelable(false);
					mDialogBuilder.setNeutralButton(R.string.confirm_open_read_only, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (mPolarisViewer != null) {
								mPolarisViewer.confirmOpen(2);
							}
						}
					});
					mDialogBuilder.setNegativeButton(R.string.confirm_open_remove_font, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (mPolarisViewer != null) {
								mPolarisViewer.confirmOpen(3);
							}
						}
					});
					mDialogBuilder.show();
				} else if (type == 3) {
					mDialogBuilder = new AlertDialog.Builder(getActivity());
					mDialogBuilder.setTitle(R.string.notification);
					mDialogBuilder.setMessage(R.string.msg_read_only_recommend);
					mDialogBuilder.setCancelable(false);
					mDialogBuilder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (mPolarisViewer != null) {
								mPolarisViewer.confirmOpen(4);
							}
						}
					});
					mDialogBuilder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (mPolarisViewer != null) {
								mPolarisViewer.confirmOpen(5);
							}
						}
					});
					mDialogBuilder.show();
				}
			}

			@Override
			public void onDocumentModified() {
				// OK saves over the current path, and the result arrives in
				// onSaveDocumentComplete. Cancel closes without saving.
				mDialogBuilder = new AlertDialog.Builder(getActivity());
				mDialogBuilder.setTitle(R.string.notification);
				mDialogBuilder.setMessage(R.string.save);
				mDialogBuilder.setCancelable(false);
				mDialogBuilder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (mPolarisViewer != null) {
							testSaveDocument(false);
						}
					}
				});
				mDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (mPolarisViewer != null) {
							mPolarisViewer.closeDocument();
						}
					}
				});
				mDialogBuilder.show();
			}

			@Override
			public void onSaveDocumentComplete(int rcode, byte[] rBuf) {
				// Result code 1 counts as success. A non-null buffer means the document was
				// memory-opened, so the bytes are written to disk and testSaveMemoryOpenFile
				// handles any pending close. Otherwise a pending close happens here, on success or
				// failure.
				if (rcode == 1) {
					if (rBuf != null) {
						testSaveMemoryOpenFile(rBuf, false);
					} else {
						if (mIsClose) {
							mPolarisViewer.closeDocument();
						}
					}
				} else {
					if (mIsClose) {
						mPolarisViewer.closeDocument();
					}
					Toast.makeText(getActivity(), "Failed to Save", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onExportPDFComplete(int rcode, byte[] rBuf) {
				// Export results come back as bytes only for memory-opened documents. These are
				// written beside the external storage root with a ".pdf" name.
				if (rcode == 1) {
					if (rBuf != null) {
						testSaveMemoryOpenFile(rBuf, true);
					}
				} else {
					Toast.makeText(getActivity(), "Failed to Save", Toast.LENGTH_SHORT).show();
				}
			}
			@Override
			public int onNeedTxtCodePage() {
				return -1;
			}
			@Override
			public void onPageMove(int currentPage, int totalPage) {
				// The viewer's one-based page counters are the only source of mCurrentPage and
				// mTotalPage, which the navigation buttons and testMovePage rely on.
				mCurrentPage = currentPage;
				mTotalPage = totalPage;
				ShowPageLabel();
			}
			@Override
			public void onThumbnail(int rcode, final Bitmap bmp) {
				Log.d(TAG, "[onThumbnail] result : " + rcode);
				// Codes 0 and 2 end with a toast. Any other code shows the returned bitmap for 2
				// seconds as an overlay on the viewer with a semi-transparent red background.
				if (rcode == 0) {
					Toast.makeText(getActivity(), "Failed to get thumbnail", Toast.LENGTH_SHORT).show();
					return;
				} else if (rcode == 2) {
					Toast.makeText(getActivity(), "Please Try again after few seconds.", Toast.LENGTH_SHORT).show();
					return;
				}

				if (bmp != null) {
					Log.d(TAG, "Width : " + bmp.getWidth() + ", Height : " + bmp.getHeight());
					final ImageView view = new ImageView(getActivity());
					view.setBackgroundColor(0x82FF0000);
					view.setImageBitmap(bmp);
					try {
						((ViewGroup) getView()).addView(view);
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}

					Toast.makeText(getActivity(), "response width : " + bmp.getWidth() + ", response height : " + bmp.getHeight(), Toast.LENGTH_SHORT).show();
					// The removal is posted with a 2000 ms delay and checks getView first, so a
					// fragment whose view has already been destroyed is skipped.
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							if (getView() != null && view != null) {
								((ViewGroup) getView()).removeView(view);
							}
						}

					}, 2000);
				}
			}

			@Override
			public void onMemoTouched(String displayName, String author, String date) {
				Toast.makeText(getActivity(), "[" + displayName + "] " + author + " (" + date + ")", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSheetAutoFilterTouched(final List<String> items, final List<Boolean> checkedItems) {
				// Builds the auto-filter dialog from the viewer's item list and check states.
				// Sorting, clearing and filtering all go back through setSheetFilter.
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(R.string.AutoFilter);
				builder.setCancelable(true);

				LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.autofilter_popup, null);

				Button ascBtn = (Button) layout.findViewById(R.id.btn_autofilter_sort_acending);
				Button descBtn = (Button) layout.findViewById(R.id.btn_autofilter_sort_descending);
				Button clearBtn = (Button) layout.findViewById(R.id.btn_autofilter_clear);
				ListView filterListView = (ListView) layout.findViewById(R.id.list_autofilter_data);

				ArrayList<String> buf_item = new ArrayList<>();
				ArrayList<Boolean> buf_check = new ArrayList<>();
				// Copies every entry except the two sort entries into new lists, so [All, Asc,
				// Desc, A, B] becomes [All, A, B]. The adapter therefore edits these copies, not
				// the viewer's lists.
				for (int i = 0; i < items.size(); i++) {
					if (i != FIXED_ITEM_INDEX.ASC && i != FIXED_ITEM_INDEX.DESC) {
						buf_item.add(items.get(i));
						buf_check.add(checkedItems.get(i));
					}
				}
				final AutoFilterAdapter mAdapter = new AutoFilterAdapter(buf_item, buf_check);
				filterListView.setAdapter(mAdapter);

				builder.setView(layout);
				ascBtn.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mPolarisViewer != null) {
							String[] names = new String[1];
							// The sort and clear buttons send a one-element array holding the
							// matching fixed entry from the original list: index 1 ascending, 2
							// descending, 0 all.
							names[0] = items.get(FIXED_ITEM_INDEX.ASC);
							mPolarisViewer.setSheetFilter(names);
						}

						if (mFilterDialog != null) {
							mFilterDialog.dismiss();
						}
					}
				});
				descBtn.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mPolarisViewer != null) {
							String[] names = new String[1];
							names[0] = items.get(FIXED_ITEM_INDEX.DESC);

							mPolarisViewer.setSheetFilter(names);
						}
						if (mFilterDialog != null) {
							mFilterDialog.dismiss();
						}
					}
				});
				clearBtn.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mPolarisViewer != null) {
							String[] names = new String[1];
							names[0] = items.get(FIXED_ITEM_INDEX.ALL);

							mPolarisViewer.setSheetFilter(names);
						}
						if (mFilterDialog != null) {
							mFilterDialog.dismiss();
						}
					}
				});

				builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (mPolarisViewer != null) {
							// OK sends the checked value labels, without the select-all row. If
							// nothing is checked, an empty array is sent.
							List<String> list = mAdapter.getCheckedItems();
							String[] names = new String[list.size()];
							list.toArray(names);
							mPolarisViewer.setSheetFilter(names);
						}
					}
				});
				builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});

				// show returns the dialog, which is stored so the custom buttons above can dismiss
				// it.
				mFilterDialog = builder.show();
			}

			@Override
			public void onTextSelected(final String selectText, final Rect rect) {
			}

			@Override
			public void onVideoClipTouched(final String videoPath, final Rect videoRect) {
				Log.d(TAG, "[onVideoClipTouched] videoPath : " + videoPath);
				Log.d(TAG, "[onVideoClipTouched] videoRect : " + videoRect.left + ", " + videoRect.top + ", " + videoRect.right + ", " + videoRect.bottom);

				// An empty path or an empty or null rectangle stops here. The log lines above
				// already read the rectangle's fields.
				if (TextUtils.isEmpty(videoPath) || videoRect == null || videoRect.isEmpty()) {
					return;
				}

				boolean isUrl = URLUtil.isNetworkUrl(videoPath);
				if (isUrl) {
					final Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.parse(videoPath), "video/*");
					startActivity(intent);
				} else {
					if (!InterfaceManager.getInstance().isISecureFile()) {
						final VideoView video = new VideoView(getActivity());
						// The player is placed over the clip's rectangle using margins for the
						// position and explicit width and height. For (100,200)-(500,425) that is
						// a 400×225 view at left 100, top 200.
						FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);

						lp.leftMargin = videoRect.left;
						lp.topMargin = videoRect.top;
						lp.width = videoRect.right - videoRect.left;
						lp.height = videoRect.bottom - videoRect.top;

						video.setLayoutParams(lp);
						video.setZOrderMediaOverlay(true);
						video.setVisibility(View.VISIBLE);
						video.setVideoPath(videoPath);
						video.setOnTouchListener(new View.OnTouchListener() {

							@Override
							public boolean onTouch(View v, MotionEvent event) {
								// A press on a playing clip stops it. A press on a stopped clip
								// removes the view in a posted runnable, so the touch callback
								// returns first. Every event returns true, so touches never reach
								// the document below.
								switch (event.getAction()) {
									case MotionEvent.ACTION_DOWN:
										if (v instanceof VideoView) {
											final VideoView videoView = (VideoView) v;
											if (videoView.isPlaying()) {
												videoView.stopPlayback();
											} else {
												Handler handler = new Handler();
												handler.post(new Runnable() {

															@Override
															public void run() {
																((ViewGroup) getView()).removeView(videoView);
															}
														}
												);
											}
										}
									default:
										break;
								}

								return true;
							}
						});
						// On completion a looping player is stopped, playback ends, and the view
						// is removed after the callback returns.
						video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

							@Override
							public void onCompletion(MediaPlayer mp) {
								if (mp.isLooping()) {
									mp.stop();
								}

								if (video.isPlaying()) {
									video.stopPlayback();
								}
								Handler handler = new Handler();
								handler.post(new Runnable() {
											@Override
											public void run() {
												((ViewGroup) getView()).removeView(video);
											}
										}
								);
							}
						});

						// A failure while adding or starting the player is only logged, and no
						// message is shown.
						try {
							((ViewGroup) getView()).addView(video);
							video.start();
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						Toast.makeText(getActivity(), R.string.constraint_slidevideoplay, Toast.LENGTH_SHORT).show();
						return;
					}
				}

			}

			@Override
			public void onSearchResult(int result) {
				// Each listed result code gets a toast with fixed text. Codes 2 and 50 share "No
				// search result", and unlisted codes are ignored.
				switch (result) {
					case 16:
						Toast.makeText(getActivity(), "Search end", Toast.LENGTH_SHORT).show();
						break;
					case 0:
						Toast.makeText(getActivity(), "Failed searching", Toast.LENGTH_SHORT).show();
						break;
					case 81:
						Toast.makeText(getActivity(), "Start of document", Toast.LENGTH_SHORT).show();
						break;
					case 2:
					case 50:
						Toast.makeText(getActivity(), "No search result", Toast.LENGTH_SHORT).show();
						break;
					case 48:
						Toast.makeText(getActivity(), "Search last", Toast.LENGTH_SHORT).show();
						break;
					case 82:
						Toast.makeText(getActivity(), "End of document", Toast.LENGTH_SHORT).show();
						break;
				}
			}

			@Override
			public void onHyperLinkTouched(String text) {
				String lowerCaseText = text.toLowerCase(Locale.getDefault());
				if (lowerCaseText.startsWith("http")) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					intent.setData(Uri.parse(text));
					startActivity(intent);
				} else if (lowerCaseText.startsWith("mailto")) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_SENDTO);
					intent.setData(Uri.parse(text));
					startActivity(intent);
				} else {
					Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public boolean onUiButtonTouched(View view, int type) {
				// Returning true tells the viewer the button was handled here. Type 4 is consumed
				// with no action, and any type not listed returns false.
				switch (type) {
					case 1:
						testClickedCloseButton();
						return true;
					case 2:
						testSaveDocument(false);
						return true;
					case 10:
						testClickedEraseAllButton();
						return true;
					case 3:
						// 이미지 파일은 이미지로, 그 외는 PDF로 저장
						String extension = mFilePath.substring(mFilePath.lastIndexOf("."));
						// Image extensions request a screen-sized thumbnail through testSaveAsImg.
						// All other files are exported or saved as PDF.
						if (extension.equalsIgnoreCase(".jpg") || extension.equalsIgnoreCase(".jpeg")
								|| extension.equalsIgnoreCase(".png") || extension.equalsIgnoreCase(".bmp")
								|| extension.equalsIgnoreCase(".gif") || extension.equalsIgnoreCase(".tif")) {
							testSaveAsImg();
						} else {
							testExportToPDF();
						}
						return true;
					case 4:
						return true;
				}
				return false;
			}

			@Override
			public void onDrawingToolsChanged(Bundle viewerDrawingOption) {
				// viewerDrawingOption need restore next time
				mEditor = mSharedPref.edit();
				// Stores each value under the same key initDrawingTools reads, so the next viewer
				// creation restores the user's pen, highlighter and palette.
				mEditor.putInt("pen_width", viewerDrawingOption.getInt("pen_width"));
				mEditor.putInt("highlight_width", viewerDrawingOption.getInt("highlight_width"));
				mEditor.putString("pen_selected_color", viewerDrawingOption.getString("pen_selected_color"));
				mEditor.putString("highlight_selected_color", viewerDrawingOption.getString("highlight_selected_color"));
				String[] color_palette_set = viewerDrawingOption.getStringArray("color_palette_set");
				if (color_palette_set != null) {
					for (int i = 0; i < color_palette_set.length; i++) {
						// Palette entries are stored as color_palette_set_0, _1 and so on.
						// initDrawingTools reads back indexes 0 to 4 only.
						mEditor.putString("color_palette_set_" + i, color_palette_set[i]);
					}
				}
				// commit writes synchronously, so the preferences are on disk before the callback
				// returns.
				mEditor.commit();
			}
		};
	}

	private SharedPreferences mSharedPref;

	/**
	 * The viewer reports the outcome through the listener. When openDocument returns false, the
	 * document is closed at once, which leads to onCloseDocument. With no viewer the call is
	 * ignored and mFilePath stays unchanged.
	 */
	public void openFile(String filePath, byte[] byteArray) {
		if (mPolarisViewer != null) {
			mFilePath = filePath;
			mIsClose = false;
			boolean result = mPolarisViewer.openDocument(filePath, byteArray);
			Log.d(TAG, "[openFile] Ver : " + mPolarisViewer.getVersionName());
			if (result == false) {
				mPolarisViewer.closeDocument();
			}
		}
	}

	/**
	 * Destroys the viewer without closing the document first, and without notifying the activity.
	 */
	public void closeFile() {
		if (mPolarisViewer != null) {
			mPolarisViewer.destroy();
		}
	}

	/**
	 * Returns whether the viewer consumed the back press. When it did, mIsClose is set so that a
	 * save started from the back flow also closes the document afterwards.
	 */
	public boolean onBackPressed() {
		if (mPolarisViewer == null) {
			return false;
		}
		if (mPolarisViewer.backPressed() == true) {
			mIsClose = true;
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Closing goes through the viewer, which then calls onCloseDocument to destroy itself and
	 * notify the activity.
	 */
	public void preExit() {
		if (mPolarisViewer != null) {
			mPolarisViewer.closeDocument();
		}
	}
	
	public void testPageMode(boolean continuous) {
		if (mPolarisViewer != null) {
			mPolarisViewer.setContinuousPageMode(continuous);
			Toast.makeText(getActivity(), continuous ? "Continuous Page Mode" : "One Page Mode", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Ignores indexes outside 1..mTotalPage and the current page. With no page reported yet
	 * mTotalPage is 0, so every index is rejected.
	 */
	public void testMovePage(int index) {
		if (mPolarisViewer != null) {
			if (index < 1 || index > mTotalPage) {
				return;
			}
			
			if (index == mCurrentPage) {
				return;
			}
			
			Toast.makeText(getActivity(), "Current Page : " + mCurrentPage + ", Moved Page : " + index, Toast.LENGTH_SHORT).show(); 
			mPolarisViewer.movePage(index);
		}
	}
	
	/**
	 * Overlays a black strip along the bottom with one tappable label per sheet. It removes the
	 * strip after 5 seconds.
	 */
	public void testSheetName() {
		if (mPolarisViewer != null) {
			String[] sheetArray = mPolarisViewer.getSheetNames();
			if (sheetArray == null) {
				return;
			}
			
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
			final FrameLayout sheetLayout = new FrameLayout(getActivity());
			sheetLayout.setLayoutParams(lp);
			sheetLayout.setBackgroundColor(Color.BLACK);
			int count = 0;
			int leftMargin = 0;
			for (String sheetName : sheetArray) {
				TextView sheetView = new TextView(getActivity());
				sheetView.setText(sheetName);
				sheetView.setTextColor(Color.RED);
				sheetView.setTextSize(20);
				sheetView.setBackgroundColor(Color.YELLOW);
				// Tags are one-based positions, so tapping the second sheet calls movePage(2).
				sheetView.setTag(++count);
				sheetView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View clickedView) {
						if (clickedView instanceof TextView) {
							int index = (Integer) clickedView.getTag();
							mPolarisViewer.movePage(index);
						}
					}
				});
				
				lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				lp.setMargins(leftMargin, 0, 0, 0);
				sheetView.setLayoutParams(lp);
				sheetView.setPadding(10, 10, 10, 10);
				// Widths are still 0 before layout, so each label is offset 100 px more than the
				// previous one: margins 0, 100, 200 for three sheets.
				leftMargin += (sheetView.getWidth() <= 0) ? 100 : sheetView.getWidth();
				try {
					sheetLayout.addView(sheetView);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			}
			
			try {
				((ViewGroup) getView()).addView(sheetLayout);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					if (getView() != null) {
						((ViewGroup) getView()).removeView(sheetLayout);
					}
					
				}
			}, 5000);
			
		}
	}
	
	/**
	 * Requests a square thumbnail of the current page. The answer arrives asynchronously in
	 * onThumbnail.
	 */
	public void testThumbnail() {
		if (mPolarisViewer != null) {
			Random rand = new Random(9999);
			rand.setSeed(System.currentTimeMillis());
			
			// nextInt(1024) gives 0 to 1023, so the requested size lies between 200 and 1223 px.
			// Reseeding with the current time makes it vary between calls.
			int reqWidth = 200 + rand.nextInt(1024);
			int reqHeight = reqWidth;
			
			int reqPage = mCurrentPage;
			if (reqWidth == 0 || reqHeight == 0) {
				return;
			}
			
			if (reqPage < 1 || reqPage > mTotalPage) {
				return;
			}
			Toast.makeText(getActivity(), "request Thumbnail Page : " + reqPage + ", request width : " + reqWidth + ", request height : " + reqHeight, Toast.LENGTH_SHORT).show(); 
			mPolarisViewer.getThumbnail(reqWidth, reqHeight, reqPage);
		}
	}


	public void testSearchStart(String text, boolean isMatchCase, boolean isWholeWorld) {
		if (mPolarisViewer != null){
			mPolarisViewer.startSearch(text, isMatchCase, isWholeWorld, 2);
		}
	}
	
	public void testSearchStop() {
		if (mPolarisViewer != null){
			mPolarisViewer.stopSearch();
		}
	}
	/**
	 * With no viewer, the toast shows "Slide Note : null".
	 */
	public void testSlideNote() {
		String slidenote = null;
		if (mPolarisViewer != null) {
			slidenote = mPolarisViewer.getSlideNote(mCurrentPage);
		}
		Toast.makeText(getActivity(), "Slide Note : " + slidenote, Toast.LENGTH_SHORT).show();
	}
	
	public void testSlideShowOn() {
		if (mPolarisViewer != null) {
			mPolarisViewer.startSlideShow(-1, -1);
			Toast.makeText(getActivity(), "SlideShow On [Start (Current Page) : " + -1 + " / End (Random Page) : " + -1 + "]", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void testSlideShowOff() {
		if (mPolarisViewer != null) {
			mPolarisViewer.stopSlideShow();
		}
		Toast.makeText(getActivity(), "SlideShow Off", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * The toast shows the viewer's freeze state read back after the change, not the requested
	 * value.
	 */
	public void testSheetFreezePanes(boolean isFreezePanes) {
		if (mPolarisViewer != null) {
			mPolarisViewer.setSheetFreezePanes(isFreezePanes);
			Toast.makeText(getActivity(), "Sheet Freeze Panes " + mPolarisViewer.isSheetFreezePanes(), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Enables the viewer's built-in watermark from the shared render info when its text is
	 * non-empty, and returns the viewer's result. Otherwise it disables the watermark and returns
	 * false. It also returns false when no viewer exists.
	 */
	public boolean WaterMark(){

		if (mPolarisViewer != null) {
			// This resets the field to a new object. The values sent below are read from the
			// shared render info, not from this field.
			waterMarkInform = new CWaterMarkInform();
			String SetFileName = COmniView.DSRenderInfo.dsUrlFileName;

			CWaterMarkInform renderWaterMark = COmniView.DSRenderInfo.waterMarkInform;

			// The viewer receives 255 minus the stored alpha. For example a stored alpha of 200 is
			// passed as 55.
			if(renderWaterMark != null && renderWaterMark.getText() != null && !renderWaterMark.getText().equalsIgnoreCase("")){
				return mPolarisViewer.setWatermark(true,
						renderWaterMark.getText(),
						renderWaterMark.getColorR(),
						renderWaterMark.getColorG(),
						renderWaterMark.getColorB(),
						255 - renderWaterMark.getAlpha());
			} else {
				// Disabling passes empty text and zero colour values.
				mPolarisViewer.setWatermark(false,
						"",
						0,
						0,
						0,
						0);
				return false;
			}

		}
		return false;
	}

	/**
	 * Splits mFilePath at its last dot, so the path must contain one, because lastIndexOf
	 * returning -1 makes substring throw. For a save-as, "_saveas" goes before the extension:
	 * "/docs/plan.xlsx" becomes "/docs/plan_saveas.xlsx". The result is reported in
	 * onSaveDocumentComplete.
	 */
	public void testSaveDocument(boolean isSaveAs) {
		if (mPolarisViewer != null && mFilePath != null) {
			String fileName = mFilePath.substring(0, mFilePath.lastIndexOf("."));
			String extentionName = mFilePath.substring(mFilePath.lastIndexOf("."));
			
			if (isSaveAs) {
				fileName = (new StringBuilder()).append(fileName).append("_saveas").toString();
			}
			
			mPolarisViewer.saveDocument((new StringBuilder()).append(fileName).append(extentionName).toString());
			Toast.makeText(getActivity(), new StringBuilder().append("Save").append((isSaveAs) ? " As : " : " : ").append(fileName).append(extentionName).toString(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Writes a buffer returned for a memory-opened document under the external storage directory,
	 * using mFilePath, which here is a bare name. "report.docx" goes to "<storage>/report.docx",
	 * and an export goes to "<storage>/report.pdf".
	 */
	public void testSaveMemoryOpenFile(byte[] rBuf, boolean isExportToPDF) {
		File file = null;
		if (isExportToPDF) {
			String fileName = mFilePath.substring(0, mFilePath.lastIndexOf("."));
			file = new File((new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/").append(fileName).append(".pdf").toString());
		} else {
			file = new File((new StringBuilder()).append(Environment.getExternalStorageDirectory()).append("/").append(mFilePath).toString());
		}
		
		// Any existing file is deleted and recreated first, so the new bytes are never mixed with
		// old content.
		if (file.exists()) {
			file.delete();
		}
		
		try {
			file.createNewFile();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		RandomAccessFile raf = null;
		try {
			raf = new RandomAccessFile(file.getAbsoluteFile(), "rw");
			raf.write(rBuf, 0, rBuf.length);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getActivity(), "Failed to Save", Toast.LENGTH_SHORT).show();
		} finally {
			if (raf != null) {
				try {
					raf.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			// Runs in finally, so a pending close happens whether or not the write succeeded.
			if (mPolarisViewer != null && mIsClose) {
				mPolarisViewer.closeDocument();
			}
		}
	}
	
	/**
	 * Erases the drawings only after confirmation. Cancel leaves them unchanged.
	 */
	public void testClickedEraseAllButton() {
		mDialogBuilder = new AlertDialog.Builder(getActivity());
		mDialogBuilder.setTitle(R.string.notification);
		mDialogBuilder.setMessage(R.string.erase_drawing);
		mDialogBuilder.setCancelable(false);
		mDialogBuilder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (mPolarisViewer != null) {
					mPolarisViewer.eraseDrawing();
				}
			}
		});
		mDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		mDialogBuilder.show();
	}
	
	/**
	 * Reads the modified flag without a null check, so the viewer must already exist. An
	 * unmodified document is closed directly.
	 */
	public void testClickedCloseButton() {

		if (mPolarisViewer.isDocumentModified() == true) {
			mDialogBuilder = new AlertDialog.Builder(getActivity());
			mDialogBuilder.setTitle(R.string.notification);
			mDialogBuilder.setMessage(R.string.save);
			mDialogBuilder.setCancelable(false);
			mDialogBuilder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (mPolarisViewer != null) {
						// Setting mIsClose before saving makes onSaveDocumentComplete, or the
						// memory write-back, close the document once the save ends.
						mIsClose = true;
						testSaveDocument(false);
						
					}
				}
			});
			mDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (mPolarisViewer != null) {
						mPolarisViewer.closeDocument();
					}
				}
			});
			mDialogBuilder.show();
		} else {
			mPolarisViewer.closeDocument();
		}
	}
	
	/**
	 * PDF sources are saved in place, and only when modified. Any other format is exported to the
	 * same path with its extension replaced by ".pdf", so "/docs/plan.pptx" gives
	 * "/docs/plan.pdf". Results arrive in onSaveDocumentComplete or onExportPDFComplete.
	 */
	public void testExportToPDF() {
		if (mPolarisViewer != null) {
			if (mFilePath == null) {
				return;
			}
			
			String fileName = mFilePath.substring(0, mFilePath.lastIndexOf("."));
			String extentionName = mFilePath.substring(mFilePath.lastIndexOf("."));

			if (extentionName.equalsIgnoreCase(".pdf")) {
				if (mPolarisViewer.isDocumentModified() == false) {
					Toast.makeText(getActivity(), "isDocumentModified : false", Toast.LENGTH_SHORT).show();
					return;
				}
				
				mPolarisViewer.saveDocument((new StringBuilder()).append(fileName).append(extentionName).toString());
			} else {
				extentionName = ".pdf";
				mPolarisViewer.exportToPDF((new StringBuilder()).append(fileName).append(extentionName).toString(), 0);
			}
			
			Toast.makeText(getActivity(), "Export : " + fileName + extentionName, Toast.LENGTH_SHORT).show();
		}
	}
	
	public void testSaveAsImg() {
		if (mPolarisViewer != null) {
			if (mFilePath == null) {
				return;
			}
			DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
			// Asks for page 1 at the full display size. The bitmap is delivered through
			// onThumbnail, which shows it briefly.
			mPolarisViewer.getThumbnail(dm.widthPixels, dm.heightPixels, 1);
		}
	}
	
	/**
	 * The label order must match the indexes in onMoreMenuSelected, because the viewer reports a
	 * selection by position.
	 */
	public void initMoreMenus(String key, Bundle viewerOption) {
		ArrayList<String> list = new ArrayList<>();
		list.add("Slide Note");
		list.add("Sheet Freeze");
		list.add("Sheet Unfreeze");
		list.add("\"do\" Search Prev");
		list.add("\"do\" Search Next");
		list.add("Continuous Page");
		list.add("One Page");
		viewerOption.putStringArrayList(key, list);
	}

	/**
	 * Builds the drawing-tool defaults from this activity's private preferences. Each value falls
	 * back to a built-in default when no value is saved: widths 2 and the listed colour strings.
	 */
	public void initDrawingTools(String key, Bundle viewerOption) {
		mSharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
		Bundle viewerDrawingOption = new Bundle();
		viewerDrawingOption.putInt("pen_width", mSharedPref.getInt("pen_width", 2));
		viewerDrawingOption.putInt("highlight_width", mSharedPref.getInt("highlight_width", 2));
		viewerDrawingOption.putString("pen_selected_color", mSharedPref.getString("pen_selected_color", "#F54848"));
		viewerDrawingOption.putString("highlight_selected_color", mSharedPref.getString("highlight_selected_color", "#FDBB02"));

		String[] color_palette_set = new String[5];
		// Defaults for the five palette slots, used per index when no stored colour exists for
		// that slot.
		String[] color_palette_default_set = { "#000000", "#1D7FFA", "#51B41C", "#FDBB02", "#F54848" };
		for (int i = 0; i < color_palette_set.length; i++) {
			color_palette_set[i] = mSharedPref.getString("color_palette_set_" + i, color_palette_default_set[i]);
		}
		viewerDrawingOption.putStringArray("color_palette_set", color_palette_set);
		viewerOption.putBundle(key, viewerDrawingOption);
	}
	
	/**
	 * The viewer must already exist. The toast reports the viewer's boolean result for either
	 * direction.
	 */
	public void testShowDrawingPanel(boolean isShow) {
		boolean result = false;
		if (isShow) {
			result = mPolarisViewer.showDrawingTools();
		} else {
			result = mPolarisViewer.hideDrawingTools();
		}
		
		if (result) {
			Toast.makeText(getContext(), "show/hide drawing panel success!", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getContext(), "show/hide drawing panel fail!", Toast.LENGTH_SHORT).show();
		}
	}
}
