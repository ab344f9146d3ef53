/*
 * Connects the document engine's native library to the Java UI through one shared EvNative
 * instance. Whichever getInstance overload runs first creates that instance. Construction builds a
 * font file list, calls IBeginNative and then probes a fixed list of native API names, so a
 * library providing those symbols must be loaded before then. Private callback methods receive
 * engine events and pass them to the listener fields filled by the set* methods; each callback
 * null-checks a listener before using it and otherwise skips the call or returns null, 0 or an
 * empty string. The buffer-file methods route reads and writes through B2BConfig's ISecureFile,
 * and closing a read transfer posts a handler message that later reopens the document through
 * IOpen.
 */
package com.privenex.office.evengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import com.privenex.office.sdkapi.B2BConfig;
import com.privenex.viewer.util.PVLog;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import android.app.ActivityManager;
import com.privenex.viewer.api.BuildConfig;
import java.nio.ByteBuffer;
import android.content.ContentResolver;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import com.privenex.office.license.OfficeLicenseManager;
import com.privenex.viewer.api.ISecureFile;
import java.io.FileNotFoundException;

/**
 *
 * E.V Native Class.
 */
public class EvNative implements E.EV_GUI_EVENT{


	//-----------------------------------------------------------------------
	//		Variables.
	//-----------------------------------------------------------------------
	private String LOG_CAT = "EvNative";
	/**
	 * Assigned only inside the two getInstance overloads and never reset in this class, so once
	 * set, every later getInstance call returns this same object and only swaps the static
	 * interface fields.
	 */
	private static EvNative	m_oInstance	= null;	// Singleton Pattern
	/**
	 * Static and replaced by every later getInstance(EvInterface, Context, EV) call, so callbacks
	 * always use the most recently passed interface. It stays null while the preview overload is
	 * the only one that has run. OnInitComplete, OnFinalizeComplete, OnDrawBitmap, OnPageMove,
	 * OnNewDoc, OnOpenComplete and evNativeHandleMessage all need it non-null.
	 */
	private static EvInterface		mInterface = null;
	/**
	 * Filled by MakeSystemFontFileNames during construction and again on every GetFontFileList
	 * call. It keeps its previous value, which is null before the first successful build, whenever
	 * the system font directory cannot be listed.
	 */
	private String[] mSystemFontFilePaths = null;
	/**
	 * Read only by the preview timer callbacks, each of which checks it for null first. The
	 * non-preview overload passes null for it when it creates the instance, and it stays null
	 * until getInstance(EvInterfacePrev, EV) runs.
	 */
	private static EvInterfacePrev	mInterfacePrev = null;

	/**
	 * This is static and assigned only by the first getInstance(EvInterface, Context, EV) call,
	 * before the constructor runs. The preview overload never sets it, so custom fonts are skipped
	 * when that overload creates the instance.
	 * OpenUriPath uses mContext without a null check, while OnGetAvailSysMem checks it.
	 */
	private static Context mContext = null;  //B2BConfig.getCustomFont()를 사용하기 위해 context 필요
	/**
	 * The general-purpose listener checked by most viewer callbacks. setClearListener resets it to
	 * null. GetObjectPointBuffer and OnObjectPoints only use it as a gate and then read their data
	 * from mInterface.
	 */
	private EvListener.ViewerListener mViewerListener = null;
	private EvListener.PrintListener mPrintListener = null;
	private EvListener.WordEditorListener mEvWordListener = null;
	private EvListener.PptEditorListener mEvPptListener = null;
	private EvListener.PdfViewerListener mEvPdfViewerListener = null;
	private EvListener.PdfAnnotListener mEvPdfAnnotListener = null;
	private EvListener.PdfWidgetListener mEvPdfWidgetListener = null;
	/**
	 * Set only through SetPreViewListener and read by the preview bitmap and exit callbacks;
	 * setClearListener leaves it in place.
	 */
	private EvListener.PreviewListener mPvListener = null;

	/**
	 * Never assigned directly by a caller. Each view, sheet and word setter derives it from its
	 * view argument, so it is non-null only when that object also implements EngineEditListener,
	 * and every edit callback is silent otherwise.
	 */
	private EngineListener.EngineEditListener mEditListener;
	private EngineListener.EngineSheetListener mSheetListener;
	private EngineListener.EngineWordListener mWordListener;
	private EngineListener.EngineViewListener mViewListener;
	private EngineListener.EngineDrawListener mDrawListener;
	/**
	 * A shared slot that decides which object answers OnGetResStringID. setViewListener takes it
	 * as an explicit argument, while setSheetListener and setWordListener store the sheet or word
	 * listener here, so the last of these setters called wins.
	 */
	private EngineListener.EngineBaseListener mBaseListener;
	private EngineListener.EngineMobileViewListener mMobileViewListener;
	
	/**
	 * The weak reference keeps queued messages from holding EvNative alive. Once it is collected,
	 * messages are dropped.
	 * Delivers messages to the owning EvNative without keeping it reachable. The class is static,
	 * so it carries no hidden outer-instance reference that would defeat the weak reference.
	 * Messages still queued after the EvNative is collected are simply dropped.
	 */
	protected static class WeakRefSecureOpenHandler extends Handler
	{
		private final WeakReference<EvNative> ref;

		private WeakRefSecureOpenHandler(EvNative en)
		{
			// Only a weak reference is kept, so a pending message does not keep the EvNative
			// reachable.
			this.ref = new WeakReference<>(en);
		}

		@Override
		public void handleMessage(Message msg)
		{
			// Read again for each message, because the referent can be collected between messages.
			EvNative en = this.ref.get();

			if (en != null)
				en.evNativeHandleMessage( msg );
		}
	}
	/**
	 * Runs before the constructor body. The implicit Handler() superconstructor binds to the
	 * creating thread's Looper and throws RuntimeException on a thread that has none, so EvNative
	 * has to be created on a Looper thread such as the main thread, and posted messages are
	 * handled on that same thread.
	 */
	protected WeakRefSecureOpenHandler mSecureOpenHandler = new WeakRefSecureOpenHandler(this);
	/**
	 * Stored once by the constructor and read by OnEventProcess. Unlike mInterface, later
	 * getInstance calls never replace it, so it always refers to the object passed when the
	 * instance was created.
	 */
	protected EV Ev = null;
	
	
	//-----------------------------------------------------------------------
	//		Constructor.
	//-----------------------------------------------------------------------
	/**
	 * Private constructor(Singleton Pattern).
	 * @param lib_Interface
	 * @param lib_interfacePrev
	 */
	private EvNative(EvInterface lib_Interface, EvInterfacePrev lib_interfacePrev, EV ev)
	{
		// The static fields are assigned here rather than in getInstance, so the overload that
		// creates the instance writes null into the interface field it did not receive.
		Ev = ev;
		mInterface = lib_Interface;
		mInterfacePrev = lib_interfacePrev;

		// Runs before IBeginNative, so mSystemFontFilePaths is already filled when native start-up
		// happens, unless /system/fonts could not be listed.
		MakeSystemFontFileNames();

		//	IBeginNative 호출이 실패 할 경우 에러정보 로그를 출력
		int result = IBeginNative(ev);
		// A zero result is only logged. Construction continues, CheckNativeAPI still runs and
		// getInstance still stores and returns the instance.
		if( result == 0 )
		{
			PVLog.e("fail IBeginNative");
		}

		// Runs after IBeginNative has returned, whatever its result was.
		CheckNativeAPI();
	}

	/*
	 * 시스템 글꼴 폴더와 사용자 지정 글꼴에서 엔진에 전달할 글꼴 파일 경로 목록을 만든다
	 */
	private void MakeSystemFontFileNames()
	{
		// The order of this keyword array sets the output order. Every font matching the first
		// keyword comes before any font matching the second, and a font belongs to the first
		// keyword it matches because matched files are removed before the next keyword is tried.
		// System fonts that match no keyword never reach the final list.
		String[] fontKeywords = {"roboto-regular", "samsung", "sec", "notosans", "nanum", "hanumannew", "udgothic-regular",
				"udgothic-italic", "lohit", "thai", "gp", "arab", "mtlmr3m", "droids", "droidnask"};
		List<String> fontPaths = new ArrayList<>();
		List<String> emojiPaths = new ArrayList<>();
		// File.listFiles returns null for a missing or unreadable directory. The early return then
		// leaves mSystemFontFilePaths as it was, and custom fonts are not added either, because
		// they are only gathered further down.
		File[] files = new File("/system/fonts/").listFiles();
		if (files == null) {
			PVLog.e("font list is null");
			return;
		}
		// Copied into an ArrayList because Arrays.asList returns a fixed-size list, on which the
		// later removeAll calls would throw UnsupportedOperationException.
		ArrayList<File> systemFonts = new ArrayList<>(Arrays.asList(files));
		ArrayList<File> removeFonts = new ArrayList<>();
		long maxEmojiLength = 0L;
		PVLog.d("system Size : " + systemFonts.size());
		Iterator<File> iterator = systemFonts.iterator();
		while (iterator.hasNext()) {
			File file = iterator.next();
			// Lower-cased once per file so the substring tests below ignore case.
			String name = file.getName().toLowerCase();
			String absolutePath = file.getAbsolutePath();
			// 굵은 글꼴 및 일부 글꼴은 제외
			if (name.contains("bold") || name.contains("lindseyforsamsung-regular")
					|| name.contains("notosansmongolian-regular")) {
				// Excluded files are only collected here and removed after the loop. Removing them
				// from systemFonts while the iterator is still running would make the next
				// iterator.next() throw ConcurrentModificationException. The bold test runs before
				// the emoji test, so a bold emoji file is dropped rather than gathered as emoji.
				removeFonts.add(file);
				continue;
			}
			// emoji 글꼴은 따로 모으고, 가장 큰 파일을 맨 앞에 둔다
			if (name.contains("emoji")) {
				// Keeps a largest-first head. A file longer than every earlier emoji file goes to
				// index 0 and any other file is appended. For sizes 5, 9 and 3 MB in listing
				// order, the list grows as [5], [9,5], [9,5,3]. A tie with the current maximum is
				// appended, so index 0 always holds a file of the greatest length.
				long length = file.length();
				if (maxEmojiLength < length) {
					emojiPaths.add(0, absolutePath);
					maxEmojiLength = length;
				} else {
					emojiPaths.add(absolutePath);
				}
				// Emoji files also leave systemFonts, so the keyword pass cannot list one a second
				// time. An emoji file whose name also contains a keyword still ends up only at the
				// tail.
				removeFonts.add(file);
			}
		}
		if (!removeFonts.isEmpty()) {
			systemFonts.removeAll(removeFonts);
			removeFonts.clear();
		}
		// Custom fonts go first in the list and are only taken when mContext is non-null, which
		// requires the Context overload of getInstance to have run. A path that is empty or names
		// no existing file is skipped without a log line.
		String[] customFont = B2BConfig.getCustomFont();
		if (customFont != null && mContext != null) {
			for (String path : customFont) {
				if (!TextUtils.isEmpty(path) && new File(path).exists()) {
					fontPaths.add(path);
				}
			}
		}
		PVLog.d("system Size : " + systemFonts.size() + ", extFontList Size : "
				+ (customFont != null ? customFont.length : 0));
		for (String keyword : fontKeywords) {
			for (File file : systemFonts) {
				String name = file.getName().toLowerCase();
				String absolutePath = file.getAbsolutePath();
				// The keyword is placed into the pattern unquoted. Every keyword here is letters
				// plus at most a hyphen, and these are literal outside a character class, so the
				// test acts as a case-insensitive substring match. A new keyword containing regex
				// metacharacters such as a dot or parenthesis would change that behavior.
				if (name.matches("(?i).*" + keyword + ".*")) {
					// The contains check stops a custom font path that also lies under
					// /system/fonts from being listed twice.
					if (!fontPaths.contains(absolutePath)) {
						fontPaths.add(absolutePath);
					}
					// The file is removed even when its path was already present, so a matched
					// file is never looked at again by a later keyword.
					removeFonts.add(file);
				}
			}
			if (!removeFonts.isEmpty()) {
				systemFonts.removeAll(removeFonts);
				removeFonts.clear();
			}
		}
		PVLog.d("system Size : " + systemFonts.size() + ", Font Size : " + fontPaths.size());
		if (!emojiPaths.isEmpty()) {
			fontPaths.addAll(emojiPaths);
		}
		PVLog.d("system Size : " + systemFonts.size() + ", Font Size : " + fontPaths.size() + ", emojiPaths Size : " + emojiPaths.size());
		int size = fontPaths.size();
		// The cap keeps the head of the list, so custom fonts survive first and emoji files, which
		// sit last, are the first to be cut. For example, 2 custom fonts, 10 keyword matches and 1
		// emoji file make 13 paths, which shrink to the 2 custom fonts plus the first 3 keyword
		// matches.
		if (B2BConfig.minimizeFontList()) {
			size = Math.min(5, size);
		}
		// A new array on every build, so a caller still holding an array from an earlier
		// GetFontFileList call keeps the old contents.
		mSystemFontFilePaths = new String[size];
		for (int i = 0; i < size; i++) {
			mSystemFontFilePaths[i] = fontPaths.get(i);
		}
	}

	/*
	 * CPU 정보에 neon 지원이 있는지 확인
	 */
	static boolean getInfo()
	{
		// Gathers the ABI string and the whole text of /proc/cpuinfo, then tests the combined text
		// for the lowercase substring neon. The test is case-sensitive and is not tied to any
		// particular cpuinfo field.
		StringBuilder builder = new StringBuilder();
		builder.append("abi: ");
		builder.append(Build.CPU_ABI);
		builder.append("\n");
		// When /proc/cpuinfo does not exist, only the ABI line is searched.
		if (new File("/proc/cpuinfo").exists()) {
			try {
				BufferedReader reader = new BufferedReader(new FileReader(new File("/proc/cpuinfo")));
				while (true) {
					String line = reader.readLine();
					if (line == null) {
						break;
					}
					builder.append(line);
					builder.append("\n");
				}
				reader.close();
			} catch (IOException e) {
				// A read error is printed, and the text gathered up to that point is still
				// searched, so a partly read file can give either result.
				e.printStackTrace();
			}
		}
		// Example: a cpuinfo line reading Features : half thumb vfp edsp neon vfpv3 contains neon,
		// so the method returns true.
		return builder.toString().contains("neon");
	}
	
	/*
	 * native 메소드 지원여부 미리 확인
	 */
	private void CheckNativeAPI()
	{
		// Every boolean result is discarded, so no answer here can stop construction; each call
		// passes true as the second argument.
		ICheckNativeApi("IChartReadEmbededSheet", true);
		ICheckNativeApi("IGetChartRawData", true);
		ICheckNativeApi("IGetChartRawDataSize", true);
		ICheckNativeApi("IChartGetDataRegion", true);
		ICheckNativeApi("ISetPrintWaterMarkForViewEx", true);
		ICheckNativeApi("IChartBWPSetValue", true);
		ICheckNativeApi("IChartModifyDataRange", true);
		ICheckNativeApi("IChartSetDataRange", true);
		
		ICheckNativeApi("IChartBWPSetValueEx", true);
		ICheckNativeApi("IGetMultiSelectPointInfoEx", true);
		// These two strings match no method declared in this class, so their meaning rests
		// entirely with the native side that reads them.
		ICheckNativeApi("GetPrimitiveArrayElements", true);
		ICheckNativeApi("GetIntArrayElements", true);

		// Each name probed here that does match a Java declaration refers to a native method
		// declared further down in this class.
		ICheckNativeApi("ISetUriPath", true);

		ICheckNativeApi("ISetCommentDrawingMode", true);
		ICheckNativeApi("IGetCommentDrawingMode", true);
		ICheckNativeApi("ISetMemoViewMode", true);
		ICheckNativeApi("IGetMemoViewMode", true);
		
	}
	
	//-----------------------------------------------------------------------
	//		Public Method.
	//-----------------------------------------------------------------------
	/**
	 * Static Method to get single instance of native class.
	 * @param lib_Interface
	 * @param context
	 * @return
	 */
	static EvNative getInstance(EvInterface lib_Interface, Context context, EV ev)
	{
		// Only the first call builds the instance, and mContext is stored before the constructor
		// runs so MakeSystemFontFileNames can see it. A later call replaces only mInterface: the
		// new context and EV are dropped, and the values from the first creation stay in place.
		if( m_oInstance == null ) {
			mContext = context;  //B2BConfig.getCustomFont()를 사용하기 위해 context 필요
			m_oInstance	= new EvNative(lib_Interface, null, ev);
		} else
			mInterface = lib_Interface;


		return m_oInstance;
	}

	/**
	 * Static Method to get single instance of native class.
	 * @param lib_interfacePrev
	 * @return EvNative instance
	 */
	static EvNative getInstance(EvInterfacePrev lib_interfacePrev, EV ev)
	{
		// If this overload creates the instance, mContext is never set afterwards either, because
		// the Context overload then only replaces mInterface. GetAvailableMemorySizes and
		// OnGetAvailSysMem will then keep returning 0. On an existing instance this overload
		// replaces only mInterfacePrev.
		if (m_oInstance == null)
			m_oInstance	= new EvNative(null, lib_interfacePrev, ev);
		else
			mInterfacePrev = lib_interfacePrev;
		return m_oInstance;
	}

	
	/**
	 * Method to set listener for app to get events actually not connected to UI layer.
	 * @param viewevent
	 */
	public void setViewListener(EvListener.ViewerListener viewevent) { mViewerListener = viewevent; }
	/**
	 * mEditListener follows the view object. If the view does not implement EngineEditListener,
	 * mEditListener becomes null and OnNewDoc, OnUndoOrRedo and the other edit callbacks stop
	 * forwarding. mSheetListener and mWordListener are left untouched.
	 */
	public void setViewListener(EngineListener.EngineBaseListener base, EngineListener.EngineDrawListener draw, EngineListener.EngineViewListener view){
		mBaseListener = base;
		mDrawListener = draw;
		mViewListener = view;
		mEditListener = view instanceof EngineListener.EngineEditListener? (EngineListener.EngineEditListener)view : null;
	}
	/**
	 * Its body is the same as the overload above. OnDrawGetPageThumbnail casts mViewListener to
	 * EngineViewExtListener, so a view listener registered through the other overload makes that
	 * callback throw ClassCastException unless its runtime class implements the ext interface.
	 */
	public void setViewListener(EngineListener.EngineBaseListener base, EngineListener.EngineDrawListener draw, EngineListener.EngineViewExtListener view){
		mBaseListener = base;
		mDrawListener = draw;
		mViewListener = view;
		mEditListener = view instanceof EngineListener.EngineEditListener? (EngineListener.EngineEditListener)view : null;
	}
	/**
	 * The sheet listener also becomes mBaseListener. mWordListener keeps whatever value it had, so
	 * word callbacks still reach an earlier word listener unless it is cleared.
	 */
	public void setSheetListener(EngineListener.EngineSheetListener sheet, EngineListener.EngineDrawListener draw, EngineListener.EngineViewListener view){
		mSheetListener = sheet;
		mBaseListener = sheet;
		mDrawListener = draw;
		mViewListener = view;
		mEditListener = view instanceof EngineListener.EngineEditListener? (EngineListener.EngineEditListener)view : null;
	}
	
	/**
	 * The word listener also becomes mBaseListener, and mSheetListener keeps its earlier value.
	 */
	public void setWordListener(EngineListener.EngineWordListener word, EngineListener.EngineDrawListener draw, EngineListener.EngineViewListener view) {
		mWordListener = word;
		mBaseListener = word;
		mDrawListener = draw;
		mViewListener = view;
		mEditListener = view instanceof EngineListener.EngineEditListener? (EngineListener.EngineEditListener)view : null;
	}
	
	/**
	 * Only the two mobile view mode callbacks read this listener.
	 */
	public void setMobileViewListener(EngineListener.EngineMobileViewListener mobile) { mMobileViewListener = mobile; }
	
	void SetListener(EvListener.WordEditorListener word, EvListener.PptEditorListener power, EvListener.PdfViewerListener pdf){
		mEvWordListener =word;
		mEvPptListener = power;
		mEvPdfViewerListener = pdf;
	}

	void SetPrintListener(EvListener.PrintListener printevent){ mPrintListener = printevent;}
	void SetPdfAnnotListener(EvListener.PdfAnnotListener event) {mEvPdfAnnotListener= event;}
	/**
	 * Clears the mobile view listener, the listeners whose names start with mEv, and the viewer
	 * listener. The base, draw, view, edit, sheet and word listeners, the print listener, the PDF
	 * annotation listener and the preview listener all keep their values.
	 */
	public void setClearListener() {
		mMobileViewListener = null;
		mEvWordListener = null;
		mEvPptListener = null;
		mEvPdfViewerListener = null;
		mEvPdfWidgetListener = null;
		mViewerListener = null;
	}

	EvListener.WordEditorListener GetEvWListener() { return mEvWordListener; }


	EvListener.PptEditorListener GetEvPListener() {return mEvPptListener;}
	EvListener.PdfViewerListener GetEvPDFListener() {return mEvPdfViewerListener;}

	EvListener.PrintListener GetEvPrintListener() {	return mPrintListener; }
	EvListener.PdfAnnotListener GetEvPdfAnnotListener() {	return mEvPdfAnnotListener; }

	void SetPreViewListener(EvListener.PreviewListener previewEvent){ mPvListener = previewEvent;}

	//-----------------------------------------------------------------------
	//		Listener Method.
	//-----------------------------------------------------------------------
	/**
	 * Method to return bitmap to native side during callback.
	 * @return
	 */
	private Bitmap GetBitmap(int width, int height, final int nBitmapConfig, boolean bFullDraw)
	{
		Bitmap bitmap = null;

		// Returns null to the caller when no viewer listener is set. The int format code goes
		// through EV.getBitmapConfig before the listener sees it, and the listener always receives
		// false as its last argument.
		if(mViewerListener != null) {
			bitmap = mViewerListener.GetBitmap(width, height, EV.getBitmapConfig(nBitmapConfig), false);
		}

		return bitmap;
	}


	private void OnDrawBitmap(int nPageNo, int nPageCount, int nFullDraw, int nWidth, int nHeight, int[] ptr)
	{
		// The four native calls on objects from mInterface.EV() happen first and unconditionally,
		// even when there is no listener or the page number is the skip value, so mInterface must
		// be non-null here.
		IGetConfig(mInterface.EV().getConfigInfo());
		IGetScreenPos(mInterface.EV().getScreenInfo());
		IGetScrollInfo_Editor(mInterface.EV().getScrollInfoEditor());
		IGetCaretInfo(mInterface.EV().getCaretInfoEvent());

		// A page number of 0xffff (65535) suppresses only the listener call; the native calls
		// above have already run.
		if (mViewerListener != null && nPageNo != 0xffff)
			mViewerListener.OnDrawBitmap(nPageNo, nPageCount, nWidth, nHeight, ptr);
	}

	
	//[MobileViewMode]
	private Bitmap GetBitmapForMobileViewMode(int nWidth, int nHeight, int nBitmapConfig)
	{
		Bitmap bitmap = null;
		
		// Returns null when no mobile view listener is registered. The format code is not passed
		// to that listener.
		if(mMobileViewListener != null)
		{
			bitmap = mMobileViewListener.getBitmapForMobileViewMode(nWidth, nHeight);
		}
		return bitmap;
	}
	
	private void OnDrawBitmapForMobileViewMode()
	{
		if(mMobileViewListener != null)
			mMobileViewListener.OnDrawBitmapForMobileViewMode();
	}


