package com.dalrevia.omniview;

import android.app.Activity;

/**
 * The document viewer's screen for the file at EXTRA_PATH.
 */
public class WnJViewerActivityPolaris extends Activity {
    public static final String EXTRA_PATH = "EXTRA_PATH";
    public static final String EXTRA_ISENCRYPT = "EXTRA_ISENCRYPT";
}
