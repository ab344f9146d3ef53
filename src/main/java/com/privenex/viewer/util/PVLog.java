package com.privenex.viewer.util;

import android.util.Log;

import com.privenex.viewer.api.BuildConfig;

/**
 * The viewer's log: d/i/e always go to logcat, the engine call traces (evIn/evOut) only when
 * BuildConfig.LOG is on.
 */
public class PVLog {
	private static final String TAG = "PolarisViewer";

	public static void d(String msg) { Log.d(TAG, msg); }

	public static void i(String msg) { Log.i(TAG, msg); }

	public static void e(String msg) { Log.e(TAG, msg); }

	public static void evIn(String msg) { if (BuildConfig.LOG) Log.v(TAG, "IN  " + msg); }

	public static void evOut(String msg) { if (BuildConfig.LOG) Log.v(TAG, "OUT " + msg); }
}