	private void OnPrintMode(final String strDocPath)
	{
		if( mViewerListener != null )
			mViewerListener.OnPrintMode(strDocPath);
	}


	private void OnPrintedCount(int nPage)
	{
		if( mViewerListener != null )
			mViewerListener.OnPrintedCount(nPage);
	}


	private String OnGetResStringID(int resId, final int nRetType)
	{
		// Without a base listener the caller receives an empty string, never null.
		if (mBaseListener != null) {
			return mBaseListener.onGetResId(resId);
		}
		return "";
	}


	private void OnLoadFail(int nErrorType)
	{
		if( mViewerListener != null )
			mViewerListener.OnLoadFail(nErrorType);
	}

	private void OnCloseDoc()
	{
		if( mViewerListener != null )
			mViewerListener.OnCloseDoc();
	}

	private void OnTerminate()
	{
		if( mViewerListener != null )
			mViewerListener.OnTerminate();
	}




	//-----------------------------------------------------------------------
	private void OnSearchMode(int nPageNo, int nTotalCount, int nCurSel, int EvErrSrch)
	{
		if( mViewerListener != null )
			mViewerListener.OnSearchMode(nPageNo, nTotalCount, nCurSel, EvErrSrch);
	}

	//-----------------------------------------------------------------------

	private void OnCoreNotify(int nCommand)
	{
		if( mViewerListener != null )
			mViewerListener.OnCoreNotify(nCommand);
	}



	private IntBuffer GetObjectPointBuffer(int nBufSize)
	{
		IntBuffer intBuffer = null;
		// Gated on the viewer listener even though the buffer comes from mInterface.Ev, so without
		// a viewer listener this returns null even when mInterface is set.
		if( mViewerListener != null )
			return mInterface.Ev.getEditorObjectPointArray().GetObjectPointBuffer(nBufSize);
		return intBuffer;
	}

	private void OnObjectPoints(int[] value)
	{
		if( mViewerListener != null )
		{
			// A null array selects parseObjectPoint and a non-null one goes to setValue; in both
			// cases the listener receives whatever that call returns.
			if (value == null) {
				mViewerListener.OnObjectPoints(mInterface.Ev.getEditorObjectPointArray().parseObjectPoint());
			}
			else {
				mViewerListener.OnObjectPoints(mInterface.Ev.getEditorObjectPointArray().setValue(value));
			}
		}
	}

	private void OnTotalLoadComplete()
	{
		if( mViewerListener != null )
			mViewerListener.OnTotalLoadComplete();
	}

	private void OnPageMove(int nPageNo, int nY, int EvPageMove)
	{
		// Fetches the config before the move is reported, whether or not a viewer listener exists,
		// so mInterface must be non-null.
		IGetConfig(mInterface.EV().getConfigInfo());

		if(mViewerListener != null)
			mViewerListener.OnPageMove(nPageNo, nY, EvPageMove);
	}

	private void OnEditCopyCut(EV.EDIT edit)
	{
		// The fields are copied into locals so the data type and data can be overridden below
		// without modifying edit.
		short nPrimaryKey = edit.nPrimaryKey;
		short nDataType = edit.nDataType;
		short nResultType = edit.nResultType;
		String pText = edit.pText;
		String pData = edit.pHTML;
		int nRetMode = edit.nRetMode;

		// HTML 데이터가 있으면 1, 이미지 경로가 있으면 2
		if(pData != null && !"".equals(pData))
			nDataType = 1;
		// An image path wins over HTML. With both set, nDataType ends as 2 and pData holds the
		// image path, so the HTML is not passed on. With neither set, nDataType keeps
		// edit.nDataType and pData stays edit.pHTML, which may be null or empty.
		if(edit.pImagePath != null && !"".equals(edit.pImagePath))
		{
			pData = edit.pImagePath;
			nDataType = 2;
		}

		// When both listeners are set, both are called, the PDF viewer listener first. Each
		// receives the overridden type and data.
		if(mEvPdfViewerListener != null){
			mEvPdfViewerListener.onEditCopyCut(edit.nPrimaryKey, nDataType,edit.nResultType,edit.pText, pData, nRetMode);
		}
		if(mViewerListener != null)
			mViewerListener.OnEditCopyCut(nPrimaryKey, nDataType, nResultType, pText, pData, nRetMode);
	}

	private void OnDrawGetPageThumbnail(int nPageNO)
	{
		// The cast requires mViewListener to implement EngineViewExtListener at run time;
		// otherwise this throws ClassCastException.
		if(mViewListener != null)
			((EngineListener.EngineViewExtListener) mViewListener).onDrawGetPageThumbnail(nPageNO);
	}

	private void OnNewDoc(int param) {
		// The config is fetched before onNewDoc, and also when no edit listener is registered.
		IGetConfig(mInterface.EV().getConfigInfo());
		if (mEditListener != null)
			mEditListener.onNewDoc(param);
	}

	private void OnUndoOrRedo(boolean isDone, int wordCount, int[] param) {
		if (mEditListener != null) {
			// Reduces the array to its first and last entries. {3, 7, 9} gives 3 and 9, a
			// one-element {5} gives 5 twice, and null gives 0 and 0. A non-null empty array makes
			// param[0] throw ArrayIndexOutOfBoundsException.
			int param1 = 0, param2 = 0;
			if (param != null) {
				param1 = param[0];
				param2 = param[param.length-1];
			}
			mEditListener.onUndoOrRedo(isDone, wordCount, param1, param2);
		}
	}

	private void OnInsertFreeformShapes() {
		if (mEditListener != null)
			mEditListener.onInsertFreeformShapes();
	}

	private void OnOLEFormatInfo(int info, String text) {
		if (mEditListener != null)
			mEditListener.OnOLEFormatInfo(info, text);
	}

	private EV.SHEET_CELL_MULTIFORMAT[] OnGetTextFontList() {
		// Null goes back to the caller when no sheet listener is set, the same default as every
		// other value-returning sheet callback here.
		if (mSheetListener != null)
			 return mSheetListener.onGetTextFontList();
		return null;
	}

	private void OnFlick(int param) {
		if (mSheetListener != null)
			mSheetListener.onFlick(param);
	}

	private void OnSheetPartialLoad(int param) {
		if (mSheetListener != null)
			mSheetListener.onSheetPartialLoad(param);
	}

	private void OnSheetFunction(int param1, int param2, int param3) {
		if (mSheetListener != null)
			mSheetListener.onSheetFunction(param1, param2, param3);
	}

	private void OnSheetEdit(int param1, int param2) {
		if (mSheetListener != null)
			mSheetListener.onSheetEdit(param1, param2);
	}

	private void OnSheetProtection(int param) {
		if (mSheetListener != null)
			mSheetListener.onSheetProtection(param);
	}

	private void OnSheetSort(int param) {
		if (mSheetListener != null)
			mSheetListener.onSheetSort(param);
	}

	private void OnSheetFocus() {
		if (mSheetListener != null)
			mSheetListener.onSheetFocus();
	}

	private void OnSheetInputField(int param1, int param2) {
		if (mSheetListener != null)
			mSheetListener.onSheetInputField(param1, param2);
	}

	private void OnSheetChart(int param1, int param2) {
		if (mSheetListener != null)
			mSheetListener.onSheetChart(param1, param2);
	}

	private void OnSetNameBoxText(String text) {
		if (mSheetListener != null)
			mSheetListener.onSetNameBoxText(text);
	}

	private void OnSheetMemoNavigate(int param) {
		if (mSheetListener != null)
			mSheetListener.onSheetMemoNavigate(param);
	}

	private String OnGetFormulaFieldText() {
		if (mSheetListener != null)
			return mSheetListener.onGetFormulaFieldText();
		return null;
	}

	private String OnGetShortDateFormatString() {
		// The short date format comes from the viewer listener, while the long date and time
		// formats below come from the sheet listener. With only a sheet listener registered, this
		// one returns null.
		if (mViewerListener != null)
			return mViewerListener.OnGetShortDateFormatString();
		return null;
	}

	/*sheet-date-format*/
	private String OnGetLongDateFormatString() {
		if (mSheetListener != null)
			return mSheetListener.OnGetLongDateFormatString();
		return null;
	}

	private String OnGetTimeFormatString() {
		if (mSheetListener != null)
			return mSheetListener.OnGetTimeFormatString();
		return null;
	}

	private void OnSetFormulaFieldText(String text, boolean param) {
		if (mSheetListener != null)
			mSheetListener.onSetFormulaFieldText(text);
	}

	private void OnSetRangeInputFieldText(String text) {
		if (mSheetListener != null)
			mSheetListener.onSetRangeInputFieldText(text);
	}

	private int[] OnGetFormulaFieldSelection() {
		if (mSheetListener != null)
			return mSheetListener.onGetFormulaFieldSelection();
		return null;
	}

	//-----------------------------------------------------------------------


	/*
	 * EvNative is C/C++ module interface class.
	 */

	//-----------------------------------------------------------------------------
	// instance object
	//-----------------------------------------------------------------------------

	
	//-----------------------------------------------------------------------------
	// native interface
	//-----------------------------------------------------------------------------	
    
	// Sheet Event
	private void 	OnSheetAutoFilterContext(int[] info, int[] list, int[] sublist, int[] checklist)	{ if(mSheetListener!=null) mSheetListener.onSheetAutoFilterContext(info, list, sublist, checklist); }
	/**
	 * The sheet event forwarders on these lines all share one pattern: a null check on
	 * mSheetListener followed by a direct call with the same arguments, so nothing happens when no
	 * sheet listener is set.
	 */
	private void 	OnSheetAutoFilterStatusChanged(int start)		   	{ if(mSheetListener!=null) mSheetListener.onSheetAutoFilterStatusChanged(start); }
	private void 	OnSheetAutoFilterMenu(int x, int y, String[] label, boolean[] check, boolean[] chkenable, int selectedcount, int[] selected_index)
	{ if(mSheetListener!=null) mSheetListener.onSheetAutoFilterMenu(x, y, label, check, chkenable, selectedcount, selected_index);}
	private void 	OnSheetPivotTableInDocumentPossible()		   		{ if(mSheetListener!=null) mSheetListener.onSheetPivotTableInDocumentPossible(); }
	private void 	OnSheetPivotTableInDocument(boolean incell, boolean incanvas)
	{ if(mSheetListener!=null) mSheetListener.onSheetPivotTableInDocument(incell, incanvas); }
	private void 	OnSheetFormulaRangeRect(int type, int[] sheet, int[] rect)
	{ if(mSheetListener!=null) mSheetListener.onSheetFormulaRangeRect(type, sheet, rect); }
	private void 	OnSheetEditBlock()									{ if(mSheetListener!=null) mSheetListener.onSheetEditBlock(); }
	private void 	OnSheetDynamicLoading(int start)					{ if(mSheetListener!=null) mSheetListener.onSheetDynamicLoading(start);}
	private void 	OnSheetCircularReferenceWarning()		   			{ if(mSheetListener!=null) mSheetListener.onSheetCircularReferenceWarning(); }
	private void 	OnSheetAutoFilterStartStateCallBack(int start) 		{ if(mSheetListener!=null) mSheetListener.onSheetAutoFilterStartStateCallBack(start); }
	private void 	OnSheetSetHyperLinkResult(int result)		   		{ if(mSheetListener!=null) mSheetListener.onSheetSetHyperLinkResult(result); }
	private void 	OnSheetGoToCell(int result)			   				{ if(mSheetListener!=null) mSheetListener.onSheetGoToCell(result); }
	private void 	OnSheetInsertTable(int result)		   			    { if(mSheetListener!=null) mSheetListener.onSheetInsertTable(result); }
	private void 	OnSheetResizeTable(int result)			   			{ if(mSheetListener!=null) mSheetListener.onSheetResizeTable(result); }
	/**
	 * Both the time and the date string are null when no sheet listener is registered.
	 */
	private String OnGetSystemTime(int hour, int min, double sec)      { if(mSheetListener!=null) return mSheetListener.onGetSystemTime(hour, min, sec); return null;}
	private String OnGetSystemDate(int year, int month, int day)       { if(mSheetListener!=null) return mSheetListener.onGetSystemDate(year, month, day); return null;}
	private void   OnSetDataRange(String DataRange)                    { if(mSheetListener!=null) mSheetListener.onSetDataRange(DataRange);}
	/**
	 * The two comment-search finish events go to the viewer listener, unlike the sheet events
	 * around them.
	 */
	private void   OnSheetNextCommentSearchFinish() { if(mViewerListener!=null) mViewerListener.OnSheetNextCommentSearchFinish();}
    private void   OnSheetPrevCommentSearchFinish() { if(mViewerListener!=null) mViewerListener.OnSheetPrevCommentSearchFinish();}
	private void 	OnSheetIncludeCustomXml()		   			    { if(mSheetListener!=null) mSheetListener.onSheetIncludeCustomXml(); }
	private void 	OnSheetFilterCommandResult(int result)			    { if(mSheetListener!=null) mSheetListener.onSheetFilterCommandResult(result); }
	private void 	OnSheetInsertDeleteCellResult(int result)           { if(mSheetListener!=null) mSheetListener.OnSheetInsertDeleteCellResult(result); }
    private void 	OnSheetPivotFilterMenu(int x, String name, int y, String[] str, boolean[] isCheck, boolean[] isEnabled, int curSel, int[] loc)
	{
    	if(mSheetListener!=null) mSheetListener.OnSheetPivotFilterMenu(x, name, y, str, isCheck, isEnabled, curSel, loc);
    }
	/**
	 * Routed to the edit listener, so it only fires when the registered view listener also
	 * implements EngineEditListener.
	 */
	private void OnPptInsertchart (int type) { if(mEditListener!=null) mEditListener.onPptInsertChart(type);};
	   
	// Etc Event
	private void 	OnPaperLayoutMode()		    { if(mWordListener!=null) mWordListener.onPaperLayoutMode(); }
    private void 	OnRefNote(int result)		{ if(mWordListener!=null) mWordListener.onRefNote(result); }
    /**
     * Null goes back to the caller when no word listener is set.
     */
    private Bitmap OnGetRulerbarBitmap(int orient, int current, int limit) { if(mWordListener!=null) return mWordListener.onGetRulerbarBitmap(orient, current); return null;}
    private void OnTrackReviewModeInfo(int isDraw)                        { if(mWordListener!=null) mWordListener.onTrackReviewModeInfo(isDraw); }
    private void OnSetAnnotation(int annotIndex, EV.PDF_ANNOT_ITEM annotData, boolean bUpdate) {
    	// A null item is dropped entirely, so neither listener hears about the annotation.
    	if(annotData == null) {
    		return;
    	}
        final int rPageIndex = annotData.nPageNum;  // page index
        final int rAnnotIndex = annotData.nIndex;  // annotation index
        final int rAnnotType = annotData.nType;  // annotation type
        final int rAnnotOption = annotData.style;  // annotation option
        final int rTime = annotData.nSubType;
        final float rPosLeft = annotData.left;
        final float rPosTop = annotData.top;
        final float rPosRight = annotData.right;
        final float rPosBottom = annotData.bottom;
        final String rStrFirst = annotData.pText;                     // first text info : ex. note text
        final long rPdfAnnot = annotData.pAnnot;          // pdf item pointer
        final int       nColor 		= annotData.color;
        final float     nThickness 	= annotData.nThickness;
        final int       nFillColor 	= annotData.fillColor;
        final float		nOpacity 	= annotData.opacity;
        // The viewer listener is called before the PDF viewer listener. The fifth argument carries
        // nSubType, and the coordinates are passed in left, top, right, bottom order.
        if (mViewerListener != null)
            mViewerListener.OnSetCurrAnnot(rPageIndex, rAnnotIndex, rAnnotType, rAnnotOption, rTime, rPosLeft, rPosTop, rPosRight, rPosBottom, rStrFirst, rPdfAnnot, nColor, nThickness, nFillColor);

        // The PDF viewer listener receives OnReceiveAnnot immediately after OnSetCurrAnnot, so the
        // current annotation is already set when that second call arrives.
        if (mEvPdfViewerListener != null) {
            mEvPdfViewerListener.OnSetCurrAnnot(rPageIndex, rAnnotIndex, rAnnotType, rAnnotOption, rTime, rPosLeft, rPosTop, rPosRight, rPosBottom, rStrFirst, rPdfAnnot, nColor, nThickness, nFillColor);
            mEvPdfViewerListener.OnReceiveAnnot();
        }
    }
    private void OnPDFSingleTap(int pageIndex, int textIndex) {
        if(mEvPdfViewerListener!=null) mEvPdfViewerListener.OnSingleTap(pageIndex, textIndex);
    }
    private void OnPDFSelectAnnots(int rDocIndex,
                                     final int annotIndex, int pageNum, int annotType, int locked, float opacity, int hidden, int style, int time, int color, int fillcolor, float thickness) {
        // Each int flag becomes a boolean by comparison with zero, so any non-zero value, such as
        // 2, reads as true; time and fillcolor are turned into booleans the same way.
        if(mEvPdfViewerListener!=null) mEvPdfViewerListener.OnSelectAnnots(rDocIndex, annotIndex, pageNum, annotType, locked != 0, opacity, hidden != 0, style, time !=0, color, fillcolor != 0, thickness);
    }
    private void	OnPDFIdleStatus()		{ if(mEvPdfViewerListener!=null) mEvPdfViewerListener.OnPDFIdleStatus(); }
    /**
     * Calls back into native code from inside this callback, so that native call is nested on the
     * same thread.
     */
    private void	OnPDFPenComplete()		{ ICreatePDFPendraw(); }
    // type 1: previous annotation, type 2: next annotation
    private void 	OnUpdateAnnotation(int type, EV.PDF_ANNOT_ITEM annotData)
    {
        // Type 1 selects the previous-annotation callback and type 2 the next one. Any other type,
        // or a null item, produces no call.
        if(mEvPdfViewerListener!=null && annotData != null)
        {
            final int lPageNum = annotData.nPageNum;
            final int lIndex = annotData.nIndex;
            final int lType = annotData.nType;
            final int style = annotData.style;
            final String text = annotData.pText;
            final float lLeft = annotData.left;
            final float lTop = annotData.top;
            final float lRight = annotData.right;
            final float lBottom = annotData.bottom;
            final long pAnnot = annotData.pAnnot;
            final int color = annotData.color;
            // The float thickness is cast to int, which truncates toward zero: 2.7 becomes 2 and
            // 0.9 becomes 0.
            final int thickness = (int)annotData.nThickness;
            if(type == 1)
                mEvPdfViewerListener.OnReceivePrevAnnot(lPageNum, lIndex, lType, style, text, lLeft, lTop, lRight, lBottom, pAnnot, color, thickness);
            else if(type == 2)
                mEvPdfViewerListener.OnReceiveNextAnnot(lPageNum, lIndex, lType, style, text, lLeft, lTop, lRight, lBottom, pAnnot, color, thickness);
        }
    };
    private void OnPDFCreateAnnotation (int index, EV.PDF_ANNOT_ITEM annotData) {
        if(annotData != null)
        {
            final long pAnnot = (long)annotData.pAnnot;
            final int rIndex = annotData.nIndex;
            final int rType = annotData.nType;
            final int rSubType = annotData.nSubType;
            final int rPageNum = annotData.nPageNum;
            final int rTime = annotData.time;
            // The four string arguments are filled, in order, from pText, szContents, szAuthor and
            // szSubject.
            final String rAuthor = annotData.pText;
            final String rContents = annotData.szContents;
            final String rModifyDate = annotData.szAuthor;
            final String rCreationDate = annotData.szSubject;

            final int rStyle = annotData.style;
            final int rColor = annotData.color;
            final int rFillColor = annotData.fillColor;
            // The cast truncates the same way as in OnUpdateAnnotation; opacity stays a float.
            final int rThickness = (int)annotData.nThickness;
            final float rOpacity = annotData.opacity;

            final int rStartX = annotData.nPosX;
            final int rStartY = annotData.nPosY;

            final float rLeft = annotData.left;
            final float rTop = annotData.top;
            final float rRight = annotData.right;
            final float rBottom = annotData.bottom;

            // All fields are read even when no PDF viewer listener is set; only the listener call
            // is skipped.
            if (mEvPdfViewerListener !=null)
                mEvPdfViewerListener.OnPDFCreateAnnotation(pAnnot, rIndex, rType, rSubType, rPageNum, rTime, rAuthor, rContents, rModifyDate, rCreationDate, rStyle, rColor, rFillColor, rThickness, rOpacity, rStartX, rStartY, rLeft, rTop, rRight, rBottom);
        }
    };
    private void  OnPDFMoveAnnotation(long annot, float left, float top, float rt, float bt)
    {
        if(mEvPdfViewerListener!=null) mEvPdfViewerListener.OnPDFMoveAnnotation(annot, left, top, rt, bt);
    }

    //-----------------------------------------------------------------------------
    // callback
    //-----------------------------------------------------------------------------
    private void OnSetFormulaFieldSelection(int rowSpanIdx, int colSpanIdx){
    	if(mSheetListener!=null) mSheetListener.onSetFormulaFieldSelection(rowSpanIdx, colSpanIdx);
    }

    private void OnSetFormulaSelectionEnabled(int enabled){
    	if(mSheetListener!=null) mSheetListener.onSetFormulaSelectionEnabled(enabled);
    }

    private int[] OnGetSheetScrollIInfo(){
    	if(mSheetListener!=null) return mSheetListener.onGetSheetScrollIInfo(); 
    	return null;
    }

    private void OnSetSheetScrollIInfo(int nMin, int nMax, int nPos, int nPage, int nBar){
    	if(mSheetListener!=null) mSheetListener.onSetSheetScrollIInfo(nMin, nMax, nPos, nPage, nBar);
    }

    String GetDefaultFontName()
    {
    	B2BConfig.eCOMPANY buildCompany = BuildConfig.COMPANY;
    	// Returns the first literal only when B2BConfig.COMPANY equals that eCOMPANY constant, and
    	// Arial for every other setting.
    	if(B2BConfig.COMPANY == B2BConfig.eCOMPANY.JISU_VIEWER)
    		return "宋体";		// 'SimSun'
    	
    	return "Arial";
    }
    
    String[] GetFontFileList()
    {
    	// Rebuilds the list on every call, rescanning /system/fonts and re-reading the custom
    	// fonts, then returns the shared field itself rather than a copy. If the directory cannot
    	// be listed, this returns the array from the previous build, or null.
    	MakeSystemFontFileNames();
    	return mSystemFontFilePaths;
    }
    
    private void OnInitComplete(int nErrorCode)
    {
        // mInterface is told of completion before the viewer listener, so it must be non-null by
        // then.
        mInterface.OnInitComplete(nErrorCode);
        
        if(mViewerListener != null)
        {
        	mViewerListener.OnInitComplete(nErrorCode);
        }
    }
    
    private void OnFinalizeComplete()
    {
    	mInterface.OnFinalizeComplete();
    }
    
    private void OnFlickingEnd()
    {
    	// Unlike OnInitComplete, this checks mInterface first, so it does nothing when only the
    	// preview overload has run.
    	if(mInterface!=null) mInterface.IReDraw();
    }
    
    private void OnTextToSpeachString(String szText, int isWord)
    {
        if(mWordListener!=null) mWordListener.onTextToSpeachString(szText);
    }

