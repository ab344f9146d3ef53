package com.dalrevia.d_security.util;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class MySSLSocketFactory {

	private static int mTimeout = 20 * 1000;

	/**
	 * The client of every POST: its default scheme registry serves both http and https.
	 */
	public static HttpClient createMyHttpClient() {
		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, mTimeout);
		HttpConnectionParams.setSoTimeout(params, mTimeout);
		return new DefaultHttpClient(params);
	}
}
