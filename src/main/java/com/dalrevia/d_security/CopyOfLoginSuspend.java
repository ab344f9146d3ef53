/*
 * Shows a screen for a suspended login whose single button closes it. Each time it resumes, it
 * gathers POST fields from MySecure (client info, account, password, and a method name) into a
 * local list. The inner task posts name-value pairs to a URL under a non-cancelable progress
 * dialog, and clears the stored client log value when the reply is empty.
 */
package com.dalrevia.d_security;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.dalrevia.d_security.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CopyOfLoginSuspend extends Activity {

	private Context mContext;
	private Button btnConfirm;
	private ProgressDialog progressDlg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Must run before defaultSetting calls setContentView.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	defaultSetting();
	findViews();
	initData();
	setSystemServices();
	setLinstener();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		List<NameValuePair> postData = new ArrayList<NameValuePair>();
		postData.add(new BasicNameValuePair("mobile_client_info",MySecure.getInstance().getMobileClientInfo()));
		postData.add(new BasicNameValuePair("account",MySecure.getInstance().getUserAccount()));
		postData.add(new BasicNameValuePair("password",MySecure.getInstance().getUserPassword()));
		postData.add(new BasicNameValuePair("method","RequestRegMobileUser"));
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
	super.onNewIntent(intent);
	// Keeps getIntent returning the newest intent when the activity is reused.
	setIntent(intent);
	}

	private void defaultSetting() {
	   mContext = this;
	   setContentView(R.layout.activity_login_suspend);
	}

	private void findViews() {
		btnConfirm = (Button) findViewById(R.id.btnRefresh);

	}

	private void setLinstener() {
		btnConfirm.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			
			finish();

			}
		});
	}
	
	private void initData() {
	}

	private void setSystemServices() {
	}
	
	/**
	 * Takes the POST fields in its constructor and the URL as its first execute argument.
	 */
	private class LogMobileClientIOsLoading extends AsyncTask<String, Integer, String> {
		private Context context;
		private List<NameValuePair> params;
		
		public LogMobileClientIOsLoading(Context context, List<NameValuePair> params) {
			this.context = context;
			this.params = params;
		}
		
		@Override
		protected void onPreExecute() {
			// Any dialog still showing is dismissed before a new one replaces the shared field.
			if(progressDlg != null && progressDlg.isShowing()){
				progressDlg.dismiss();
			}
			progressDlg = new ProgressDialog(context);
			progressDlg.setMessage(getString(R.string.alert_data_veryfying));
			progressDlg.setCancelable(false);
			progressDlg.setIndeterminate(true);
			progressDlg.show();
		}

		@Override
		protected String doInBackground(String... params) {
			try {
				// Any exception becomes null, which onPostExecute treats as failure.
				return HttpUtils.doPostResponse(params[0], this.params);
			}catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(String result) {
			// Only an empty, non-null reply clears the stored value; a failed request leaves it
			// unchanged.
			if (result != null && result.equalsIgnoreCase("")) {
				MySecure.getInstance().setLogMobileClientIOs("");
			}

			if(progressDlg != null && progressDlg.isShowing()){
				try {
					progressDlg.dismiss();
					progressDlg = null;
				} catch (Exception e) {}
			}
		}
	}


}