    @Deprecated
    public void IDrawExtBitmap(int dwRet, int type, int editorMode)
    {
    	// Makes the same four native calls as OnDrawBitmap in the same order, and also needs
    	// mInterface to be non-null.
    	IGetConfig(mInterface.EV().getConfigInfo());
    	IGetScreenPos(mInterface.EV().getScreenInfo());
    	IGetScrollInfo_Editor(mInterface.EV().getScrollInfoEditor());
    	IGetCaretInfo(mInterface.EV().getCaretInfoEvent());
    	
    	// The editor mode is passed on only when an edit listener exists.
    	if(mEditListener != null)
    		mInterface.ISetEditorMode_Editor(editorMode);
    	
        // 65535 equals 0xffff, the same page value that OnDrawBitmap treats as skip. The draw
        // listener gets zero sizes and a new four-zero int array on each call.
        if( mDrawListener != null && dwRet != 65535 ) {
        	mDrawListener.onDrawBitmap(dwRet, type, 0, 0, new int[]{0,0,0,0});
        }
    }
    
    private String OnGetDeviceInfo()
    {
        // Build.MODEL is the device's end-user model string.
        return Build.MODEL;
    }
    
    private void OnTimerStart()
    { if(mInterface!=null) mInterface.OnTimerStart(); }

    private void OnTimerStop()
    { if(mInterface!=null) mInterface.OnTimerStop(); }

    // -----------------------------------------------------------------------------
    // PRINT
    // -----------------------------------------------------------------------------
    private void OnSaveDoc(int nDocType, ByteBuffer pBuffer, byte[] BmpBuffer, String filePath)
    {
        // Both listeners get the save when both are set, but only the viewer listener receives the
        // bitmap buffer.
        if( mViewerListener != null )
        	mViewerListener.OnSaveDoc(nDocType, pBuffer, BmpBuffer, filePath);
        // The print listener receives the ByteBuffer and path but no bitmap bytes.
        if(mPrintListener != null)
        	mPrintListener.OnSaveDoc(nDocType, pBuffer, filePath);
    }
    
    //-----------------------------------------------------------------------------
    // PPT Listener
    //-----------------------------------------------------------------------------
    private Bitmap OnPptGetSlidesBitmap(int slideIndex, int nWidth, int nHeight, int flag, int cur, boolean isLock, String szSrc)
    {
        if(mEvPptListener!=null)
            return mEvPptListener.OnPptGetSlidesBitmap(slideIndex, nWidth, nHeight, flag, isLock, szSrc);
        return null;
    }
    
    private Bitmap OnPptGetSlidenoteBitmap(int width, int height)
    {
        if(mEvPptListener!=null)
            return mEvPptListener.OnPptGetSlidenoteBitmap(width, height);
        return null;
    }
    
    private void OnPptOnDrawSlidenote(int bitmap)
    { if(mEvPptListener!=null) mEvPptListener.OnPptOnDrawSlidenote(bitmap); }
    
    private void OnPptSlidenoteStart()
    { if(mEvPptListener!=null) mEvPptListener.OnPptSlidenoteStart(); }
    
    private void OnPptSlideexInsert(int[] sType)
    { if(mEvPptListener!=null) mEvPptListener.OnPptSlideexInsert(); }
    
    private void OnPptSlideMovePrev()
    { if(mEvPptListener!=null) mEvPptListener.OnPptSlideMovePrev(); }
    
    private void OnPptSlideMoveNext()
    { if(mEvPptListener!=null) mEvPptListener.OnPptSlideMoveNext(); }
    
    private void OnPptSlideDelete(int[] sType)
    { if(mEvPptListener!=null) mEvPptListener.OnPptSlideDelete(); }
    
    private Bitmap OnPptSlideShowGetBitmap(int width, int height, int nSlideIndex)
    {
        if(mEvPptListener!=null)
            return mEvPptListener.OnPptSlideShowGetBitmap(width, height);
        return null;
    }
    
    private void OnPptSlideShowDrawBitmap() {
        if(mEvPptListener!=null) mEvPptListener.OnPptSlideShowDrawBitmap();
    }
    
    private void OnPptSlideShowEffectEnd(int re) {
        if(mViewerListener!=null) mViewerListener.OnPptSlideShowEffectEnd(re);
    }
    
    private void OnPptSlideAnimationPreview() {
        if(mEvPptListener!=null) mEvPptListener.OnPptSlideAnimationPreview();
    }
    
    private void OnPptDrawSlidesBitmap(int bitmap, int slideIndex) {
        if(mEvPptListener!=null) mEvPptListener.OnPptDrawSlidesBitmap(bitmap, slideIndex);
    }
    
    private void OnSpuitColor(int bitmap, long sType) {
        if(mEvPptListener!=null) mEvPptListener.OnSpuitColor(bitmap, sType);
    }
    
    private Bitmap OnPptGetMasterLayoutBitmap(boolean isMaster, int slideIndex, int nWidth, int nHeight, int length, int real_height, int flag, boolean pType, String szSrc) {
        if(mEvPptListener!=null)
            return mEvPptListener.OnPptGetMasterLayoutBitmap(isMaster, slideIndex, nWidth, length, real_height, flag, pType, szSrc);
        return null;
    }
    
    private void OnPptDrawMasterLayoutBitmap(int bitmap, int slideIndex) {
        if(mEvPptListener!=null) mEvPptListener.OnPptDrawMasterLayoutBitmap(bitmap, slideIndex);
    }

    private void OnPPTMasterFuncEvent(int event, boolean flag) {
        if(mEvPptListener!=null) mEvPptListener.OnPPTMasterFuncEvent(event, flag);
    }

	private int GetPageListCount()
	{
	    if(mEvPptListener!= null)
	        return 0;
	    return 0;
	}
	
	
	private int[] GetPageList()
	{
	    if(mEvPptListener!= null)
	        return null;
	    return null;
	}

    private long GetAvailableMemorySizes()
    {
    	long heapSize = 0;
        // availMem is in bytes; without a context the result stays 0.
        if (mContext != null) {
	        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
			activityManager.getMemoryInfo(memoryInfo);
			heapSize = memoryInfo.availMem;
        }
		// The heap size is written to the debug log on every call.
		PVLog.d("heapSize : " + heapSize);
		return heapSize;
    }

    private void OnPDFRemoveAnnotation(boolean isSuccess) {
        if(mEvPdfViewerListener!=null) mEvPdfViewerListener.OnPDFRemoveAnnotation(isSuccess);
    }


	/**
	 * <pre>
	 * Polaris Engine와 interface 하는 Java Class
	 * 
	 * EvNative는 Polaris Engine library와 UI사이 interface를 하는 class이다.
	 * </pre>
	 */
	
    private void OnPDFHyperLink(String szUrl, int nLinkType, int nLeft, int nTop, int nHeight) {
		// Both listeners receive the link when both are set, the viewer listener first.
		if (mViewerListener != null)
			mViewerListener.OnPDFHyperLink(szUrl, nLinkType, nLeft, nTop, nHeight);
		if (mEvPdfViewerListener != null)
			mEvPdfViewerListener.OnPDFHyperLink(szUrl, nLinkType, nLeft, nTop, nHeight);
	}
	
	private void OnPPTSlideSection(int nMode, int nSectionIndex) {
		
	}
	private void OnPPTSlideVideoInfo(int nMode, int nFrameLeft, int nFrameTop, int nFrameWidth, String strVideoUri, int nOption) {
		
	}
    private void OnPDFRemoveAnnotations(boolean bMode, int[] nannotOid) {
    	if (mEvPdfViewerListener != null) {
    		mEvPdfViewerListener.OnPDFRemoveAnnotations(bMode, nannotOid);
    	}

    }
    
    private int OnPDFAnnotationCount( int page){
    	// The viewer listener takes precedence. The annotation listener is asked only when no
    	// viewer listener is registered, and 0 is returned when neither is.
    	if ( mViewerListener != null)
    		return mViewerListener.OnPDFAnnotationCount(page);
    	
    	if ( mEvPdfAnnotListener != null)
    		return mEvPdfAnnotListener.OnPDFAnnotationCount(page);
    	
		return 0;
    }
	private void OnPDFCantThumbnail(){
		// Unlike OnDrawThumbnailBitmap, this notifies both listeners when both are set.
		if (mViewerListener != null)
			mViewerListener.OnPDFCantThumbnail();

		if (mEvPdfViewerListener != null)
			mEvPdfViewerListener.OnPDFCantThumbnail();
	}
	private void OnPDFUndoRedoResult( int nMode, int[] nResultArr){
		if ( mEvPdfViewerListener != null)
			mEvPdfViewerListener.OnPDFUndoRedoResult(nMode, nResultArr);
	}
	
	private void OnSheetInsertTableRowCol(int nLen) {
		if (mSheetListener != null) {
			mSheetListener.OnSheetInsertTableRowCol(nLen);
		}
	}
	private void OnSheetDeleteTableRowCol(int nLen) {
		if (mSheetListener != null) {
			mSheetListener.OnSheetDeleteTableRowCol(nLen);
		}
	}
	private void OnSheetTableTotalsRow(int nMode) {
		if (mSheetListener != null) {
			mSheetListener.OnSheetTableTotalsRow(nMode);
		}
	}
	private void OnSheetTableTotalsRowMenu(Rect rcMenu, int nZoomRate) {
		if (mSheetListener != null) {
			mSheetListener.OnSheetTableTotalsRowMenu(rcMenu, nZoomRate);
		}
	}
	private void OnSheetDataRangeInputRect(int nResultCode, int[] rect, int[] reserved) {
		if (mSheetListener != null) {
			mSheetListener.onSheetDateRangeInputRect(nResultCode, rect, reserved);
		}
	}
	private void OnSheetAutoFilterMenuEx(EV.SHEET_AUTOFILTER_MENU_INFO evSheetMenuInfo) {

		// evSheetMenuInfo must be non-null whenever either listener is set, because its fields are
		// read as soon as one is.
		if (mViewerListener != null) {
			mViewerListener.OnSheetAutoFilterMenuEx(evSheetMenuInfo.nHandleId,
												evSheetMenuInfo.nFocusIndex,
												evSheetMenuInfo.aItemTitle,
												evSheetMenuInfo.aIsFixedInfo,
												evSheetMenuInfo.aIsCheckedInfo,
												evSheetMenuInfo.nItemCount,
												evSheetMenuInfo.aCellPositionInfo);
		}
		
		// The sheet listener receives the same seven values through onSheetAutoFilterMenu, the
		// same method the older OnSheetAutoFilterMenu callback uses.
		if (mSheetListener != null) {
			mSheetListener.onSheetAutoFilterMenu(evSheetMenuInfo.nHandleId,
												 evSheetMenuInfo.nFocusIndex,
												 evSheetMenuInfo.aItemTitle,
												 evSheetMenuInfo.aIsFixedInfo,
												 evSheetMenuInfo.aIsCheckedInfo,
												 evSheetMenuInfo.nItemCount,
												 evSheetMenuInfo.aCellPositionInfo );
		}
	}
    private void OnSpellCheck(String strSpell, int nTopap, int nOffset, int nLen, int nAutoFlag, int nLanguage, int nstyle, int nxPos, int nyPos) {
		// The word and presentation listeners both receive the result when both are set, the word
		// listener first.
		if (mWordListener != null) {
			mWordListener.OnSpellCheck(strSpell, nTopap, nOffset, nLen, nAutoFlag, nLanguage, nstyle, nxPos, nyPos);
		}
		
		if ( mEvPptListener != null) {
			mEvPptListener.OnSpellCheck(strSpell, nTopap, nOffset, nLen, nAutoFlag, nLanguage, nstyle, nxPos, nyPos);
		}
	}

    private void OnPPTSlideHideCheck(boolean bMode) {
		if (mEvPptListener != null) {
			mEvPptListener.OnPPTSlideHideCheck(bMode);
		}
	}

    private String[] OnGetHanjaFontName () {
		// A new four-element array on every call; three of its entries hold the same name.
		return new String[]{
				"DroidSansFallback",
				"MotoyaLMaru",
				"DroidSansFallback",
				"DroidSansFallback"
		};
	}
	
    /**
     * Same computation as GetAvailableMemorySizes. The value stays in bytes with no scaling, so
     * 1.5 GiB free is returned as 1610612736, and it is 0 without a context.
     */
    private long OnGetAvailSysMem() {
		long availableMegs = 0;
		
		if (mContext != null) {
			ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
			activityManager.getMemoryInfo(memoryInfo);
			availableMegs = memoryInfo.availMem;
		}
		
		return availableMegs;
	}
	
    private boolean OnIsJISUApp() {
		PVLog.d("called");
		
		boolean bIsJISU;
		
		// True only for the same B2BConfig.COMPANY value that makes GetDefaultFontName return its
		// non-Arial name.
		if (B2BConfig.COMPANY == B2BConfig.eCOMPANY.JISU_VIEWER)
			bIsJISU = true;
		else
			bIsJISU = false;
		
		return bIsJISU;
	}
	
    public int OpenBufferFile(String strFileName) {
		int hFile = 0;

		// B2BConfig is asked again on every call, so a secure-file provider registered or removed
		// between calls takes effect at once.
		ISecureFile secure = B2BConfig.getISecureFile();
		
		// Returns 0 when no ISecureFile is configured, otherwise the value that
		// prepareFileTransfer returns in READ mode.
		if (secure != null) {
			hFile = secure.prepareFileTransfer(ISecureFile.IFT_MODE.READ, strFileName);
		}
		else {
			hFile = 0;
		}
		return hFile;
	}

    public byte[] ReadBufferFile(String strFileName) {
		byte[] data = null;

		ISecureFile secure = B2BConfig.getISecureFile();

		// Null is returned when no ISecureFile is configured.
		if (secure != null) {
			data = secure.readFileData(strFileName);
		}
		else {
			data = null;
		}
		return data;
	}

    public void CreateBufferFile(String strFileName, int flag, boolean isTemp) {
		ISecureFile secure = B2BConfig.getISecureFile();
		// Starts a SAVE transfer; without an ISecureFile this method does nothing.
		if (secure != null) {
			secure.prepareFileTransfer(ISecureFile.IFT_MODE.SAVE, strFileName);
		}
	}

    /**
     * Returns srcData.length when no ISecureFile exists, so the engine sees the whole buffer as
     * written even when nothing was saved, and 0 when the ISecureFile could not write it.
     */
    public int WriteBufferFile(String strFileName, byte[] srcData, boolean isTemp) {
		ISecureFile secure = B2BConfig.getISecureFile();
		// The result of saveFileData decides the return value only when a provider exists.
		if (secure != null && !secure.saveFileData(strFileName, srcData, isTemp)) {
			return 0;
		}
	    // srcData must be non-null, because its length is read on every path that reaches this
	    // line.
	    return srcData.length;
	}
	
    public void CloseBufferFile(String strFileName, boolean bClose_Open) {
		ISecureFile secure = B2BConfig.getISecureFile();
		if (secure != null) {
			// Only closing a read transfer posts the reopen message, and only when an ISecureFile
			// exists. The transfer is ended before the message is posted.
			if (bClose_Open) {	// after open
				secure.endFileTransfer(ISecureFile.IFT_MODE.READ, strFileName);
				// The message is handled later on the handler's Looper thread, not nested inside
				// this call. It carries no data; evNativeHandleMessage takes what it needs from
				// mInterface.
				mSecureOpenHandler.sendEmptyMessage( 0 );
			} else {
				secure.endFileTransfer(ISecureFile.IFT_MODE.SAVE, strFileName);
			}
		}
	}


    private String OnGetLicense() {
		String retValue = null;
		
		// Returns the fixed placeholder string when no license key exists, and the encrypted key
		// otherwise, so the plain key never leaves this method.
		retValue = OfficeLicenseManager.getInstance().getLicenseKey() == null ? "dummy" : OfficeLicenseManager.getInstance().getEncryptedLicenseKey();
		
		// The log line carries only null or a fixed mask, never the value itself.
		PVLog.d("ret : " + (retValue == null ? "null" : "****")); 
		
		return retValue;
	}
	
    private String OnGetCID() {
		String strLicenseKey = null;
		
		strLicenseKey = OfficeLicenseManager.getInstance().getLicenseKey();
		
		PVLog.d("ret : " + (strLicenseKey == null ? "null" : "****"));
		
		// Unlike OnGetLicense, this returns the plain key, with an empty string in place of null.
		return (strLicenseKey == null) ? "" : strLicenseKey;
	}

    private void OnSheetAllCommentDisplay(int addrID) {

	}
	
    public void evNativeHandleMessage(Message nativeMsg) {

		// The message contents are ignored. IOpen is called whenever mInterface.Ev.open is
		// non-null, so mInterface must be set when the message arrives.
		if (mInterface.Ev.open != null) {
			IOpen (mInterface.Ev.getOpen());
		}
	}

    private void OnMemoResult(int option ,int result){

		// Memo results go to the viewer listener's OnCoreNotify2, the same target used by
		// OnCoreNotify2 below.
		if ( mViewerListener != null)
			mViewerListener.OnCoreNotify2(option , result);
    }
    
    private void OnPPTPreviewTimerStop() {
    	
    }
    
	private void OnPDFGotoLocation(int nPageNum) {
		// do nothing
	}

	private void OnEventProcess(int eventType) {
		// Dispatches on a numeric event code and reads from the Ev field stored at construction,
		// not from mInterface.Ev. Any code other than the three tested here does nothing.
		if(eventType == 1108){
			OnPPTPreviewTimerStop();
		}else if(eventType == 1554){
			// The text widget result is forwarded only when its nResult equals 1.
			if(Ev.pdfwidgetAnnotResult.nResult == 1){
				OnPDFWidgetTxtAnnotation(Ev.pdfwidgetAnnotResult.sAnnot);
			}
		}else if(eventType == 1555){
			// This code forwards unconditionally, taking the index, item, count and drop-down flag
			// from pdflistWidgetAnnotResult.
			OnPDFWidgetChoiceAnnotation(Ev.pdflistWidgetAnnotResult.nCurIdx,Ev.pdflistWidgetAnnotResult.sAnnot,Ev.pdflistWidgetAnnotResult.nCount,Ev.pdflistWidgetAnnotResult.bDropDown);
		}
	}

	private void OnPDFWidgetChoiceAnnotation(int nSelect, final EV.PDF_ANNOT_ITEM sAnnot,int nCount, boolean bDropDown){
		
	}
	
	private void OnPDFWidgetTxtAnnotation(final EV.PDF_ANNOT_ITEM sAnnot){

	}

	private void OnPptSlideVideoThumbnail(int nWidth, int nHeight) {

	}

	private Bitmap OnPptSlideGetVideoThumbnailBitmap(int nWidth, int nHeight, int nMode) {
		return null;
	}

	private void OnPPTUndoRedoMode(int nMode, int[] modeArray) {
		
	}

	private Bitmap GetNBlockBitmap(int nWidth, int nHeight) {
		return null;
	}

	private Bitmap GetPBlockBitmap(int nWidth, int nHeight) {
		return null;
	}

	private void OnErrorResult(int option, int result) {
	}
	
	private void OnCommonError(int errorType, int option) {
	}

	private void OnInsertChartMode(int option) {
        
	}
	
