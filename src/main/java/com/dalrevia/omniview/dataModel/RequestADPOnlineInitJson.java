/*
 * Runs a two-step server exchange on background threads and ends by opening the viewer or showing
 * an error. The outer task posts the caller's parameters to the server URL and parses the JSON
 * reply into RequestADPOnlineInitJsonDataModel. On the UI thread it takes the job id from that
 * reply and rewrites the same parameter list into a check request. It then starts the inner
 * ADPOnlineCheck against the same URL. That task parses its reply into ADPOnlineCheckDataModel,
 * opens WnJViewerActivity on "FINISHED_OK", and otherwise shows a dialog with the message in the
 * device language.
 */
package com.dalrevia.omniview.dataModel;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrevia.d_security.util.HttpUtils;
import com.dalrevia.omniview.R;
import com.dalrevia.omniview.WnJViewerActivity;
import com.dalrevia.d_security.wnjview.WnjAlertDialog;

import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The String argument to execute is the server URL, and the result is the parsed init reply, or
 * null on any failure.
 */
public class RequestADPOnlineInitJson extends AsyncTask<String, Integer, RequestADPOnlineInitJsonDataModel>{

	private static final String TAG = "RequestADPOnlineInitJson";
	private final Context context;
	/**
	 * This is the caller's own list, not a copy. onPostExecute clears and refills it, so the
	 * caller sees the check parameters afterwards.
	 */
	private final List<NameValuePair> params;
	/**
	 * Set in doInBackground and read in onPostExecute. AsyncTask runs onPostExecute only after
	 * doInBackground returns, so the value is always present there.
	 */
	private String ADP_SERVER;

	@SuppressLint("LongLogTag")
	public RequestADPOnlineInitJson(Context mContext ,List<NameValuePair> params){
		context = mContext;
        this.params = params;
		Log.d(TAG,"RequestADPOnlineInitJsonLoading");
	}	
    @Override
    protected void onPreExecute() {
    }

    @Override
    protected RequestADPOnlineInitJsonDataModel doInBackground(String... strings) {
    	ADP_SERVER = strings[0];
    	RequestADPOnlineInitJsonDataModel result;
    	try{
    		// Only strings[0] is used. Calling execute with no argument throws an index error,
    		// which the catch below turns into a null result.
    		String response = HttpUtils.doPostResponse(strings[0], params);
    		result = new Gson().fromJson(response,new TypeToken<RequestADPOnlineInitJsonDataModel>(){}.getType());
    	}catch (Exception e){
    		// A network error, a parse error or a reply of the wrong shape all become null, and
    		// onPostExecute reports that with the "(D)" dialog.
    		result = null;	
    	}
    	return result;    	
    }

