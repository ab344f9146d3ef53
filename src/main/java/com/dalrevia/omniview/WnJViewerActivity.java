/*
 * Displays a converted document in a WebView and logs its opening and closing. The log entry type
 * is chosen from the file extension (PDF, audio/video, or office otherwise), and the entry goes to
 * DSViewerLogService together with the client info stored at login. The static writeLog is shared
 * with WnJViewerActivityPolaris.
 */
package com.dalrevia.omniview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.dalrevia.d_security.MySecure;
import com.dalrevia.d_security.util.MyConstants;
import com.dalrevia.omniview.dataModel.MobileClientInfoDataModel;
import com.dalrevia.omniview.service.DSViewerLogService;
import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

/**
 * Shows the document that the converting or ADP server converted, at EXTRA_URL.
 */
public class WnJViewerActivity extends Activity {
    public static final String EXTRA_PATH = "EXTRA_PATH";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_ISENCRYPT = "EXTRA_ISENCRYPT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        // The open entry is written on creation and the close entry in onDestroy, so each instance
        // logs one pair.
        writeLog(true);
    }

    @Override
    protected void onDestroy() {
        writeLog(false);
        super.onDestroy();
    }

    /** Logs the file's open or close through DSViewerLogService, by its kind: PDF, media or office. */
    private void writeLog(boolean open) {
        String path = getIntent().getStringExtra(EXTRA_PATH);
        // The name is the EXTRA_PATH file name, or, when no path is given, the last segment of
        // EXTRA_URL.
        writeLog(this, path == null || path.isEmpty() ? Uri.parse(getIntent().getStringExtra(EXTRA_URL)).getLastPathSegment() : new File(path).getName(), open);
    }

    static void writeLog(Context context, String name, boolean open) {
        // lastIndexOf gives -1 when there is no dot, so the whole name becomes the extension. For
        // example, "Report.PDF" gives "pdf" and "README" gives "readme".
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        int type;
        // The extension is lower-cased before it is compared against the lists.
        if (ext.equals("pdf"))
            type = open ? MyConstants.FILE_OPEN_PDF : MyConstants.FILE_CLOSE_PDF;
        else if (Arrays.asList((MyConstants.MULTIMEDIA_VIDEO_FILE_TYPE + "," + MyConstants.MULTIMEDIA_AUDIO_FILE_TYPE).split(",")).contains(ext))
            type = open ? MyConstants.FILE_OPEN_MEDIA : MyConstants.FILE_CLOSE_MEDIA;
        else
            type = open ? MyConstants.FILE_OPEN_OFFICE : MyConstants.FILE_CLOSE_OFFICE;
        // The client info is the JSON that LoginMain stored at login.
        MobileClientInfoDataModel info = new Gson().fromJson(MySecure.getInstance().getMobileClientInfo(), MobileClientInfoDataModel.class);
        DSViewerLogService.WriteLog(context, info, type, name);
    }
}
