/*
 * Drives an embeddable document viewer. It inflates the viewer layout, holds the EvInterface
 * engine, and passes host calls, engine callbacks and on-screen controls between them. Host calls
 * such as openFile, saveDocument, ExportToPDF, search, memo and slideshow control become engine
 * calls. Engine callbacks from EvListener.ViewerListener come back into this class, and most are
 * turned into messages on mViewerHandler; that handler notifies the PolarisViewerListener and
 * shows or hides the action bar, page navigation, sheet tabs, memo, drawing tools and thumbnail
 * views. The callbacks and public methods share per-file state: the current file, its extension
 * code, the current page, the view mode, and flags for saving, exporting, slideshow and thumbnail
 * requests. A file must be open, either directly or through checkLicense, before most public calls
 * make sense; closeFile resets the per-file state and destroy releases the engine and its native
 * handle.
 */
package com.privenex.viewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.privenex.drawingtoolsview.DrawingToolsListener;
import com.privenex.drawingtoolsview.DrawingToolsView;
import com.privenex.office.baseframe.EvViewerBaseView;
import com.privenex.office.baseframe.viewergestureproc.EvViewerGestureCallback;
import com.privenex.office.evengine.E;
import com.privenex.office.evengine.EV;
import com.privenex.office.evengine.EvInterface;
import com.privenex.office.evengine.EvListener;
import com.privenex.office.evengine.Utils;
import com.privenex.office.license.OfficeLicenseManager;
import com.privenex.office.sdkapi.B2BConfig;
import com.privenex.office.sdkapi.InterfaceManager;
import com.privenex.viewer.api.PolarisViewerListener;
import com.privenex.viewer.api.R;
import com.privenex.viewer.define.ObjectInfo;
import com.privenex.viewer.holder.FileHolder;
import com.privenex.viewer.holder.WaterMarkHolder;
import com.privenex.viewer.slideshow.SlideShowGLRenderer;
import com.privenex.viewer.slideshow.SlideShowGLSurfaceView;
import com.privenex.viewer.util.FileUtil;
import com.privenex.viewer.util.PVLog;

import java.io.File;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * One instance implements the engine viewer callbacks, gesture callbacks, license result, drawing
 * tools and key listener interfaces. Engine events, gestures, license results, drawing-tool
 * changes and keys for this viewer therefore all arrive here and work on the same fields.
 */