    @SuppressLint("LongLogTag")
	@Override
    protected void  onPostExecute(RequestADPOnlineInitJsonDataModel resultValue) {
        try{
        	if(resultValue == null) {
        		throw new Exception();
        	}

			// Rejects a missing job id, an empty one, and the literal text "null" that a server
			// may send in place of a real value.
			if(resultValue.getJobId() == null || resultValue.getJobId().isEmpty() || resultValue.getJobId().equals("null")){
				throw new Exception();
			}else{
				Log.d(TAG,"ADPInitJsonon-PostExecute::JobID:"+resultValue.getJobId());
			}
			// Clearing first keeps the init parameters out of the check request, which must carry
			// only m=check and the job id.
			params.clear();
			params.add(new BasicNameValuePair("m", "check"));
			params.add(new BasicNameValuePair("job", resultValue.getJobId()));//JobID 需從 RequestADPOnlineInitJsonDataModel 取得
			new ADPOnlineCheck(context,params).execute(ADP_SERVER);			
        	
        }catch (Exception e){
			e.printStackTrace();
            // Shared by every failure in this step: a null reply, a bad job id, or an exception
            // while starting the check. The "(D)" suffix tells this step apart from the check
            // step's "(E)". The button listener does nothing, so pressing it only closes the
            // dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getResources().getString(R.string.alert_title_data_transfer_error));
            builder.setMessage(context.getResources().getString(R.string.alert_network_error)+ "(D)");
            builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			}).show();
        }


	}
    
    /**
     * Non-static inner class of the init task. It receives the already rewritten parameter list
     * and repeats the same post-and-parse pattern for the check reply.
     */
    class ADPOnlineCheck extends AsyncTask<String, Integer, ADPOnlineCheckDataModel>{
    	
    	private static final String TAG = "ADPOnlineCheck";
    	private final Context context;
    	private final List<NameValuePair> params;
    	
    	public ADPOnlineCheck(Context mContext ,List<NameValuePair> params){
    		context = mContext;
            this.params = params;
    		Log.d(TAG,"ADPOnlineChecking");
    	}	
        @Override
        protected void onPreExecute() {
        }

        
        @Override
        protected ADPOnlineCheckDataModel doInBackground(String... strings) {
        	ADPOnlineCheckDataModel result ; 		
        	try{
	    		String response = HttpUtils.doPostResponse(strings[0], params);
	    		// Uses the same request helper and Gson parsing as the init step; here any
	    		// exception is printed and then gives a null result.
	    		result = new Gson().fromJson(response,new TypeToken<ADPOnlineCheckDataModel>(){}.getType());
        	} catch (Exception e){
	    		e.printStackTrace();
	    		result = null;	
        	}
        	return result;
        }


        @Override
        protected void  onPostExecute(ADPOnlineCheckDataModel resultValue) {
        	// Starts empty. If an exception fires before a message is chosen, for example when
        	// getResult() returns null and the equals call below throws, the dialog shows an empty
        	// message.
        	String returnMessage = "";
            try{
            	if(resultValue == null) {
            		returnMessage= context.getResources().getString(R.string.alert_network_error)+ "(E)";
            		throw new Exception();
            	}else{
            		// The status is compared as text. Any other value, including a different case
            		// such as "finished_ok", takes the error branch.
            		if((resultValue.getResult()).equals("FINISHED_OK")){
                    	Intent intent = new Intent(context, WnJViewerActivity.class);
                        // Passes an empty path, the server's view URL and a not-encrypted flag.
                        // CLEAR_TOP brings an existing viewer instance forward instead of stacking
                        // a new one.
                        intent.putExtra(WnJViewerActivity.EXTRA_PATH, "");
                        intent.putExtra(WnJViewerActivity.EXTRA_URL, resultValue.getViewUrl());
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra(WnJViewerActivity.EXTRA_ISENCRYPT,false);
                        context.startActivity(intent);    		
    				}else{
    					// Pick the server message matching the device language
    					String currentLang = Locale.getDefault().getLanguage();
    					// Language "zh" with country "CN" selects the _cn message, other "zh" the
    					// _tw message; any code not matched falls back to English.
    					if(currentLang.equalsIgnoreCase("zh") && Locale.getDefault().getCountry().equalsIgnoreCase("CN")){
    						returnMessage = resultValue.getReturnMessage_cn();
    					}else if(currentLang.equalsIgnoreCase("zh")){
    						returnMessage = resultValue.getReturnMessage_tw();
    					}else{
    						returnMessage = resultValue.getReturnMessage_en();
    					}
    					Log.d(TAG,"ADPOnlineCheck::returnMessage_en:"+ resultValue.getReturnMessage_en());
    					Log.d(TAG,"ADPOnlineCheck::returnMessage_tw:"+ resultValue.getReturnMessage_tw());
    					Log.d(TAG,"ADPOnlineCheck::returnMessage_cn:"+ resultValue.getReturnMessage_cn());
    					// Throwing here jumps to the shared dialog code in the catch, with
    					// returnMessage already set to the chosen language text.
    					throw new Exception();
    				}
            		
            	}
            	
			}catch (Exception e){
				e.printStackTrace();
				// WnjAlertDialog is used here as an AlertDialog.Builder. A null listener on the
				// positive button just closes the dialog.
				AlertDialog.Builder builder = new WnjAlertDialog(context);
				builder.setTitle(R.string.alert_title_data_transfer_error);
				builder.setMessage(returnMessage);
				builder.setPositiveButton(R.string.confirm, null).show();
            }
        }
    }




}