    /**
     * Maps C-style fopen modes to ContentResolver modes: "rb" becomes "r", "wb" and "wb+" become
     * "rw", and "ab+" becomes "rw" too, so existing content is kept; any other mode is passed
     * through unchanged.
     */
    private String OpenUriPath(String strFileName, String strMode) {
    	
    	String strMappingFileDescriptor = "";
    
        String strCreateMode = strMode;
        
        // strMode must be non-null, because compareTo throws NullPointerException on a null
        // receiver.
        if ( strMode.compareTo("rb") == 0)
        	strCreateMode = "r";
        
        if ( strMode.compareTo("wb") == 0 || strMode.compareTo("wb+") == 0)
        	strCreateMode = "rw";
        
        if ( strMode.compareTo("ab+") == 0)
        	strCreateMode = "rw";
        
        // Uri.parse does not validate its input; a malformed string only fails later, when the
        // descriptor is opened.
        Uri fileUri = Uri.parse(strFileName);
        
        ContentResolver cr = mContext.getContentResolver(); 
        
        ParcelFileDescriptor fd = null;
        
        try {
			// Only FileNotFoundException is caught, so other exceptions thrown while opening, such
			// as a provider's SecurityException, reach the caller.
			fd = cr.openFileDescriptor(fileUri, strCreateMode);
			if ( fd != null) {
				// The path names this process's own descriptor, for example /proc/self/fd/57 for
				// descriptor 57. fd is not closed here, so the path is usable only as long as that
				// descriptor stays open.
				strMappingFileDescriptor = "/proc/self/fd/" + fd.getFd();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
        // An empty string means no descriptor could be opened.
        return strMappingFileDescriptor;
    } 
    
	@Deprecated
	private Bitmap GetPageThumbnailBitmap(int nItem, int nWidth, int nHeight) {
		Bitmap bm = null;
		

		return bm;
	}
	
    private Bitmap GetBitmapCellLineThumbnailPreview(int nView, int nItem, int nAnchor) {

    	return null;
    }

	private Bitmap GetBitmapFontPreview(int nStyle, int nType, int nReserve) {
		
		return null;
	}

	private Bitmap GetBitmapPagelayoutThumbnailPreview(int nView, int nItem, int nAnchor) {

		return null;
	}
	
	private Bitmap GetChartThumbnailBitmap( int nWidth, int nHeight, int nAncher, int nReserved) {
		return null;
	}

	@Deprecated
	private Bitmap GetPrintBitmap(int nWidth, int nHeight) {
		return null;
	}

	/**
	 * Returns 1 for every warning code.
	 */
	private int GetSheetWarningCheckUI(int nWarning) {
		return 1;
	}
	
	private void GiveWarning(int nWarring) {

		
	}

	/**
	 * The only private native method in the class. It is called once, from the constructor, with
	 * the same object that the constructor stores in Ev.
	 */
	private native int IBeginNative(EV ev);
	
	private int GetShowDocumentContentInfo(){
		return 0;// do nothing.
	}

	private boolean GetShowDocumentContentInfoCropMarks() {
		return true;
	}

	private boolean GetShowDocumentContentInfoCRMarks() {
		return true;
	}

	private int GetUserMinZoom(){
		return 0;// do nothing.
	}
	
	@Deprecated
	private void OnBookMarkEditorMode() {
		

	}
	@Deprecated
	private void OnIMEInsertMode() {
		
		
	}
	
	@Deprecated
	private void OnHidAction(int nAction) {
		
	}

	@Deprecated
	private void OnEditOrViewMode(int nMode, int nOption) {

	}
	
	private void OnModeChange(int OldMode, int NewMode, int sCrntMode, int crntMode){
		
	}
	
	private void OnEditWarningCode(int nOption){
		
	}

	private void OnMemoryWarningInfo(int nOption){

	}
	
	private int OnEventMacroRunEvent( int nID, String pMsg){
		return 0;
	}

	private void OnFlicking(){
		
	}

	private void OnChangeScreenEnd(){

	}

	private void OnGetHighlightListCount( int nPageIndex){

	}

	private void OnChartModifyInfo(int width, int data, boolean reDraw){
		
	}
	private void OnReadEmbedChart(int Mode, int nID, int nDataLen, boolean bLoadingDlgOff){
		
	}
	@Deprecated
	private void OnInsertTableMode() {
	}
	private void OnAssertTOC(boolean nIsNewTOC){
		
	}
	
	private void OnCollaborationRequestContent(int nScrollPos, String strContentType, String strFileId){
		
	}
	private void OnCollaborationControlStatus(int nResponseCode){
		
	}
	
	private void OnCollaborationNotifyAuthority(){
		
	}

	private void OnCollaborationSheetTapUpdate(){

	}

	private void OnDrawCollaborationCoworkersCaret(){

	}

	private void OnDrawCollaborationCoworkersSelection(){

	}
	
	private void OnReceiveCollaborationCmd(String strClientID, int nCmdIndex, int nCmdIndex2, String strParam, int nSize) {
		
	}
	
	private void OnResultCollaborationCmd(String strClientID, int nCmdIndex, int nCmdIndex2, int nSize, boolean bPrivate) {
		
	}
	private void OnCollaborationOperationResult(int nResult){

	}
	private void OnCollaborationSendDebugResult(EV.CLB_DEBUG_INFO dbgInfo){
		
	}
	private void OnCollaborationSyncCommandIndex(int nCmdIndex){
		
	}
	
	private void OnModifiedDoc() {
		
	}
	
	@Deprecated
	private void OnSetSparkGroupEnable(boolean bSparkLibExist, boolean nOldBEnable) {
		
	}
	
	private void OnDrawChartThumbnail(int nWidth, int nHeight, int nBufferLength, int reserved, byte[] serialized) {
		
	}
	@Deprecated
	private void OnRenewBookmarkList() {
		
	}
	
	private void OnGetThumbnailPreview() {
		
	}
	@Deprecated
	private void OnBFinalDrawBitmap(int nPageNum){
		
	}
	
	private void OnLoadComplete(int reserved) {

	}
	
	private void OnFontPreview() {
		
	}
	
	@Deprecated
	private void OnDrawGetPreviewStyle(int nWidth, int nHeight, String strPreviewStyle) {
		
	}
	
	@Deprecated
	private void OnDrawPreviewStyleEnd(EV.STYLE_TYPE_PREVIEW_BUFFER[] PreviewArray) {
		
	}
	
	private void OnGetPagelayoutThumbnailPreview() {
		
	}
	private void OnGetCellLineThumbnailPreview() {
		
	}

	private void OnDrawObjectSelectArea(int nStartId, int nEndId) {
		
	}
	
	private void OnParaString(String strData, int nDataLen) {
		
	}
	
	@Deprecated
	private void OnSeekListResult(int nType, int nSearchOption, String strFind, int nPage, int nOffset) {
		
	}
	private String OnGetCellStyleText(int nPage) {
		return null;
	}

	private String GetCalcDateTime( String strDate) {
		return null;
	}
	
	private void OnDrawRectBitmap( int nPageNumber, int[] rcLimits, int[] option) {
		
	}
	
	private void OnDrawBlockBitmap(int nPageNumber) {
		
	}
	
	private Bitmap GetBlockBitmap( int nWidth, int nHeight, int nReserved) {
	
		return null;
	}
	
	@Deprecated
	private void OnDrawGetChartThumbnail( int pageCount) {
	}
	
	private void OnDrawPreviewThumbnail( int nPageNumber, int nWidth, int nHeight, int nOffsetX, int nOffsetY, int Reserved, byte[] pData) {
	}
	
	private Bitmap OnGetThumbnailPreviewBitmap(int nPageNumber, int nWidth, int nHeight, int eAutoFitMode, int nOffsetX, int nOffsetY) {
		
		return null;
	}
	
	private Bitmap GetPreviewStyleBitmap(int nPageNumber, int nWidth, int nHeight) {
		
		return null;
	}

	private Bitmap GetExtBitmap(int nWidth, int nHeight) {
		
		return null;
	}
	
 	private void OnDrawExtBitmap( int nPageNumber, int[] rcLimits, int[] option) {
		
	}
	
 	private Bitmap GetExtHHBitmap(int nWidth, int nHeight) {
		
		return null;
	}
	
 	private void OnDrawExtHHBitmap( int nPageNumber, int[] rcLimits, int[] option) {
	
	}
	
 	private Bitmap GetExtVHBitmap(int nWidth, int nHeight) {
		
		return null;
	}
	
 	private void OnDrawExtVHBitmap( int nPageNumber, int[] rcLimits, int[] option) {
		
	}

	private int GetSeletedSectionIndex() { return 0; }

	private String OnGetString(int infoType) {
		// 0 : clipboard 경로
		if (infoType == 0) {
			// Only info type 0 is answered. A non-empty custom clipboard path from B2BConfig wins;
			// otherwise the result is .clipboard under external storage, such as
			// /storage/emulated/0/.clipboard when that is the storage root. Every other type gets
			// null.
			String clipPath = B2BConfig.getCustomClipboardPath();
			if (TextUtils.isEmpty(clipPath)) {
	            String path = Environment.getExternalStorageDirectory().getPath() +"/"+ ".clipboard";
	            return path;
	        } else {
	            return clipPath;
	        }
		}
		
	    return null;
	}

	private void OnSendCollaborationCurCaretInfo(boolean bIsSendingCurCaretInfo) {

	}

	private void OnShapeDrawModeEnd( int info) {
		
	}

	private void OnPptSlideSectionInsert(int nIndex) {

	}
	
	private void OnPptSlideDeleteSectionAndPage() {

	}
	
	private void OnPptSlideSectionDelete(int nRemovePageIndex) {

	}
	private void OnPptSlideSectionAllDelete() {
		
	}
	
	private void OnDrawPreviewBitmap() {
		// The preview draw notification is dropped when no preview listener is registered.
		if (mPvListener != null) {
			mPvListener.OnDrawPreviewBitmap();
		}
	}
	
	private Bitmap  OnGetPreviewBitmap(int nWidth, int nHeight) {
		Bitmap previewBitmap = null;
		// The caller receives null when no preview listener is registered.
		if (mPvListener != null) {
			previewBitmap = mPvListener.OnGetPreviewBitmap(nWidth, nHeight);
		}
	
		return previewBitmap;
	}
	
	private void OnPreviewTimerStart() {
		// Preview timer events go to mInterfacePrev, never to mInterface, so they work when only
		// the preview overload has run.
		if (mInterfacePrev != null) {
			mInterfacePrev.OnTimerStart();
		}
	}
	
	private void OnPreviewTimerStop() {
		if (mInterfacePrev != null) {
			mInterfacePrev.OnTimerStop();
		}
	}
	
	private void OnExitPreviewMode(int mode) {
		// The timer is stopped before the listener is told about the exit, so it is already
		// stopped when the listener runs.
		if (mInterfacePrev != null) {
			mInterfacePrev.OnTimerStop();
		}
		if (mPvListener != null) {
			mPvListener.OnExitPreviewMode(mode);
		}
	}

	@Deprecated
	private void OnPrintCompleted( int nReservedValue) {
	}
	
	private void OnDrawThumbnailBitmap(int page) {
		// Only one listener is notified: the viewer listener when it is set, otherwise the PDF
		// viewer listener.
		if (mViewerListener != null) {
			mViewerListener.OnDrawThumbnailBitmap(page);
		} else if (mEvPdfViewerListener != null) {
			mEvPdfViewerListener.OnDrawThumbnailBitmap(page);
		}
	}

	private Bitmap GetThumbnailBitmap(int nPageIndex, int nWidth, int nHeight, int nBmFormat){
		Bitmap createBitmap = null;
		
		// The viewer listener takes precedence and receives the format converted through
		// EV.getBitmapConfig.
		if (mViewerListener != null) {

			createBitmap = mViewerListener.GetThumbnailBitmap(nPageIndex, nWidth, nHeight, EV.getBitmapConfig(nBmFormat));
		}
		else if (mEvPdfViewerListener != null){
			// The PDF viewer listener gets no format argument and is asked only when no viewer
			// listener is set; null is returned when neither is.
			createBitmap = mEvPdfViewerListener.GetThumbnailBitmap(nPageIndex, nWidth, nHeight);
		}
		return createBitmap;
	}
	
	private void OnCoreNotify2(int nMessage, int reserved) {
		if(mViewerListener != null) {
			mViewerListener.OnCoreNotify2(nMessage, reserved);
		}
	}
	
	@Deprecated
	private void OnProgress(int nNowPagePercent, int nTotalPagePercent) {
		if(mViewerListener != null) {
			mViewerListener.OnProgress(nNowPagePercent, nTotalPagePercent);
		}
	}
	
	@Deprecated
	private void OnProgressStart(int nMaxPage){
		if(mViewerListener != null) {
			mViewerListener.OnProgressStart(nMaxPage);
		}
	}

	private void OnOpenComplete() {
		
		// The config is fetched before OnOpenComplete reaches the viewer listener, so mInterface
		// must be non-null.
		EV evInfo = mInterface.EV();
		EV.CONFIG_INFO original =  evInfo.getConfigInfo();
		IGetConfig(original);
		if(mViewerListener != null)
			mViewerListener.OnOpenComplete();
	}
	
	private EV.LOCALE OnGetLocaleInfo() {
		return null;
	}

	private boolean OnGetPDFOutputWithAnnotation() {
		return true;
	}

	@Deprecated
	private void OnGetMouseHoveringType(int nType, EV.MOUSE_HOVERING_RESULT hoveringResult, EV.SHEET_TOOLTIP sheetTooltip) {

	}
	
	private String OnGetProductName() {
		return "Polaris Viewer Enterprise";
	}

	private void OnPptCollaborationPageCopy(EV.COLLABORATION_CHANGE_PAGEINFO sPageInfo){

	}
	private void OnPptCollaborationPageDelete(EV.COLLABORATION_CHANGE_PAGEINFO sPageInfo){

	}
	private void OnPptCollaborationPageInsert(EV.COLLABORATION_CHANGE_PAGEINFO sPageInfo){

	}
	private void OnPptCollaborationPageMoveEx(EV.COLLABORATION_CHANGE_PAGEINFO sPageInfo){

	}
	private void OnPptCollaborationPageMoveNext(EV.COLLABORATION_CHANGE_PAGEINFO sPageInfo){

	}
	private void OnPptCollaborationPageMovePrev(EV.COLLABORATION_CHANGE_PAGEINFO sPageInfo){

	}

	// engine의 요청으로 파일 permission 변경
	private void OnPermission(String strPath, int uid, int bRecursive) {
		File file = new File(strPath);
		// Any non-zero value of bRecursive turns on recursion.
		boolean recursive = bRecursive != 0;
		try {
			// All permission changes go through the Utils helper with three true flags; only the
			// recursive flag comes from the caller.
			Utils.changePermissions(file, true, true, true, recursive );
		} catch(Exception e) {
			// Any exception is printed and swallowed, so the caller gets no sign that the change
			// failed.
			e.printStackTrace();
		}
	}


	/**
	 * Every native method here binds by a name built from package, class and method, so renaming,
	 * moving or re-packaging any of them breaks the binding with UnsatisfiedLinkError on first call.
	 * An underscore in a method name is escaped as _1, so ICanMergeTable_Editor maps to
	 * Java_com_privenex_office_evengine_EvNative_ICanMergeTable_1Editor.
	 */

	@Deprecated
    private void OnSheetAutoFilterIndexCellRect(int rect[])
    {
    }
	
	private void OnSheetPivotPageFilterSelected(Rect rPos,int view, EV.PIVOT_PAGE_FILTER info){
	}
	
	private void OnSheetPivotRCFilterSelected(Rect rPos, EV.SHEET_PIVOT_R_C_FILTER_BUTTON info){
	}
	
	private void OnSheetPivotNotification(int nAction) {
	}
	
	private void OnSheetGetPivotFieldListInfo(EV.PIVOT_TABLE_FIELD_LIST fieldList) {
	}
	
	private void OnSheetPivotFieldListInfoChanged() {
	}

	private void OnSheetPivotSelected(boolean isPivotSelected, boolean isPivotFilterSelected) {
	}
	
	private String OnSheetGetResImagePath(int nResId) {
		return null;
	}

	private void OnSheetGetHiddenRowColList(EV.SHEET_ROW_COL_HIDDEN_STATE info)
	{
	}
	
    private void OnSheetSparkLineResult(int resultType)
    {
    }

	private void OnSheetCommonErrors(String strText)
	{
	}
	
	private void OnSheetDataValidationSetPaint(boolean bInput)
	{
	}
	
	private void OnSheetClipboardClearResult(int nRespID)
	{
	}
	
    private void OnSheetDataValidationMenu(String[] itemlist, int[] idlist, int allowtype)
    {
    }

    private void OnSheetDataValidationError(short nAction, String strTitle, String strMsg)
    {
    }

    private void OnSheetDataValidationDropDownInput(int response)
    {
    }

	private void OnSheetDataValidationAnswerError(int nResponsID)
	{
	}
	
	private void OnUrlImageRequest(EV.URL_IMAGE urlImage) {
	}
    
	@Deprecated
    private void OnSheetPasteDefinedName(int nResult) {
    }

    private void OnSheetCellStartEdit() {
    }

    private void OnSheetCellEndEdit() {
    }

    private void OnSheetOperationState(int nResult, int nOperationType)
    {
    }

    private void OnSlidePageUpdate(EV.PPTSLIDE_PAGE_LIST pSlideList)
    {
    }
    
    private void OnTableCellEqual(boolean bovertrue) {
    }

    @Deprecated
    private void OnSheetCellMoveCommandResult(int nResp)
    {
    }

    @Deprecated
    private void OnWordOneSelectCellMode()
    {
    }
    
    @Deprecated
    private void OnWordMultiSelectCellMode() {    	
    }
    
    @Deprecated
    private void OnWordCellDeleteMode() {
    }
    
    @Deprecated
    private void OnWordCellInsertMode() {
    }

    @Deprecated
    private void OnSheetSetTableInfo(int nResult)
    {
    }

    @Deprecated
    private void OnWordMemoViewMode(String strMemo, int nMode)
    {
    }

    @Deprecated
    private void OnSheetPrintArea(int nResult)
    {
    }

    @Deprecated
    private void OnSheetErrorCheck(int nErrorType, int nX, int nY, int nWidth, int nHeight, String strMessage)
    {
    }
    
    private void OnWidgetTextAnnotationClicked(String szText, long mediaid)
    {
    }
    
    private void OnWidgetChoiseAnnotationClicked(int nItem, long mediaid, int nChecked, boolean nVisible)
    {
    }
    
	private void OnSheetHyperlinkTooltip(int[] rect, String szText) {
	}

	@Deprecated
    private void OnSheetEditDefinedName(int nMode)
    {
    }

    @Deprecated
    private void OnSheetDeleteDefinedName(int nMode)
    {
    }

    @Deprecated
    private void OnSheetApplyDefinedName(int nMode)
    {
    }

    @Deprecated
    private void OnSheetNewDefinedName(int nMode)
    {
    }

    @Deprecated
    private void OnSheetMakeSelectionDefinedName(int nMode)
    {
    }

    private void OnThemeLoadComplete() 
    {
    }
    
    private void OnThemeLoadStart()
    {
    }

    private void OnSheetSetCellFormat()
    {
    }

    private void OnSheetWorkbookProtection(int nResult)
    {
    }

    private void OnShowKeypad() {
    }

    private void OnSyncCollaborationCmdListComplete(int nResult, int nUndoRedoClear)
    {
    }

    int GetDefaultFontSize()
    {
    	// Returns 11 whatever the document type.
    	return 11;
    }

	@Deprecated
	private void OnSheetAllFindStart(int value)
	{
	}

    private void OnSheetCellCannotEdit(int nResp, boolean bCanEdit)
    {
    }
    
    private void OnSheetProtectionSheetCannotEdit(int nResp)
    {
    }

	private void OnSheetSetAlignmentEx(int viewMode)
	{
		
	}

	private void OnSheetCommentDisplay(int showmode)
	{

	}

	private void OnSheetDeleteFormat(int mode)
	{

	}

	private void OnSheetDeleteContent(int mode)
	{

	}

	private void OnSheetFormulaErrorPopupMenuPositionInfo(EV.SHEET_FORMULA_ERROR_POPUP_MENU_POSITION info)
	{
	}

	@Deprecated
	private void OnSheetDeleteDuplicatedTableRow(int id)
	{
	}
	
	private void OnSheetDeleteAll(int mode)
	{
		
	}
	
	private void OnSlideCustromShow(){
	}

	private void OnSheetPressAutoFilterButton(int nIndex)
	{
	}

	private void OnSheetTabChanged()
	{
	}

	private void OnTableTTSInfo(int nIndex, int nCount, int[] cellInfo)
	{
	}
	
	private void OnSheetStatusBarFuncData(String szLabel1, int value1, int value2, String type,
			String mainIconName, String lastPath) {
	}
	
	private void ReleaseScreenBitBlock() {
	}
	
	private void ReleaseExtBitmap() {
	}
	
	private boolean UpdateOffsetScreenBitBlock(int x, int y,
									int width, int height,
									int leftFrameOffset, int topFrameOffset,
									int rightFrameOffset, int bottomFrameOffset,
									int focusBoxLineWidth, int drawborderline,
									int nTransFullPageTopGap, int dualviewflag, int dualviewpage) {
		// Returns false for every input.
		return false;
	}

	native int IAddGuideLineHorizontal();

	native int IAddGuideLineVertical();

	native int IAddPDFFileMerge(String firstPath, String secondPath, boolean bAppend);

    @Deprecated
    native void IAddThemeColorSet(EV.THEMECOLOR_SCHEME nums);

	native void IAllocMemoryFile(String path);

	native void IAnnotationShow(boolean bShow);

	native void IApplyBookClip(EV.BOOK_CLIP bookClip);

	@Deprecated
	native void IApplyBookMark();

    @Deprecated
    native void IApplySpuitColor(int nType, long nColor, boolean bOverwrite, boolean bFill);

	native boolean IAutoCorrectionOptionSetting(EV.AUTO_CORRECTION_OPTION option, boolean bSet);

	@Deprecated
	native void IBookMarkOnOff(int onOff);

    native void IBookmarkEditor(int position, String caption);

    native void IBookmarkInfo(EV.BOOKMARK_INFO info);

	native int IBrGetFlag(int flag);

	@Deprecated
	native void IBreakTextboxLink();

	native void IBulletNumbering(int type, int index, boolean bApply, int level, int startNumber, long color, int size);

	native void ICLBCheckDummyContent();

	native void ICLBInsertHorizontalLine();

	native boolean ICanCellDelete();

	native int ICanExtendSortRange();

	/**
	 * Returns a boxed Integer, so the native side has to build a java.lang.Integer, and a caller
	 * that unboxes a null result gets NullPointerException.
	 */
	native Integer ICanMergeTable_Editor();

	native int ICanSeparateTable_Editor();

	native void ICancel();

	native void ICancelDrawObjectMode();

    native void ICaretMark(int pageNum, int drawType);

	native void ICaretMove(int type, int x, int y);

	@Deprecated
	native void ICaretShow(int show);

	native void ICellEdit(int type, int count, int option);

	native void ICellEqualWidthHeight(int type);

	native void ICellInsertDelete(int type, int count);

	native void ICellMergeSeparate(int type, int row, int col);

	native void ICellStyle(int style);

	native void IChangeCase(int caseType);

	@Deprecated
	native void IChangeDisplay(int display);

	@Deprecated
	native void IChangeListLevel(int level);

	native void IChangeScreen(int mode, int width, int height, int left, int top, int right, int bottom, int flag);

	@Deprecated
	native void IChangeSelectionRangeById(int startId, int endId);

	native void IChangeViewMode(int mode, int width, int height, int scale, int x, int y);

	native void ICharInput();

	native int ICharInsert(int type, int code, int length, int option, String text, boolean bComposing);

	native void IChartAxesModify(EV.CHART_AXES axes);

	native void IChartAxisLayoutModify(boolean bXAxis, EV.CHART_AXISLAYOUT layout);

	/**
	 * One of the names probed by CheckNativeAPI at construction.
	 */
	native void IChartBWPSetValue(int type, int value, String text);

	native void IChartBWPSetValueEx(EV.CHART_BWP_SET_VALUE value);

	native void IChartCategoryFilterModify(int count, int[] indexes);

	native void IChartCreateModify(EV.CHART_CREATE_MODIFY info, boolean b3DChart, boolean bNotChangeInfo);

	native void IChartDataBorderModify();

	native void IChartDataLabelModify(EV.CHART_DATALABEL dataLabel);

	native void IChartDataRangeEnd();

	native void IChartDataRangeModify(boolean bModify);

	/**
	 * A Java char[] holds UTF-16 code units of two bytes each, so characters outside the Basic
	 * Multilingual Plane take two elements.
	 */
	native void IChartDataTableModify(char[] data);

	@Deprecated
	native void IChartDatatableInfo(char[] data);

	native void IChartDropLineModify(int type);

	native void IChartElementSelection(EV.CHART_ELEMENT_SELECTION selection);

	native void IChartErrorBarInfoModify(EV.CHART_ERRORBAR_DETAIL_INFO info, boolean bApply);

	native void IChartErrorBarModify(int type, int direction);

	native void IChartFontModify(EV.CHART_FONT font);

	@Deprecated
	native void IChartGetAxesLayoutInfo(boolean bXAxis, EV.CHART_AXES_LAYOUT_INFO info);

	/**
	 * One of the names probed by CheckNativeAPI at construction.
	 */
	native String IChartGetDataRegion();

	native boolean IChartHasDataRange_Sheet();

	native void IChartLayoutTypeModify(int type);

	native void IChartLegendModify(int position);

	native void IChartModifyDataRange(String range);

	native void IChartPlotVisModify(boolean bVisible);

	/**
	 * One of the names probed by CheckNativeAPI at construction.
	 */
	native boolean IChartReadEmbededSheet();

	native void IChartResetStyle();

	native void IChartRowColChange();

	native void IChartSeriesFilterModify(int index, boolean bChecked, int type);

	@Deprecated
	native void IChartSetAxesLayoutInfo(boolean bXAxis, EV.CHART_AXES_LAYOUT_INFO info);

	native void IChartSetDataRange(boolean bSet, boolean bRowCol);

	@Deprecated
	native void IChartStyleInfo(int style, int color);

	native void IChartStyleModify(boolean bApply, EV.CHART_STYLE style);

	native void IChartThemeColorModify(int themeColor);

	native void IChartThumbnail(int width, int height);

	native void IChartTitleModify(EV.CHART_TITLE title);

	native int ICheckLicense(String license);

	/**
	 * Called in this class only by CheckNativeAPI, always with true, and its result is discarded
	 * there.
	 */
	native boolean ICheckNativeApi(String apiName, boolean bEnable);

	native int ICheckNewPivotTableRange(String sourceRange, String targetRange, boolean bNewSheet);

	native int ICheckPaperLayoutPreset(EV.PAPER_LAYOUT_PRESET preset);

	native int ICheckSelectionBeforeDataValidation();

	native void IClearAllFormat(int type, boolean bClearText, boolean bClearParagraph, boolean bClearStyle, boolean bClearBorder);

	native void IClearFrameSet();

	native void IClose();

	native void ICloseMFile(long handle);

	native void ICombinationKey(int keyCode, boolean bShift, boolean bCtrl, boolean bAlt, int keyState);

	native boolean IConvertMemoryToFile(String path);

	@Deprecated
	native void IConvertToRangeFromTable(int tableId);

	native void ICreatePDFAnnotation(int type, int color);

	/**
	 * Called from OnPDFPenComplete, so it runs nested inside that callback on the same thread.
	 */
	native void ICreatePDFPendraw();

	native void ICreatePDFStickyNote(int x, int y);

	@Deprecated
	native void ICreateStyle(String styleName, String basedOn, int styleType, int fontSize, int fontColor, int bold, int italic,
			int underline, double lineSpacing, int align, int indent);

	native void ICreateTable(int rows, int cols, int style, int color, boolean bHeaderRow, boolean bFirstColumn);

	native int ICryptoSaveAs(String filePath, String openPassword, String writePassword, String extension);

	native void IDefineSheetColorSet(int index, int color1, int color2, int color3, int color4);

	native void IDeleteBookClip(EV.BOOK_CLIP bookClip);

	@Deprecated
	native int IDeleteCustomizeColorSet(int index);

	@Deprecated
	native void IDeleteDuplicatedTableRow(int tableId, int count, int[] columns);

	native void IDeleteInterfaceHandle(long pHandle);

	native void IDeletePenDataForFreeDraw();

	native void IDeletePenDataForSlideShow();

	@Deprecated
	native boolean IDeleteStyleItem(int index);

	native void IDeleteTableRowCol(int type, int count);

	native int IDeleteTableStyle(int index);

	native boolean IDocumentModified();

	native void IEditDocument(int cmdType, int cmdValue, String text, short startPos, boolean bReplace, boolean bUndo,
			short endPos, int flag);

	native void IEditPageRedrawBitmap();

	native int IExistPenData(int page, boolean bAll);

	native int IExistPenDataForSlideShow(int page);

	native int IExistPenDataForViewTogether();

	native void IExitPreview();

	native void IExportPDF(EV.SAVE_EVENT saveEvent, int option);

	@Deprecated
	native void IFieldFormulaCmdData(EV.FIELD_FORMULA_CMD cmd);

	native void IFinalize();

	@Deprecated
	native void IFindWordNext(int direction);

	@Deprecated
	native void IFindWordNextByPos(int x, int y);

	@Deprecated
	native void IFindWordStart(int x, int y);

	@Deprecated
	native void IFindWordStop();

	native void IFlick(int velocityX, int velocityY);

	native void IFlushCollaborationTextBuffer();

	native int IFormatPaste(boolean bPaste);

	native String IFrameToImageFile(String path, String fileName);

	native void IFreeMemoryFile();

	@Deprecated
	native void IGet3DRotationValueInfo(boolean bGet, int type, EV.ROTATION3D_VALUE_INFO info);

	native String IGetActiveCellText();

	native int IGetAllCommentCount();

	@Deprecated
	native boolean IGetAllfindListValue(EV.SHEET_ALLFINDLIST_VALUE value, int index);

	native int IGetAllocatedMemorySize();

	@Deprecated
	native String IGetAltTextDescr();

	@Deprecated
	native String IGetAltTextTitle();

	native EV.ANIMATION_INFO[] IGetAnimationList(int page);

	native int IGetAnimationSeqCount();

	native int IGetAnimationTotalCount(int page);

	native int IGetApplyCellCount();

	@Deprecated
	native String IGetAudioPath(boolean bSlideShow);

	@Deprecated
	native String[] IGetAutoText();

	@Deprecated
	native int[] IGetAvailableTextBorderLineWidth(int type);

	native int IGetBWPCellStatusInfo();

	@Deprecated
	native int IGetBWPChartStyle();

	native void IGetBWPGrapAttrInfo(EV.BWP_GRAP_ATTR_INFO info);

	native void IGetBWPOpInfo(EV.BWP_OP_INFO info);

	native int IGetBWPProtectStatusInfo();

	native void IGetBWPSplitCellMaxNum(EV.BWP_SPLITCELL_MAXNUM maxNum);

	native int IGetBookClipCount(EV.BOOK_CLIP bookClip);

	native void IGetBookClipName(int index, EV.BOOK_CLIP bookClip);

	native int IGetBookmarkCntWithHidden(boolean bWithHidden);

	native int IGetBookmarkCount_Editor();

	@Deprecated
	native String[] IGetBookmarkInfo();

	native String IGetBookmarkInfo_Editor(int index);

	@Deprecated
	native void IGetBookmarkLabel(int index, EV.BOOKMARK_LABEL label);

	native String IGetBookmarkString_Editor(int index);

	native void IGetBorderProperty(EV.GUI_BORDER_EVENT borderEvent, boolean bCell);

	native void IGetBulletType(EV.BULLET_TYPE bulletType);

	@Deprecated
	native boolean IGetBwpChart(EV.BWP_CHART chart);

	native int IGetCanSetRowHeading();

	native String IGetCaretAfterString(int length);

	native String IGetCaretBeforeString(int length);

	/**
	 * Returns an android.graphics.Rect, which the native side has to construct; a null result
	 * reaches the caller unchanged.
	 */
	native Rect IGetCaretFrameObjPoint();

	/**
	 * One of the four calls that OnDrawBitmap and IDrawExtBitmap make before notifying their
	 * listeners.
	 */
	native void IGetCaretInfo(EV.CARET_INFO caretInfo);

	native void IGetCaretMarkingInfo(EV.CARET_MARKING_INFO markingInfo);

	native void IGetCaretPos(EV.CARET_POS caretPos);

	native int IGetCellAlign();

	native void IGetCellInfo(EV.SHEET_CELL_INFO cellInfo);

	native int IGetCellMarkRectInfo(short[] rects, int count);

	native int IGetCellMarkingCount();

	native void IGetCellProperty(EV.CELL_PROPERTY property);

	@Deprecated
	native int[] IGetCellSizeRibbon();

	native int IGetCellStyleAtIndex(EV.SHEET_CELL_STYLE cellStyle);

	native int IGetCellStyleCountByCategory(int category);

	native int IGetCellStyleInfo(EV.SHEET_CELL_STYLE cellStyle);

	native int IGetCellType();

	native boolean IGetChangesContentInfo(EV.WORD_CHANGES_DATA changesData, int index);

	native boolean IGetChartAxesInfo(EV.CHART_AXES axes);

	native boolean IGetChartAxisLayoutInfo(boolean bXAxis, EV.CHART_AXISLAYOUT layout);

	@Deprecated
	native int IGetChartCategoryCount();

	@Deprecated
	native boolean IGetChartCategoryFilter(int count, EV.CHART_CATEGORY_FILTER_INFO[] filters);

	native boolean IGetChartCategoryFilterInfo(int count, EV.CHART_CATEGORY_FILTER_INFO[] filters);

	native int IGetChartColorThemeID();

	native boolean IGetChartDataInfo(EV.CHART_DATA chartData, boolean bAll);

	native boolean IGetChartDataLabelnfo(EV.CHART_DATALABEL dataLabel);

	native boolean IGetChartDataTableInfo(EV.CHART_TABLE table);

	@Deprecated
	native void IGetChartDatatableInfo(EV.GUI_SHEET_CHART_DATATABLEINFO_EVENT event);

	native int IGetChartEffectInfo();

	@Deprecated
	native int IGetChartErrorBar();

	@Deprecated
	native boolean IGetChartErrorBarInfo(int type, int direction, EV.CHART_ERRORBAR_DETAIL_INFO info);

	native int IGetChartErrorBarTypeInfo();

	native void IGetChartFontInfo(EV.CHART_FONT font);

	@Deprecated
	native void IGetChartInfo(EV.GUI_SHEET_CHART_EVENT event);

	native boolean IGetChartRawData(int row, int col, EV.CHART_RAW_DATA rawData);

	native boolean IGetChartRawDataSize(EV.CHART_RAW_DATA_SIZE size);

	@Deprecated
	native int IGetChartSelectionElementListCount();

	@Deprecated
	native void IGetChartSelectionElementListInfo(EV.CHART_SELECT[] selections);

	/**
	 * Shares its name with the declaration just above but takes no parameters. Because the name is
	 * now overloaded, JNI binds each of the two only through the long symbol form that adds an
	 * encoded parameter signature after a double underscore.
	 */
	native EV.CHART_SELECT[] IGetChartSelectionElementListInfo();

	@Deprecated
	native int IGetChartSeriesCount();

	native boolean IGetChartSeriesCountInfo(EV.CHART_SERIES_COUNT seriesCount);

	@Deprecated
	native boolean IGetChartSeriesFilter(int count, EV.CHART_SERIES_FILTER_INFO[] filters);

	native boolean IGetChartSeriesFilterInfo(int count, EV.CHART_SERIES_FILTER_INFO[] filters);

	native int IGetChartStyleInfo();

	native int IGetChartStyleListCount();

	native boolean IGetChartStyleListInfo(EV.CHART_STYLE_LIST_INFO styleList);

	native boolean IGetChartTitleInfo(EV.CHART_TITLE title);

	@Deprecated
	native int IGetClipBoardDataType();

	native EV.COLLABORATION_AUTHORITYINFO[] IGetCollaborationAuthorityInfo();

	native EV.COLLABORATION_CARETINFO[] IGetCollaborationCaretInfo();

	native int IGetCollaborationCoworkersSelectionInfo(EV.CLBSHEET_SELECTION[] selections);

	native int IGetCollaborationMode();

	native int IGetColumn();

	@Deprecated
	native void IGetColumnInfo(EV.PAPER_INFO paperInfo);

	native int IGetCommentCount();

	native int IGetCommentDrawingMode();

	native EV.OBJECT_LISTS[] IGetCommentList(int page);

	native String IGetCommentText();

	native String IGetCommentTextAtPos(int x, int y);

	native int IGetCompatibilityModeVersion();

	/**
	 * Called before the OnDrawBitmap, OnPageMove, OnNewDoc and OnOpenComplete notifications with
	 * the object from mInterface.EV().getConfigInfo().
	 */
	native void IGetConfig(EV.CONFIG_INFO config);

	native boolean IGetCroppingMode();

	native int IGetCurFrameCaptionFormatType(String label);

	@Deprecated
	native String IGetCurFrameCaptionNumber(String label, int formatType);

	native boolean IGetCurrentPosInfo(EV.CURRENT_CHAR_POS_INFO posInfo);

	native int IGetCurrentSelectedCommentCount();

	native int[] IGetCurrentSelectedCommentIndex(int count);

	@Deprecated
	native int IGetCurrentSelectedObjectCount();

	@Deprecated
	native void IGetCurrentSelectedObjectIndex(int[] indexes);

	native int IGetCurrentSheetIndex();

	native boolean IGetCurrentTableMaxRowColInfo_Editor(int[] maxRowCol);

	@Deprecated
	native int IGetCustomizeColorCount();

	native int IGetDataValidationFormulaCheck(String formula1, String formula2, short allowType, short operator);

	native void IGetDataValidationInfo(EV.SHEET_DATAVALIDATION_INFO info, boolean bGet);

	native boolean IGetDataValidationListButtonRange(Rect rect);

	@Deprecated
	native String IGetDateTimeString(int format, int language);

	@Deprecated
	native int IGetDefinedNameCount(short sheetIndex);

	@Deprecated
	native EV.SHEET_DEFINED_NAMES[] IGetDefinedNameInfo(short sheetIndex);

	native double IGetDistanceFromRelative_Editor(int value, boolean bHorizontal);

	@Deprecated
	native int IGetDocFontNameCount();

	@Deprecated
	native String[] IGetDocFontNameList();

	native int IGetDocType();

	native int IGetDocumentOpenMode();

	native byte[] IGetDocumentPassword(boolean bWrite);

	native void IGetDrawCellLineProperty(EV.DRAW_CELLLINE cellLine);

	native void IGetDualViewPosForSlideShow(int x, int y, EV.DUALVIEW_POS pos);

	@Deprecated
	native boolean IGetEditProhibit();

	native long IGetEditStauts();

	native boolean IGetEditSymbolShowStateInfo(EV.SHOW_EDIT_SYMBOL_INFO info);

	native int IGetEditorMode();

	@Deprecated
	native int IGetEnabledDefinedNameFunc();

	@Deprecated
	native void IGetEncloseCharInfo(EV.ENCLOSE_CHAR_INFO info);

	native String IGetEncryptedData();

	native int IGetFilterByColorTypeInfo(int col, int index, EV.SHEET_FILTER_TYPE_COLOR color);

	native int IGetFilterByColorTypeItemCount(int col, int type);

	native void IGetFilterCancelInfo(EV.SHEET_FILTER_CANCEL cancel);

	native int IGetFilterMainColorInfo(int row, int col, EV.SHEET_MAIN_FILTER_COLOR info);

	native int IGetFilterMainCustomInfo(int row, int col, EV.SHEET_MAIN_FILTER_CUSTOM info);

	native int IGetFilterMainDynamicInfo(int row, int col, EV.SHEET_MAIN_FILTER_DYNAMIC info);

	native int IGetFilterMainIconInfo(int row, int col, EV.SHEET_MAIN_FILTER_ICON info);

	native int IGetFilterMainTop10Info(int row, int col, EV.SHEET_MAIN_FILTER_TOP10 info);

	native void IGetFirstCommentText();

	@Deprecated
	native boolean IGetFitText(EV.FIT_TEXT_DATA data);

	native void IGetFontAttInfo(EV.FONT_INFO fontInfo, boolean bDefault);

	native int IGetFontStyle();

	native void IGetFormatInfo(EV.SHEET_FORMAT_INFO formatInfo, boolean bGet);

	native int IGetFormulaArgumentType(String functionName);


	/**
	 * Java-side declarations of entry points implemented in native code. A native library with
	 * matching symbols must be loaded before the first call. A missing binding only shows up as
	 * UnsatisfiedLinkError when that method is called, not when the class loads. None of these methods
	 * is static, so each call needs an EvNative instance, and the native side receives that instance
	 * as its object argument. Access is package-private, so only classes in
	 * com.privenex.office.evengine can call these directly. No name here is overloaded, so each can
	 * bind through the short JNI symbol name. Adding a second method with an existing name would force
	 * the long, signature-suffixed name for both.
	 */
    native int IGetFormulaParameterResult(String formula, int paramIndex, EV.SHEET_GETFORMULARESULT result);

    /**
     * Java passes object arguments by reference, so any field the native side writes into result
     * can be seen by the caller after the call returns.
     */
    native int IGetFormulaResult(String formula, EV.SHEET_GETFORMULARESULT result);

    native void IGetFrameAnimationInfo(int index, EV.ANIMATION_OBJECT animationObject);

    native int IGetFrameAnimation_Count();

    native int IGetFrameAnimation_Index(int x, int y, int type);

    @Deprecated
    native int IGetFrameBwMode();

    native void IGetFrameDetectionArea(EV.FRAME_DETECTION_AREA area);

    native Rect[] IGetFramePosition(int index);

    @Deprecated
    native String[] IGetGotocellList();

    native void IGetGradientDrawColorInfo(EV.DRAW_GRADIENTCOLOR_INFO info);

    @Deprecated
    native int IGetGrayMode();

    native int IGetGridGuides(EV.BWPGRID grid);

    native int IGetGuideLineColor();

    native void IGetGuides(EV.GUIDES_INFO info);

    native int IGetHWPHeaderFooterTypeMask();

    native EV.LOCALE_FONTMAP_LIST[] IGetHangulFontMappingTable();

    @Deprecated
    native void IGetHeaderFooter(EV.HEADER_FOOTER headerFooter);

    @Deprecated
    native void IGetHeaderFooterEdit(EV.HEADER_FOOTER_EDIT edit);

    @Deprecated
    native void IGetHeaderFooterNavigation(EV.HEADER_FOOTER_NAVIGATION navigation);

    native void IGetHeaderFooterOption(EV.HEADER_FOOTER_OPTION option);

    @Deprecated
    native void IGetHeaderFooterPosition(EV.HEADER_FOOTER_POSITION position);

    native void IGetHeaderFooterTemplate(EV.HEADER_FOOTER_TEMPLATE template);

    @Deprecated
    native int IGetHeadingCount();

    @Deprecated
    native String IGetHeadingList(int index);

    @Deprecated
    native int IGetHiddenSheetCount();

    native boolean IGetHyperLinkInfo(EV.HYPER_LINK_EDITOR hyperLink, int x, int y, boolean atPosition);

    @Deprecated
    native void IGetImgToPDF(String[] imagePaths, String pdfPath);

    native int IGetIndentAvailable();

    native int IGetInfraPenDrawMode();

    native long IGetInterfaceHandleValue();

    native void IGetInvalidRect(EV.INVALID_DRAW_INFO info);

    native boolean IGetIsSlideHide(int slideIndex);

    native boolean IGetIsValidateScreenSlides();

    native void IGetLastCommentText();

    @Deprecated
    native int IGetLastOpenPageNumInfo();

    /**
     * Takes the full 64-bit value. Narrowing a long to int keeps only the low 32 bits, so
     * 0x100000004L would arrive as 4.
     */
    native int IGetLengthMFile(long handle);

    @Deprecated
    native void IGetLineNumber(EV.PAPER_INFO paperInfo);

    @Deprecated
    native int IGetLineSpaceUnitChange(int lineSpace);

    native String IGetListWidgetString(long handle, int index);

    native void IGetLowVisionBookMark(EV.LOWVISIONBOOKMARK_INFO info);

    native int IGetLowVisionPageFrameIndex();

    native int IGetLowVisionPageFrameTotalCount();

    /**
     * Returns a Java byte array built by the native side; null reaches the caller as is.
     */
    native byte[] IGetMFileData(String path);

    @Deprecated
    native boolean[] IGetMakeSelectionDefinedNameCheck();

    native String IGetMarkString();

    native int IGetMarkStringLength();

    native void IGetMasterSlideImage(int width, int height);

    native void IGetMediaInfo(EV.MEDIA_INFO info);

    @Deprecated
    native int IGetMemoAuthorCount();

    @Deprecated
    native String IGetMemoAuthorList(int index);

    native Rect IGetMemoFrameRect(boolean active);

    native int[] IGetMemoIDArray();

    native Rect[] IGetMemoTextRectInfo(boolean active);

    native int IGetMemoViewMode();

    native void IGetMultiSelectPointInfo(int index, int[] points);

    native EV.POINT_INFO[] IGetMultiSelectPointInfoEx();

    native void IGetNextBitmapForMobileView(int docType);

    /**
     * Returns an android.graphics.Bitmap created on the native side, so a null result must be
     * expected by callers.
     */
    native Bitmap IGetNextBitmapForReflow(int docType);

    native void IGetNextCommentText();

    native int IGetNumberOfVideosInCurrentPage();

    @Deprecated
    native String IGetOLEFramePath(int x, int y);

    native int IGetObjectCount();

    @Deprecated
    native void IGetObjectList(EV.OBJECT_LISTS[] objectLists);

    native void IGetObjectMarkRectInfo(short[] rects, int count);

    @Deprecated
    native boolean IGetObjectPointInfo(int x, int y, int[] points);

    native boolean IGetObjectSelectionMode();

    native int IGetObjectType(int x, int y);

    @Deprecated
    native boolean IGetOultineLayoutInfo(EV.OUTLINEMODE_LAYOUT_INFO info);

    native void IGetOutlineGroupInfo(EV.SHEET_OUTLINE_GRP_RENDERING_FULL_LINE rowFullLine,
                                    EV.SHEET_OUTLINE_GRP_RENDERING_FULL_LINE columnFullLine,
                                    EV.SHEET_OUTLINE_GRP_RENDERING_DOT rowDot,
                                    EV.SHEET_OUTLINE_GRP_RENDERING_DOT columnDot);

    native int IGetPDFAnnotCountForSlide(int slideIndex);

    native EV.PDF_ANNOT_ITEM IGetPDFAnnotListItemWithNumID(int numId);

    native void IGetPDFAnnotationCount();

    native void IGetPDFAnnotationListItem(int index, EV.PDF_ANNOT_ITEM item);

    native boolean IGetPDFAnnotationShow();

    native String IGetPDFAuthor();

    native int IGetPDFBookmarkCount(long bookmarkHandle);

    native void IGetPDFBookmarkList(long bookmarkHandle, int count, EV.PDF_BOOKMARK_LIST_ITEM[] items);

    native String IGetPDFListWidgetString(long handle, int index);

    native int IGetPDFPenMode();

    native int IGetPDFTOCCount(long tocHandle);

    native EV.PDF_BOOKMARK_LIST_ITEM IGetPDFTOCList(long tocHandle, int index);

    native String IGetPDFText(int pageNum);

    native String IGetPDFTitle();

    @Deprecated
    native boolean IGetPPTChartBorder(int index);

    @Deprecated
    native boolean IGetPPTCurrentLayoutPageBGHide();

    @Deprecated
    native int IGetPPTFooter(boolean isMaster, boolean isNote, EV.SLIDE_FOOTER footer);

    @Deprecated
    native int IGetPPTHandoutInfo(int type);

    native int[] IGetPPTInfoCurrentPageOfMasterPage(int pageNum);

    native int IGetPPTLayoutCount(int masterIndex);

    @Deprecated
    native int IGetPPTLayoutPageElement();

    native int IGetPPTLayoutPageInfo(int masterIndex, int layoutIndex, int width, int height);

    @Deprecated
    native boolean IGetPPTManagerScreenSize(int width, int height, EV.MANAGER_PPT_SIZE size);

    native int IGetPPTMasterCount();

    native String IGetPPTMasterLayoutName(int masterIndex, int layoutIndex);

    native int IGetPPTMasterPageElement();

    native int IGetPPTMasterPageInfo(int masterIndex, int width, int height);

    native boolean IGetPPTNoteEvent(int pageNum);

    native void IGetPPTPaperInfo(EV.PAPER_INFO paperInfo);

    native boolean IGetPPTScrollInfo_Editor(EV.PPT_SCROLLINFO_EDITOR scrollInfo);

    native void IGetPageColor(EV.SHAPE_FILL fill, EV.SHAPE_PICTURE_CORRECTION correction);

    @Deprecated
    native int IGetPageDisplayCount();

    native void IGetPageDisplayInfo(EV.PAGE_DISPLAY_INFO[] displayInfos);

    native void IGetPageThumbnail(int pageNum, int width, int height, int type, String filePath, boolean flag);

    @Deprecated
    native void IGetPageToBitmap(int pageNum, int width, int height);

    native void IGetPagelayoutThumbnail(EV.PAPER_LAYOUT_THUMBNAIL thumbnail);

    native void IGetPaperColumnWidth(EV.COLUMN_WIDTH columnWidth);

    native void IGetPaperInfo(EV.PAPER_INFO paperInfo);

    native int[] IGetPaperLayoutApplyTo(int applyTo, int type);

    native void IGetPaperSize(int paperType, EV.PAPER_LAYOUT_PRESET preset);

    @Deprecated
    native boolean IGetParaAsianInfo(EV.PARAASIAN_INFO info);

    native boolean IGetParaAttInfo(EV.PARAATT_INFO info);

    native void IGetParaString(int index);

    @Deprecated
    native boolean IGetParaTabInfo(EV.PARATAB_INFO info);

    native int IGetPathAnimationTargetFrameID(int index);

    native int IGetPenType();

    @Deprecated
    native void IGetPgnumFormat(EV.PGNUM_FORMAT_INFO info);

    @Deprecated
    native void IGetPictureCompressionInfo(EV.SHAPE_PICTURE_COMPRESSION compression);

    native int IGetPolygonAnnotInfo(short[] points, int count);

    @Deprecated
    native boolean IGetPossibleAddToPrintArea();

    @Deprecated
    native int IGetPptTextBoxColumn(EV.PPTTEXT_BOX_COLUMN column);

    native void IGetPrevCommentText();

    @Deprecated
    native int IGetPreviewStyle(int styleIndex, int width, int height, boolean flag);

    native String[] IGetPreviewTextWizard(String filePath);

    native int IGetPreviewTextWizardCodePage(String filePath);

    native int IGetPrintCellComments(int option);

    native void IGetProperties(EV.PROPERTIES properties);

    native String IGetReadingString();

    @Deprecated
    native void IGetRefNote(int type, EV.REF_NOTE refNote);

    native String IGetRefNoteNum(int type, int index);

    native int IGetRefNoteStatus();

    native boolean IGetRelativeEnable();

    native boolean IGetReviewerInfo(int index, EV.WORD_REVIEWER_INFO info);

    @Deprecated
    native int IGetRulerFlag();

    native void IGetRulerbarImage(int width, int height);

    native boolean IGetRulerbarPageVertical(EV.RULERBAR_VERTICAL vertical);

    native void IGetRulerbarPgInfo(EV.RULERBAR_PAGE_INFO pageInfo);

    /**
     * Called before listener notifications in OnDrawBitmap and IDrawExtBitmap, after IGetConfig.
     */
    native void IGetScreenPos(EV.SCREEN_INFO screenInfo);

    /**
     * Called third in that same sequence, between IGetScreenPos and IGetCaretInfo.
     */
    native void IGetScrollInfo_Editor(EV.SCROLLINFO_EDITOR scrollInfo);

    native byte[] IGetSecretKey(int type);

    native int IGetSectionDocumentInfo();

    native void IGetSectionInfo(EV.SECTION_INFO sectionInfo);

    native Bitmap IGetSelectedFrameBitmap();

    @Deprecated
    native String IGetSelectionAbsoluteRange(boolean absolute);

    @Deprecated
    native String IGetSelectionRange();

    native String IGetSeparateMarkString_Editor();

    native void IGetShape3DFormatInfo(EV.SHAPE_3D_FORMAT format);

    native void IGetShape3DRotationInfo(EV.SHAPE_3D_ROTATION rotation);

    native void IGetShapeArtisticEffectInfo(EV.SHAPE_ARTISTIC_EFFECT effect);

    @Deprecated
    native void IGetShapeCroppingInfo(EV.SHAPE_CROPPING cropping);

    @Deprecated
    native void IGetShapeEditInfo(EV.SHAPE_EDIT edit);

    @Deprecated
    native void IGetShapeEffect(EV.SHAPE_EFFECT effect);

    native void IGetShapeFillInfo(EV.SHAPE_FILL fill);

    native void IGetShapeGlowInfo(EV.SHAPE_GLOW glow);

    native void IGetShapeLineColorInfo(EV.SHAPE_LINE_COLOR lineColor);

    native void IGetShapeLineStyleInfo(EV.SHAPE_LINE_STYLE lineStyle);

    native void IGetShapeLocationInfo(int x, int y, EV.SHAPE_LOCATION location);

    native void IGetShapePictureColorInfo(EV.SHAPE_PICTURE_COLOR pictureColor);

    native void IGetShapePictureCorrectionInfo(EV.SHAPE_PICTURE_CORRECTION correction);

    native void IGetShapeQuickStyleInfo(int index, EV.SHAPE_QUICK_STYLE quickStyle);

    native void IGetShapeReflectionInfo(EV.SHAPE_REFLECTION reflection);

    native void IGetShapeShadowInfo(EV.SHAPE_SHADOW shadow);

    native void IGetShapeSizeInfo(EV.SHAPE_SIZE size);

    native void IGetShapeSoftEdgeInfo(EV.SHAPE_SOFTEDGE softEdge);

    native int IGetShapeStyleNum();

    native void IGetShapeTextBoxInfo(EV.SHAPE_TEXTBOX textBox);

    native String IGetSheetCellReadingString(String cell);

    native int IGetSheetClipboardInfo(EV.SHEET_CLIPBOARD_INFO info);

    native int IGetSheetCount();

    native int IGetSheetCustomFormatCodeCount();

    native String[] IGetSheetCustomFormatCodeList();

    native int IGetSheetDateFormatCodeCount(int locale, int type);

    native String[] IGetSheetDateFormatCodeList(int locale, int type);

    native int IGetSheetDefaultCustomFormatCodeCount();

    native EV.SHEET_TEXT_DELIMITER_STATE_LOCATION[] IGetSheetDelimiterLocation(EV.SHEET_TEXT_DELIMITER_STATE state);

    native void IGetSheetEditCF(EV.SHEET_EDIT_CFS_INFO info);

    native Rect IGetSheetEditingCellRect();

    native Rect IGetSheetEditingChartElementRect();

    @Deprecated
    native int IGetSheetEditorMode();

    @Deprecated
    native int IGetSheetFormatCodeCount();

    @Deprecated
    native String[] IGetSheetFormatCodeList();

    @Deprecated
    native String[] IGetSheetHeaderCellText(int index, boolean isRow, boolean flag);

    native void IGetSheetHyperLinkInfo(EV.HYPER_LINK_EDITOR hyperLink);

    native boolean IGetSheetHyperLinkInfoAtPos(int x, int y, EV.HYPER_LINK_EDITOR hyperLink);

    native void IGetSheetInfo(EV.SHEET_INFO sheetInfo, int index);

    native int IGetSheetModification(int sheetIndex);

    native int IGetSheetMultiSelectionCount();

    native Rect[] IGetSheetMultiSelectionList();

    native String[] IGetSheetNameList(boolean includeHidden, boolean includeChart);

    native String IGetSheetNextCellReadingString(boolean next);

    native int IGetSheetPivotDataFieldFunc(int index);

    native boolean IGetSheetPivotFieldListInfo();

    native boolean IGetSheetPivotRCFilterInfo(boolean isRow, int index);

    native void IGetSheetProtection(EV.SHEET_PROTECT_OPTION option);

    native void IGetSheetScrollInfo_Editor(EV.SHEET_SCROLLINFO_EDITOR scrollInfo);

    native String IGetSheetSheetRangeInputInitialValue(int type);

    native int IGetSheetTextboxRectInfo(int[] rect);

    native int IGetSheetTimeFormatCodeCount(int locale);

    native String[] IGetSheetTimeFormatCodeList(int locale);

    native void IGetSheetWorkbookProtection(EV.WORK_BOOK_PROTECTION protection);

    native int IGetSlideAnimation(int slideIndex, int animationIndex, EV.ANIMATION_INFO info);

    native int IGetSlideAnimationList_Count();

    native void IGetSlideAreaForSlideShow(Rect rect);

    @Deprecated
    native int IGetSlideCustomShow(int index, EV.SLIDE_CUSTOM_SHOW_INFO info);

    @Deprecated
    native int IGetSlideCustomShowCount();

    @Deprecated
    native int IGetSlideDistinctFontCount();

    @Deprecated
    native String[] IGetSlideDistinctFontNames();

    @Deprecated
    native int IGetSlideFirstPageNum();

    native int IGetSlideFrameAnimation_Count();

    native int IGetSlideFrameAnimation_Index(int index);

    @Deprecated
    native int IGetSlideLastViewMode();

    native int IGetSlideLayout(int slideIndex);

    native String IGetSlideNoteString(int slideIndex);

    @Deprecated
    native String IGetSlideOutlineString(int slideIndex);

    @Deprecated
    native int IGetSlideSection(int index, EV.SLIDE_SECTION section);

    native int IGetSlideSectionInfo(int index, EV.SLIDE_SECTION section);

    native int IGetSlideSectionSize();

    native void IGetSlideShowEffect(int slideIndex, EV.SLIDE_TRANSITION_INFO transition);

    native int IGetSlideShowPlay(int slideIndex, int mode);

    native void IGetSlideShowSetting(EV.SLIDE_SHOW_SETTING setting);

    native String IGetSlideShowVideoInfo(int x, int y, Rect rect, EV.MEDIA_INFO mediaInfo, boolean flag);

    native boolean IGetSlideTitle(int slideIndex, EV.SLIDE_CUSTOM_SHOW_INFO info);

    native int IGetSlideVideoInfo(int x, int y, boolean flag);

    native int IGetSortKeyInfoCount();

    native int IGetSortRange(EV.RANGE range, int option);

    native int IGetSpellPos(int startX, int startY, int endX, int endY, int offset, int length);

    @Deprecated
    native void IGetSpuitColor(int x, int y, int type);

    native int[] IGetStartPosOnScreenForReflow();

    @Deprecated
    native String IGetStrPrintAreaSelection();

    native int IGetStyleTypeIndex();

    native String IGetSuggestedChartsheetName();

    native void IGetSummaryData(EV.SUMMARY_DATA summary);

    native int IGetSystemFontCount();

    native EV.FONT_LIST[] IGetSystemFontNames();

    native boolean IGetTableAtt(EV.TABLE_ATT tableAtt);

    native int IGetTableCntInSelection();

    native void IGetTableGuides(EV.TABLE_GUIDES guides);

    native boolean IGetTableInfo(EV.TABLE_INFO tableInfo);

    native void IGetTablePos(EV.WORD_TABLE_POS tablePos);

    native void IGetTableStyleInfo(EV.TABLE_STYLE_INFO styleInfo);

    native boolean IGetTempDocModified_Editor();

    native int IGetTempDocModified_PDF();

    @Deprecated
    native void IGetTextBorderLine(EV.TEXT_BORDER_LINE_INFO borderLine);

    native void IGetTextEffectInfo(int index, EV.TEXT_EFFECT_DATA effectData);

    native boolean IGetTextFlowInfo(EV.TEXT_FLOW textFlow);

    native String IGetTextForSlideTTS(int slideIndex);

    native int IGetTextMarkRectInfo(short[] rects, int count);

    native void IGetTextToSpeachString(int direction);

    native boolean IGetTextWrapEvent(EV.TEXT_WRAP textWrap);

    native int IGetTextWrapType();

    @Deprecated
    native boolean IGetTextWrapTypeWithDistanceFromText(EV.TEXT_WRAP textWrap);

    @Deprecated
    native boolean IGetTextboxLinkState();

    @Deprecated
    native int IGetThemeBgStyleId();

    @Deprecated
    native boolean IGetThemeColorScheme(EV.THEMECOLOR_SCHEME scheme);

    @Deprecated
    native void IGetThemeColorSet(EV.THEMECOLOR_SCHEME scheme, int index);

    native int[] IGetThemeColors();

    @Deprecated
    native int IGetThemeCount();

    @Deprecated
    native void IGetThemeData(EV.THEME_DATA themeData);

    native int IGetThemeFormat();

    native int IGetThemePaletteIndexColor(int index);

    native int IGetTopRedoDataInfo();

    native int IGetTopUndoDataInfo();

    native int IGetTotalReviewerNameCount();

    @Deprecated
    native void IGetTouchInfo(EV.TOUCH_INFO touchInfo);

    @Deprecated
    native void IGetTouchInfoEX(EV.TOUCH_INFO touchInfo);

    native String IGetTouchString(int x, int y);

    native int IGetTrackChangeInfoFromDoc();

    native void IGetTrackChangesModeInfo(EV.WORD_CHANGES_TRACK_MODE mode);

    native int IGetTrackMarkupShowState(int type);

    native int IGetUseFontCount();

    native String[] IGetUseFontNames();

    native void IGetVideoFilePathAndFrame(int index);

    native String IGetVideoPath(boolean flag);

    native void IGetVideoRect(Rect rect);

    native void IGetVideoThumbnailInCurrentPage(int index, int width, int height);

    native int IGetViewOption();

    native int IGetViewTogetherMode();

    native boolean IGetWatermark(EV.WATERMARK watermark);

    native boolean IGetWordBorder(int type, EV.WORDBORDER border);

    native void IGetWordCellLinePreview(EV.WORD_CELL_LINE_PREVIEW preview);

    native boolean IGetWordCountStatistics(boolean includeNotes, EV.WORD_COUNT_STATISTICS statistics);

    native boolean IGetWordDropCap(EV.DROPCAPINFO dropCap);

    native void IGetWordShadingInfo(int type, EV.WORD_SHADING_INFO shading);

    native String IGetWrongSpell(int x, int y);

    native void IGotoAnnotation(int pageNum, int type, int x, int y, float left, float top, float right, float bottom, boolean flag);

    native void IGotoPDFBookmark(long bookmarkHandle);

    native void IGuiPPTSlideShowPracticeModeType(EV.PPTSLIDE_SHOW_PRACTICE_MODE_TYPE modeType);

    native void IHIDAction(int action, int x, int y, int keyCode, int modifiers, int type, boolean flag);

    native int IHWPTablePasteOption(int option, int type, String data);

    native boolean IHasCopiedFormData();

    native boolean IHasCurSheetComments();

    native boolean IHasDocComments();

    native boolean IHasPDFAnnots();

    @Deprecated
    native boolean IHasPDFAnnotsForPage(int pageNum);

    native boolean IHasPDFText();

    @Deprecated
    native void IHyperLink(int type, int x, int y);

    @Deprecated
    native void IHyperLinkEnd();

    native void IImageInsert(String path, Bitmap bitmap, int width, int height, boolean replace, boolean keepRatio, int x, int y, boolean isLink, String linkPath);

    @Deprecated
    native void IIncDecFontSize(int delta);

    native void IIndentation(int direction);

    native void IInfraPenAllErase(int pageNum, boolean allPages);

    /**
     * Returns a 64-bit long, so storing the result in an int would drop its upper 32 bits.
     */
    native long IInitInterfaceHandle();

    native boolean IInitLineFeedForLowVision();

    native void IInitialize(int width, int height, int dpi, int docType, int locale, int flags, int mode, int reserved);

    native void IInputChar(int charCode);

    @Deprecated
    native void IInsertCaption(String label, String text, boolean below, boolean excludeLabel, int numbering);

    native int IInsertChartSheet(EV.SHEET_CHARTSHEET chartSheet);

    native int IInsertMasterPlaceholder(int type);

    native void IInsertShape(int shapeType, int style);

    native void IInsertShapeStyle(int shapeType, int styleIndex, String text, int option);

    @Deprecated
    native void IInsertSmartArt(EV.SMARTART_INFO info);

    @Deprecated
    native void IInsertSmartArtChild();

    native void IInsertString(String text, int start, int length);

    native void IInsertTable(String tableData, boolean flag, int type);


	/**
	 * Native Method 호출을 위한 맴버와 메소드를 정의한다.
	 */

	/**
	 * Every method here is native and has no access modifier, so only classes in
	 * com.privenex.office.evengine can call it, and its body lives in a native library. JNI
	 * matches each method by class, package, name and parameter and return types. Renaming a
	 * method, moving this class or changing a type makes the call fail at run time with
	 * UnsatisfiedLinkError unless the native side changes too. Adding a second native method with
	 * an existing name needs the library to tell the two apart, because the plain name would then
	 * match both.
	 */
	native void IInsertTableRowCol(int rowCol, int option);			// inserts new cells(row or column) into table
	native void IInsertTemplateMath(int index, int variation);		// inserts math equation into document
	native void IInsertTextBox(boolean applyP, boolean wrapShape);	// inserts text box into document
	@Deprecated
	native void IInsertWordArt(int index, String text);				// inserts word art
	native boolean IIsActionButton();								// checks if the current item is an action button
	native boolean IIsAllCommentsDisplayed();						// checks if all comments are being displayed
	native boolean IIsCanInsertDropCapAtCaretPos();
	native boolean IIsChartsheet();									// checks if the active sheet is a chart sheet
	native boolean IIsCommentBoxDrawing();
	native boolean IIsComplexColumn();								// checks if the current column is complex
	@Deprecated
	native boolean IIsContainSmartArt();							// checks if the document contains a smart art object
	native int IIsContinuePageView_Editor();
	native boolean IIsDrawingObjectMode();
	@Deprecated
	native boolean IIsEnableReGroup();								// checks if the current object can be regrouped
	@Deprecated
	native boolean IIsEnableResetPageBG();
	@Deprecated
	native boolean IIsEnableResetThemeBgStyle();
	native int IIsEnableScreenCapture();
	@Deprecated
	native boolean IIsExistAutoTOC();								// checks if the document contains a table of contents
	native boolean IIsExistComment();								// checks if the document contains comments
	native boolean IIsExtractPDFEmbeddedFiles(String path);			// checks if embedded files can be extracted from PDF
	@Deprecated
	native boolean IIsHanEngConv();
	native int IIsInsertBookmark_Editor();
	native int IIsItalicAttr();
	native int IIsLastSlideShow(boolean force);
	native boolean IIsLockTrackChanges();
	native boolean IIsMasterLayoutPageModified(int master, int page);
	native boolean IIsNeedToEndEditAtChangeSheet();
	native boolean IIsNextEffect();
	native boolean IIsNoMarginView();
	native boolean IIsNoneEffect(int slide, int effect);
	native boolean IIsOutlineMode();								// checks if outline mode is active
	native boolean IIsPDFAddnoteAble();								// checks if annotation editing is allowed
	@Deprecated
	native boolean IIsPDFCopyAble();								// checks if copying the active PDF is allowed
	native boolean IIsPDFPrintAble();								// checks if printing the active PDF is allowed
	native boolean IIsPDFSaveAble();								// checks if saving the active PDF is allowed
	native boolean IIsPPTMasterMode();								// checks if the mode is master mode
	native int IIsPenDataForFreeDraw();
	native int IIsPenDataForSlideShow(int slide);
	native boolean IIsPossibleSheetDeleteDuplicatedTableRow(int row);	// checks if a row of a table can be deleted
	native boolean IIsPossibleToDeleteRow();
	native boolean IIsReadOnlyRecommendedDoc();
	native boolean IIsSheetBackgroundImage();						// checks if a sheet has a background image
	native boolean IIsSheetEditingCell();							// checks if a cell of the active sheet is being edited
	native boolean IIsSheetEditingChartElement();					// checks if element of chart is being edited
	native boolean IIsSheetEditingObject();							// checks if an object of sheet is being edited
	native boolean IIsSheetHiddenCell(String cell);					// checks if a cell is hidden
	native boolean IIsSheetHidePivotFieldList();					// checks if the field list must be hidden for pivot table
	native boolean IIsSheetPivotDeferFieldEdit();					// checks if the Pivot Table is in deferred edit mode
	native boolean IIsSheetPivotHasIntersectionWithSelection();
	native boolean IIsSheetRTLDirection();							// checks if a sheet is right-to-left oriented
	native boolean IIsSheetShowFormula();							// checks if the formulas are being shown
	@Deprecated
	native boolean IIsSheetShowGrid();								// checks if the grid lines are shown
	@Deprecated
	native boolean IIsSheetShowHeader();							// checks if the row/column header are shown
	@Deprecated
	native boolean IIsShowEditSymbolState();
	native boolean IIsShowSlideGuide();
	native int IIsSlideAnimation(int slide);
	native boolean IIsSlideShow();									// checks if slide show is running
	native boolean IIsSlideShowing();								// checks if is shown in slide show mode
	native int IIsSlideVideo(int slide, int video);
	native int IIsStartOfSentence_Editor();
	@Deprecated
	native boolean IIsSupportTextToSpeach(int event);               // checks if the TTS(Text-To-Speach) is supported
	native boolean IIsTextEditableSmartArt();						// checks if smart art object is editable
	@Deprecated
	native boolean IIsUsedLayoutPage(int master, int page);			// checks if the layout page is used
	native boolean IIsWaiting();									// checks if current status is wating status
	native boolean IIsWaitingStatus();								// checks the waiting status
	native boolean IIsWholeSheetSelected();							// checks if the whole sheet is selected
	native boolean ILineFeedForLowVision(int mode);
	@Deprecated
	native void ILoadCustomizeColorThumbnailPreview(EV.CUSTOM_THEME_COLOR_THUMBNAIL thumb);
	native void ILoadDicEngine(String engine, String dic, int version);	// loads engine and dictionary
	native void ILoadMFileData(String path);						// loads MFile
	native int ILoadThumbnailPreview(EV.THUMBNAIL_DATA data);		// loads thumbnail preview image
	native void ILowVisionDeleteEmptyLine(boolean isTrue);			// deletes empty lines
	native String ILowVisionGetCaretString(int op);					// gets current string
	native String ILowVisionGetMarkString(int op);					// gets marked string
	native boolean ILowVisionLastPositionOperate(int op);
	native int ILowVisionMoveCaret(int op, boolean isTrue, int code);					// moves caret
	native int ILowVisionMoveCaretToIndex(int objCode, int idx, int rowCol);				// moves caret by index
	native int ILowVisionMoveFrame(int op);							// moves frame
	native void ILowVisionMoveFrameToIndex(int index);				// moves frame by index
	native void IMakeDisplayInfoCommand();
	native int IMasterLayoutBGHide(boolean isTrue);
	native void IMediaInsert(String path, Bitmap previewImage, int width, int height, boolean play, String loopVideo, boolean loopAudio, boolean zoomContents);	// inserts audio or video
	native boolean IMemoCommand(int op, EV.MEMO_CMD_DATA data);
	native int IMergeTable();										// merges selected cells into one cell of table
	native void IModifyPDFAnnotation(EV.PDF_ANNOT_ITEM item);		// modifies annotation of PDF
	native void IModifyPDFTextWidgetAnnotation(String name, int id);	// modifies text widget annotation
	native void IMovePage(int from, int to);						// moves current page
	native void IMoveToClientLocation(String path);
	
	@Deprecated
	native void INewBullet(int string, int resetNumber, EV.FONT_ATT att);
	native void INewDocument(EV.NEW_DOC doc);						// creates new document
	@Deprecated
	native void INewImageBullet(String bulletGuid, Bitmap source, int index);				// creates new image bullet
	@Deprecated
	native void INewMultiNumbering(EV.MULTILEVEL_INFO multiLevel);	// creates new multi numbering
	@Deprecated
	native void INewNumbering(int string, int resetNumber, EV.FONT_ATT att);				// creates new numbering
	@Deprecated
	native void INewPhotoAlbum(String name, String source, EV.PHOTO_ALBUM_PICTURE[] photos, int startIndex, int photoCount);			// creates new photo album
	native void INoMarginView();
	native void INumberingSetValue(boolean isOn, boolean isRestart, boolean isContinue, int resetValue);
	/**
	 * Called from evNativeHandleMessage on the handler's Looper thread after a secure read
	 * transfer is closed.
	 */
	native void IOpen(EV.OPEN open);								// opens file
	native void IOpenEx(EV.OPEN_EX open);							// opens file
	/**
	 * Returns a long. Passing it to the long-parameter MFile calls without narrowing keeps all 64
	 * bits; a cast to int would turn 0x100000004L into 4.
	 */
	native long IOpenMFile(String path, String password);			// opens MFile
	native void IPDFApplySlideAnnot();								// applies slide annotation
	native long IPDFBmkCmd(int op, long bookmarkID, EV.PDF_BOOKMARK_LIST_ITEM item, long suggestedID);
	native boolean IPDFGetExtBitmap(EV.TOUCH_INFO info);
	native void IPDFMapRectToView(int x, int y, int left, int top, int width, int height, int[] buffer);
	native void IPDFMapRectToViewEX(long handle, int[] buffer);
	native void IPDFSaveAnnot();									// saves annotation
	native void IPDFUpdateScreen();									// updates screen
	native boolean IPDFUpdated();
	native boolean IPageModified(int page);							// checks if the page is modified
	native void IParagraphAlign(int align);							// aligns paragraph
	native void IPivotScreen(int page, int fit, int drawFlag);
	native void IPopupOffset(int x, int y, int width, int height, int offset);
	/**
	 * Java short is 16 bits, so a caller must cast wider values and they wrap: (short) 40000
	 * becomes -25536.
	 */
	native void IRangeInputStart(short mode);						// starts range input
	native void IRangeInputStartSetRange(short mode, String range);	// starts range input with range
	native void IRangeInputStop();									// stops range input
	native void IReDraw();											// redraws
	/**
	 * The buffer is allocated by the caller, and its length is the only size information that
	 * travels with it.
	 */
	native int IReadMFile(long handle, byte[] buffer);				// reads MFile
	native void IRedoUndo(int flag);								// for Undo, Redo
	native void IReleaseLowVisionColorMode();
	native void IReleaseMFileManager();								// releases MFile manager
	native void IRemoveAllAnnotation();								// removes all annotation
	@Deprecated
	native void IRemoveAllBookMark();								// removes all bookmarks
	native void IRemoveAllPDFAnnotation();							// removes all annotation of PDF
	native void IRemoveAllPDFAnnotationForSlide(int slide);			// removes all annotation for slide
	@Deprecated
	native void IRemoveBookMark(String name);						// removes bookmark
	native int IRemoveGuideLine();									// removes guide line
	native void IRemoveMFile(String path);							// removes MFile
	native void IRemovePDFA();										// removes PDFA
	native void IRemovePDFAnnotation(long annot);					// removes annotation of PDF
	native void IRemovePDFAnnotations(long[] annots, int count);	// removes annotations of PDF
	@Deprecated
	native void IRemovePgnumField();								// removes page number
	native void IRepeatEvent();										// repeats current event
	native void IReplaceString(String text);						// replaces string
	native void IReplaceWrongSpell(String wrong, String correct);	// replaces wrong spell
	native void IRequestRecievedCollaborationCallback(int request);
	@Deprecated
	native boolean IResetPageBg();
	@Deprecated
	native void IResetThemeBgStyle();
	native void IResizeTable(int row, String command);				// resizes table

	native void IRotateFrame(int rotate);							// rotates frame
	@Deprecated
	native void IRotatePage(int page, int animation);
	@Deprecated
	native void ISPLRelForceLock();
	native void ISPLSetForceLock();
	@Deprecated
	native void ISaveAsImageFile(int width, int height, int notUsed, String path, String format);					// saves document as image file
	native void ISaveBookMark();									// saves bookmark
	native void ISaveDocument(EV.SAVE_EVENT event);					// saves document
	native void ISaveMFile(String path, boolean all);				// saves MFIle
	@Deprecated
	native void ISaveThumbnailAt(int page, int width, int height, int canvas, int zoom, String fontPath, int resourceID);				// saves thumbnail at
	native void IScroll(int x, int y, int shiftID, int shiftX, int shfitY);		// scrolls
	native void IScrollAndFitToWidth(int page, int x, int y);		// scrolls and fits to width
	native void ISearchStart(String text, boolean colorToFront, boolean ignorePronunciation, boolean allowOverlapped, boolean caseSensitive, boolean formula, int style, int background, int foreground);					// starts searching
	native void ISearchStop();										// stops searching
	@Deprecated
	native int ISeeetSetFitPageScale(int page, int width);			// sets fit page scale
	native void ISeeetSetFitUserScale(int fit);						// sets fit user scale
	native int ISeekMFile(long handle, int start, int end);			// seeks MFile
	native void ISeekStart(int start, int end, int direction, String text, int matchCase, int wholeWord, int regExp, int previewStart, int previewEnd, int previewLength);	// seeks start
	native void ISelectAll();										// selects all
	native void ISelectAnimationMode(boolean animation);			// selects animation mode
	native void ISendCollaborationCmd(String cmd);
	native int ISeparateTable();									// separates table
	@Deprecated
	native void ISetAltText(String name, String description);		// sets alt text
	native int ISetAnimationDelete(int animation);
	native int ISetAnimationMode(boolean mode);
	native int ISetAnimationMove(int before, int after);
	/**
	 * The Context arrives as a JNI local reference that is valid only for this call; native code
	 * that keeps it afterwards needs a global reference.
	 */
	native void ISetAppInfo(Context context, boolean status, int height, int profile);	// sets application information
	@Deprecated
	native boolean ISetAutoCorrection(EV.AUTO_CORRECTION_OPTION opt);	// sets auto correction option
	@Deprecated
	native void ISetAutoText(EV.AUTO_TEXT_INFO[] arAutoTextInfo);	// sets auto text info
	native void ISetAutofilterButtonConfiguration(String range, String option);	// sets autofilter button configuration
	native void ISetAutofilterButtonConfigurationEx(String[] option);	// sets autofilter button configuration extended
	@Deprecated
	native int ISetBlockByParaIndex(int startPara, int startChar, int endPara, int endChar);
	@Deprecated
	native int ISetBookClip(EV.BOOK_CLIP clip);
	@Deprecated
	native void ISetBookmarkLabel(EV.BOOKMARK_LABEL label, int index);
	native void ISetBorder(EV.GUI_BORDER_EVENT border);
	@Deprecated
	native void ISetBwpDefaultFont(String name);
	@Deprecated
	native void ISetCellFormatProtect(boolean visible, boolean pasteSpecial);
	native void ISetCellProperty(EV.CELL_PROPERTY_EX cellProperty);
	@Deprecated
	native void ISetChartCategoryFilter(int set, int[] categories);	// sets chart category filter
	@Deprecated
	native int ISetChartColorChange(int index, int line);			// sets chart color change
	@Deprecated
	native void ISetChartElementSelection(short id, int index, int scrollBar);	// sets chart element selection
	@Deprecated
	native void ISetChartErrorBar(int type, int nullValue);			// sets chart error bar
	@Deprecated
	native void ISetChartErrorBarInfo(EV.CHART_ERRORBAR_DETAIL_INFO info, boolean toggle);	// sets chart error bar info
	@Deprecated
	native void ISetChartLayout(int height);						// sets chart layout
	@Deprecated
	native void ISetChartLineType(int type);						// sets chart line type
	@Deprecated
	native void ISetChartResetStyle();								// resets chart style
	@Deprecated
	native void ISetChartSeriesFilter(int index, boolean visible, int option);	// sets chart series filter
	native void ISetClearAllPen();									// clear all pen information
	native void ISetCollaborationCoworkersInfoList(EV.COLLABORATION_COWORKER[] coworkers);		// sets collaboration coworkers info
	native void ISetCollaborationMode(int type, String url, String fileName, String path, int width, int height);				// sets collaboration mode
	native void ISetColors(int textColor, int highlightColor, int backColor);
	native void ISetColumn(int count, int space, boolean equalWidth, boolean separator, int[] widths, int[] spaces);	// sets column
	native void ISetCommentBoxDrawing(boolean isRightAlign);
	native void ISetCommentDrawing(boolean isTrue);
	/**
	 * One of the names probed by CheckNativeAPI at construction.
	 */
	native void ISetCommentDrawingMode(int mode);
	native void ISetCommentPos(int wrap);
	native void ISetCompBackColor(int left, int right, int top, int bottom, long handle, long buffer, int red, int green, int blue);
	@Deprecated
	native void ISetCreateLinkMode();								// sets create link mode
	native int ISetCroppingByShape(int shape, boolean animation);
	native void ISetCroppingMode(int width, int distance, boolean lock);
	native int ISetDataValidation(EV.SHEET_DATAVALIDATION_INFO dataValidation);
	native boolean ISetDocAuthor(String author);
	native void ISetDocumentOpenMode(int mode);
	native void ISetDocumentPassword(byte[] string1, byte[] string2, boolean template);
	native void ISetDrawCellLineProperty(int property, int pattern, int left, int bottom, boolean isTrue);
	@Deprecated
	native void ISetEditProhibit(boolean isTrue);
	@Deprecated
	native void ISetEncloseCharInfo(EV.ENCLOSE_CHAR_INFO enclose);
	native int ISetExportPdfResolution(int resolution);				// sets PDF export resolution
	@Deprecated
	native void ISetFieldNumpage(int height, int width);
	@Deprecated
	native void ISetFieldTime(int type, boolean insert, int insertField);
	native void ISetFillColor(int color);
	native void ISetFindModeChange(int mode);
	@Deprecated
	native void ISetFitText(EV.FIT_TEXT_DATA data);					// sets text fit
	native void ISetFontAttribute(EV.FONT_INFO info, boolean refresh);	// sets font attribute
	native int ISetFontPreview(EV.FONT_INFO info);					// sets font preview
	native void ISetFontStyle(int font, boolean style, boolean boldItalic);		// sets font style
	native void ISetForceDocumentModified(boolean modified);		// sets forced document modified
	native void ISetFormCopyPaste(int formulaCopyPaste, int formulaCopy);
	@Deprecated
	native void ISetFrameBwMode(int colorMode);
	native void ISetFrameDetectionArea(EV.FRAME_DETECTION_AREA area);
	native void ISetFrameGroup(int index);
	native void ISetGestureEvent(EV.GESTURE_EVENT event);
	@Deprecated
	native void ISetGrayMode(int colorMode);
	native void ISetGridGuides(boolean printGridLine, boolean printGuide, int show);
	native int ISetGuideLineColor(int color);
	native void ISetGuides(EV.GUIDES_INFO info);					// sets guide
	@Deprecated
	native void ISetHanEngConv();									// sets conversion
	@Deprecated
	native void ISetHeaderFooter(EV.HEADER_FOOTER info);			// sets header/ footer
	native void ISetHeaderFooterEdit(EV.HEADER_FOOTER_EDIT info);	// edits header/ footer
	native void ISetHeaderFooterNavigation(EV.HEADER_FOOTER_NAVIGATION info);		// sets header/ footer navigation
	native void ISetHeaderFooterOption(EV.HEADER_FOOTER_OPTION info);	// sets header/ footer option
	native void ISetHeaderFooterPosition(EV.HEADER_FOOTER_POSITION info);	// sets header/ footer position
	native void ISetHeaderFooterTemplate(EV.HEADER_FOOTER_TEMPLATE template, EV.HEADER_FOOTER_EDIT edit);	// sets header/ footer template
	native void ISetHeapSize(int size);
	native void ISetHyperLinkInfo(EV.HYPER_LINK_EDITOR hyperlink);	// sets hyper link info
	native void ISetImageEffect(int effect, int emboss, int gray, int brighten, int brightness, int line, boolean mode);		// sets image effect
	native void ISetInfraPenDrawMode(int mode);
	native void ISetInfraPenShow(int start, int end);
	native void ISetInsertPlaceHolderType(int property, int size, int maxX, int maxY, int minX);
	native boolean ISetInterfaceHandle(long handle);				// sets interface handle
	@Deprecated
	native void ISetLineNumber(int style, int count, int length, int text, int bold);	// sets line number
	native void ISetLineShape(int width, int height, int spin, int mode);		// sets line shape
	native void ISetLineSpace(int space);
	native int ISetListWidgetIdx(long handle, int index, int checkedCount);
	native void ISetLocale(int local);								// sets locale
	native int ISetLowVisionBookMark(EV.LOWVISIONBOOKMARK_INFO mark);	// sets low vision bookmark
	native void ISetLowVisionColorMode(int background, int text);
	native void ISetMarginForMarkingIndicator(int length, int width);
	native void ISetMarkingByPen(int text, int background, int success, int fail, boolean notUsed);
	native void ISetMasterLayoutFunc(int select, int used, String index, boolean unused, boolean failure);
	native void ISetMasterLayoutMode();
	native int ISetMasterPaperLayout(int index);
	@Deprecated
	native int ISetMasterPreserve(int start, boolean temporary);
	native void ISetMediaInfo(EV.MEDIA_INFO mediaInfo);				// sets media info
	native void ISetMemoIconSize(int size);
	native void ISetMemoView(int height, int size, int display);
	/**
	 * One of the names probed by CheckNativeAPI at construction.
	 */
	native void ISetMemoViewMode(int mode);
	native void ISetMobileViewMode();								// sets mobile view mode
	@Deprecated
	native void ISetModeStatus(int status);							// sets mode status
	@Deprecated
	native int ISetMouseHoveringPosition(int touch, int x, int y, boolean hovering);	// sets mouse hovering position
	@Deprecated
	native void ISetMouseInfo(int x, int y);						// sets mouse info
	native void ISetMultiObjectAlign(int select, int unused);		// sets multi object align
	native void ISetMultiSelect(int index);							// sets multi select
	native void ISetObjDelete();									// deletes object
	native void ISetObjPos(int move);								// sets object position
	native void ISetObjResize(int width, int height, boolean notUsed);				// resizes object
	native void ISetObjTextEdit();									// sets object text edit
	native void ISetObjectAttribute(int select, int mode, int distance, int left, int right, int top, int bottom, int textureWidth, int textureHeight, int from, boolean to);	// sets object attribute
	@Deprecated
	native void ISetObjectSelectionMode();							// sets object selection mode
	@Deprecated
	native void ISetObjectShowHide(EV.OBJECT_SHOWHIDE object);		// sets object show/ hide
	@Deprecated
	native void ISetOultineLayoutInfo(int align, int orientation, int frameHeight, int frameWidth, int level);	// sets outline layout info
	@Deprecated
	native void ISetPDFAnnotationMoveable(boolean moveable);		// sets the annotation of PDF moveable
	native void ISetPDFAnnotationPenMode(int mode);					// sets the pen mode of annotation
	native boolean ISetPDFAuthor(String author);					// sets the author of PDF
	native boolean ISetPDFBgColor(int color);						// sets the background color of PDF
	native int ISetPDFListWidgetAnnotation(long handle, int index);
	@Deprecated
	native void ISetPDFOnlyViewMode(int mode);						// sets only view mode of PDF
	native int ISetPDFPassWord(String uPassword, String ownerPassword, int permission, int length, int ownerRight);								// sets password of PDF
	native int ISetPDFRotate(int degree);							// sets rotation of PDF page
	native void ISetPDFSelectionRange(int start, int end, int page);				// sets selection range of PDF
	native boolean ISetPDFTitle(String title);						// sets title of PDF document
	native void ISetPDFWidgetOnOff(boolean on);						// sets on / off of PDF widget
	@Deprecated
	native void ISetPPTChartEffect(int effect);						// sets chart effect
	@Deprecated
	native void ISetPPTChartShowHideData(boolean show);				// shows/ hides chart data
	@Deprecated
	native void ISetPPTFooter(EV.SLIDE_FOOTER footer);				// sets slide footer
	@Deprecated
	native void ISetPPTHandout(int showID, int textStyle);			// sets handout
	native int ISetPPTNoteEvent(int index, boolean show, String script);			// sets note event
	@Deprecated
	native void ISetPPTPaperInfo(int width, int height, int align, int vertical, int top);				// sets slide paper info
	native void ISetPPTSlideGLSync(boolean sync);					// sets GL sync of slide
	native void ISetPageBreakEvent(int event);						// sets page break event
	native void ISetPageColor(EV.SHAPE_FILL fill, EV.SHAPE_PICTURE_CORRECTION correction, boolean apply);	// sets page color
	@Deprecated
	native void ISetPageMap(int x, int y, int width, int height, int page, int zoom);	// sets page map
	native void ISetPageMode(int mode);								// sets page mode
	native void ISetPaperInfo(int type, EV.PAPER_INFO info);		// sets paper info
	@Deprecated
	native void ISetParaAsianInfo(EV.PARAASIAN_INFO info);			// sets asian paragraph info
	native void ISetParaAttribute(EV.PARAATT_INFO info);			// sets paragraph attribute
	@Deprecated
	native void ISetParaTab(EV.PARATAB_INFO info);					// sets paragraph tab
	native void ISetPathAnimationHide(boolean hide, int index);		// hides path animation
	native void ISetPenColor(int red, int green, int blue);			// sets pen color
	native void ISetPenMode(int mode, boolean refresh);				// sets pen mode
	/**
	 * Four parallel arrays plus a count; nothing on the Java side checks that count against the
	 * array lengths.
	 */
	native void ISetPenPosition(int[] xs, int[] ys, int[] times, int[] pressures, int count);	// sets pen positions
	native void ISetPenSize(int size);								// sets pen size
	native void ISetPenTransparency(int transparency);				// sets pen transparency
	@Deprecated
	native int ISetPgnumFormat(EV.PGNUM_FORMAT_INFO info);			// sets page number format
	native void ISetPictureRestore(short type, boolean restore);	// restores picture
	@Deprecated
	native int ISetPptTextBoxColumn(EV.PPTTEXT_BOX_COLUMN column);	// sets text box column
	/**
	 * JNI's GetDirectBufferAddress returns NULL for a heap ByteBuffer, so native code reading
	 * buffer by address can only do so when it was allocated with allocateDirect.
	 */
	native void ISetPreview(int width, int height, int page, String path, int format, boolean isTrue, ByteBuffer buffer, boolean useBuffer, String password);	// sets preview
	native void ISetPreviewTimerCB();								// sets preview timer callback
	@Deprecated
	native void ISetPrint(int width, int height, int page, String path, int mode);	// sets print
	native void ISetPrintCellComments(int mode, int option);		// sets print of cell comments
	native void ISetPrintEx(EV.PRINT_INFO info);					// sets print info
	native void ISetPrintMode();									// sets print mode
	native void ISetPrintWaterMarkForView(boolean show, String text);	// sets print watermark for view
	native void ISetPrintWaterMarkForViewEx(boolean show, String text, int option);	// sets print watermark for view extended
	native void ISetProperties(EV.PROPERTIES properties);			// sets document properties
	native void ISetReadingHighlight(EV.SEEK_LIST list);			// sets reading highlight
	native void ISetRefNote(int type, int numbering, int start, int position, short option);	// sets reference note
	native void ISetReplace(String find, int matchCase, int wholeWord, int matchWidth, String replace, int all, int style, int background, int foreground);	// replaces
	native int ISetResetUndoData();									// resets undo data
	native boolean ISetReviewerShowState(int[] reviewers, int count);	// sets reviewer show state
	native void ISetRevisionState(int state, int option);			// sets revision state
	@Deprecated
	native int ISetRulerFlag(boolean show);							// sets ruler flag
	native void ISetScreenMode(int mode);							// sets screen mode
	native boolean ISetSelectedIndexAnimation(EV.PPTSELECTED_INDEX index);				// sets selected index of animation
	native void ISetShadowStyle(int offset, boolean add);			// sets shadow style
	@Deprecated
	native void ISetShapeEffect(int shape, int style, int shadow, int orientation, int flipX, int crop, int xScale, int yScale, int duration, int delay, boolean reverse);	// sets shape effect

	native void ISetShapeProperty(int index, boolean add, EV.SHAPE_PROPERTY property);	// sets shape property
	native void ISetShapeStyle(int style, boolean modified);		// sets shape style
	native void ISetShapeStyleNum(int num, boolean apply);
	native void ISetSheetAllCommentDisplay();                       // sets all comments display
	native void ISetSheetAutoFilterButtonRelease();                 // release auto filter button
	native int  ISetSheetClipBoardClear();                          // clear clipboard data
	native void ISetSheetCommentDisplay();                          // sets comment display
	native void ISetSheetEditCF(EV.SHEET_EDIT_CFS_INFO info);		// sets sheet edit CF
	native void ISetSheetFunctionManagerEnabled(boolean enabled);	// enables function manager of sheet
	native void ISetSheetHeaderResizeSelectRange(int width, int maxX, int maxY, int minX);
	native void ISetSheetHidePivotFieldList(boolean hide);
	native void ISetSheetHyperLinkInfo(EV.HYPER_LINK_EDITOR hyperlink);	// sets hyper link info
	native void ISetSheetIndicatorDraw(boolean isEnableDrawing);	// draws indicator
	native int ISetSheetOutlineGroup(int type, int name);
	native void ISetSheetPivotTableFilterDataList(long handle, int add, int remove, EV.PIVOT_TABLE_FILTER_DATA_LIST_INFO info);	// sets pivot table filter data list
	native void ISetSheetPrintAlignment(boolean align, boolean isUnscaledOnePageFit);
	native void ISetSheetPrintGridLine(boolean print);				// shows print grid line
	native void ISetSheetPrintHeadings(boolean print);              // shows print heading line
	native void ISetSheetProtection(EV.SHEET_PROTECT_OPTION option);


	/** SHEET ---------------------------------------------------------------------------------------------------**/
	native void		ISetSheetRowColInterAction( boolean nFlag );
	native void		ISetSheetScreenFirstSelection();
	native void		ISetSheetWorkbookProtection(EV.WORK_BOOK_PROTECTION sWorkbookProtectionInfo);
	
	/** SLIDE ---------------------------------------------------------------------------------------------------**/
	native void		ISetSlideAnimation(EV.ANIMATION_INFO sAnimationInfo);
	native void		ISetSlideAnimationAdd(EV.ANIMATION_INFO sAnimationInfo);
	native void		ISetSlideAnimationFrameSelect(int sectionOneBasePageNo, boolean bSlideObjectSelect, boolean bAnimationPanelEnable);
	native int 		ISetSlideAnimationPreview(EV.ANIMATION_INFO sAnimationInfo);
	native void		ISetSlideHide(int FromTo, boolean active);
	native int		ISetSlideSectionChange(int nSectionNum, int nStartPageNo, int nEndPageNo);
	native void		ISetSlideShowEffect(int nSlideNum, EV.SLIDE_TRANSITION_INFO sSlideTransitionInfo);
	native void		ISetSlideShowSetting(EV.SLIDE_SHOW_SETTING sSlideShowSetting);
	native int		ISetShowSlideGuide(boolean bShow, boolean bRefresh);
	native void		ISetTransitionSettingMode(boolean bEnable);
	
	/** TABLE PEN -----------------------------------------------------------------------------------------------**/
	native boolean		ISetTableAtt( EV.TABLE_ATT sTableAtt );
	native int			ISetTableCellHeight( int nHeightHun );
	native int			ISetTableCellWidth( int nWidthHun );
	native int			ISetTableDrawCopy();
	native int			ISetTableDrawErase();
	native int			ISetTableDrawOff();
	native int			ISetTableDrawStart();
	native int			ISetTableGrid( int nShow );
	native int			ISetTableHeader();
	native void		ISetTableInfo( int tableType, String CellWidthString, int nRow, int nColumn );
	native int			ISetTablePenColor( int nPenColor );
	native int			ISetTablePenType( int nPenType );
	native int			ISetTablePenWidth( int nPenWidth );
	native void		ISetTablePos( EV.WORD_TABLE_POS tablePos );
	native void		ISetTableProperty( EV.CELL_PROPERTY_EX sCellProperty );
	native void		ISetTableSelection( int StartY, int EndY );
	native void		ISetTableStyleInfo(int nColumn, int nRow, int nStyleID);
	native void		ITableAlign( int align );
	native void		ITablePenCmd( int nCmd, boolean bSet, int nPenType, int nPenWidth, int nPenColor, int nGrid, int nX, int nY );
	native int 		ISetURLDownloadUpdate(EV.URL_IMAGE urlImgExit);
	
	/** TEXT ----------------------------------------------------------------------------------------------------**/
	native int			ISetTextEditMode();
	native void		ISetTextFlow( int nDirection, int nReserved, int nValue );
	native void		ISetTextWrapEvent( EV.TEXT_WRAP wrap );
	native void		ISetTextWrapType( int nWrapType );
	
	/** ZIP PASSWORD --------------------------------------------------------------------------------------------**/
	native void		ISetZipPassword( String password, String encryAlgorithm );
	/** SPELL CHECK ---------------------------------------------------------------------------------------------**/
	native void		ISpellCheckReset();
	native void		ISpellCheckScreen( boolean bDlg );
	native int			ISpellCheckWrong( String word, int Sindex, int Lindex, int Row, int Spage, int SCpi, int Epage, int ECpi, int ptype );
	/**
	 * Passes nine arrays plus scalars; nothing on the Java side checks that the arrays have the
	 * same length.
	 */
	native int			ISpellCheckWrongList( String[] word, int[] Spage, int[] SCpi, int[] SCol, int[] SRow, int[] Sheet, int[] Epage, int[] ECpi, int ptype, int index );
	
	native void		ITransferToMFile( long nFileHandle, int nEVGuiID, int nTag, long nParam );
	
	native void		ITruncateMFile( long nMFileIndex, int size );
	native int			IVerifyTableRange( String rangeStr );
	native int			IWriteMFile( long nFileHandle, byte[] tempBuffer, int curSaveSize );
	native int			ITellMFile( long nFileHandle );
	
	/**
	 * Begins with a lower-case letter, unlike the I-prefixed methods, and JNI matches the name
	 * exactly, so the native symbol ends in _setTempFolder.
	 */
	native void		setTempFolder( String path, long flag );
	/**
	 * One of the names probed by CheckNativeAPI at construction.
	 */
	native void		ISetUriPath( String path, String uri );
	
	native void		ITransferFromMFile(long nFileHandle, long nTag, int nConfirm, int nApply);
	
	native void ISetWordShadingInfo( EV.WORD_SHADING_INFO shadingInfo);
	native boolean ISetWordBorder( EV.WORDBORDER wordBorder );
	native boolean ISetWatermark( EV.WATERMARK watermark );
	
	
	/** Webview Navigation -----------------------------------------------------------------------------------------------------------------------**/
	native int			IsPenDrawFrameShow();
	native int			IsWebMode();
	native void		ISetViewTogether( int Column, int Row );
	native void		ISetWebMode();
	native void		ISetViewMode( int viewMode);
	native void		ISetZoom( int nZoomType, EV.SET_ZOOM setZoom );
	void SetPdfWidgetListener(EvListener.PdfWidgetListener listener){}

	/** ISetTrasparentColorMode
	 * set transparent() 
	 **/
	@Deprecated
	native void		ISetTrasparentColorMode(boolean flag);
	
	@Deprecated
	native void		ISetTextWrapTypeWithDistanceFromText( EV.TEXT_WRAP wrap );
	
	@Deprecated
	native void		ISetTextboxLayoutProperties(EV.SET_TEXTBOX_LAYOUT textbox_layout);
	
	@Deprecated
	native boolean	ISheetGetSortKeyInfo(short[] sType);
	
	@Deprecated
	native void 	ISetThemeData( EV.THEME_DATA thmdata );
	
	@Deprecated
	native void 	ISetThemeFormat( int objectType );
	
	native void 	ISlideObjStart( EV.PPTSLIDE_PAGE_IMAGE pptPageImage );
	
	@Deprecated
	native void		ISetSlideSectionAdd( int nCount , int nSectionOnePageNo );
	
	@Deprecated
	native void		ISetSlideSectionDelete( int nSectionNum );
	
	@Deprecated
	native void		ISetSlideSectionDeleteAll();
	
	@Deprecated
	native void		ISetSlideSectionMove( int move );
	
	@Deprecated
	native void		ISetSlideSectionName( int sectionOnePageNo, String name );
	
	@Deprecated
	native void		ISetSlideSectionPrev();
	
	@Deprecated
	native void		ISetSlideSectionNext();
	
	@Deprecated
	native void		ISetSlideSectionDeleteAllSlide( int nSectionOnePageNo );
	
	@Deprecated
	native int 		ISetSlideCustomShow( EV.SLIDE_CUSTOM_SHOW_INFO custom_show_info );
	
	@Deprecated
	native void		ISetThemeBgStyle( int nNum );
	
	@Deprecated
	native void		ISetSpuitMode( boolean spot, int opt );
	
	@Deprecated
	native void		ISlideDeleteAllObject();
	
	@Deprecated
	native void		IThreadSuspend( int suspend );
	
	@Deprecated
	native void		ISheetFillCell(EV.SHEET_FILLCELL_INFO cellinfo);
	
	@Deprecated
	native int		ISheetGetCellMultiFormatCount();
	
	@Deprecated
	native void		ISlideFromOutline( String str );
	
	/**
	 * The brackets after the parameter name declare the same type as EV.PROTECTED_RANGES[], so the
	 * JNI signature is the same as with the other bracket placement.
	 */
	@Deprecated
	native void		ISheetInsertProtectedRange(EV.PROTECTED_RANGES range[]);
	
	@Deprecated
	native void		ISheetGetCellMultiFormatList(EV.SHEET_CELL_MULTIFORMAT list[]);
	
	/**
	 * Returns a Java int array created on the native side; its length is fixed by that side.
	 */
	@Deprecated
	native int[]	ISheetSetCellSize( int mode, int Col, int Row, int cmd, boolean calculate );
	
	@Deprecated
	native void		IShowDocContent(boolean bUseSensitive, boolean bCaseSensative);
	
	@Deprecated
	native void 	ISheetGetBorderDirectDrawColor( EV.COLOR_INFO sColorInfo );
	native void		ISheetClear(int nCmdId);
	@Deprecated
	native void		ISheetGetTabColor( EV.COLOR_INFO tabcolor );
	@Deprecated
	native void		ISetTextBorderLine(int cmd, int color, int pos, long size);
	@Deprecated
	native long		ISheetGetBorderDirectDrawStyle();
	@Deprecated
	native void		ISlideReplaceFont( String newFontName, String oldFontName );
	native int 		ISheetShowFormula(boolean a_bshow);
	@Deprecated
	native void		ISheetGetCalculationMode( EV.SHEET_CALCULATION_MODE format );
	@Deprecated
	native void		ISheetSetCalculationMode( EV.SHEET_CALCULATION_MODE format );
	@Deprecated
	native void		ISetTextEffectInfo(int nCmd, EV.TEXT_EFFECT_DATA openColInfo, boolean bOneKindLine);
	native int		ISheetSetFitPageScale( int pageWidth , int pageHeight );
	@Deprecated
	native void		IThumbnail( int width , int heigth, int maxSize, int logoWidth, int logoHeight );
	native int			ISheetGetViewMode();
	@Deprecated
	native void		ISheetSetBorderDirectDrawStyle( long style );
	@Deprecated
	native void		ISheetSetTabColor(EV.SHEET_COLOR color);
	@Deprecated
	native void		ISheetShrinkFit( int nEditMode );
	@Deprecated
	native boolean 	ISetThemeColorScheme(EV.THEMECOLOR_SCHEME pScheme);
	@Deprecated
	native void		ISheetMakePivotFieldItems( int tableIndex );
	@Deprecated
	native void		ISetSlideOutlineMode(boolean activate);
	@Deprecated
	native int			ISheetGetPrintOption();
	@Deprecated
	native void		ITablePenCmdSet(EV.TABLE_PEN_CMD pTablePenCmd);
	@Deprecated
	native void 	ISheetPasteDefinedName(String strName, boolean bOpened);
	/**
	 * The name begins with Is rather than I, and JNI matches it exactly as written, so the native
	 * symbol must end in _IsFragmentMemoyPageFlag.
	 */
	@Deprecated
	native boolean    IsFragmentMemoyPageFlag();
	@Deprecated
	native void		ISheetGoToCell(String refStr, boolean reference);
	native void		ISetSummaryData(int opt, String summary, String category, String manager, boolean useKeepButton);
	@Deprecated
	native void		ITablePenCmdGet( int pageNo, EV.TABLE_PEN_CMD pTablePenCmd);
	@Deprecated
	native void		ISetSlideFirstPageNum(int page_num);
	@Deprecated
	native void		ISheetSetDefaultFont(String fontName, int fontSize, boolean bApplyToAll);
	@Deprecated
	native boolean	ISheetSetSortFindList(int nSheetNum);
	@Deprecated
	native void		ISheetGetRangeCopyState(EV.RANGE_COPY_STATE copyInfo);
	@Deprecated
	native void 	ISheetEditDefinedName(String oldName,String strSheetName,String strName,String strRefer,String strRemark);
	@Deprecated
	native String	ISheetGetPivotTableAtts(int property, String sourceSheetName, int pivotIndex, String target);
	@Deprecated
	native void		ISheetSetPivotFieldCount(int rcorpgfield, int fieldCount, int fieldindex);
	@Deprecated
	native void		ISheetSetPivotTableAtts(int numFormat, String name, int columnRow, String subTotals, String value);
	@Deprecated
	native void 	ISheetHideShow(int column, int type);
	@Deprecated
	native void		ISheetSetPrintOption(int val);
	@Deprecated
	native int 	ISheetGetProtectedRangeCount();
	@Deprecated
	native void		ISheetGetProtectedRangeInfo(EV.PROTECTED_RANGES [] getPRangeInfo);
	@Deprecated
	native int		ISheetGetPosition(String name);
	@Deprecated
	native void    ISheetBorderPreset(short nCellWidth, int nStartCol, int nStartRow, int nEndCol, boolean bErase);
	@Deprecated
	native void    ISheetBorderDirectDraw(short nBorderWidth);
	@Deprecated
	native void		ISheetAutoFilterEnable(int enabled);
	@Deprecated
	native void    ISheetConfirmToApplyMoveCell(boolean bForce);
	@Deprecated
	native void		ISheetPivotFilterFixedItemCommand(int axisType, String ret);
	@Deprecated
	native void		ISetSlideLayoutReset(int num);
	@Deprecated
	native int		ISheetDeleteFormatCode(int mode);
	native void		ISheetSetAlignment(int nHorAlign, int nVerAlign, int nIndent, int nRotation);
	@Deprecated
	native void		ISheetShowGrid( boolean show );
	@Deprecated
	native void		ISheetShowHeader( boolean show );
	native void 	ISheetSetColor(EV.SHEET_COLOR color);
	native void		ISheetMerge(int nCmdId);
	@Deprecated
	native void 	ISetTableOfContents(int active, int heading, boolean bAutoNumber) ;
	@Deprecated
	native void 	IZoomInOut(int type, int nTrack);
	@Deprecated
	native void		ISheetGetFillCellInfo(EV.SHEET_FILLCELL_INFO cellinfo);
	@Deprecated
	native void		ISheetPageBreak();
	@Deprecated
	native void		ISheetMakeSelectionDefinedName(boolean top, boolean left, boolean bottom, boolean right);
	native void 	ISheetSetTextboxEditMode(int nMode);
	@Deprecated
	native void		ISheetMakePivotTable( int option );
	@Deprecated
	native void		ISheetPressAutoFilterButton( int column, int filter );
	@Deprecated
	native void		ISheetDeletePivotTableInterfaceHandle( int tableIndex);
	@Deprecated
	native void		ISheetEditSparkLine( EV.SHEET_SPARKLINE_INFO sparkLineInfo );
	@Deprecated
	native boolean	ISheetGetSparkLineInfo( EV.SHEET_SPARKLINE_INFO sparkLineInfo );
	@Deprecated
	native void		ISheetGoToCellOption( int keyCode, boolean controlKey, boolean shiftKey, boolean altKey, boolean x , boolean y, boolean isMergeCell);
	@Deprecated
	native void		ISheetCreatePivotTableDatas( EV.SHEET_PIVOTTABLE_INFO pivotTableInfo );
	@Deprecated
	native int			ISheetGetPivotFieldCount(int rcorpgfield, int fieldIndex);
	@Deprecated
	native String[]	ISheetGetPivotFieldNames( int tableIndex );
	@Deprecated
	native String	ISheetGetDefaultFont();
	@Deprecated
	native void		ISheetSetBorderDirectDrawColor( EV.COLOR_INFO sColorInfo);
	@Deprecated
	native String[]	ISheetGetPivotFields(int rcorpgfield, int fieldIndex);
	@Deprecated
	native void		ISheetSetPivotFields(int rcorpgfield, int fieldIndex, int itemIndex, int value);
	@Deprecated
	native int		ISheetGetBorderDirectDrawType();
	@Deprecated
	native int[]	ISheetGetTabColorList();
	@Deprecated
	native void		ISheetPrintArea(boolean bSet, boolean bAdd, boolean bClear, String range, boolean bShowDialog);
	@Deprecated
	native void		ISheetSetFitAuto(boolean bAuto);
	@Deprecated
	native void		ISheetSetPageOrder(short order);
	@Deprecated
	native void		ISheetTextDirection(int direction, int option);
	@Deprecated
	native void		ISheetErrorCheckIgnoreError();
	@Deprecated
	native void		ISheetErrorCheckResume(int col, int row);
	@Deprecated
	native boolean	IWordConCurrent(EV.ConCurInfo conCurInfo, int cmd);
	@Deprecated
	native boolean	IWordDropCap(EV.DROPCAPINFO dropCapInfo, int cmd);
	@Deprecated
	native void		IWordGoTo(int type, int number, String target);
	native void		ISheetRowColumnSelect(boolean isRow);
	native int			ISheetGetStatusForDivideText();
	native String	ISheetGetFormulaPreview(EV.SHEET_FORMAT sheetFormatInfo);
	native int			ISheetPivotTableCheckFieldEvent(int sheetNumber, boolean newTable);
	native void		ISheetRemoveHyperlink(short selectSheetNumber);
    native String	ISheetGetFileNameBySelection(boolean bOption);
	native void 	ISheetDataValidationAnswerError( short type );
	native void 	ISheetDataValidationSetPaint( boolean on );
	/**
	 * Returns an int for a boolean flag argument; the Java side gives no meaning to particular
	 * return values.
	 */
	native int 	ISetUndoContinue( boolean flag );
	native void 	ISheetDataValidationDropDownInput( String cellString );
	native void		ISheetChangeSelectionRangeById(int drawId, int direction);
	native boolean 	ISheetAppendUpperCellText();
	native void		ISheetHyperLinkRun();
	native int 	ISheetSelectAllComment();
	native void		ISheetConnectionRemoveConnectionInfo(String connectionInfo, boolean detailInfo);
	native void		ISheetFilterCommandStruct(EV.SHEET_FILTER sheetFilter);
	native void		ISheetTableTotalsRow(int tableIndex);
	native boolean 	ISheetIsObjClicked();
	native boolean 	ISheetIsSameObjSelected();
	native boolean 	ISheetIsTextBox();
	native void		ISheetSelectedRowColHighlight(boolean bshow);
	native boolean  ISheetIsValidRangeInput(String address);
	native void		ISheetCaretMove(int nKey, int mode, boolean bCtrl);
	native boolean    ISheetSetEditorFocus(boolean bFocus);
	native void 	ISheetSetMoveActiveCell(int nDirection);
	native void     ISheetSetAlignmentEx(EV.SHEET_ALIGNMENT pa, boolean a_bApply2hangul);
	native String   ISheetGetTextBoxText();
	native void     ISheetSetTextboxText(String text, int cell);
	native int 	ISheetPivotDeferFieldEditEvent(int sheetNumber);
	native int 	ISheetGetAdvancedFilterContextRange(int position, EV.SHEET_ADVACNED_FILTER_CONTEXT pContext );
	native boolean  ISheetIsWholeRows();
	native boolean	ISheetIsWholeCols();
	native boolean	ISheetGetSortKeyInfoExtend( EV.SORTING_INFO sortingInfo );
	native int 	ISheetSetAdvancedFilterEvent( EV.SHEET_ADVANCED_FILTER advancedFilter );
	native int 	ISheetSetClearAdvancedFilter( int position );
	native int 	ISheetIsEnableClearAdvancedFilter( int position );
	native void		ISheetSortExtend( EV.SORTING_INFO sortingInfo );
	native void		ISetSortRange( EV.RANGE range );
	
	native int		ISheetDeleteDuplicatedRow( int[] col );
	native int		ISheetCheckSheetDeleteDuplicatedRowRange();
	
	native boolean	IsLassoViewMode_Editor();
	native boolean	ISheetIsClipboardData();
	native void		ISlideShowPlay(int play, int start, int end, boolean allobject);
	native void		ISlideShowNoneGL(boolean bPlay, int start, int end, boolean allobject);
	native void		ISlideShowContinue();
	native void		ISlideShowStart(EV.PPTSLIDE_PAGE_IMAGE page_image);
	native void		ISlideShowEnd(EV.PPTSLIDE_PAGE_IMAGE page_image);
	native void		ISlideShowHideCheck();
	native void		ISlideNote(EV.PPTSLIDE_PAGE_IMAGE pptPageImage);
	native void		ISlideNoteInput(int pageNo, String noteText, int length);
	native void		ISlideObjInsert(EV.PPTSLIDE_PAGE_IMAGE pptPageImage);
	native int		ISlideObjStartEx(EV.PPTSLIDE_PAGE_IMAGE pptPageImage);
	
	native void 	IStopFlicking();

	/* spreadsheet method set**********************************************************/
	native void	ISheetSetCellFormat(EV.SHEET_CELL_FORMAT format);
	/**
	 * The declaration spans two lines; only the parameter types and their order form the JNI
	 * signature.
	 */
	native void 	ISheetFindReplace(String findString,String replaceString,
			EV.SHEET_FORMAT_INFO findFormatInfo,EV.SHEET_REPLACE_FORMAT_INFO replaceFormatInfo,int option);
	native void 	ISheetFilterCommand(int nMode, int pos, boolean bPos, String[] fStr, int type);
	native boolean	ISheetFilterIsRunning();
	native boolean	ISheetFilterStateIsChangedByCommand();
	native boolean	ISheetIsExistFilterState();
	@Deprecated
	native void 	ISheetSort(int nPos, int nRange, int nOption, int W);
	native void 	ISheetWrap(int option);
	native int 	ISheetFormatPaste(boolean bFormatTypeBit, int r,String formatString);
	native void 	ISheetEdit(EV.SHEET_EDIT sheetEdit);
	native int 	ISheetCreatePivotTable(EV.PIVOT_TABLE_CREATE pvCreateInfo);
	native void	ISheetSetViewMode(int mode);
	native int 	ISheetSetPageBreakEvent(int nCmd);
	native void 	ISheetCalculateNow(boolean bAll);
	native int	ISheetTextImportWizardEvent(EV.TEXT_IMPORT_WIZARD textImportWizard);
	native void 	ISheetFilter();
	native void 	ISheetDecimalPlace(boolean bIncrease);
	native void 	ISheetFunction(int nPos);
	native int 	ISheetInsertAllChart2(EV.CHART_CREATE_MODIFY chartCreateModify);
	@Deprecated
	native void 	ISheetApplyDefinedName(EV.SHEET_APPLY_DEFINED_NAME sheetApplyName);
	@Deprecated
	native void 	ISheetDeleteDefinedName(EV.SHEET_DELETE_DEFINED_NAME sheetDeleteName);
	native void 	ISheetSetFormulaRangeColor(int[] pFormulaRangeColor);
	native int 	ISheetBackground(String nImgPath, boolean bInsert);
	native void 	ISheetSetSelectionRange(String rangeStr);
	native void 	ISheetFocus();
	native void 	ISheetConvertStringToNumber();
	native void 	ISheetInputFuncStr(String inputStr);
	native void 	ISheetInputField(int tabPos, int nPos);
	native void 	ISheetGetBorder(EV.SHEET_BORDER_INFO_EVENT sheetBorderInfoEvent);
	native int	ISheetSetBorder(EV.SHEET_BORDER_INFO_EVENT sheetBorderInfoEvent);
	native void 	ISheetBorder(EV.SHEET_FORMAT_INFO sheetFormatInfo, boolean bShowDialog);
	native void 	ISheetSetAutoFormula(int autoMode);
	native void	ISheetHideShowOutlineGroup(int mode, int startRowColumn, int endRowColumn, boolean isRow, boolean hidden);
	native int 	ISheetPivotTableMoveFieldEvent(boolean isMove, int srcAxis, int srcPos, int dstAxis, int dstPos);
	native int 	ISheetPivotTableRemoveFieldEvent(int axisPos, int removePos);
	native int 	ISheetPivotEditRCFilterEvent(boolean row, int id, boolean[] items);
	native void 	ISheetPivotItemFilterCommand(int id, boolean[] items);
	native int 	ISheetPivotEditPageFilterEvent(int filterid, boolean enable, int selectionId, boolean[] items);
	native int 	ISheetPivotDataFuncEditEvent(int valuesId, int funcId);
	native int 	ISheetGetPivotDataFieldFunc(int position);
	native void 	ISheetInsertCommentText(String commentString);
	native void 	ISheetDeleteCommentText();

    native void		ISheetSetFitUserScale( int percentage );
	native void 	ISheetSetColumnDefaultWidth(int size);
	native int 	ISheetGetColumnDefaultWidth();
	
	native void ISheetInsertColumns(int mode, int startRowColumn, int endRowColumn);
	native void ISheetInsertRows(int mode, int startRowColumn, int endRowColumn);
	native void ISheetInsertCell(int mode, int direction);
	native void ISheetShowHideRowCol(int mode, int rowColumn, int hidden);
	native void ISheetSetRowColSize(int mode, int rowColumn, int pixelSize);
	native void ISheetGetHiddenRowColList(boolean isRow);
	native void ISheetHideShowRowColList(boolean isRow, EV.SHEET_ROW_COL_HIDDEN_STATE hiddenState);
	native void ISheetFixFrame(int nMode);
	native void ISheetFormat(EV.SHEET_FORMAT sheetFormat);
	native int ISheetCellFocus(boolean bFocus);
	native void ISheetEditSparkLineColor(EV.SHEET_SPARKLINE_COLOR_INFO colorInfo);
	native boolean ISheetGetSparkLineColorInfo(EV.SHEET_SPARKLINE_COLOR_INFO colorInfo);
	/* end spreadsheet method set ***************************************************************/

	native boolean		ISetStartPosOnScreenForReflow(int x, int y);
	/**
	 * Takes six plain ints, so their order is the only thing tying Java arguments to native
	 * parameters; swapping two of them still compiles and still links.
	 */
	native void		ISheetOpenViewModeChange(int nLeft, int nRight, int nTop, int nBottom, int nColumnZoom, int nRowZoom);

	native void		ISlideManage(int nCmdNumber, EV.PPTSLIDE_INSDEL nIndexNumber);

	native void 	ISheetErrorCheck(boolean next, boolean isFwd);

	native void ISheetDrawFormulaRange(boolean enable, boolean isTest);

	// 대화형 페이지 나누기 관련 함수
	native boolean 	ISheetIsPossiblePageBreakEditing();
	native boolean 	ISheetIsPossiblePageBreak_A();		// 활성 모드(적용 가능한 페이지 나누기 여부 반환)
	native boolean 	ISheetIsPossiblePageBreak_IR();		// 비활성 모드(페이지 나누기 여부 반환 및 편집 병행)
	native String ISheetGetPrintTitlesRange(boolean horizontal, int maxRange);
	native int	ISheetUpdatePrintGuideLine();
	native void	ISheetSetPrintTitles(boolean horizontal, String range);
	native int	ISheetGetPrintTotalPage(int sheetNo);

	@Deprecated
	native void 	ISheetNewDefinedName(String Range, String defaultRange, String defaultName, String defaultRefer, boolean bHeader);
	
	native boolean ISetTrackChangesLockPassword(String strNewPassword);
	native void ISetTrackChangesMode(boolean bRecord, int nShow);
	native void ISetTrackMarkupShowState(boolean bShowMarkup, int nVisibility);
	
	native void		IStopSlideEffect( int sectionOnePageNo);
	
	native void 			ISetShowEditSymbolState(boolean bSelect, EV.SHOW_EDIT_SYMBOL_INFO arrSelect);
	
	native void ISetTdeskFlag(boolean bTdesk, boolean bPortrait, boolean bFullScreen, boolean bPenMode, boolean bKeyboard);
	native void ISetTemplateShape(int nTemplateIndex, int nShapeType);
	native void IShapeInsertEx(int nShapeType, int nStartX, int nStartY, int nEndX, int nEndY, int nOption, int nStyle);
	native void ISpecialKey(int keyCode, int metaState, int action);
	native void ITimer();
	native void ISyncCollaborationCmdList(String[] cmdList);
	/**
	 * A null array, or null elements inside it, reach the native side unchanged, because nothing
	 * on the Java side checks the argument.
	 */
	native void IUpdateCollaborationContent(EV.COLLABORATION_CONTENT[] contents);
}
