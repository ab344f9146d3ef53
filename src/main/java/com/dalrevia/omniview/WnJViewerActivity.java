package com.dalrevia.omniview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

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
    }
}