public class ViewerManager implements  EvListener.ViewerListener,
                                        E.EV_DOCTYPE,
                                        EvViewerGestureCallback.msg,
                                        EvViewerGestureCallback,
                                        E.EV_SCREENMODE_TYPE,
                                        E.EV_ERROR_CODE,
                                        E.EV_PROGRESS_TYPE,
                                        E.EV_SCROLL_COMMAND_TYPE,
                                        E.EV_SCROLL_FACTOR_TYPE,
                                        E.EV_FILE_LOAD_TYPE,
                                        E.EV_PDF_PAGE_MODE_TYPE,
                                        E.EV_GUI_EVENT,
                                        E.EV_SHEET_FIND_REPLACE,
                                        E.EV_SLIDESHOW_PLAY_TYPE,
                                        E.EV_CLIPBOARD_MODE,
                                        E.EV_MOVE_TYPE,
                                        E.EV_BOOKMARK_EDITOR_MODE,
                                        E.EV_HYPERLINK_TYPE,
                                        E.EV_SHEET_HYPERLINK,
                                        E.EV_SEARCH_TYPE,
                                        OfficeLicenseManager.LicenseListener,
                                        DrawingToolsListener,
                                        EvViewerBaseView.OnKeyEventListener {

    /**
     * Message codes for mSlideShowHandler. The two SHOW codes only make one view visible; the two
     * MODE codes call setSlideShowViewMode to switch frames between the GL slideshow surface and
     * the document view.
     */
    private static final int MSG_SHOW_NORMAL_VIEW = 1;
    private static final int MSG_SHOW_GL_VIEW = 2;
    private static final int MSG_NORMAL_VIEW_MODE = 3;
    private static final int MSG_GL_VIEW_MODE = 4;

    /**
     * Context used for inflation, resources and, in lockScreenOrientation and the video intent, as
     * an Activity; it must therefore be an Activity for save, export and print paths that lock
     * orientation.
     */
    private Context mContext;
    /**
     * Host callback; it may be null, and each use in this class checks it before calling.
     */
    private PolarisViewerListener mListener;

    /**
     * Root view returned by getView; every child view in this class is looked up from it by id.
     */
    private FrameLayout mViewerFrame;

    private EvViewerBaseView mDocView;
    private FrameLayout mViewDocViewFrame;
    private DrawingView mDrawingView;
    private MemoView mMemoView;
    private LinearLayout mProgressBar;
    private DrawingToolsView mDrawingToolsView;
    private LinearLayout mDrawingToolsViewFrame;

    private RelativeLayout mVideoFrame;
    private VideoView mVideoView;
    private SlideShowGLSurfaceView mSlideGLImage;
    private ImageView mSlideShowClose;

    private ActionBarView mActionBar;
    private PageNaviBar mPageNavi;
    private ExcelSheetTab mExcelSheetTab;
    private ThumbnailManager mThumbManager;
    /**
     * Current viewer mode shared by the UI parts. Values used here: 0 is the default view, 1 is
     * set when the drawing panel opens, 2 makes a memo touch create a memo, 3 is set when pen type
     * 0 to 2 is chosen, and 4 is set while the thumbnail view is shown.
     */
    private int mViewMode = 0;

    private EvInterface mEvInterface;

    /**
     * Engine extension code of the open file, taken from getDocFileExtentionTypeForMeeting; 255
     * means unknown or no file and is restored by closeFile. Code 12 is given the PDF-specific
     * engine calls throughout this class.
     */
    private int mCurrentFileExtention = 255;
    private FileHolder mCurrentFileInfo;
    private WaterMarkHolder mWaterMarkInfo;
    /**
     * One-based page (or sheet) number last reported by OnPageMove. Key navigation, current-page
     * export, sheet tab selection and the PDF annotation filter use it.
     */
    private int mCurrentPage;
    /**
     * Page whose thumbnail was last requested for the thumbnail grid; GetThumbnailBitmap and
     * OnPDFCantThumbnail reuse it when the engine answers.
     */
    private int mRequestThumbnailPageNum;
    private int mPolarisUINaviBarType;
    /**
     * Range chosen by startSlideShow; the start page is read later by the renderer listener's
     * onStart when the engine slideshow begins.
     */
    private int mSlideShowStartPage;
    private int mSlideShowEndPage;

    /**
     * Scale passed to mDocView.setInit, clamped by the constructor to at most CONFIG_SCALE_MAX.
     */
    private int mScale;
    private boolean mPolarisUI;
    private boolean mPolarisUIDrawring;
    /**
     * Last orientation accepted by setOrientationMode; it starts as landscape and is handed to the
     * thumbnail manager when the grid opens.
     */
    private boolean mOrientationLandScape = true;
    private boolean mIsWaterMark = false;
    /**
     * True from the start of a save or export, or from engine save progress, until OnSaveDoc;
     * while it is set, backKeyPressed swallows the key.
     */
    private boolean mIsSaving = false;
    /**
     * Tells whether slideshow frames go to the GL surface (true) or the document view;
     * startSlideShow sets it back to true on each start.
     */
    private boolean m_bIsUseGLES = true;
    /**
     * Set by orientation and GL surface changes and consumed once by changeScreenForSlideShow;
     * volatile so a write made in one callback is seen by reads in others.
     */
    volatile private boolean m_bChangeScreenForSlideShow = false;
    /**
     * True between the renderer listener's onStart and stopSlideShow; OnDrawBitmap only draws
     * slideshow frames while it is set.
     */
    private boolean m_bSlideShow = false;
    /**
     * Marks an export in progress so OnSaveDoc and OnPrintedCount report to onExportPDFComplete
     * instead of onSaveDocumentComplete; both clear it after reporting.
     */
    private boolean m_bIsExport = false;

    /**
     * Static, so all ViewerManager instances share this one lock around the GL sync call.
     */
    private static Object mClickLock = new Object();

    /**
     * Drawing pen type from the tools view. The default 3 matches neither the pen (0) nor the
     * highlighter (1) branch, so color and width changes are ignored until OnPenTypeChanged sets a
     * type.
     */
    private int mPenMode = 3;
    /**
     * Drawing tool settings handed to the tools view on open and updated with the chosen colors,
     * widths and palette before being sent back to the host in onDrawingToolsChanged.
     */
    private Bundle mDrawingToolsConfig = new Bundle();

    /**
     * Bitmap lent to the engine for a host thumbnail request. It is recycled before the next
     * request allocates a new one, so the host must not keep using an earlier bitmap after asking
     * again.
     */
    private Bitmap mThumbnailAPI;
    /**
     * One-shot flag set by getThumbnail. It routes the engine's thumbnail callbacks to the host
     * instead of the thumbnail grid and is cleared once the bitmap is drawn.
     */
    private boolean mIsThumbnailAPI;
    /**
     * Read password kept between openFileEx calls. Only a type 1 call stores it, later calls of
     * other types resend it, and closeFile resets it to an empty string.
     */
    private String mDocumentReadPassword;

    private ImageButton mUIScreenButton = null;
    /**
     * True while the full-screen layout is active; the back key and the floating mUIScreenButton
     * both leave it through the same handler message.
     */
    private boolean mIsFullScreen = false;
    /**
     * Upper bound for the scale taken from the constructor config.
     */
    private final int CONFIG_SCALE_MAX = 3;

    /**
     * Set when a file is opened read-only through openFileEx or confirmOpen. saveDocument then
     * refuses to overwrite the same path, and OnTerminate and OnCloseDoc clear it.
     */
    private boolean mReadOnlyOpen = false;

    /**
     * The Handler fields are initialised before this body runs and bind to the calling thread's
     * Looper, so the manager must be built on a thread that has a Looper, normally the main
     * thread.
     */
    public ViewerManager(Context context, PolarisViewerListener listener, Bundle config) {
        mContext = context;
        mListener = listener;

        // With a null config no UI or drawing flag is set, no license key or fonts are applied,
        // and mScale keeps its field default of 0.
        if ( config != null ) {
            // Each UI flag from the config is honoured only when the matching B2BConfig switch
            // allows it; otherwise the field stays false.
            if (B2BConfig.usePolarisUI()) {
                mPolarisUI = config.getBoolean("polaris_ui", false);
            }
            if (B2BConfig.usePolarisUIDrawing()) {
                mPolarisUIDrawring = config.getBoolean("polaris_ui_drawing", false);
                Bundle bundle = config.getBundle("polaris_ui_drawing_tools");
                // The default empty Bundle is kept when no drawing tools config is supplied, so
                // later putString and putInt calls always have a target.
                if (bundle != null) {
                    mDrawingToolsConfig = bundle;
                }
            }
            mPolarisUINaviBarType = config.getInt("polaris_ui_navi_bar", 0);

            mScale = config.getInt("scale", 1);

            // Clamps the scale: -2 becomes 1, 7 becomes 3, and 0 through 3 pass unchanged.
            if (mScale < 0) {
                mScale = 1;
            }else if ( mScale > CONFIG_SCALE_MAX) {
                mScale = CONFIG_SCALE_MAX;
            }

            // The license key and external fonts are set on their singletons before
            // initViewerManager creates the engine interface.
            String licenseKey = config.getString("licenseKey");
            if (!TextUtils.isEmpty(licenseKey)) {
                OfficeLicenseManager.getInstance().setLicenseKey(licenseKey);
            }
            String[] externalFontPaths = config.getStringArray("externalFontPath");
            if ( externalFontPaths != null && externalFontPaths.length > 0 ) {
                InterfaceManager.getInstance().setFonts(externalFontPaths);
            }
        }

        // Must run after the config is read, because it checks mPolarisUI, mPolarisUIDrawring,
        // mPolarisUINaviBarType and mScale to decide which components to create.
        initViewerManager();

        // Extra menu titles can only be added after initViewerManager has created mActionBar,
        // which exists only when mPolarisUI is on.
        if ( config !=null && mActionBar != null ) {
            ArrayList<String> moreMenuTitles = config.getStringArrayList("polaris_ui_titlebar_more_menu");
            if (moreMenuTitles != null)
                mActionBar.addMoreMenuTitle(moreMenuTitles);
        }

        // Runs last so every component created above receives the initial mode 0.
        setViewMode(0);
    }

    /**
     * Inflates the viewer layout, wires the child views and their touch handlers, and attaches
     * this instance to the engine interface. The action bar, page navigation and sheet tab are
     * created only when mPolarisUI is set; the drawing views only when mPolarisUIDrawring is set.
     */
    private void initViewerManager() {
        mViewerFrame = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_viewer, null);

        mDocView = (EvViewerBaseView) mViewerFrame.findViewById(R.id.viewer_docview);
        mViewDocViewFrame = (FrameLayout) mViewerFrame.findViewById(R.id.viewer_doc_view_frame);
        mSlideGLImage = (SlideShowGLSurfaceView) mViewerFrame.findViewById(R.id.viewer_slideshow_view);
        mSlideShowClose = (ImageView) mViewerFrame.findViewById(R.id.viewer_slideshow_close);
        // The slideshow close button cancels any running engine operation first, then ends the
        // show only for slide files that are still showing.
        mSlideShowClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEvInterface.ICancel();
                if (FileUtil.isOfficeSlideType(mCurrentFileExtention)) {
                    if (mEvInterface.IIsSlideShowing()) {
                        stopSlideShow();
                    }
                }
            }
        });
        mVideoFrame = (RelativeLayout) mViewerFrame.findViewById(R.id.viewer_video_frame);
        mVideoView = (VideoView) mViewerFrame.findViewById(R.id.viewer_video_view);
        mMemoView = (MemoView) mViewerFrame.findViewById(R.id.memoview);
        mProgressBar = (LinearLayout) mViewerFrame.findViewById(R.id.viewer_progress_bar);
        // Returning true consumes every touch on the progress overlay, so the document underneath
        // cannot be scrolled or tapped while an operation runs.
        mProgressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The engine is told the B2BConfig company ordinal and the list size before any handle is
        // set up.
        mEvInterface = EvInterface.getInterface(mContext);
        mEvInterface.ISetAppInfo(mContext, false, B2BConfig.COMPANY.ordinal(), B2BConfig.eCOMPANY.END_OF_LIST.ordinal());

        // Each native handle is initialised only while it reads 0, so a handle that is already set
        // is kept as it is.
        if(mEvInterface.getJNIInterfaceHandleValue() == 0L){
            mEvInterface.SetInterfaceHandleAddress(mEvInterface.IInitInterfaceHandleAddress());
        }

        if (mEvInterface.getNativeInterfaceHandle() == 0L ) {
            mEvInterface.setNativeInterfaceHandle(mEvInterface.IInitInterfaceHandleAddress());
        }
        // Registers this instance for engine callbacks; openFile registers it again right before
        // opening.
        mEvInterface.ISetListener(this);

        mDocView.setInit(mContext, this,this, mScale);
        // The memo view gets the engine and mMemoViewListener, whose callbacks switch the view
        // mode through mViewerHandler.
        mMemoView.setInit(mEvInterface, mMemoViewListener);

        // When mPolarisUI is off these three stay null, and setActionBarVisibility,
        // setPageNaviVisibility and setScrollNavi then do nothing.
        if (mPolarisUI) {
            mActionBar = new ActionBarView(mViewerFrame, mViewerHandler);
            mPageNavi = new PageNaviBar(mViewerFrame, mEvInterface, mViewerHandler, mPolarisUINaviBarType);
            mExcelSheetTab = new ExcelSheetTab(mViewerFrame, mEvInterface);
        } else {
            mActionBar = null;
            mPageNavi = null;
            mExcelSheetTab = null;
        }

        // The tools view goes either into its own frame under the action bar (sub action bar) or
        // directly over the document frame; setDrawingToolsViewVisibility adjusts the margins to
        // match the choice made here.
        if (mPolarisUIDrawring) {
            mDrawingView = (DrawingView) mViewerFrame.findViewById(R.id.drawingview);
            mDrawingView.setInit(mEvInterface, mDocView);

            mDrawingToolsView = new DrawingToolsView(mContext);
            mDrawingToolsView.setMDrawingToolsListener(this);
            if (B2BConfig.useSubActionBar()) {
                mDrawingToolsViewFrame = (LinearLayout) mViewerFrame.findViewById(R.id.viewer_drawing_tools_view_frame);
                mDrawingToolsViewFrame.addView(mDrawingToolsView);
                mDrawingToolsViewFrame.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true; // To avoid touching mDocView under mDrawingToolsViewFrame
                    }
                });
            } else {
                mViewDocViewFrame.addView(mDrawingToolsView);
            }
            mDrawingView.setDrawingToolsView(mDrawingToolsView);
        } else {
            mDrawingToolsView = null;
        }

        // The floating button shown in full screen sends the same leave-full-screen message as the
        // back key, passing itself as msg.obj.
        mUIScreenButton = (ImageButton) mViewerFrame.findViewById(R.id.viewer_ui_screen_btn);
        mUIScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = new Message();
                msg.what = 1610612753; // leave full screen
                msg.arg1 = 0;
                msg.obj = v;
                mViewerHandler.sendMessage(msg);
            }
        });

        // The thumbnail manager shares mViewerHandler and the root frame with this class.
        mThumbManager = new ThumbnailManager(mViewerHandler, mViewerFrame, mContext);
        // A new viewer always starts with read-only mode off.
        mReadOnlyOpen = false;
    }

    /**************************************************
     *  Layout 관련 함수
     **************************************************/

    private void setViewMode(int mode) {
        // Stores the mode and pushes it to each component that exists, then posts the mode on
        // mViewerHandler. Called for panel, memo, thumbnail and pen-type changes.
        PVLog.d("mode : " + mode);
        mViewMode = mode;
        if (mActionBar != null) {
            mActionBar.setViewerMode(mode);
        }
        if (mPageNavi != null) {
            mPageNavi.setViewerMode(mode);
        }
        if (mDrawingView != null) {
            mDrawingView.setViewerMode(mode, mPolarisUIDrawring);
        }
        mMemoView.setViewerMode(mode, mPolarisUI);
        // updateDrawingToolsView dereferences mDrawingToolsView, so it is called only when drawing
        // is enabled.
        if (mDrawingToolsView != null) {
            updateDrawingToolsView(mode);
        }
        Message msg = new Message();
        msg.what = 536870922;
        msg.arg1 = mode;
        mViewerHandler.sendMessage(msg);
    }

    private void showProgressBar() {
        // bringToFront keeps the overlay above the document and any views added after it, so it
        // stays visible and keeps blocking touches.
        mProgressBar.bringToFront();

        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the action bar and sets the document frame's top margin to the
     * actionbarview_height dimension or 0, so the bar never covers the page. Does nothing without
     * mPolarisUI.
     */
    private void setActionBarVisibility(boolean a_bShow) {
        if (mActionBar != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewDocViewFrame.getLayoutParams();
            if (a_bShow) {
                layoutParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.actionbarview_height);
                mViewDocViewFrame.setLayoutParams(layoutParams);

                mActionBar.setVisibility(View.VISIBLE);
            } else {
                layoutParams.topMargin = 0;
                mViewDocViewFrame.setLayoutParams(layoutParams);

                mActionBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Needs both the page navigation and the sheet tab. For sheets the tab replaces the navigation
     * bar and the bottom margin is left as it is; for other files the margin grows by
     * page_navi_bar_height. Hiding zeroes the margin and hides both.
     */
    private void setPageNaviVisibility(boolean show) {
        if (mPageNavi != null && mExcelSheetTab != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewDocViewFrame.getLayoutParams();
            if (show) {
                if (FileUtil.isOfficeSheetType(mCurrentFileExtention)) {
                    mPageNavi.setVisibility(View.GONE);
                    mExcelSheetTab.setVisibility(View.VISIBLE);
                } else {
                    layoutParams.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.page_navi_bar_height);
                    mViewDocViewFrame.setLayoutParams(layoutParams);

                    mPageNavi.setVisibility(View.VISIBLE);
                    mExcelSheetTab.setVisibility(View.GONE);
                }
            } else {
                layoutParams.bottomMargin = 0;
                mViewDocViewFrame.setLayoutParams(layoutParams);

                mPageNavi.setVisibility(View.GONE);
                mExcelSheetTab.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Refreshes the navigation from the engine's current config. Sheets highlight the tab of the
     * current sheet; other types update the page bar's maximum, current page and scroll position.
     */
    private void setScrollNavi() {
        EV.CONFIG_INFO config = mEvInterface.IGetConfig();

        final int nCurPage = config.nCurPage;
        final int nTotalPages = config.nTotalPages;

        // A page or page count of 0 means the engine has nothing laid out yet, so the navigation
        // is left untouched.
        if (nCurPage == 0 || nTotalPages == 0) {
            return;
        }

        if (FileUtil.isOfficeSheetType(mCurrentFileExtention) && mExcelSheetTab != null) {
            // Sheet tabs are zero-based while mCurrentPage is one-based: sheet 3 highlights tab 2,
            // and a page of 0 falls back to tab 0.
            if (mCurrentPage > 0) {
                mExcelSheetTab.setPressImage(mCurrentPage - 1);
            } else {
                mExcelSheetTab.setPressImage(0);
            }
        } else {
            if (mPageNavi != null) {
                mPageNavi.setMaxPage(nTotalPages);
                mPageNavi.setCurPage(nCurPage);
                mPageNavi.setNaviScroll();
            }
        }
    }

    /**
     * Ignores repeated calls with the same orientation. During a running slideshow the stored
     * orientation is not updated; the current effect is stopped, the end-of-effect path runs, and
     * the next play call re-syncs the GL screen.
     */
    private void setOrientationMode(boolean isLandscape) {
        if (mOrientationLandScape == isLandscape) {
            return;
        }

        if (FileUtil.isOfficeSlideType(mCurrentFileExtention)) {
            if (mEvInterface.IIsSlideShowing()) {
                mEvInterface.IStopSlideEffect();
                OnPptSlideShowEffectEnd(0);
                m_bChangeScreenForSlideShow = true;
            } else {
                mOrientationLandScape = isLandscape;
            }
        } else {
            mOrientationLandScape = isLandscape;
        }
    }

    /**************************************************
     * ViewerManager public 함수
     **************************************************/

    public View getView() {
        // Root view the host adds to its own layout.
        return mViewerFrame;
    }

    /**
     * True only when licensing is enabled in B2BConfig and a key was given through the constructor
     * config.
     */
    public boolean useLicense(){
        return B2BConfig.useLicense() && OfficeLicenseManager.getInstance().getLicenseKey() != null;
    }

    /**
     * Starts an asynchronous license check. The file is stored so that OnLicenseCheckResult can
     * open it, so the return value only says that the check started. A null info or empty file
     * name returns false without checking.
     */
    public boolean checkLicense(FileHolder fileInfo) {
        if(fileInfo == null || TextUtils.isEmpty(fileInfo.fileName)) {
            return false;
        }
        PVLog.d("before license check");
        mCurrentFileInfo = fileInfo;
        OfficeLicenseManager licenseManager = OfficeLicenseManager.getInstance(mContext);
        licenseManager.setLicenseListener(this);
        licenseManager.getLicense();
        PVLog.d("after license check");
        return true;
    }

    /**
     * Validates the file, detects its type, resets per-file UI state and starts loading. The open
     * is sent to the engine at once if the document surface already exists; otherwise it is handed
     * to mDocView. It returns true once loading has started; the result arrives later through
     * OnOpenComplete or OnLoadFail.
     */
    public boolean openFile(FileHolder fileInfo) {
        if(fileInfo == null || TextUtils.isEmpty(fileInfo.fileName) || TextUtils.isEmpty(fileInfo.filePath)) {
            return false;
        }
        // In iSecure mode only path-based files are accepted; an in-memory buffer is refused.
        if(B2BConfig.useISecureFile() && (TextUtils.isEmpty(fileInfo.filePath) || fileInfo.fileData != null)) {
            return false;
        }

        // The extension code decides everything below: the size limit for text, the refusal of
        // unknown types, and which UI actions are offered.
        mCurrentFileExtention = mEvInterface.getDocFileExtentionTypeForMeeting(fileInfo.filePath);
        PVLog.d("fileName : " + fileInfo.fileName + ", filePath : " + fileInfo.filePath);

        switch (mCurrentFileExtention) {
            // For text files the size comes from the buffer length, or from the file on disk when
            // there is no buffer; a missing file leaves -1 and passes the check. Above the limit
            // the host gets onLoadFail(-1).
            case 160: // text file
                long fileSize = -1;
                if (fileInfo.fileData == null) {
                    File file = new File(fileInfo.filePath);
                    if(file.exists()) {
                        fileSize = file.length();
                    }
                } else {
                    fileSize = fileInfo.fileData.length;
                }
                if (fileSize > 5242880) { // 5MB로 제한
                    Message msg = new Message();
                    msg.what = 536870913;
                    msg.arg1 = -1;
                    mViewerHandler.sendMessage(msg);
                    return false;
                }
                break;
            // The unknown-type code is rejected before any state changes, so the previous file's
            // fields stay as they were.
            case 255: // unknown type
                return false;
        }
        showProgressBar();

        // mCurrentFileInfo must be set before the private openFile, which reads it instead of its
        // argument.
        mCurrentFileInfo = fileInfo;
        mIsSaving = false;

        mDocView.setFileType(mCurrentFileExtention);
        if (mDrawingView != null) {
            mDrawingView.setFileType(mCurrentFileExtention);
        }
        mMemoView.setFileType(mCurrentFileExtention);
        if (mPageNavi != null) {
            mPageNavi.setFileType(mCurrentFileExtention);
        }
        if (mActionBar != null) {
            mActionBar.setActionBarTitle(B2BConfig.useISecureFile(), mCurrentFileInfo.fileName);
            setActionBarVisibility(true);
            mActionBar.setCanDraw(canDraw());
            mActionBar.setCanFind(FileUtil.isSupportFindReplaceMode(mCurrentFileExtention));
            mActionBar.setCanSlideShow(FileUtil.isOfficeSlideType(mCurrentFileExtention));
            mActionBar.setCanSave(FileUtil.isSupportSaveType(mCurrentFileExtention));
            mActionBar.initUiButtons(mCurrentFileExtention);
            // Buttons are enabled again in OnOpenComplete once the engine reports the open.
            mActionBar.enableUiButtons(false); // to disable before complete doc load
        }

        // With the surface ready the engine properties are prepared here and the file is opened at
        // once. The background color goes through ISetPDFBgColor for type 12 and through dwBgColor
        // for other types.
        if (mDocView.isSurfaceCreated()) {
            EV.PROPERTIES props = mEvInterface.IGetProperties();
            props.nMakeThumbnailPages = 5;
            if(mCurrentFileExtention == 12) {
                mEvInterface.ISetPDFBgColor(mDocView.getBackgroundColor());
            } else {
                props.dwBgColor = mDocView.getBackgroundColor();
            }
            mEvInterface.ISetProperties(props);
            // These desk flags match the non-continuous setting in setContinuousPageMode, so a new
            // file opens in page-by-page mode.
            mEvInterface.ISetTdeskFlag(true, true, true, false, true);
            mEvInterface.ISetListener(this);
            openFile(fileInfo, false);
        } else {
            // Without a surface, the path or memory buffer and the host's text code page (-1 when
            // there is no listener) are given to mDocView rather than to the engine.
            int codePage = -1;
            if (mListener != null)
                codePage = mListener.onNeedTxtCodePage();
            if(fileInfo.fileData != null) {
                mDocView.setStartOpenMemory(fileInfo.filePath, fileInfo.fileData, codePage);
            } else {
                mDocView.setStartOpenFile(fileInfo.filePath, codePage);
            }
        }

        // Memo, drawing and tools state from any earlier file is reset for the new one.
        if (mDrawingView != null) {
            mDrawingView.initView();
        }
        mMemoView.initView();
        if (mDrawingToolsView != null) {
            if (B2BConfig.useSubActionBar()) {
                mDrawingToolsView.initDrawingToolsView(mDrawingToolsConfig, false);
            } else {
                mDrawingToolsView.initDrawingToolsView(mDrawingToolsConfig, true);
            }
        }
        // Seeds the stored orientation from the current configuration.
        setOrientationMode(mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        mDocView.requestFocus();

        return true;
    }

    /**
     * Builds the engine open call from mCurrentFileInfo; the fileInfo parameter is not read.
     * Memory files are opened under their file name with their buffer, and disk files by path.
     */
    private void openFile(FileHolder fileInfo, boolean readOnly) {
        // Options start at 1027; disk files outside iSecure mode use 1024. readOnly ORs in 4, so a
        // read-only disk open sends 1028 and a read-only memory open sends 1031.
        int nOpenOptions = 1027;
        String filePath;
        if (mCurrentFileInfo.fileData != null) {
            filePath = mCurrentFileInfo.fileName;
        } else {
            filePath = mCurrentFileInfo.filePath;
            if (!B2BConfig.useISecureFile()) {
                nOpenOptions = 1024;
            }
        }
        if (readOnly) {
            nOpenOptions |= 4;
        }
        // The engine orientation argument is 1 for landscape and 0 otherwise, read from the
        // current resources.
        int nOrientation = 0;
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            nOrientation = 1;
        }
        boolean isPDFType = false;
        if (mCurrentFileExtention == 12) {
            isPDFType = true;
        }
        int codePage = -1;
        if (mListener != null)
            codePage = mListener.onNeedTxtCodePage();

        // In iSecure mode the path is opened without a buffer; the public openFile has already
        // refused buffers in this mode.
        if(B2BConfig.useISecureFile()) {
            if(filePath != null) {
                mEvInterface.IOpen(filePath, null, mDocView.getWidth(), mDocView.getHeight(), nOpenOptions, Utils.getCurrentLocaleType(mContext.getResources()),
                        nOrientation, mDocView.getTempPath(), mDocView.getBookmarkPath(), isPDFType, codePage);
            }
        } else {
            if (mCurrentFileInfo.fileData != null) {
                mEvInterface.IOpen(filePath, mCurrentFileInfo.fileData, mDocView.getWidth(), mDocView.getHeight(), nOpenOptions, Utils.getCurrentLocaleType(mContext.getResources()),
                        nOrientation, mDocView.getTempPath(), mDocView.getBookmarkPath(), isPDFType, codePage);
            } else {
                mEvInterface.IOpen(filePath, null, mDocView.getWidth(), mDocView.getHeight(), nOpenOptions, Utils.getCurrentLocaleType(mContext.getResources()),
                        nOrientation, mDocView.getTempPath(), mDocView.getBookmarkPath(), isPDFType, codePage);
            }
        }
    }

    /**
     * Reopens the current file with extra options after a password or confirmation prompt. Type 1
     * (read password) and type 2 need a non-null password. The engine answers through the same
     * open callbacks as openFile.
     */
    public boolean openFileEx(int type, String password, boolean enableRecoverFile, boolean enableFixWord) {
        PVLog.d("type : " + type);

        if (mCurrentFileInfo == null)
            return false;

        if ((type == 1 || type == 2)
                && password == null)
            return false;

        // Only a type 1 call replaces the stored read password; other types resend whatever was
        // stored before.
        if( type == 1 )
            mDocumentReadPassword = password;

        String filePath;
        if (mCurrentFileInfo.fileData != null) {
            filePath = mCurrentFileInfo.fileName;
        } else {
            filePath = mCurrentFileInfo.filePath;
        }

        // Trace with useSave on: type 1 sends openType 1 and no modify password; type 2 sends
        // openType 2 with the password; type 3 sends openType 3, marks the file read-only and
        // sends no modify password. Any other type keeps openType 3 and passes the password
        // through; type 0 is then forced to openType 0.
        String modifyPassword = password;
        int openType = 3;
        if (B2BConfig.useSave()){
            switch(type){
            case 1:
                openType = type;
                modifyPassword = null;
                break;
            case 2:
                openType = type;
                break;
            case 3:
                mReadOnlyOpen = true;
                openType = type;
                modifyPassword = null;
                break;
            }
        }

        if(type == 0) {
            openType = 0;
        }

        // The progress overlay is shown before the engine call and hidden again by the load
        // callbacks.
        showProgressBar();

        if (B2BConfig.useISecureFile()) {
            mEvInterface.IOpenEx(filePath, null, mDocumentReadPassword, modifyPassword, openType, mDocView.getTempPath(), enableRecoverFile, enableFixWord);
        } else if (mCurrentFileInfo.fileData != null) {
            mEvInterface.IOpenEx(filePath, mCurrentFileInfo.fileData, mDocumentReadPassword, modifyPassword, openType, mDocView.getTempPath(), enableRecoverFile, enableFixWord);
        } else {
            mEvInterface.IOpenEx(filePath, null, mDocumentReadPassword, modifyPassword, openType, mDocView.getTempPath(), enableRecoverFile, enableFixWord);
        }
        return true;
    }

    /**
     * Answers the host's open confirmation. Type 1 reopens through the read-only openFile, 2
     * reopens read-only with word fixing, 3 reopens with file recovery, and 4 and 5 pass their
     * type to openFileEx. Types 4 and 5 return false even though the reopen was sent.
     */
    public boolean confirmOpen(int type) {
        if (type == 1) {
            openFile(mCurrentFileInfo, true);
            return true;
        } else if (type == 2) {
            mReadOnlyOpen = true;
            if(openFileEx(0, null, false, true)) {
                if (mActionBar != null) {
                    mActionBar.setReadOnly(true);
                }
                return true;
            }
            return false;
        } else if (type == 3) {
            return openFileEx(0, null, true, false);
        } else if (type == 4) {
            mReadOnlyOpen = true;
            openFileEx(4, null, false, false);
        } else if (type == 5) {
            openFileEx(5, null, false, false);
        }
        return false;
    }

    /**
     * Closes the engine document and clears every per-file field and view; it does nothing when no
     * file is open. Fields are reset last, so a later openFile starts from the unknown type code
     * and an empty password.
     */
    public void closeFile() {
        PVLog.d("called");

        if (mCurrentFileInfo == null) {
            return;
        }

        if (mEvInterface != null) {
            mEvInterface.IClose();
            if (B2BConfig.useISecureFile()) {
                mEvInterface.IReleaseMFileManager();
            }
            // The path is removed from the engine's opened-file list only when CheckOpenedFileList
            // returns false for it.
            if (!mEvInterface.CheckOpenedFileList(mCurrentFileInfo.filePath)) {
                mEvInterface.DeleteOpenedFileList(mCurrentFileInfo.filePath);
            }
        }

        if (mDocView != null) {
            mDocView.clearBitmap();
            mDocView.clearFileInfo();
        }
        if (mDrawingView != null) {
            mDrawingView.initView();
        }
        if (mMemoView != null) {
            mMemoView.initView();
        }
        if (mThumbManager != null) {
            mThumbManager.clearThumbnail();
        }
        if (mExcelSheetTab != null) {
            mExcelSheetTab.setVisibility(View.GONE);
        }
        // The drawing panel is hidden here only when the tools live over the document frame; the
        // sub action bar frame is handled through the view mode instead.
        if (!B2BConfig.useSubActionBar()) {
            if (mDrawingToolsView != null) {
                mDrawingToolsView.hideDrawingPanel();
            }
        }
        hideProgressBar();

        // The reference to the in-memory buffer is dropped before the holder itself is released.
        if (mCurrentFileInfo.fileData != null) {
            // mem closing
            mCurrentFileInfo.fileData = null;
        }
        mCurrentFileInfo = null;
        mIsSaving = false;
        m_bIsExport = false;
        mCurrentFileExtention = 255;
        mDocumentReadPassword = "";
    }

    /**
     * Releases the engine for good: finalize, delete the native handle, release the
     * InterfaceManager singleton and clean up the document view. The manager should not be used
     * after this.
     */
    public void destroy() {
        PVLog.d("called");

        if (mEvInterface != null) {
            mEvInterface.IFinalize();

            // The handle is zeroed after deletion so a later check in initViewerManager sees 0 and
            // creates a new one.
            if (mEvInterface.getNativeInterfaceHandle() != 0L) {
                mEvInterface.deleteInterfaceHandle(mEvInterface.getNativeInterfaceHandle());
                mEvInterface.setNativeInterfaceHandle(0L);
            }
        }

        InterfaceManager.getInstance().releaseInstance();

        if (mDocView != null) {
            mDocView.cleanUp();
        }
    }

    /**
     * Handles the back key and returns true when it was consumed; it returns false only when no
     * file is open. The checks run in order: leave full screen, then the actions of the current
     * view mode.
     */
    public boolean backKeyPressed() {
        PVLog.d("called");

        if (mCurrentFileInfo == null) {
            return false;
        }

        // In full screen the back key only restores the normal layout, through the same message as
        // mUIScreenButton.
        if (mIsFullScreen) { /* for Ui */
            Message msg = new Message();
            msg.what = 1610612753; // leave full screen
            msg.arg1 = 0;
            msg.obj = mUIScreenButton;
            mViewerHandler.sendMessage(msg);
            return true;
        }

        // In mode 0 an active save swallows the key, an open find bar is closed and the search
        // stopped, and a running slideshow is stopped. Only then does the key ask to save a
        // modified document or close an unmodified one.
        switch (mViewMode) {
            case 0:
                if (mIsSaving) {
                    return true;
                } else if (mActionBar != null && mActionBar.isSearchMode()) {
                    mActionBar.setFindActionbarVisibility(View.GONE);
                    SearchStop();
                    return true;
                } else if (FileUtil.isOfficeSlideType(mCurrentFileExtention)) {
                    if (mEvInterface.IIsSlideShowing()) {
                        stopSlideShow();
                        return true;
                    }
                }

                if (isDocumentModified()) {
                    mViewerHandler.sendEmptyMessage(536870926);
                } else {
                    mViewerHandler.sendEmptyMessage(268435459);
                }
                return true;
            // Modes 1 to 3 (drawing panel, memo, pen) go back to the default view without closing
            // the file.
            case 1:
            case 2:
            case 3:
                setViewMode(0);
                return true;
            // The thumbnail view is closed with arg1 0, so the handler returns to the page that
            // was current when the grid opened.
            case 4:
                mViewerHandler.sendEmptyMessage(268435462);
                return true;
            default:
                return true;
        }
    }

    public void enableZoomInOut(boolean aEnable) {
        PVLog.d("aEnable : " + aEnable);
        mDocView.setZoomInOutEnable(aEnable);
    }

    public void enableScroll(boolean aEnable) {
        PVLog.d("aEnable : " + aEnable);
        mDocView.setScrollEnable(aEnable);
    }

    /**
     * Switches between continuous scrolling and page-by-page display for types that support it.
     * PDF (type 12) uses ISetPageMode; other types use ISetScreenMode, and both change the third
     * desk flag.
     */
    public void setContinuousPageMode(boolean aContinuous) {
        PVLog.d("aContinuous : " + aContinuous);

        if (mEvInterface == null) {
            return;
        }

        if(!FileUtil.isSupportContinuousPage(mCurrentFileExtention)) {
            return;
        }

        if (aContinuous) {
            mEvInterface.ISetTdeskFlag(true, true, false, false, true);
            if(mCurrentFileExtention == 12) {
                mEvInterface.ISetPageMode(131073);
            } else {
                mEvInterface.ISetScreenMode(0);
            }
        } else {
            mEvInterface.ISetTdeskFlag(true, true, true, false, true);
            if(mCurrentFileExtention == 12) {
                mEvInterface.ISetPageMode(2);
            } else {
                mEvInterface.ISetScreenMode(1);
            }
            // Leaving continuous mode also sends this scroll command, the same one MovePage sends
            // before a jump in non-continuous views.
            mEvInterface.IScroll(4, -1, 0, 0, 0);
        }
    }

    /**************************************************
     * ViewerListener 관련 함수
     **************************************************/

    @Override
    public void OnInitComplete(int nErrorCode) {
        // Engine initialisation result. Only code 1 continues: the autofilter button images are
        // posted to the handler, and sheet files get their four selection colors defined right
        // away.
        PVLog.d("EEV_ERROR_CODE:" + nErrorCode);

        if (nErrorCode == 1) {
            mViewerHandler.post(new Runnable() {
                @Override
                public void run() {
                    initSheetCellAutoFilter();
                }
            });

            if (FileUtil.isOfficeSheetType(mCurrentFileExtention)) {
                // Sheet colors use a 112 alpha for slot 0 and opaque colors for slots 1, 2 and 4.
                mEvInterface.IDefineSheetColorSet(0, Color.argb(112, 235, 250, 210));
                mEvInterface.IDefineSheetColorSet(1, Color.argb(255, 203, 232, 170));
                mEvInterface.IDefineSheetColorSet(2, Color.argb(255, 235, 250, 210));
                mEvInterface.IDefineSheetColorSet(4, Color.argb(255, 111, 159, 62));
            }
        }
    }

    /**
     * Passes twelve image names to the engine as six pairs, each plain image followed by its "_p"
     * version, after Utils.getBitmapPath resolves them against the document view's temp path.
     */
    private void initSheetCellAutoFilter() {
        String[] strPathName = new String[] { "sheet_btn_filter01", "sheet_btn_filter01_p", "sheet_btn_filter02", "sheet_btn_filter02_p", "sheet_btn_filter03", "sheet_btn_filter03_p", "sheet_btn_filter04",
            "sheet_btn_filter04_p", "sheet_btn_filter05", "sheet_btn_filter05_p", "sheet_btn_filter06", "sheet_btn_filter06_p" };

        String[] strPath = Utils.getBitmapPath(mContext, mDocView.getTempPath(), strPathName);

        mEvInterface.ISetAutofilterButtonConfigurationEx(strPath);
    }

    @Override
    public void OnFinalizeComplete() {
        PVLog.d("called");
    }

    /**
     * Document opened. Gestures are enabled and the progress overlay hidden, then view setup runs
     * 50 ms later while drawing updates are paused, and finally the navigation and action bar are
     * set and the host is told.
     */
    @Override
    public void OnOpenComplete() {
        PVLog.d("called");
        mDocView.setGesture(true);
        hideProgressBar();

        // stopUpdate and startUpdate bracket the delayed runnable, so the view mode change, PDF
        // annotation lock and memo icon size are applied before the view draws again.
        mDocView.stopUpdate();
        mViewerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (FileUtil.isOfficeType(mCurrentFileExtention)) {
                    mEvInterface.IChangeViewMode(1,mDocView.getWidth(), mDocView.getHeight(), 1, 1, 1);
                }

                if (FileUtil.isPDFType(mCurrentFileExtention)) {
                    mEvInterface.ISetPDFAnnotationMovable(false);
                }
                if (FileUtil.isSupportMemoType(mCurrentFileExtention)) {
                    // Memo icons are 30 dp converted to pixels and truncated: density 2.0 gives 60
                    // and density 2.75 gives 82.
                    int memoIconSize = (int) (30 * mContext.getResources().getDisplayMetrics().density);
                    mEvInterface.ISetMemoIconSize(memoIconSize);
                }
                mMemoView.showMemo();
                mDocView.startUpdate();
            }
        }, 50);

        // Sheets build their tab header; other types show the page bar and fill in its page
        // counts.
        if (FileUtil.isOfficeSheetType(mCurrentFileExtention) && mExcelSheetTab != null) {
            mExcelSheetTab.setSheetHeader();
            setPageNaviVisibility(true);
        } else {
            setPageNaviVisibility(true);
            setScrollNavi();
        }

        // The read-only state comes from the document protection bits checked in isProtectedDoc;
        // the buttons disabled in openFile are enabled here.
        if (mActionBar != null) {
            mActionBar.setReadOnly(isProtectedDoc());
            mActionBar.enableUiButtons(true);
        }
        if(FileUtil.isOfficeWordHWPType(mCurrentFileExtention) || FileUtil.isOfficeSlideType(mCurrentFileExtention)) {
            mEvInterface.ISetMemoViewMode(1);
        }

        // Reaches the host as onLoadComplete through mViewerHandler.
        mViewerHandler.sendEmptyMessage(536870912);
    }

    @Override
    public void OnLoadComplete(int loadComplete) {
        // you don't need any implementation for app developers.
    }

    /**
     * Reaches the host as onTotalLoadComplete through mViewerHandler.
     */
    @Override
    public void OnTotalLoadComplete() {
        PVLog.d("called");
        mViewerHandler.sendEmptyMessage(536870917);
    }

    /**
     * Turns engine load errors into host requests, all sent through mViewerHandler: -110, -41 and
     * -38 ask for open confirmation with 2, 3 and 1; -22 and -5 ask for a read password; -39 and
     * -40 ask for a second password or retry read-only. Any other code is reported as onLoadFail.
     */
    @Override
    public void OnLoadFail(int nErrorCode) {
        PVLog.d("EV_ERROR_CODE : " + nErrorCode);

        switch (nErrorCode) {
            case -110: {
                Message msg = new Message();
                msg.what = 536870916;
                msg.arg1 = 2;
                mViewerHandler.sendMessage(msg);
                break;
            }
            // Password errors also turn off gestures and hide the overlay, so the empty view
            // cannot be touched while the host prompts.
            case -22:
            case -5:
                mDocView.setGesture(false);
                hideProgressBar();
                mViewerHandler.sendEmptyMessage(536870914);
                break;
            case -41: {
                Message msg = new Message();
                msg.what = 536870916;
                msg.arg1 = 3;
                mViewerHandler.sendMessage(msg);
                break;
            }
            // Without save support there is nothing to unlock for editing, so the file is reopened
            // as type 3 with an empty password, posted to run after this callback returns.
            case -40:
            case -39:
                if (B2BConfig.useSave()) {
                    mViewerHandler.sendEmptyMessage(536870915);
                } else {
                    mViewerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            openFileEx(3, "", false, false);
                        }
                    });
                }
                break;
            case -38: {
                Message msg = new Message();
                msg.what = 536870916;
                msg.arg1 = 1;
                mViewerHandler.sendMessage(msg);
                break;
            }
            // The overlay is hidden only in this branch and the password branch; the confirmation
            // branches leave it up until the host answers.
            default: {
                hideProgressBar();
                Message msg = new Message();
                msg.what = 536870913;
                msg.arg1 = nErrorCode;
                mViewerHandler.sendMessage(msg);
                break;
            }
        }
    }

    /**
     * Engine termination: the overlays are hidden, the host gets onTerminate and the read-only
     * flag is cleared.
     */
    @Override
    public void OnTerminate() {
        PVLog.d("called");

        hideProgressBar();
        mThumbManager.hideThumbnail();

        mViewerHandler.sendEmptyMessage(536870918);

        mReadOnlyOpen = false;
    }

    /**
     * Reaches the host as onCloseDocument and clears the read-only flag.
     */
    @Override
    public void OnCloseDoc() {
        PVLog.d("called");
        mViewerHandler.sendEmptyMessage(536870919);
        mReadOnlyOpen = false;
    }

    /**
     * Supplies the engine's drawing bitmap from the document view. A request at exactly the
     * thumbnail size returns null, so thumbnail-sized requests never receive the page bitmap.
     */
    @Override
    public Bitmap GetBitmap(int nWidth, int nHeight, Bitmap.Config mConfig, boolean a_bHighlightOle) {
        PVLog.d("width : " + nWidth + ", height : " + nHeight);

        if(nWidth == ThumbnailManager.THUMBNAIL_WIDTH && nHeight == ThumbnailManager.THUMBNAIL_HEIGHT) {
            return null;
        }
        Bitmap pBitmap = mDocView.getBitmap(nWidth, nHeight, mConfig);
        return  pBitmap;
    }

    /**
     * Engine frame ready. During a running slideshow it draws to the GL surface or the document
     * view, but only after the renderer has started the show. Otherwise it syncs the page number,
     * stops any video overlay and redraws the document.
     */
    @Override
    public void OnDrawBitmap(int eventType, int nLeft, int nTop, int nRight, int[] arrPartialUpdateRect) {
        PVLog.d("EV_GUI_EVENT : " + eventType);

        if(FileUtil.isOfficeSlideType(mCurrentFileExtention) && mEvInterface.IIsSlideShowing()) {
            PVLog.d("isSlideShowing : " + mEvInterface.IIsSlideShowing() + ", " + ((m_bIsUseGLES) ? "GLImage" : "DRAW"));
            if(m_bSlideShow) {
                if (m_bIsUseGLES) {
                    mSlideGLImage.drawAllContents();
                } else {
                    mDocView.drawAllContents();
                }
            }
        } else {
            // The engine may change page without a page-move callback; a mismatch with
            // mCurrentPage is reported through OnPageMove so the navigation and the host catch up.
            EV.CONFIG_INFO pConfig = EvInterface.getInterface().IGetConfig();
            if (pConfig.nCurPage != mCurrentPage) {
                OnPageMove(pConfig.nCurPage, pConfig.nTotalPages, 0);
            }
            if (mVideoView.isPlaying()) {
                mVideoView.stopPlayback();
            }
            // Visibility changes are posted to the handler instead of made inline.
            mViewerHandler.post(new Runnable() {
                @Override
                public void run() {
                    mVideoView.setVisibility(View.GONE);
                    mVideoFrame.setVisibility(View.GONE);
                }
            });
            mDocView.drawAllContents();

            // In thumbnail mode the method stops here, before the background-conversion redraw
            // below.
            if (mViewMode == 4) {
                return;
            }
            if (eventType == 44) {
                // background conversion finished: redraw the page bitmap
                mEvInterface.IEditPageRedrawBitmap();
            }
        }
    }

    /**
     * Stores the new page, posts a navigation refresh and reports onPageMove(currentPage,
     * totalPage) to the host; the error code is only logged.
     */
    @Override
    public void OnPageMove(final int currentPage, final int totalPage, int nErrorCode) {
        PVLog.d("currentPage : " + currentPage + ", totalPage : " + totalPage + ", nErrorCode : " + nErrorCode);

        mCurrentPage = currentPage;

        mViewerHandler.post(new Runnable() {
            @Override
            public void run() {
                setScrollNavi();
            }
        });
        Message msg = new Message();
        msg.what = 536870920;
        msg.arg1 = currentPage;
        msg.arg2 = totalPage;
        mViewerHandler.sendMessage(msg);
    }

    /**
     * The end of a sheet comment search in either direction closes the memo dialog and marks the
     * search finished.
     */
    @Override
    public void OnSheetNextCommentSearchFinish() {
        PVLog.d("called");
        if(mMemoView != null) {
            mMemoView.setSheetMemoFinish();
            mMemoView.hideUiMemoDialog();
        }
    }

    @Override
    public void OnSheetPrevCommentSearchFinish() {
        PVLog.d("called");
        if(mMemoView != null) {
            mMemoView.setSheetMemoFinish();
            mMemoView.hideUiMemoDialog();
        }
    }

    /**
     * At the start of loading the watermark is applied, so a watermark set before openFile takes
     * effect for that document. Saving marks mIsSaving so the back key is ignored.
     */
    @Override
    public void OnProgressStart(int eProgressType) { // for Editor
        PVLog.d("EV_PROGRESS_TYPE : " + eProgressType);

        switch (eProgressType) {
            case 0: // loading
                applyWaterMark();
                showProgressBar();
                break;
            case 1: // saving
                showProgressBar();
                mIsSaving = true;
                break;
            default:
                break;
        }
    }

    /**
     * Loading hides the overlay only at 100 and shows it for every other value; saving keeps the
     * overlay up and mIsSaving set.
     */
    @Override
    public void OnProgress(int eProgressType, int nProgress) {
        PVLog.d("EEV_PROGRESS_TYPE : " + eProgressType + ", nProgressValue : " + nProgress);

        switch (eProgressType) {
            case 0: // loading
                if (nProgress == 100) {
                    hideProgressBar();
                } else {
                    showProgressBar();
                }
                break;
            case 1: // saving
                showProgressBar();
                mIsSaving = true;
                break;
            default:
                break;
        }
    }

    /**
     * Save or export finished. The overlay, the saving flag and any held drawing touch are
     * cleared, and the result with its data goes to either the export or the save host callback.
     */
    @Override
    public void OnSaveDoc(int nResult, ByteBuffer buffer, byte[] savedData, String strInfo) {
        PVLog.d("Result : " + nResult + ", " + strInfo);

        // A failed result only hides the overlay; a successful one also unlocks orientation,
        // except in iSecure mode where both are left as they are.
        if (nResult != 1) {
            hideProgressBar();
        } else if (!B2BConfig.useISecureFile()) {
            hideProgressBar();
            lockScreenOrientation(false);
        }
        mIsSaving = false;

        if (mDrawingView != null) {
            mDrawingView.cancelTouchEvent(false);
        }

        // m_bIsExport, set by ExportToPDF, decides which host callback receives the result and is
        // cleared before reporting.
        if (m_bIsExport) {
            m_bIsExport = false;
            Message msg = new Message();
            msg.what = 536870929;
            msg.obj = savedData;
            msg.arg1 = nResult;
            mViewerHandler.sendMessage(msg);
        } else {
            Message msg = new Message();
            msg.what = 536870921;
            msg.obj = savedData;
            msg.arg1 = nResult;
            mViewerHandler.sendMessage(msg);
        }
    }

    @Override
    public void OnObjectPoints(EV.EDITOR_OBJECT_POINTARRAY pointArray) {
        PVLog.d("ObjectType : " + pointArray.ptObjRange.nObjectType);
        mDocView.OnObjectPoints(pointArray);
    }

    /**
     * Only annotation process 26 is handled. In mode 2 a new memo is created; in other modes the
     * existing memo text is edited, either in the built-in dialog or through the host path of
     * ActivityMsgProc case 4.
     */
    @Override
    public void OnSetCurrAnnot(int nPageNum, int nAnnotIndex, int nAnnotType, int nProcess, int nSubProcess,
            float posX, float posY, float sizeX, float sizeY,
            String szMemo,  long pAnnot, int nAnnotFlags,
            float boderWidth, int nStyle) {
        PVLog.d("called");
        if (mMemoView == null) {
            return;
        }

        if(nProcess == 26) {
            // With mPolarisUI the built-in dialog opens and the mode switches through
            // mMemoViewListener; without it the annotation handle goes to the handler as msg.obj.
            if(mViewMode == 2) {
                if (mPolarisUI) {
                    mMemoView.createUiMemoDialog(null, pAnnot);
                    if ( mMemoViewListener != null )
                        mMemoViewListener.OnMemoDialogShow();
                } else {
                    Message msg = new Message();
                    msg.what = 1073741824;
                    msg.arg1 = 1;
                    msg.obj = pAnnot;
                    mViewerHandler.sendMessage(msg);
                }
            } else {
                if (mPolarisUI) {
                    mMemoView.editUiMemoDialog(szMemo, pAnnot);
                } else {
                    // x and y of -1 fill the position fields; the PDF branch of case 4 only reads
                    // contentString.
                    ObjectInfo obj = new ObjectInfo();
                    obj.x = -1;
                    obj.y = -1;
                    obj.id = pAnnot;
                    obj.isMemo = true;
                    obj.contentString = szMemo;
                    ActivityMsgProc(4, 0, 0, 0, 0, obj);
                }
            }
        }
    }

    /**
     * PDF links skip openHyperLink and go straight to the host as a link string.
     */
    @Override
    public void OnPDFHyperLink(String strString, int nPage, int nX, int nY, int type) {
        PVLog.d("strString : " + strString);
        ActivityMsgProc(5, 0, 0, 0, 0, strString);
    }

    /**
     * The engine opened a sheet autofilter list. The handle and focused column are stored for
     * setSheetFilter, and the items are passed to the host on the handler.
     */
    @Override
    public void OnSheetAutoFilterMenuEx(int nHandleId, int nFocusedIndex, String[] filterObjArr, boolean[] nFixedItem, boolean[] nCheckedItem, int nCount, int[] nCellPos) {
        PVLog.d("called");
        mDocView.setAutoFileter(true);
        PVLog.d("nHandleId : " + nHandleId + ", nFocusedIndex : " + nFocusedIndex + ", filterObjArr : " + Arrays.toString(filterObjArr) + ", nFixedItem : "
                + Arrays.toString(nFixedItem) + ", nCheckedItem : " + Arrays.toString(nCheckedItem) + ", nCount : " + nCount + ", nCellPos : " + Arrays.toString(nCellPos));
        // All three arrays must hold exactly nCount entries, or the menu is dropped and the stored
        // handle keeps its previous value.
        if (filterObjArr == null || filterObjArr.length != nCount || nFixedItem == null || nFixedItem.length != nCount || nCheckedItem == null || nCheckedItem.length != nCount) {
            PVLog.e("error error error");
            return;
        }
        mSheetFilterHandleId = nHandleId;
        mSheetFilterFocusedIndex = nFocusedIndex;

        final ArrayList<String> filters = new ArrayList<String>();
        final ArrayList<Boolean> selectedItems = new ArrayList<Boolean>();
        // The "filtercancel" entry is dropped (case ignored), and its checked flag with it, so the
        // two lists stay index-aligned: five items with one cancel entry leave four of each.
        for (int i = 0; i < nCount; i++) {
            String strItem = filterObjArr[i];
            if (!strItem.equalsIgnoreCase("filtercancel")) {
                filters.add(strItem);
                selectedItems.add(nCheckedItem[i]);
            }
        }

        mViewerHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null)
                    mListener.onSheetAutoFilterTouched(filters, selectedItems);
            }
        });
    }

    /**
     * Only sub type 0 is handled. Pending view switches are cleared first; then frames move back
     * to the document view at once if it is visible, or the view is made visible after 150 ms.
     */
    @Override
    public void OnPptSlideShowEffectEnd(int nSubType) {
        PVLog.d("nSubType : " + nSubType);
        if (nSubType == 0) {
            mSlideShowHandler.removeMessages(MSG_NORMAL_VIEW_MODE);
            mSlideShowHandler.removeMessages(MSG_SHOW_NORMAL_VIEW);
            if (mDocView.getVisibility() == View.VISIBLE) {
                mSlideShowHandler.sendEmptyMessage(MSG_NORMAL_VIEW_MODE);
            } else {
                mSlideShowHandler.sendEmptyMessageDelayed(MSG_SHOW_NORMAL_VIEW, 150);
            }
        }
    }

    /**
     * Returns a date pattern, not a formatted date. On API 18 and above the "MM/dd/yyyy" skeleton
     * is reordered for the default locale; older systems get it unchanged.
     */
    @Override
    public String OnGetShortDateFormatString() {
        SimpleDateFormat dateFormat;
        if (Build.VERSION.SDK_INT >= 18) {
            dateFormat = new SimpleDateFormat(DateFormat.getBestDateTimePattern(Locale.getDefault(), "MM/dd/yyyy"));
        } else {
            dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        }
        return dateFormat.toPattern();
    }

    /**
     * When the engine cannot render a PDF thumbnail, the grid requests the same page again; a
     * pending host request gets onThumbnail with result 2.
     */
    @Override
    public void OnPDFCantThumbnail() {
        PVLog.d("called");
        if (mViewMode == 4) {
            if (mThumbManager != null) {
                mThumbManager.reRequestThumbnail(mRequestThumbnailPageNum);
            }
        } else if (mIsThumbnailAPI) {
            Message msg = new Message();
            msg.what = 536870928;
            msg.arg1 = 2;
            mViewerHandler.sendMessage(msg);
        }
    }

    /**
     * -1000 means no autofilter menu has been opened yet; setSheetFilter does nothing until
     * OnSheetAutoFilterMenuEx replaces both values.
     */
    private int mSheetFilterHandleId = -1000;
    private int mSheetFilterFocusedIndex = -1000;

    /**
     * Dispatches gesture and engine UI events by code, 0 to 6: main view touch, surface change,
     * video clip, slideshow move, object touch, hyperlink and text select. The meaning of the int
     * arguments depends on the code, and the return value is always 0.
     */
    @Override
    public int ActivityMsgProc(int msg, int nGLPage, int nX, int nY, int nShowEffect, Object o) {

        // Used only for logging, so msg must be between 0 and 6 or the array lookup throws.
        String strMsg[] = new String[] { "eOnMainViewTouched", "eOnSurfaceChanged", "eOnExtractSlideVideoClip", "eOnSlideShowMove", "eOnObjectTouch", "eOnHyperLink", "eOnTextSelect" };
        PVLog.d("msg : " + msg + ", " + strMsg[msg]);

        switch (msg) {

            // A touch on the page stops and hides any embedded video.
            case 0: // main view touched
                if (mVideoView.isPlaying()) {
                    mVideoView.stopPlayback();
                }
                mViewerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mVideoView.setVisibility(View.GONE);
                        mVideoFrame.setVisibility(View.GONE);
                    }
                });

                // Outside the default mode without drawing, the touch does nothing further. For
                // sheets the tab bar is shown again, for example after the action bar was hidden.
                if (mPageNavi != null || mExcelSheetTab != null) {
                    if (!mPolarisUIDrawring && mViewMode != 0) {
                        break;
                    }
                    if (FileUtil.isOfficeSheetType(mCurrentFileExtention)) {
                        setPageNaviVisibility(true);
                    }
                }

                mViewerHandler.sendEmptyMessage(536870923);
                break;

            // A surface change re-checks the orientation and may stop a slideshow effect through
            // setOrientationMode.
            case 1: // surface changed
                boolean isLandscape = mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                setOrientationMode(isLandscape);
                break;

            // The four ints are the clip's left, top, right and bottom. Without mPolarisUI they
            // are handed to the host as a Rect; with it, network URLs open in an external video
            // activity and local files play in the overlay frame, except in iSecure mode.
            case 2: // slide video clip
                if (o instanceof String) {
                    final String videoFilePath = (String) o;

                    PVLog.d("[Video] videoPath : " + videoFilePath);

                    if (TextUtils.isEmpty(videoFilePath)) {
                        break;
                    }

                    if (!mPolarisUI) {
                        final Rect rect = new Rect(nGLPage, nX, nY, nShowEffect);
                        final String path = new String(videoFilePath);
                        mViewerHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(mListener != null) {
                                    mListener.onVideoClipTouched(path, rect);
                                }
                            }
                        });
                    } else {
                        if (URLUtil.isNetworkUrl(videoFilePath)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.parse(videoFilePath), "video/*");
                            mContext.startActivity(intent);
                        } else if(!B2BConfig.useISecureFile()) {
                            final ImageView play = (ImageView) mVideoFrame.findViewById(R.id.viewer_video_play_btn);

                            // Places the overlay over the clip and shifts it down by the action
                            // bar height when the bar is showing. Example: left 100, top 200,
                            // right 500, bottom 440 with a 56 px bar gives topMargin 256, width
                            // 400 and height 240.
                            int y = nX;
                            int bottom = nShowEffect;

                            if (mActionBar != null && mContext != null) {
                                if (mActionBar.isShowing()) {
                                    y += mContext.getResources().getDimensionPixelOffset(R.dimen.actionbarview_height);
                                    bottom += mContext.getResources().getDimensionPixelOffset(R.dimen.actionbarview_height);
                                }
                            }

                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            params.leftMargin = nGLPage;
                            params.topMargin = y;
                            params.width = nY - nGLPage;
                            params.height = bottom - y;
                            mVideoFrame.setLayoutParams(params);

                            mVideoView.setVideoPath(videoFilePath);
                            mVideoView.setZOrderMediaOverlay(true);
                            play.setVisibility(View.VISIBLE);
                            mVideoView.setVisibility(View.GONE);
                            mVideoFrame.setVisibility(View.VISIBLE);
                            // The video stays hidden behind a play button until tapped; a touch on
                            // the playing video pauses it and shows the button again.
                            play.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mVideoView.setVisibility(View.VISIBLE);
                                    mVideoView.start();
                                    play.setVisibility(View.GONE);
                                }
                            });
                            mVideoView.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_DOWN && (v instanceof VideoView)) {
                                        VideoView videoView = (VideoView)v;
                                        if (videoView.isPlaying()) {
                                            videoView.pause();
                                        }
                                        play.setVisibility(View.VISIBLE);
                                    }
                                    return true;
                                }
                            });
                            // When playback completes the overlay is hidden.
                            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    if (mp.isLooping()) {
                                        mp.stop();
                                    }
                                    if (mVideoView.isPlaying()) {
                                        mVideoView.stopPlayback();
                                    }
                                    mVideoView.setVisibility(View.GONE);
                                    mVideoFrame.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                }
                break;

            // Slideshow navigation. nGLPage carries the play type (1 previous, 2 next, as the key
            // handler sends), and the move happens only while a slide file is showing.
            case 3: // slide show move
                if (FileUtil.isOfficeSlideType(mCurrentFileExtention)) {
                    if(mEvInterface.IIsSlideShowing()) {
                        final int mCurrPage = mEvInterface.IGetConfig().nCurPage;
                        boolean bIsNoneEffect = mEvInterface.IIsNoneEffect(nGLPage, mCurrPage);
                        PVLog.d("[eOnSlideShowMove] IIsNoneEffect : " + bIsNoneEffect);
                        // Without a transition effect the engine plays the move directly if it is
                        // waiting or the GL view is hidden; otherwise the running effect is
                        // stopped, with -1 when moving forward and -2 for any other type.
                        if (bIsNoneEffect) {
                            if (mEvInterface.IIsWaitingStatus() || mSlideGLImage.getVisibility() != View.VISIBLE) {
                                changeScreenForSlideShow(false);
                                mEvInterface.ISlideShowPlay(nGLPage, mCurrPage, -1, false);
                            } else {
                                if (nGLPage == 2) {
                                    mEvInterface.IStopSlideEffect(-1);
                                } else {
                                    mEvInterface.IStopSlideEffect(-2);
                                }
                            }
                        } else {
                            // With an effect, the engine plays it only if it is waiting and has no
                            // next effect queued; otherwise the GL renderer plays the move, frames
                            // switch to the GL view and a render is requested.
                            if (mEvInterface.IIsWaitingStatus() && !mEvInterface.IIsNextEffect()) {
                                changeScreenForSlideShow(false);
                                mEvInterface.ISlideShowPlay(nGLPage, mCurrPage, -1, true);
                            } else {
                                mSlideGLImage.myRenderer.onPlaySlideShow(nGLPage, mCurrPage);
                                setSlideShowViewMode(true);
                                mSlideGLImage.requestRender();
                            }
                        }
                    }
                }
                break;

            // Object touch. Hyperlinks go to openHyperLink in both UI modes. Memo touches go to
            // the host without mPolarisUI and to the built-in memo dialog with it.
            case 4: // object touch
                if (o instanceof ObjectInfo) {
                    boolean isMemo = ((ObjectInfo) o).isMemo;
                    boolean isHyperLink = ((ObjectInfo) o).isHyperLink;
                    boolean isTextCopy = ((ObjectInfo) o).isTextCopy;

                    PVLog.d("[ObjectTouch] isHyperLink : " + isHyperLink + ", isMemo : " + isMemo);

                    if (!mPolarisUI) {
                        if (isHyperLink) {
                            // HyperLink
                            openHyperLink(((ObjectInfo) o).x, ((ObjectInfo) o).y);
                        } else if (isMemo) {
                            // Memo
                            if (FileUtil.isOfficeSheetType(mCurrentFileExtention)) {
                                mViewerHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(mListener != null) {
                                            mListener.onMemoTouched("", mMemoView.getCommentText(), "");
                                        }
                                    }
                                });
                            } else if(mCurrentFileExtention == 12) {
                                mViewerHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mListener != null) {
                                            mListener.onMemoTouched("", ((ObjectInfo) o).contentString, "");
                                        }
                                    }
                                });
                            } else {
                                // Here nGLPage is used as the memo index; -1 sends nothing. The
                                // memo data is read before posting so the runnable reports the
                                // values of this touch.
                                if (nGLPage != -1) {
                                    final EV.MEMO_CMD_DATA pDataRet = mMemoView.getMemoData(nGLPage);
                                    mViewerHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mListener != null) {
                                                mListener.onMemoTouched(pDataRet.szAuthor, pDataRet.strMemo, pDataRet.szDate);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    } else {
                        if (isHyperLink) {
                            // HyperLink
                            openHyperLink(((ObjectInfo) o).x, ((ObjectInfo) o).y);
                        } else if (isMemo) {
                            // Memo
                            if (FileUtil.isOfficeSheetType(mCurrentFileExtention)) {
                                // In the built-in dialog, sheet comments are edited with handle
                                // -1; PDF memos are not opened on this path.
                                mMemoView.editUiMemoDialog(mMemoView.getCommentText(), -1L);
                            } else if(mCurrentFileExtention != 12 && nGLPage != -1) {
                                String memo = mMemoView.getActiveMemo(nGLPage);
                                mMemoView.editUiMemoDialog(memo, nGLPage);
                            }
                        }
                    }
                }
                break;

            // Hands the link string to the host through onHyperLinkTouched; openHyperLink and
            // runSheetHyperLink reuse this case for external links.
            case 5: // hyperlink
                if (o instanceof String) {
                    final String hlStr = (String) o;
                    PVLog.d("[HyperLink] HyperLink : " + hlStr);
                    Message msg1 = new Message();
                    msg1.what = 536870931;
                    msg1.obj = hlStr;
                    mViewerHandler.sendMessage(msg1);
                }
                break;
            // Copies the selected text only when the object is marked as a text copy.
            case 6: // text select
                if (o instanceof ObjectInfo) {
                    final ObjectInfo obj = (ObjectInfo)o;
                    if (obj.isTextCopy)
                        copyText(obj);
                }
                break;
        }

        return 0;
    }

    /**
     * Starts a find. The direction is 0, 1 or 2, and other values become 0. Sheets use the
     * find/replace command with bit flags; other types use the general search call. Results arrive
     * in OnSearchMode.
     */
    public void SearchStart(String a_sFind, boolean a_bMatchWord, boolean a_bCase, boolean a_bHalfFullWidth, int a_nDirection) {
        PVLog.d("a_sFind : " + a_sFind + ", a_bMatchWord : " + a_bMatchWord + ", a_bCase : " + a_bCase + ", a_bHalfFullWidth : " + a_bHalfFullWidth + ", a_nDirection : " + a_nDirection);

        if (mEvInterface == null)
            return;

        if (a_nDirection < 0 || a_nDirection > 2) {
            a_nDirection = 0;
        }

        if (FileUtil.isOfficeSheetType(mCurrentFileExtention)) {

            // Sheet flags: match word adds 4, case adds 2, half/full width adds 0x800 and
            // direction 1 adds 8. Example: match word and case, searching with direction 1, gives
            // 256|4|2|8 = 270.
            int nSearchDirection = 256;
            if (a_bMatchWord) {
                nSearchDirection |= 4;
            }
            if (a_bCase)
                nSearchDirection = nSearchDirection | 2;
            if (a_bHalfFullWidth)
                nSearchDirection = nSearchDirection | 0x800;
            if (a_nDirection == 1)
                nSearchDirection |= 8;
            mEvInterface.ISheetFindReplace(a_sFind, null, nSearchDirection);
        } else {
            mEvInterface.ISearchStart(a_sFind, a_bCase, a_bMatchWord, false, false, a_bHalfFullWidth, 0, a_nDirection, 16);
        }
    }

    public void SearchStop() {
        PVLog.d("called");

        if (mEvInterface == null)
            return;
        mEvInterface.ISearchStop();
    }

    /**
     * Routes visibility to the action bar for its button types and to the page bar for type 12;
     * unknown types are ignored. The thumbnail button stays hidden for files that do not support
     * thumbnails, whatever bShow says.
     */
    public void setUiButtonVisibility(int buttonType, boolean bShow) {
        switch (buttonType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 11:
            case 13:
            case 14:
            case 15:
                if (mActionBar != null) {
                    mActionBar.setUiButtonVisibility(buttonType, bShow);
                }
                break;
            case 12: // thumbnail button of the navigation bar
                if (mPageNavi != null) {
                    if (FileUtil.isSupportThumbnailType(mCurrentFileExtention)) {
                        mPageNavi.showThumbnailButton(bShow);
                    } else {
                        mPageNavi.showThumbnailButton(false);
                    }
                }
                break;
        }
    }

    /**
     * Stores a watermark for the next load; applyWaterMark sends it when loading starts. It
     * returns false for shown text that has no letter, digit or underscore. Each call replaces the
     * stored holder.
     */
    public boolean setWatermark(boolean aShow, String aText, int aRed, int aGreen, int aBlue, int aAlpha) {
        PVLog.d("aShow : " + aShow + ", aText : " + aText + ", aRed : " + aRed + ", aGreen : " + aGreen + ", aBlue : " + aBlue + ", aAlpha : " + aAlpha);

        mIsWaterMark = aShow;
        mWaterMarkInfo = new WaterMarkHolder();
        if (mIsWaterMark) {
            // The pattern matches strings made only of other characters, so "***" or "   " are
            // rejected while "DRAFT" passes.
            if (!TextUtils.isEmpty(aText) && !aText.matches("[^a-zA-Z_0-9]*")) {
                // The text is cut to 17 characters: a 20-character text keeps its first 17.
                if (aText.length() < 17) {
                    mWaterMarkInfo.waterMark = aText;
                } else {
                    mWaterMarkInfo.waterMark = aText.substring(0, 17);
                }
                mWaterMarkInfo.red = aRed;
                mWaterMarkInfo.green = aGreen;
                mWaterMarkInfo.blue = aBlue;
                mWaterMarkInfo.alpha = aAlpha;
            } else {
                return false;
            }
        } else {
            // With aShow false the text is empty, and applyWaterMark makes no engine call at the
            // next load.
            mWaterMarkInfo.waterMark = "";
        }
        return true;
    }

    /**
     * Sends the stored watermark only when its text is non-empty; called at the start of loading
     * from OnProgressStart.
     */
    private void applyWaterMark() {
        PVLog.d("called");
        if (mWaterMarkInfo != null) {
            if (!TextUtils.isEmpty(mWaterMarkInfo.waterMark)) {
                mEvInterface.ISetPrintWaterMarkForViewEx(mIsWaterMark, mWaterMarkInfo.waterMark,
                        mWaterMarkInfo.red, mWaterMarkInfo.green, mWaterMarkInfo.blue, mWaterMarkInfo.alpha);
            }
        }
    }

    /**
     * Core notification 14 stops the current slide effect while a slideshow is running; other
     * codes are only logged.
     */
    @Override
    public void OnCoreNotify(int nCoreNotify) {
        PVLog.d("EEV_CORENOTIFY : " + nCoreNotify);
        if (nCoreNotify == 14) {
            if(FileUtil.isOfficeSlideType(mCurrentFileExtention) && mEvInterface.IIsSlideShowing()) {
                mEvInterface.IStopSlideEffect();
            }
        }
    }

    /**
     * Notifications 1 and 12 carry a memo id in nData, which becomes the active memo.
     */
    @Override
    public void OnCoreNotify2(int nCoreNotify, int nData) {
        PVLog.d("EV_CORENOTIFY2 : " + nCoreNotify + ", DATA : " + nData);

        switch (nCoreNotify) {
            case 1:
            case 12:
                if (mMemoView != null){
                    mMemoView.setActiveMemo(nData);
                }
                break;
        }
    }

    /**
     * Print callback: the overlay and orientation lock are released, and during an export it
     * reports success (1) with no data.
     */
    @Override
    public void OnPrintedCount(final int nCount) {
        hideProgressBar();
        lockScreenOrientation(false);

        if (m_bIsExport) {
            m_bIsExport = false;
            Message msg = new Message();
            msg.what = 536870929;
            msg.obj = null;
            msg.arg1 = 1;
            mViewerHandler.sendMessage(msg);
        }
    }

    @Override
    public void OnPrintMode(String szPrinterName) {
    }

    /**
     * Hides the overlay started by the search messages and passes the listed search result types
     * to the host; other types are ignored.
     */
    @Override
    public void OnSearchMode(final int type, final int bIsCommentFind, final int bEncrypted, final int nTotalPages) {
        PVLog.d("searchType : " + type);
        hideProgressBar();

        switch (type) {
            case 0:
            case 2:
            case 16:
            case 48:
            case 50:
            case 81:
            case 82:
                Message msg = new Message();
                msg.what = 536870924;
                msg.arg1 = type;
                mViewerHandler.sendMessage(msg);
                break;
        }
    }

    /**
     * Reports the engine's copied text with the selected cell range moved into screen coordinates
     * by the document view's global offset. Example: a range left 40, top 120 with the view at (0,
     * 180) gives x 40, y 300.
     */
    @Override
    public void OnEditCopyCut(int nCaller, int nType, int nMode, String szString, String szHTMLType, int nFlags) {
        PVLog.d("caller : " + nCaller + ", nType : " + nType + ", result : " + nMode + ", text : " + szString + ", data : " + szHTMLType + ", nMode : " + nFlags);

        Rect rt = new Rect();
        Point pt = new Point();
        mDocView.getGlobalVisibleRect(rt, pt);

        EV.SHEET_CELL_INFO pSheetCellInfo = mEvInterface.IGetCellInfo();
        ObjectInfo pObjectInfo = new ObjectInfo();
        pObjectInfo.isTextCopy = true;
        pObjectInfo.x = pSheetCellInfo.tSelectedRange.nLeft + pt.x;
        pObjectInfo.y = pSheetCellInfo.tSelectedRange.nTop + pt.y;
        pObjectInfo.right = pSheetCellInfo.tSelectedRange.nRight + pt.x;
        pObjectInfo.bottom = pSheetCellInfo.tSelectedRange.nBottom + pt.y;
        pObjectInfo.contentString = szString;

        Message msg = new Message();
        msg.what = 536870932;
        msg.obj = pObjectInfo;
        mViewerHandler.sendMessage(msg);
    }

    /**
     * License results 1 and 2 open the file stored by checkLicense, and a refused open becomes
     * onLoadFail(-3). Any other result goes to onLicenseCheckFail with the result and the
     * remaining days.
     */
    @Override
    public void OnLicenseCheckResult(int nRetCode, int nLifeDay) {
        PVLog.d("result : " + nRetCode);

        if(nRetCode != 2 && nRetCode != 1) {
            Message msg = new Message();
            msg.what = 536870927;
            msg.arg1 = nRetCode;
            msg.arg2 = nLifeDay;
            mViewerHandler.sendMessage(msg);
        } else {
            if (!openFile(mCurrentFileInfo)) {
                Message msg = new Message();
                msg.what = 536870913;
                msg.arg1 = -3;
                mViewerHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Converts images to a PDF. The engine is initialised on demand with a temp path if it is not
     * running yet. The overlay shown here is hidden by the later engine callbacks.
     */
    public void GetImgToPDF(String[] a_astrSrc, String a_strDst) {
        PVLog.d("src : " + Arrays.toString(a_astrSrc) + ", dst : " + a_strDst);
        showProgressBar();

        if (!mEvInterface.isInit()) {
            mEvInterface.IInitialize(100, 100, 200);

            mEvInterface.ISetTempPath(mDocView.getTempPath(), 0L);
        }
        mEvInterface.IGetImgToPDF(a_astrSrc, a_strDst);
    }

    /**
     * Gathers the annotations on mCurrentPage whose style is 15 and posts their removal. One item
     * object is refilled for each index, so each pAnnot value is copied out at once. The count
     * passed in is always returned.
     */
    @Override
    public int OnPDFAnnotationCount(int nAnnotCnt) {
        PVLog.d("nAnnotCnt : " + nAnnotCnt);

        if(nAnnotCnt == 0) {
            return 0;
        }

        EV.PDF_ANNOT_ITEM pAnnotItem = mEvInterface.EV().getPdfAnnotationListItem();
        final long[] annotItemsAll = new long[nAnnotCnt];
        int cnt = 0;
        for (int i = 0; i < nAnnotCnt; i++) {
            mEvInterface.IGetPDFAnnotationListItem(i, pAnnotItem);
            if (pAnnotItem != null) {
                if(pAnnotItem.nPageNum != mCurrentPage) {
                    continue;
                }

                if(pAnnotItem.style != 15) {
                    continue;
                }

                annotItemsAll[cnt] = pAnnotItem.pAnnot;
                cnt++;
            }
        }

        // With no match nothing is removed and the count is returned unchanged.
        if(cnt == 0) {
            return nAnnotCnt;
        }
        final long[] annotItems = new long[cnt];
        for (int i = 0; i < cnt; i++) {
            annotItems[i] = annotItemsAll[i];
        }

        // Removal is posted to the handler with a trimmed copy holding exactly the matched
        // handles.
        mViewerHandler.post(new Runnable() {
            @Override
            public void run() {
                mEvInterface.IRemovePDFAnnotations(annotItems, annotItems.length);
            }
        });

        return nAnnotCnt;
    }

    /**
     * Always false without save support. Otherwise office types ask the editor and type 12 asks
     * the PDF engine; any other type counts as unmodified.
     */
    public boolean isDocumentModified() {
        PVLog.d("called");

        if (!B2BConfig.useSave()) {
            return false;
        }

        if (FileUtil.isOfficeType(mCurrentFileExtention)) {
            return mEvInterface.IDocumentModified_Editor();
        } else if (mCurrentFileExtention == 12) {
            return mEvInterface.IPDFUpdated();
        }
        return false;
    }

    /**
     * Saves the document to path and returns true once the save has been queued. The result
     * arrives in OnSaveDoc. The guards run in order: save support, protection, read-only
     * overwrite, supported type, then modification.
     */
    public boolean saveDocument(final String path) {
        PVLog.d("path : " + path);

        if (!B2BConfig.useSave()) {
            return false;
        }

        if (isProtectedDoc()) {
            return false;
        }

        // A file opened read-only may be saved under another path but not over its own; the path
        // comparison ignores case.
        if (mReadOnlyOpen && mCurrentFileInfo.filePath.equalsIgnoreCase(path)) {
            return false;
        }

        if (!FileUtil.isOfficeHWPType(mCurrentFileExtention) && !FileUtil.isPDFType(mCurrentFileExtention)) {
            return false;
        }

        if (!isDocumentModified()) {
            return false;
        }

        // Orientation is locked so a rotation does not rebuild the screen during the save;
        // OnSaveDoc or OnPrintedCount unlocks it.
        lockScreenOrientation(true);

        if (mDrawingView != null) {
            mDrawingView.cancelTouchEvent(true);
        }

        showProgressBar();
        mIsSaving = true;

        // The Handler binds to the calling thread's Looper, so the engine save runs after this
        // method has returned true.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mEvInterface.ISaveDocument(path, 0);
            }
        });
        return true;
    }

    /**
     * Exports office or HWP documents to a PDF at path. pageOption 1 exports only the current page
     * and 2 only pages with pen data; sheets accept neither. Any other value exports with page
     * count 0. The result arrives through OnSaveDoc or OnPrintedCount.
     */
    public boolean ExportToPDF(final String path, final int pageOption) {
        if (!B2BConfig.useExport()) {
            return false;
        }

        if (isProtectedDoc()) {
            return false;
        }

        if (!FileUtil.isOfficeHWPType(mCurrentFileExtention)) {
            return false;
        }

        if(TextUtils.isEmpty(path)) {
            return false;
        }

        // The path must end in ".pdf" (case ignored): "out.PDF" passes, while "out" (no dot) and
        // "out.pdf.bak" fail.
        int dotIndex = path.lastIndexOf(".");
        if (dotIndex < 0 || !(path.substring(dotIndex).equalsIgnoreCase(".pdf")))  {
            return false;
        }

        // pageOption 1: current page only, 2: pages with pen data
        if (FileUtil.isOfficeSheetType(mCurrentFileExtention)){
            if(pageOption == 1 || pageOption == 2 ) {
                return false;
            }
        } else  if(FileUtil.isOfficeSlideType(mCurrentFileExtention) || FileUtil.isOfficeWordHWPType(mCurrentFileExtention)){
            if( pageOption == 2 ) {
                // For slides and word or HWP files, the pen-data export is refused early when the
                // engine reports no page with pen data.
                int pageCnt = mEvInterface.IExistPenData(0, true);
                if (pageCnt == 0) {
                    return false;
                }
            }
        }

        lockScreenOrientation(true);

        if (mDrawingView != null) {
            mDrawingView.cancelTouchEvent(true);
        }

        showProgressBar();
        mIsSaving = true;
        m_bIsExport = true;

        // Builds the page list on the handler. Option 1 sends only mCurrentPage; option 2 scans
        // pages 1 to nTotalPages and keeps those whose pen check returns 1. Otherwise page count 0
        // and a one-element array are sent.
        new Handler().post(new Runnable() {
            @Override
            public void run() {

                int pageCount = 0;
                int[] pageArray = new int[] {0};

                if ( pageOption == 1 && ( FileUtil.isOfficeSlideType(mCurrentFileExtention) || FileUtil.isOfficeWordHWPType(mCurrentFileExtention))) {
                    pageCount = 1;
                    pageArray = new int[] {mCurrentPage};
                } else if ( pageOption == 2 && (FileUtil.isOfficeSlideType(mCurrentFileExtention) || FileUtil.isOfficeWordHWPType(mCurrentFileExtention))) {
                    List<Integer> pages = new ArrayList<Integer>();
                    for(int i=1; i<=mEvInterface.IGetConfig().nTotalPages; i++) {
                        int annotExist = mEvInterface.IExistPenData(i, false);
                        if (annotExist == 1) {
                            pages.add(i);
                        }
                    }
                    pageArray = new int[pages.size()];
                    pageCount = pages.size();

                    for (int i = 0; i < pageCount; i++) {
                        pageArray[i] = pages.get(i);
                    }
                }
                mEvInterface.IExportPDF(path, pageCount, pageArray, 2, 2);
            }
        });
        return true;
    }

    /**
     * Locks to the current sensor orientation (portrait or landscape) or releases it back to
     * unspecified. mContext must be an Activity, or the cast throws.
     */
    private void lockScreenOrientation(boolean lock) {
        Activity activity = (Activity)mContext;
        if (lock) {
            if(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * Returns the bitmap the engine should draw a thumbnail into. In thumbnail mode the grid
     * manager supplies it; for a host request set by getThumbnail a new bitmap of the given size
     * is allocated. Otherwise null is returned.
     */
    @Override
    public Bitmap GetThumbnailBitmap(int nPageNum, int width, int height, Bitmap.Config mConfig) {
        PVLog.d("nPageNum : " + nPageNum + ", width : " + width + ", height : " + height);

        if (mViewMode == 4) {
            if (mThumbManager.getThumbNailEnabled()) {
                // A zero size means the engine cannot give a thumbnail yet; it moves to the
                // requested page and the grid asks again and refreshes.
                if (width == 0 || height == 0) {
                    mEvInterface.IMovePage(6, mRequestThumbnailPageNum);
                    mThumbManager.reRequestThumbnail(mRequestThumbnailPageNum);
                    mThumbManager.updateThumbnailView();
                    return null;
                }
                return mThumbManager.createThumbnail(width, height, mRequestThumbnailPageNum);
            } else {
                // When thumbnails are disabled the pending grid request is taken back and nothing
                // is drawn.
                mThumbManager.undoRequestStack(mRequestThumbnailPageNum);
                return null;
            }
        } else if (mIsThumbnailAPI) {
            // The previous host bitmap is recycled first. If allocation fails, for example from
            // lack of memory or a zero width, the host gets onThumbnail with result 0 and null is
            // returned.
            if (mThumbnailAPI != null) {
                mThumbnailAPI.recycle();
            }
            try {
                mThumbnailAPI = Bitmap.createBitmap(width, height, mConfig);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                mThumbnailAPI = null;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                mThumbnailAPI = null;
            } finally {
                if (mThumbnailAPI == null) {
                    Message msg = new Message();
                    msg.what = 536870928;
                    msg.arg1 = 0;
                    mViewerHandler.sendMessage(msg);
                }
            }
            return mThumbnailAPI;
        }
        return null;
    }

    /**
     * The thumbnail is drawn. The grid refreshes; for a host request the bitmap goes out with
     * result 1 and the one-shot flag is cleared.
     */
    @Override
    public void OnDrawThumbnailBitmap(int nPageNum) {
        PVLog.d("nPageNum : " + nPageNum);

        if (mViewMode == 4) {
            mThumbManager.updateThumbnailView();
        } else if (mIsThumbnailAPI) {
            Message msg = new Message();
            msg.what = 536870928;
            msg.arg1 = 1;
            msg.obj = mThumbnailAPI;
            mViewerHandler.sendMessage(msg);
            mIsThumbnailAPI = false;
        }
    }

    /**
     * Returns the visible area as a Rect whose right and bottom hold the width and height, not
     * edge coordinates. PDFs use the screen position and other types the editor scroll info. An
     * empty Rect is returned without an engine.
     */
    public Rect getScreenInfo() {
        PVLog.d("called");

        Rect screen = new Rect();

        if (mEvInterface == null)
            return screen;

        if (mCurrentFileExtention == 12) {
            screen.left = mEvInterface.IGetScreenPos().nX;
            screen.top = mEvInterface.IGetScreenPos().nY;
            screen.right = mEvInterface.IGetScreenPos().nWidth;
            screen.bottom = mEvInterface.IGetScreenPos().nHeight;
        } else {
            screen.left = mEvInterface.IGetScrollInfo_Editor().nCurPosX;
            screen.top = mEvInterface.IGetScrollInfo_Editor().nCurPosY;
            screen.right = mEvInterface.IGetScrollInfo_Editor().nWidth;
            screen.bottom = mEvInterface.IGetScrollInfo_Editor().nHeight;
        }

        PVLog.d("screen : " + screen);
        return screen;
    }

    /**
     * Sheet names for sheet files; null for every other type.
     */
    public String[] getSheetNames() {
        PVLog.d("called");

        if (mEvInterface != null && FileUtil.isOfficeSheetType(mCurrentFileExtention)) {
            return mEvInterface.IGetSheetNameList();
        }
        return null;
    }

    /**
     * Jumps to a one-based page within 1 to nTotalPages; out-of-range values are ignored. During a
     * slideshow the move goes through the slideshow play path with play type 5.
     */
    public void MovePage(int aPage) {
        PVLog.d("page : " + aPage);
        if (mEvInterface == null) {
            return;
        }

        if (aPage <= 0 || aPage > mEvInterface.IGetConfig().nTotalPages ) {
            return;
        }

        if (FileUtil.isOfficeSlideType(mCurrentFileExtention) && mEvInterface.IIsSlideShowing()) {
            int mCurrPage = mEvInterface.IGetConfig().nCurPage;

            // In a slideshow the jump happens only when the current slide advances on click;
            // otherwise the call does nothing.
            if(mEvInterface.IGetSlideShowEffect(mCurrPage).bAdvClick == 1) {
                // 클릭으로 넘어감
                if (mEvInterface.IIsNoneEffect(5, aPage)) {
                    if (mEvInterface.IIsWaitingStatus() || mSlideGLImage.getVisibility() != View.VISIBLE) {
                        changeScreenForSlideShow(false);
                        mEvInterface.ISlideShowPlay(5, aPage, -1, false);
                    } else {
                        mEvInterface.IStopSlideEffect(-1);
                    }
                } else {
                    if (mEvInterface.IIsWaitingStatus()) {
                        changeScreenForSlideShow(false);
                        mEvInterface.ISlideShowPlay(5, aPage, -1, true);
                    } else {
                        mSlideGLImage.myRenderer.onPlaySlideShow(5, aPage);
                        setSlideShowViewMode(true);
                        mSlideGLImage.requestRender();
                    }
                }
            }
        } else {
            // In non-continuous views the scroll command is sent before the page move, as
            // setContinuousPageMode does when leaving continuous mode.
            if (mEvInterface.IIsContinuePageView_Editor() == 0)
                mEvInterface.IScroll(4, -1, 0, 0, 0);
            mEvInterface.IMovePage(6, aPage);
        }
    }

    /**
     * Switches slideshow output between the GL surface and the document view and does nothing when
     * the mode is unchanged. Going back to the document view redraws it before the GL surface is
     * hidden, so the view already shows current content.
     */
    private void setSlideShowViewMode(boolean isUseGLES) {
        PVLog.d("isUseGLES : " + isUseGLES + ", m_bIsUseGLES : " + m_bIsUseGLES);
        PVLog.d("IIsSlideShow : " + mEvInterface.IIsSlideShow());
        PVLog.d("IIsSlideShowing : " + mEvInterface.IIsSlideShowing());

        if (m_bIsUseGLES == isUseGLES) {
            return;
        }

        m_bIsUseGLES = isUseGLES;
        if (m_bIsUseGLES) {
            mSlideGLImage.setVisibility(View.VISIBLE);
        } else {
            mDocView.setVisibility(View.VISIBLE);
            mDocView.drawAllContents();
            mSlideGLImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Requests a host thumbnail of one page within the given size limits. It is refused in
     * thumbnail mode or for an invalid page or size, and the flag is then cleared. The bitmap
     * arrives through onThumbnail after GetThumbnailBitmap and OnDrawThumbnailBitmap.
     */
    public void getThumbnail(final int widthLimit, final int heightLimit, int page) {
        PVLog.d("width : " + widthLimit + ", height : " + heightLimit + ", page : " + page);

        if (mEvInterface == null) {
            return;
        }

        if (page <= 0 || page > mEvInterface.IGetConfig().nTotalPages) {
            mIsThumbnailAPI = false;
            return;
        }

        if (widthLimit <= 0 || heightLimit <= 0) {
            mIsThumbnailAPI = false;
            return;
        }

        if (mViewMode == 4) {
            mIsThumbnailAPI = false;
            return;
        }
        mIsThumbnailAPI = true;
        mEvInterface.IGetPageThumbnail(0, page, widthLimit, heightLimit, null);
    }

    public void prepareDrawingTool(int type, int color, int width) {
        if (mDrawingView != null) {
            mDrawingView.prepareDrawingTool(type, color, width);
        }
    }

    /**
     * Clears drawings on the current page and undoes the drawing view's strokes. For PDFs only the
     * annotation count is requested here; OnPDFAnnotationCount removes the matching current-page
     * annotations.
     */
    public void eraseCurrentPageDrawing() {
        if (mEvInterface == null) {
            return;
        }

        if (mCurrentFileExtention == 12) {
            mEvInterface.IGetPDFAnnotationCount();
        } else {
            mEvInterface.IInfraPenAllErase(mCurrentPage); //for Ui
        }

        if (mDrawingView != null) {
            mDrawingView.UndoAll();
        }
    }

    public void drawAction(int penType, int color, int width) { // for Ui
        if (mDrawingView != null) {
            mDrawingView.drawAction(penType, color, width);
        }
    }

    /* For Memo */
    public boolean createMemo(int x, int y) {
        // Creates a memo at a view position. For types other than 12 the created flag and memo id
        // are sent to the handler 10 ms later. The id stays -1 for sheets or when creation fails.
        final int MEMO_CREATE_DELAY = 10;

        if(mMemoView == null) {
            return false;
        }

        boolean bCreated = mMemoView.createMemoAPI(x, y);
        int iMemoId = -1;
        if(bCreated){
            if(mCurrentFileExtention != 12 && !FileUtil.isOfficeSheetType(mCurrentFileExtention)){
                iMemoId = mMemoView.getActiveMemoId();
            }
        }

        if(mCurrentFileExtention != 12) {
            Message message = new Message();
            message.what = 1073741824;
            message.arg1 = (bCreated) ? 1 : 0;
            // msg.obj holds the id boxed as an Integer, not an int argument.
            message.obj = iMemoId;
            mViewerHandler.sendMessageDelayed(message, MEMO_CREATE_DELAY);

        }
        return bCreated;
    }

    public void saveMemo(final String memo, int iMemoId) {
        if(mMemoView == null) {
            return;
        }

        mMemoView.saveMemoAPI(memo, iMemoId);
    }

    public void deleteMemo(int iMemoId) {
        if(mMemoView == null) {
            return;
        }

        mMemoView.deleteMemoAPI(iMemoId);
    }

    /**
     * A memoId of -1 means there is no earlier memo. Otherwise the id and contents go to the
     * handler and true is returned; nextMemo follows the same pattern.
     */
    public boolean prevMemo() {
        if(mMemoView == null) {
            return false;
        }
        MemoView.MemoItem memo = mMemoView.prevMemoAPI();
        if(memo.memoId == -1) {
            return false;
        } else {
            Message msg = new Message();
            msg.what = 1073741825;
            msg.arg1 = memo.memoId;
            msg.obj = memo.memoContents;
            mViewerHandler.sendMessage(msg);
            return true;
        }
    }

    public boolean nextMemo() {
        if(mMemoView == null) {
            return false;
        }

        MemoView.MemoItem memo = mMemoView.nextMemoAPI();
        if(memo.memoId == -1) {
            return false;
        } else {
            Message msg = new Message();
            msg.what = 1073741826;
            msg.arg1 = memo.memoId;
            msg.obj = memo.memoContents;
            mViewerHandler.sendMessage(msg);
            return true;
        }
    }

    /**
     * -1 when there is no memo view; otherwise the memo view's first id.
     */
    public int getFirstMemoId() {
        if(mMemoView == null) {
            return -1;
        }
        return mMemoView.getFirstMemoId();
    }

    public int getLastMemoId() {
        if(mMemoView == null) {
            return -1;
        }
        return mMemoView.getLastMemoId();
    }

    /**
     * Decides read-only from the engine's protection bits. When bit 8 is set, only types 3, 10 and
     * 11 are read-only and the method returns at once. Otherwise bits 4 and 0x20 must both be set:
     * status 0x24 gives true, and 0x28 gives true only for those three types.
     */
    public boolean isProtectedDoc() {
        int status = mEvInterface.IGetBWPProtectStatusInfo();
        PVLog.d("IGetBWPProtectStatusInfo : " + status);

        if((status & 8) != 0) {
            switch (mCurrentFileExtention) {
                case 3:
                case 10:
                case 11:
                    PVLog.d("read only");
                    return true;
                default:
                    PVLog.d("enable save");
                    return false;
            }
        }

        if((status & 4) != 0 && (status & 0x20) != 0) {
            PVLog.d("read only");
            return true;
        }

        return false;
    }

    /**
     * True after a read-only open through openFileEx or confirmOpen, until the document closes or
     * terminates.
     */
    public boolean isReadOnlyDoc() {
        return mReadOnlyOpen;
    }

    /**
     * Note text for a one-based slide; null for other types or pages outside 1 to nTotalPages.
     */
    public String getSlideNote(int a_nPageNo) {
        PVLog.d("page : " + a_nPageNo);

        if(FileUtil.isOfficeSlideType(mCurrentFileExtention) && mEvInterface != null) {
            int nTotalPages = mEvInterface.IGetConfig().nTotalPages;
            if (a_nPageNo >= 1 && a_nPageNo <= nTotalPages) {
                String contents = mEvInterface.IGetSlideNoteString_Editor(a_nPageNo);
                PVLog.d("[getSlideNote] contents : " + contents);
                return contents;
            }
        }
        return null;
    }

    /**
     * Starts a slideshow over the given range, where -1 means the first or last slide. It returns
     * false if a show is running, a page is out of range or the file is not a slide deck. Only the
     * views are prepared here; the engine start comes from the renderer listener's onStart.
     */
    public boolean startSlideShow(int startPage, int lastPage) {
        PVLog.d("startPage : " + startPage + ", lastPage : " + lastPage);

        if(FileUtil.isOfficeSlideType(mCurrentFileExtention) && mEvInterface != null) {
            if(mEvInterface.IIsSlideShowing()) {
                return false;
            }

            if (mPolarisUIDrawring) {
                setDrawingToolsViewVisibility(View.GONE);
            }

            // Example with 10 slides: (3, -1) plays 3 to 10, (-1, 4) plays 1 to 4, and (0, 5)
            // returns false.
            if (startPage == -1) {
                mSlideShowStartPage = 1;
            } else {
                if (startPage > 0 && startPage <= mEvInterface.IGetConfig().nTotalPages) {
                    mSlideShowStartPage = startPage;
                } else {
                    return false;
                }
            }

            if (lastPage == -1) {
                mSlideShowEndPage = mEvInterface.IGetConfig().nTotalPages;
            } else {
                if (lastPage > 0 && lastPage <= mEvInterface.IGetConfig().nTotalPages) {
                    mSlideShowEndPage = lastPage;
                } else {
                    return false;
                }
            }

            // The engine slideshow settings are written only when an explicit last page is given;
            // with -1 the stored end page is set but the engine settings are left unchanged.
            if(lastPage != -1) {
                EV.SLIDE_SHOW_SETTING pSlideShowSetting = mEvInterface.IGetSlideShowSetting();
                pSlideShowSetting.nStartPage = mSlideShowStartPage;
                pSlideShowSetting.nEndpage = mSlideShowEndPage;
                mEvInterface.ISetSlideShowSetting(pSlideShowSetting);
            }

            // The view setup is posted on a new Handler bound to the calling thread, so the GL
            // surface starts after this call returns. The surface and renderer listeners then
            // drive the start.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    m_bIsUseGLES = true;
                    mSlideGLImage.init();
                    mDocView.setVisibility(View.VISIBLE);
                    mSlideGLImage.setVisibility(View.VISIBLE);
                    mSlideShowClose.setVisibility(View.VISIBLE);
                    mSlideGLImage.setZOrderMediaOverlay(true);
                    mSlideGLImage.setEvInterface(mEvInterface);
                    mSlideGLImage.setSlideShowSurfaceViewListener(mSlideShowGLSurfaceViewListener);
                    mSlideGLImage.myRenderer.setSlideShowGLRendererListener(mSlideShowGLRendererListener);
                    mSlideGLImage.onResume();
                }
            });
            return true;
        }

        return false;
    }


    /**
     * Ends a running slideshow: the engine effect is stopped, the GL surface hidden and paused,
     * and the action bar, navigation and drawing tools restored. It does nothing if no show is
     * running.
     */
    public void stopSlideShow() {
        PVLog.d("called");
        if(FileUtil.isOfficeSlideType(mCurrentFileExtention) && mEvInterface != null) {
            if(mEvInterface.IIsSlideShowing()) {
                mEvInterface.IStopSlideEffect();
                mEvInterface.ISlideShowEnd(mSlideGLImage.getWidth(), mSlideGLImage.getHeight(), 1, 0, 0, 0, true);

                mSlideGLImage.setVisibility(View.GONE);
                mSlideShowClose.setVisibility(View.GONE);
                // GL sync is reset on both the renderer and the engine, so the next show starts
                // from the same state.
                mSlideGLImage.myRenderer.setGlsync(true);
                mEvInterface.ISetPPTSlideGLSync(false);
                m_bSlideShow = false;
                mSlideGLImage.onPause();

                setActionBarVisibility(true);
                setPageNaviVisibility(true);
                if (mPolarisUIDrawring) {
                    if (B2BConfig.useSubActionBar()) {
                        setDrawingToolsViewVisibility(View.GONE);
                    } else {
                        setDrawingToolsViewVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Reads freeze-pane state for the current sheet, whose index is nCurPage minus one; it is
     * false for other file types.
     */
    public boolean isSheetFreezePanes() {
        PVLog.d("called");
        if (FileUtil.isOfficeSheetType(mCurrentFileExtention) && mEvInterface != null) {
            int sheetIndex = mEvInterface.IGetConfig().nCurPage - 1;
            EV.SHEET_INFO pSheetInfo = mEvInterface.EV().getSheetInfo();
            mEvInterface.IGetSheetInfo(pSheetInfo, sheetIndex);
            if (pSheetInfo == null) {
                return false;
            }
            PVLog.d("bFreeze : " + pSheetInfo.bFreeze);
            PVLog.d("bProtectSheet : " + pSheetInfo.bProtectSheet);
            return (pSheetInfo.bFreeze == 1) ? true : false;
        }
        return false;
    }

    /**
     * The same engine call both freezes and unfreezes panes, so it is sent only when the requested
     * state differs from the current one.
     */
    public void setSheetFreezePanes(boolean isChecked) {
        PVLog.d("called");
        if (FileUtil.isOfficeSheetType(mCurrentFileExtention) && mEvInterface != null) {
            boolean isFreeze = isSheetFreezePanes();
            if (isFreeze) {
                if (isChecked) {
                    return;
                }
            } else {
                if (!isChecked) {
                    return;
                }
            }
            mEvInterface.ISheetFixFrame();
        }
    }

    /**
     * Applies autofilter commands to the column stored by OnSheetAutoFilterMenuEx. It does nothing
     * for null commands, non-sheet files or before any filter menu has opened.
     */
    public void setSheetFilter(String[] commands) {
        PVLog.d("called");

        if (commands == null) {
            PVLog.d("commands is null");
            return;
        }

        if (FileUtil.isOfficeSheetType(mCurrentFileExtention) && mEvInterface != null) {
            if (mSheetFilterHandleId == -1000 || mSheetFilterFocusedIndex == -1000) {
                return;
            }

            boolean addCondition = true;
            // A single "all" or sort command replaces the filter instead of adding a condition;
            // any other command list is added as a condition.
            if (commands.length == 1) {
                if ("all".equalsIgnoreCase(commands[0]) || "ascending".equalsIgnoreCase(commands[0]) || "ascendingn".equalsIgnoreCase(commands[0]) || "descending".equalsIgnoreCase(commands[0])
                    || "descendingn".equalsIgnoreCase(commands[0])) {
                    addCondition = false;
                }
            }
            mEvInterface.ISheetFilterCommand(mSheetFilterHandleId, mSheetFilterFocusedIndex, addCondition, commands, commands.length);
        }
    }

    /*******************************************
     * Interface generate/inject
     ******************************************/

    private SlideShowGLSurfaceView.SlideShowGLSurfaceViewListener mSlideShowGLSurfaceViewListener = new SlideShowGLSurfaceView.SlideShowGLSurfaceViewListener() {

        // When the GL surface is created, the engine screen is resized to it and the renderer
        // starts the slideshow. The orientation argument is 1 for landscape.
        @Override
        public void onSurfaceCreated(int width, int height) {
            PVLog.d("width : " + width + ", height : " + height);
            int nOrientation = mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
            mEvInterface.IChangeScreen(nOrientation, width, height);
            mSlideGLImage.myRenderer.onStartSlideShow(width, height);
            mSlideGLImage.requestRender();
        }

        // A size change marks the screen as changed, so the next play call re-syncs GL through
        // changeScreenForSlideShow.
        @Override
        public void onSurfaceChanged(int width, int height) {
            PVLog.d("width : " + width + ", height : " + height);
            m_bChangeScreenForSlideShow = true;
            int nOrientation = mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
            mEvInterface.IChangeScreen(nOrientation, width, height);
        }

        @Override
        public void onSurfaceDestroyed() {
            PVLog.d("called");
        }

    };

    private SlideShowGLRenderer.SlideShowGLRendererListener mSlideShowGLRendererListener = new SlideShowGLRenderer.SlideShowGLRendererListener() {

        // Marks the show as running, which lets OnDrawBitmap draw frames, and starts the engine at
        // mSlideShowStartPage with the surface size.
        @Override
        public void onStart(int width, int height) {
            PVLog.d("width : " + width + ", height : " + height);
            m_bSlideShow = true;
            mEvInterface.ISlideShowStart(width, height, mSlideShowStartPage, 0, 0, 0, true);
        }

        // Renderer navigation requests. Previous and next always play; a page request for the
        // current page is ignored. Each sync runs first if the screen changed. nPlayType must be 0
        // to 5 for the log lookup.
        @Override
        public void onPlay(int nPlayType, int nPage) {
            String[] playTypeNames = new String[] { "NONE", "PREV", "NEXT", "FIRST", "LAST", "PAGE" };
            PVLog.d("nPlayType : " + playTypeNames[nPlayType] + ", nPage : " + nPage + ", mCurrentPage : " + mCurrentPage);
            switch (nPlayType) {
                case 1: // previous
                    changeScreenForSlideShow(true);
                    mEvInterface.ISlideShowPlay(1, nPage, -1, false);
                    break;
                case 2: // next
                    changeScreenForSlideShow(true);
                    mEvInterface.ISlideShowPlay(2, nPage, -1, false);
                    break;
                case 5: // page
                    if (mEvInterface.IGetConfig().nCurPage == nPage) {
                        return;
                    }
                    changeScreenForSlideShow(true);
                    mEvInterface.ISlideShowPlay(5, nPage, -1, false);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onContinue() {
            PVLog.d("called");
            mEvInterface.ISlideShowContinue();
        }

    };

    /**
     * Created on the constructing thread's Looper, so view switches from OnPptSlideShowEffectEnd
     * run there.
     */
    private Handler mSlideShowHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_NORMAL_VIEW:
                    PVLog.d("[MSG_SHOW_NORMAL_VIEW] mDocView.setVisibility");
                    mDocView.setVisibility(View.VISIBLE);
                    break;
                case MSG_SHOW_GL_VIEW:
                    PVLog.d("[MSG_SHOW_GL_VIEW] mSlideGLImage.setVisibility");
                    mSlideGLImage.setVisibility(View.VISIBLE);
                    break;
                case MSG_NORMAL_VIEW_MODE:
                    PVLog.d("[MSG_NORMAL_VIEW_MODE] setSlideShowViewMode(false)");
                    setSlideShowViewMode(false);
                    break;
                case MSG_GL_VIEW_MODE:
                    PVLog.d("[MSG_GL_VIEW_MODE] setSlideShowViewMode(true)");
                    setSlideShowViewMode(true);
                    break;
            }
        }
    };

    /**
     * Opening the built-in memo dialog switches to mode 0 through mViewerHandler, and closing it
     * calls setViewMode(0) directly.
     */
    private MemoView.MemoViewListener mMemoViewListener = new MemoView.MemoViewListener() {
        @Override
        public void OnMemoDialogShow() {
            Message msg = new Message();
            msg.what = 268435456;
            msg.arg1 = 0;
            mViewerHandler.sendMessage(msg);
        }

        @Override
        public void OnMemoDialogCose() {
            setViewMode(0);
        }
    };

    /**
     * Sends the GL sync state only once after a screen change, then clears the flag under the
     * shared lock so two play calls cannot both send it.
     */
    private void changeScreenForSlideShow(boolean isPlay) {
        PVLog.d("m_bChangeScreenForSlideShow : " + m_bChangeScreenForSlideShow);
        if (m_bChangeScreenForSlideShow) {
            synchronized (mClickLock) {
                mEvInterface.ISetPPTSlideGLSync(isPlay);
                m_bChangeScreenForSlideShow = false;
            }
        }
    }

    /**
     * Single dispatch point for engine callbacks and UI buttons, running on the constructing
     * thread's Looper. Codes from 536870912 up notify the host; 268435456 to 268435464 change
     * viewer state; from 1610612736 up come UI buttons.
     */
    private Handler mViewerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // arg1 carries the target mode.
                case 268435456: // set view mode
                    int mode = msg.arg1;
                    setViewMode(mode);
                    break;
                // Ignored in thumbnail mode; for sheets the tab bar stays visible when the action
                // bar hides.
                case 268435457: // hide action bar
                    if(mViewMode == 4) {
                        break;
                    }

                    setActionBarVisibility(false);
                    if (FileUtil.isOfficeSheetType(mCurrentFileExtention)) {
                        setPageNaviVisibility(true);
                    }
                    break;
                case 268435458:
                    break;
                case 268435459: // close file
                    closeFile();
                    break;
                // Remembers the page so GetThumbnailBitmap can build the tile when the engine asks
                // for a bitmap.
                case 268435460: // request thumbnail of a page
                    mRequestThumbnailPageNum = msg.arg1;
                    mEvInterface.IGetPageThumbnail(0, mRequestThumbnailPageNum, ThumbnailManager.THUMBNAIL_WIDTH, ThumbnailManager.THUMBNAIL_HEIGHT, null);
                    break;
                // The current page is saved as the preset so closing the grid without a choice can
                // return to it.
                case 268435461: { // show thumbnail view
                    mThumbManager.setCurrentFileName(mCurrentFileInfo.filePath);
                    EV.CONFIG_INFO info = mEvInterface.IGetConfig();
                    mThumbManager.setPreSetPage(info.nCurPage);
                    mThumbManager.showThumbnail(mEvInterface.IGetConfig(), mOrientationLandScape);
                    setViewMode(4);
                    break;
                }
                // arg1 above 0 is the page picked in the grid; 0 returns to the preset page. The
                // engine moves only when the page differs from its current one.
                case 268435462: // close thumbnail view
                    mThumbManager.hideThumbnail();
                    setViewMode(0);
                    if (msg.arg1 > 0) {
                        if (mEvInterface.IGetConfig().nCurPage != msg.arg1) {
                            mEvInterface.IMovePage(6, msg.arg1);
                        }
                    } else {
                        if (mEvInterface.IGetConfig().nCurPage != mThumbManager.getPreSetPage()) {
                            mEvInterface.IMovePage(6, mThumbManager.getPreSetPage());
                        }
                    }
                    setPageNaviVisibility(true);
                    break;
                case 268435463: // more menu selected
                    if(mListener != null) {
                        mListener.onMoreMenuSelected(msg.arg1);
                    }
                    break;
                case 268435464:
                    mDocView.setOriginScale(msg.arg1);
                    break;
                case 536870912:
                    if (mListener != null)
                        mListener.onLoadComplete();
                    break;
                case 536870913:
                    if (mListener != null)
                        mListener.onLoadFail(msg.arg1);
                    break;
                case 536870914:
                    if (mListener != null)
                        mListener.onNeedPassword(1);
                    break;
                case 536870915:
                    if (mListener != null)
                        mListener.onNeedPassword(2);
                    break;
                case 536870916:
                    if (mListener != null)
                        mListener.onNeedOpenConfirmation(msg.arg1);
                    break;
                case 536870917:
                    if (mListener != null)
                        mListener.onTotalLoadComplete();
                    break;
                case 536870918:
                    if (mListener != null)
                        mListener.onTerminate();
                    break;
                case 536870919:
                    if (mListener != null)
                        mListener.onCloseDocument();
                    break;
                case 536870920:
                    if (mListener != null)
                        mListener.onPageMove(msg.arg1, msg.arg2);
                    break;
                case 536870921:
                    if (mListener != null)
                        mListener.onSaveDocumentComplete(msg.arg1, (byte[]) msg.obj);
                    break;
                case 536870924:
                    if (mListener != null)
                        mListener.onSearchResult(msg.arg1);
                    break;
                case 536870925:
                    SearchStop();
                    mDocView.requestFocus();
                    break;
                case 536870926:
                    if (mListener != null)
                        mListener.onDocumentModified();
                    break;
                case 536870927:
                    if (mListener != null)
                        mListener.onLicenseCheckFail(msg.arg1, msg.arg2);
                    break;
                case 536870928:
                    if (mListener != null)
                        mListener.onThumbnail(msg.arg1, (Bitmap) msg.obj);
                    break;
                case 536870929:
                    if (mListener != null)
                        mListener.onExportPDFComplete(msg.arg1, (byte[]) msg.obj);
                    break;
                case 536870931:
                    if (mListener != null)
                        mListener.onHyperLinkTouched((String) msg.obj);
                    break;
                case 536870932:
                    if (mListener != null) {
                        ObjectInfo obj = (ObjectInfo) msg.obj;
                        String contentString = obj.contentString;
                        Rect rect = new Rect(obj.x, obj.y, obj.right, obj.bottom);
                        mListener.onTextSelected(contentString, rect);
                    }
                    break;
                // UI buttons give the host the first chance: the default action runs only when a
                // listener is set and onUiButtonTouched returns false.
                case 1610612736: // close button
                    if(mListener != null && !mListener.onUiButtonTouched((View)msg.obj, 1)) {
                        closeFile();
                    }
                    break;
                case 1610612737: // save button
                    if(mListener != null && !mListener.onUiButtonTouched((View)msg.obj, 2) ) {
                        saveDocument(getCurrentFilePath());
                    }
                    break;
                case 1610612738:
                    if(mListener != null ) {
                        mListener.onUiButtonTouched((View)msg.obj, 3);
                    }
                    break;
                case 1610612739:
                    if(mListener != null ) {
                        mListener.onUiButtonTouched((View)msg.obj, 4);
                    }
                    break;
                case 1610612741: // more button
                    if(mListener != null && !mListener.onUiButtonTouched((View)msg.obj, 6) ) {
                        showMoreMenu();
                    }
                    break;
                case 1610612745: // erase drawing
                    if(mListener != null && !mListener.onUiButtonTouched(null, 10) ) {
                        eraseCurrentPageDrawing();
                    }
                    break;
                // Hides the drawing panel, action bar and (for non-sheets) page bar before the
                // show. If startSlideShow refuses, the bars come back.
                case 1610612746: // slide show
                    if(mListener != null && !mListener.onUiButtonTouched((View)msg.obj, 11) ) {
                        showDrawingPanel(false);
                        if (mActionBar.isShowing()) {
                            setActionBarVisibility(false);
                        }
                        if (!FileUtil.isOfficeSheetType(mCurrentFileExtention)) {
                            setPageNaviVisibility(false);
                        }
                        if (!startSlideShow(-1, -1)) {
                            if (!mActionBar.isShowing()) {
                                setActionBarVisibility(true);
                                setPageNaviVisibility(true);
                            }
                        }
                    }
                    break;
                // The button's selected state decides whether the drawing panel opens or closes.
                case 1610612747: // draw button
                    if(mListener != null ) {
                        View btn = (View) msg.obj;
                        if(!mListener.onUiButtonTouched(btn, 13) ) {
                            if(btn.isSelected()) {
                                showDrawingPanel(true);
                            } else {
                                showDrawingPanel(false);
                            }
                        }
                    }
                    break;
                case 1610612748: // find action bar
                    if(mListener != null ) {
                        View btn = (View) msg.obj;
                        if(!mListener.onUiButtonTouched(btn, 14) ) {
                            showDrawingPanel(false);
                            mActionBar.setFindActionbarVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // The three find messages differ only in direction: 1610612749 searches with 1,
                // 1610612750 with 0 and 1610612751 with 2. arg1 and arg2 carry match case and
                // whole word as 1 or 0.
                case 1610612749:
                    if(mListener != null ) {
                        mActionBar.hideIme();
                        showProgressBar();
                        String keyText = (String)msg.obj;
                        boolean isMatchCase = (msg.arg1 == 1);
                        boolean isMatchWholeWord = (msg.arg2 == 1);
                        SearchStart(keyText, isMatchWholeWord, isMatchCase, false, 1);
                    }
                    break;
                case 1610612750:
                    if(mListener != null ) {
                        mActionBar.hideIme();
                        showProgressBar();
                        String keyText = (String)msg.obj;
                        boolean isMatchCase = (msg.arg1 == 1);
                        boolean isMatchWholeWord = (msg.arg2 == 1);
                        SearchStart(keyText, isMatchWholeWord, isMatchCase, false, 0);
                    }
                    break;
                case 1610612751:
                    if(mListener != null ) {
                        mActionBar.hideIme();
                        showProgressBar();
                        String keyText = (String)msg.obj;
                        boolean isMatchCase = (msg.arg1 == 1);
                        boolean isMatchWholeWord = (msg.arg2 == 1);
                        SearchStart(keyText, isMatchWholeWord, isMatchCase, false, 2);
                    }
                    break;
                // Entering full screen hides the panel and both bars and shows the floating button
                // that leads back.
                case 1610612752: // enter full screen
                    mIsFullScreen = true;
                    showDrawingPanel(false);
                    setActionBarVisibility(false);
                    setPageNaviVisibility(false);
                    mUIScreenButton.setVisibility(View.VISIBLE);
                    break;
                case 1610612753: // leave full screen
                    mIsFullScreen = false;
                    setActionBarVisibility(true);
                    setPageNaviVisibility(true);
                    mUIScreenButton.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Follows a tapped link in word, slide or HWP files; PDFs are ignored and sheets use the sheet
     * link info. Link types 1 and 5 to 9 are handled in the engine; any other type goes to the
     * host as a string.
     */
    public void openHyperLink(int x, int y) {
        EV.HYPER_LINK_EDITOR pHyperLinkEditor = null;

        if(FileUtil.isPDFType(mCurrentFileExtention)) {
            return;
        }

        if (FileUtil.isOfficeSheetType(mCurrentFileExtention)) {
            runSheetHyperLink();
            return;
        }

        pHyperLinkEditor = mEvInterface.IGetHyperLinkInfo(true, x, y);

        if (pHyperLinkEditor == null) {
            return;
        } else {
            switch (pHyperLinkEditor.nLinkType) {
                case 1: // bookmark
                    mEvInterface.IBookmarkEditor(1, pHyperLinkEditor.szHyperLink);
                    break;
                // Types 5 to 8 move relative to the current page with move types 0, 5, 3 and 1.
                case 5:
                    mEvInterface.IMovePage(0, mEvInterface.IGetConfig().nCurPage);
                    break;
                case 6:
                    mEvInterface.IMovePage(5, mEvInterface.IGetConfig().nCurPage);
                    break;
                case 7:
                    mEvInterface.IMovePage(3, mEvInterface.IGetConfig().nCurPage);
                    break;
                case 8:
                    mEvInterface.IMovePage(1, mEvInterface.IGetConfig().nCurPage);
                    break;
                case 9: // destination page
                    mEvInterface.IMovePage(6, pHyperLinkEditor.nPageNum);
                    break;
                default:
                    ActivityMsgProc(5, 0, 0, 0, 0, pHyperLinkEditor.szHyperLink);
                    break;
            }
        }
    }

    /**
     * Any sheet link type other than 32 goes to the host as a string.
     */
    private void runSheetHyperLink() {
        EV.HYPER_LINK_EDITOR pSheetHyperLinkRet = mEvInterface.IGetSheetHyperLinkInfo();
        if (pSheetHyperLinkRet.nLinkType != 32) {
            ActivityMsgProc(5, 0, 0, 0, 0, pSheetHyperLinkRet.szHyperLink);
        } else {
            // cell reference inside the workbook
            mEvInterface.ISheetGoToCell(pSheetHyperLinkRet.szHyperCell, false); // for Ui
        }

    }

    /**
     * Sheets issue the engine copy command and send no message from here; other types read the
     * marked text, trim it and send it to the host with the object's rectangle.
     */
    public void copyText(ObjectInfo obj) {
        if(FileUtil.isOfficeSheetType(mCurrentFileExtention)) {
            mEvInterface.IEditDocument(1, 0, null, 1); // for Ui
            PVLog.d("IEditDocument");
        } else {
            String contents = mEvInterface.IGetMarkString().trim();  // for Ui
            PVLog.d("IGetMarkString : " + contents);
            obj.contentString = contents;
            Message msg = new Message();
            msg.what = 536870932;
            msg.obj = obj;
            mViewerHandler.sendMessage(msg);
        }
    }

    public void SetScreenScroll(int nColumn, int nRow) {
        PVLog.d("xPos : " + nColumn + ", yPos : " + nRow);
        // The column and row go to the engine scroll call as its two position arguments.
        mEvInterface.IScroll(6, -1, nColumn, nRow, 0);
    }

    /**
     * Clamps the requested zoom to the engine's limits before applying it. Example: with nMinZoom
     * 50 and nMaxZoom 400, a request of 1000 becomes 400 and one of 10 becomes 50.
     */
    public void SetZoomRatio(int nZoomRatio) {
        PVLog.d("ratio : " + nZoomRatio);
        EV.CONFIG_INFO pConfig = mEvInterface.IGetConfig();
        int nScaleRatio = Math.max(Math.min(nZoomRatio, pConfig.nMaxZoom), pConfig.nMinZoom);
        mEvInterface.ISetZoom(0, nScaleRatio, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    public void showMoreMenu() {
        if(mActionBar != null) {
            mActionBar.showMoreMenu();
        }
    }

    /**
     * Requires an open file; mCurrentFileInfo is null after closeFile.
     */
    public String getCurrentFilePath() {
        return mCurrentFileInfo.filePath;
    }

    /* For DrawingToolsView */

    public void updateDrawingToolsView(int mMode) {
        // The tools are hidden whenever drawing is not allowed. Otherwise they hide in mode 0 with
        // the sub action bar and in thumbnail mode, and show in mode 0 without it and in every
        // other mode.
        if (!canDraw()) {
            mDrawingToolsView.setVisibility(View.GONE);
        } else {
            switch (mMode) {
                case 0:
                    if (!mPolarisUIDrawring) {
                        setDrawingToolsViewVisibility(View.GONE);
                    } else {
                        if (B2BConfig.useSubActionBar()) {
                            setDrawingToolsViewVisibility(View.GONE);
                        } else {
                            setDrawingToolsViewVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 4: // thumbnail mode
                    setDrawingToolsViewVisibility(View.GONE);
                    break;
                default:
                    setDrawingToolsViewVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * The drawing panel closing and opening become modes 0 and 1 on the handler; the panel
     * properties are refreshed before the mode changes to 1.
     */
    @Override
    public void OnDrawingPanelHided() {
        Message msg = new Message();
        msg.what = 268435456;
        msg.arg1 = 0;
        mViewerHandler.sendMessage(msg);
    }

    @Override
    public void OnDrawingPanelShowed() {
        mDrawingToolsView.refreshDrawingPanelProperties();
        Message msg = new Message();
        msg.what = 268435456;
        msg.arg1 = 1;
        mViewerHandler.sendMessage(msg);
    }

    /**
     * Goes through the erase-drawing button message, so the host can handle it before
     * eraseCurrentPageDrawing.
     */
    @Override
    public void OnEraseAllTouched() {
        mViewerHandler.sendEmptyMessage(1610612745);
    }

    /**
     * The color is stored as "#rrggbb" with the alpha masked off: 0xFF336699 becomes "#336699".
     * Only the pen (0) and highlighter (1) modes apply it, and init-mode changes are not reported
     * to the host.
     */
    @Override
    public void OnPenColorChanged(int color, boolean isInitMode) {
        String selectedColor = String.format("#%06x", 0xffffff & color);
        switch (mPenMode) {
            case 0: // pen
                mDrawingView.setPenColor(color);
                mDrawingToolsConfig.putString("pen_selected_color", selectedColor);
                break;
            case 1: // highlighter
                mDrawingView.setHighlightColor(color);
                mDrawingToolsConfig.putString("highlight_selected_color", selectedColor);
                break;
        }
        if (!isInitMode) {
            if(mListener != null)
                mListener.onDrawingToolsChanged(mDrawingToolsConfig);
        }
    }

    /**
     * Pen types 0 to 2 move the viewer to mode 3 and others to mode 0, unless it is already in
     * mode 3. The drawing view always gets the new type.
     */
    @Override
    public void OnPenTypeChanged(int penType) {
        mPenMode = penType;
        if (mViewMode != 3) {
            Message msg = new Message();
            msg.what = 268435456;
            switch (mPenMode) {
                case 0:
                case 1:
                case 2:
                    msg.arg1 = 3;
                    break;
                default:
                    msg.arg1 = 0;
                    break;
            }
            mViewerHandler.sendMessage(msg);
        }
        mDrawingView.setPenType(mPenMode);
    }

    /**
     * The level is converted to a drawing width. PDF highlighters add 2; other formats multiply
     * pens by 50 and highlighters by 30. Level 3 gives 150, 90 or 5. The config keeps the level,
     * not the width.
     */
    @Override
    public void OnPenWidthChanged(int widthLevel, boolean isInitMode) {
        int penWidth = widthLevel;
        if (FileUtil.isPDFType(mCurrentFileExtention)) {
            if (mPenMode == 1)
                penWidth += 2;
        } else {
            if (mPenMode == 0) {
                penWidth *= 50;
            } else if (mPenMode == 1) {
                penWidth *= 30;
            }
        }

        switch (mPenMode) {
            case 0: // pen
                mDrawingView.setPenWidth(penWidth);
                mDrawingToolsConfig.putInt("pen_width", widthLevel);
                break;
            case 1: // highlighter
                mDrawingView.setHighlightWidth(penWidth);
                mDrawingToolsConfig.putInt("highlight_width", widthLevel);
                break;
        }
        if (!isInitMode) {
            if(mListener != null)
                mListener.onDrawingToolsChanged(mDrawingToolsConfig);
        }
    }

    /**
     * True only with drawing enabled and an office, PDF or image file.
     */
    public boolean canDraw() {
        if (FileUtil.isOfficeType(mCurrentFileExtention) || FileUtil.isPDFType(mCurrentFileExtention) || FileUtil.isImageType(mCurrentFileExtention)) {
            if (mPolarisUIDrawring) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores each palette color as "#rrggbb" and reports the whole config to the host.
     */
    @Override
    public void OnDrawingPanelPaletteChanged(int[] colorList) {
        String[] selectedColorList = new String[colorList.length];
        for (int i = 0; i < colorList.length; i++) {
            selectedColorList[i] = String.format("#%06x", 0xffffff & colorList[i]);
        }
        mDrawingToolsConfig.putStringArray("color_palette_set", selectedColorList);
        if(mListener != null)
            mListener.onDrawingToolsChanged(mDrawingToolsConfig);
    }

    /**
     * With the sub action bar, the tools frame's visibility also sets the document frame's top
     * margin. Example: a 56 px bar and 48 px tools give 104 with mPolarisUI when the tools show,
     * or 48 without it. The document view and tools view always get the new state.
     */
    private void setDrawingToolsViewVisibility(int visibility) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewDocViewFrame.getLayoutParams();
        int actionbarHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.actionbarview_height);
        int drawingToolsHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.drawingtoolsview_height);
        if (B2BConfig.useSubActionBar()) {
            mDrawingToolsViewFrame.setVisibility(visibility);
            if (mPolarisUI) {
                if (mDrawingToolsViewFrame.getVisibility() == View.VISIBLE) {
                    layoutParams.topMargin = actionbarHeight + drawingToolsHeight;
                    mViewDocViewFrame.setLayoutParams(layoutParams);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mDrawingToolsViewFrame.getLayoutParams();
                    params.topMargin = actionbarHeight;
                    mDrawingToolsViewFrame.setLayoutParams(params);
                } else {
                    if (mActionBar != null) {
                        if (mActionBar.isShowing()) {
                            layoutParams.topMargin = actionbarHeight;
                            mViewDocViewFrame.setLayoutParams(layoutParams);
                        } else {
                            layoutParams.topMargin = 0;
                            mViewDocViewFrame.setLayoutParams(layoutParams);
                        }
                    }
                }
            } else {
                if (mDrawingToolsViewFrame.getVisibility() == View.VISIBLE) {
                    layoutParams.topMargin = drawingToolsHeight;
                    mViewDocViewFrame.setLayoutParams(layoutParams);
                } else {
                    layoutParams.topMargin = 0;
                    mViewDocViewFrame.setLayoutParams(layoutParams);
                }
            }
        }
        // to Off drawingView
        mDocView.checkDrawingToolsViewState(visibility == View.VISIBLE);
        mDrawingToolsView.setVisibility(visibility);
    }

    /**
     * Only with drawing and the sub action bar: showing refreshes the panel properties and hiding
     * returns to mode 0. Otherwise it returns false and does nothing.
     */
    public boolean showDrawingPanel(boolean a_bShow) { // for Ui
        if (mPolarisUIDrawring && B2BConfig.useSubActionBar()) {
            if (a_bShow) {
                mDrawingToolsView.refreshDrawingPanelProperties();
            } else {
                setViewMode(0);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles only key-down events. Arrows navigate slides, sheet cells or the word caret; Ctrl
     * with an arrow or the page keys move pages. Only the up and down arrows return true; every
     * other key returns false even when it acted.
     */
    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (keyCode) {
            // In a running slideshow, up and left go back and down and right go forward, but only
            // when the slide advances on click.
            case KeyEvent.KEYCODE_DPAD_UP:
                if (FileUtil.isOfficeSlideType(mCurrentFileExtention)) {
                    if(mEvInterface.IIsSlideShowing()) {
                        if(mEvInterface.IGetSlideShowEffect(mCurrentPage).bAdvClick == 1) {
                            // 클릭으로 넘어감
                            ActivityMsgProc(3, 1, 0, 0, 0, null);
                        }
                    } else if(event.isCtrlPressed()) {
                        // Ctrl moves by page with move types 1 (back) and 3 (forward), the same
                        // ones PAGE_UP and PAGE_DOWN use.
                        mEvInterface.IMovePage(1, mCurrentPage);
                    }
                } else if (FileUtil.isOfficeSheetType(mCurrentFileExtention)) {
                    mEvInterface.ISheetInputField(4);
                } else if(FileUtil.isOfficeWordHWPType(mCurrentFileExtention)) {
                    if(event.isCtrlPressed()) {
                        mEvInterface.IMovePage(1, mCurrentPage);
                    } else {
                        mEvInterface.ICaretMove(0, 0);
                    }
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (FileUtil.isOfficeSlideType(mCurrentFileExtention)) {
                    if(mEvInterface.IIsSlideShowing()) {
                        if(mEvInterface.IGetSlideShowEffect(mCurrentPage).bAdvClick == 1) {
                            ActivityMsgProc(3, 2, 0, 0, 0, null);
                        }
                    } else if(event.isCtrlPressed()) {
                        mEvInterface.IMovePage(3, mCurrentPage);
                    }
                } else if (FileUtil.isOfficeSheetType(mCurrentFileExtention)) {
                    mEvInterface.ISheetInputField(2);
                } else if(FileUtil.isOfficeWordHWPType(mCurrentFileExtention)) {
                    if(event.isCtrlPressed()) {
                        mEvInterface.IMovePage(3, mCurrentPage);
                    } else {
                        mEvInterface.ICaretMove(1, 0);
                    }
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (FileUtil.isOfficeSlideType(mCurrentFileExtention)) {
                    if(mEvInterface.IIsSlideShowing()) {
                        if(mEvInterface.IGetSlideShowEffect(mCurrentPage).bAdvClick == 1) {
                            ActivityMsgProc(3, 1, 0, 0, 0, null);
                        }
                    } else if(event.isCtrlPressed()) {
                        mEvInterface.IMovePage(1, mCurrentPage);
                    }
                    return false;
                } else if (FileUtil.isOfficeSheetType(mCurrentFileExtention)) {
                    mEvInterface.ISheetInputField(5);
                    return false;
                } else if(FileUtil.isOfficeWordHWPType(mCurrentFileExtention) && event.isCtrlPressed()) {
                    mEvInterface.IMovePage(1, mCurrentPage);
                }
                return false;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (FileUtil.isOfficeSlideType(mCurrentFileExtention)) {
                    if(mEvInterface.IIsSlideShowing()) {
                        if(mEvInterface.IGetSlideShowEffect(mCurrentPage).bAdvClick == 1) {
                            ActivityMsgProc(3, 2, 0, 0, 0, null);
                        }
                    } else if(event.isCtrlPressed()) {
                        mEvInterface.IMovePage(3, mCurrentPage);
                    }
                    return false;
                } else if (FileUtil.isOfficeSheetType(mCurrentFileExtention)) {
                    mEvInterface.ISheetInputField(3);
                    return false;
                } else if(FileUtil.isOfficeWordHWPType(mCurrentFileExtention)) {
                    if(event.isCtrlPressed()) {
                        mEvInterface.IMovePage(3, mCurrentPage);
                    } else {
                        mEvInterface.ICaretMove(3, 0);
                    }
                }
                return false;
            case KeyEvent.KEYCODE_PAGE_UP:
                mEvInterface.IMovePage(1, mCurrentPage);
                return false;
            case KeyEvent.KEYCODE_PAGE_DOWN:
                mEvInterface.IMovePage(3, mCurrentPage);
                return false;
            // Ctrl+F opens the find bar only when the action bar is showing and its find button is
            // enabled.
            case KeyEvent.KEYCODE_F:
                if(mActionBar != null && mActionBar.isShowing() && mActionBar.isActionbarFindButtonEnabled() && event.isCtrlPressed()) {
                    showDrawingPanel(false); // for Ui
                    mActionBar.setFindActionbarVisibility(View.VISIBLE); // for Ui
                }
                return false;
            // N, space and enter advance a click-advanced slideshow; outside a slideshow they fall
            // through to the shared check below.
            case KeyEvent.KEYCODE_N:
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_ENTER:
                if (FileUtil.isOfficeSlideType(mCurrentFileExtention) && mEvInterface.IIsSlideShowing()) {
                    if(mEvInterface.IGetSlideShowEffect(mCurrentPage).bAdvClick == 1) {
                        ActivityMsgProc(3, 2, 0, 0, 0, null);
                    }
                    return false;
                }
                break;
            // P and forward-delete step back in a click-advanced slideshow.
            case KeyEvent.KEYCODE_P:
            case KeyEvent.KEYCODE_FORWARD_DEL:
                if (FileUtil.isOfficeSlideType(mCurrentFileExtention) && mEvInterface.IIsSlideShowing()
                        && mEvInterface.IGetSlideShowEffect(mCurrentPage).bAdvClick == 1) {
                    ActivityMsgProc(3, 1, 0, 0, 0, null);
                }
                return false;
            // Escape falls through to the shared check, which cancels the engine operation and
            // stops a running slideshow.
            case KeyEvent.KEYCODE_ESCAPE:
                break;
            default:
                return false;
        }
        if (FileUtil.isOfficeSlideType(mCurrentFileExtention) && mEvInterface.IIsSlideShowing()) {
            mEvInterface.ICancel();
            stopSlideShow(); // for Ui
        }
        return false;
    }
}
