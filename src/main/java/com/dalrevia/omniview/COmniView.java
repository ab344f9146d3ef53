/*
 * Opens a document path in one of three ways chosen by viewType: a local viewer activity, a
 * server-side conversion flow, or an ADP online request. The conversion flow runs DSFileUpload, an
 * AsyncTask that hashes the file, asks the converting server whether a document with that SHA-256
 * is ready, uploads it if not, polls once a second until it is converted, then starts
 * WnJViewerActivity with the returned view URL. Configuration and working data pass through static
 * fields of COmniView and DSRenderInfo, so the constructor stores the path and render info before
 * a task reads them.
 */
package com.dalrevia.omniview;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.dalrevia.d_security.util.HttpUtils;
import com.google.gson.reflect.TypeToken;
import com.dalrevia.omniview.dataModel.RequestADPOnlineInitJson;
import com.dalrevia.omniview.dataModel.RequestViewerFileUpload;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;




public class COmniView extends AppCompatActivity {
    
        
  
    
    /**
     * Static configuration that the viewer flows read directly; the server addresses, dsUrlPath,
     * dsUrlFileName and mDeviceId are read as they stand when the constructor and task run, and
     * dsUrlPath is cleared once a conversion task finishes.
     */
    public static class DSRenderInfo {
        public static String CONVERTING_SERVER;
        public static String UserAccount;
        public static boolean isPolarisOfficialVersion;
        public static String UserLoginIP;
        public static String port;
	public static String deviceOS;
	public static String ADP_SERVER;
        public static CWaterMarkInform waterMarkInform;


        /**
         * CHECKING_DOC_READY_SERVICE is appended to CONVERTING_SERVER to form the check URL,
         * UPLOAD_DOC_SERVICE is passed to HttpUtils.doUpload, and ADP_ONLINE_InitJson is sent as
         * the m parameter of the ADP request.
         */
        public final static String CHECKING_DOC_READY_SERVICE = "checkingDocReadyService";
        public final static String UPLOAD_DOC_SERVICE = "uploadDoc";
        public final static String ADP_ONLINE_InitJson = "initjson";
  	public final static String ADP_ONLINE_Check = "check";
        public static final String Polaris_License_Key = "YOUR_POLARIS_LICENSE_KEY";
        public static final int State_Init = 0;
        public static final int State_NoFile = 1;

        /**
         * Compared with getFileState() of a server response; only State_Converted,
         * State_ConvertFailed and State_Unsupport_Format change the flow in responseValidation and
         * doInBackground, so any other state, such as State_Converting, leads to an upload or
         * another poll.
         */
        public static final int State_Ready = 1000;
        public static final int State_Converting = 300;
        public static final int State_Converted = 301;
        public static final int State_ConvertFailed = 302;

        public static final int State_Unsupport_Format = 303;

        public static final int State_Uploaded = 201;
        public static final int State_UploadFailed = 202;

        public static final int MOBILE_REQUEST_REG_RETURN_CODE_ISREQUEST_DISABLED = 3;

        public static final int MOBILE_REQUEST_REG_RETURN_CODE_ISREQUEST_ENABLED = 2;

        public static final int MOBILE_REQUEST_REG_RETURN_CODE_SUCCESS = 1;

        public static final int MOBILE_REQUEST_REG_RETURN_CODE_NOREQUEST = 4;

        public static final int MOBILE_REQUEST_REG_RETURN_CODE_ACCOUNT_PASSWORD_FAIL = 11;

        public static final int MOBILE_REQUEST_REG_RETURN_CODE_ACCOUNT_DISABLED = 12;

        public static final int MOBILE_REQUEST_REG_RETURN_CODE_UNKNOWN_ERROR = -1;

        public static String dsUrlPath;
        public static String dsUrlFileName;
        public static String mDeviceId;

    };
    
    public enum viewType
    {
        tp_polarisView, tp_couldView, tp_ADPView
    };
    
    /**
     * One Toast shared by all showsToast calls, so a new message replaces the visible text instead
     * of queueing another toast.
     */
    public static Toast      toast;
   
    /**
     * Creates the shared Toast with the first context it receives; later calls reuse it and only
     * change its text, so the context passed on later calls is not used.
     */
    public static void  showsToast(Context context, String msg)
    {
        if(toast == null)
        {
            toast = Toast.makeText(context,"", Toast.LENGTH_SHORT);
        }

        toast.setText(msg);
        toast.show();
    }
         /**
          * Static, so each new COmniView replaces the context, path and render info that running
          * tasks read.
          */
         public static Context      mContext;
    public static String		mFilePath;
        private ProgressDialog fileProgressDlg;
        public static String         TAG = "omniview";
    public static DSRenderInfo   dsRenderInfo;
    /**
     * Does all its work in the constructor: depending on openType it starts an activity, starts
     * DSFileUpload, or sends an ADP init request, and returns without waiting for the result.
     */
    public  COmniView(viewType openType , Context context, String path, boolean doCheckLicense, DSRenderInfo renderIfno)
    {
        mContext = context;
        if(openType == viewType.tp_polarisView)
        {
            dsRenderInfo = renderIfno;
            
            
            Intent intent = new Intent(context, WnJViewerActivityPolaris.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra( WnJViewerActivityPolaris.EXTRA_ISENCRYPT, true);
            intent.putExtra( WnJViewerActivityPolaris.EXTRA_PATH, path);
            // The same extra key is written twice; the later putExtra replaces the earlier value,
            // so the activity receives !doCheckLicense.
            intent.putExtra( WnJViewerActivityPolaris.EXTRA_ISENCRYPT, !doCheckLicense);
            
            
            
            
            try {
                context.startActivity(intent);
                // The popup transition is applied only when the context is an Activity; other
                // contexts start the viewer with the default animation.
                if (context instanceof android.app.Activity)
                    ((android.app.Activity) context).overridePendingTransition(R.anim.popup_in, R.anim.popup_out);
            }
            catch (Exception e) {
                System.out.println("I caught: " + e);
            }
            
        }
        else if(openType == viewType.tp_couldView)
        {


            // The dialog must exist before execute, because execute calls onPreExecute at once and
            // that method shows fileProgressDlg.
            fileProgressDlg = new ProgressDialog(mContext);
            fileProgressDlg.setProgressStyle(fileProgressDlg.STYLE_HORIZONTAL);
            fileProgressDlg.setCancelable(true);
            fileProgressDlg.setIndeterminate(true);
            dsRenderInfo = renderIfno;
            // doInBackground reads the file from this static field rather than from the string
            // passed to execute.
            COmniView.mFilePath = path;

            final DSFileUpload fileUploading = new DSFileUpload(mContext);
            fileUploading.execute(new String[]{DSRenderInfo.dsUrlPath});

            // Cancelling the dialog calls cancel(true), which interrupts the worker thread; a
            // sleep in the polling loop then throws and the task returns early.
            fileProgressDlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    fileUploading.cancel(true);
                }
            });

        }

        else if(openType == viewType.tp_ADPView)
        {
            // Request parameters for ADP: method initjson, a fixed repository name, and the file
            // path and name taken from DSRenderInfo, all posted to ADP_SERVER.
            List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
            Log.d(TAG, "ADP to  viewer+++");
            paramsList.add( new BasicNameValuePair( "m", DSRenderInfo.ADP_ONLINE_InitJson ) );
            paramsList.add( new BasicNameValuePair( "reponame", "DIRECT" ) );
            paramsList.add( new BasicNameValuePair( "filepath", DSRenderInfo.dsUrlPath ) );
            paramsList.add( new BasicNameValuePair( "filename", DSRenderInfo.dsUrlFileName ) );
            RequestADPOnlineInitJson task = new RequestADPOnlineInitJson(mContext, paramsList);
            task.execute(new String[] { DSRenderInfo.ADP_SERVER });
        }
        
    }
    
    
    @Override
    protected void onDestroy() {
        
        // Dismisses the progress dialog only if it is still showing.
        if (fileProgressDlg != null && fileProgressDlg.isShowing()) {
            fileProgressDlg.dismiss();
        }
        super.onDestroy();
    }
    
    
    /**
     * Runs the conversion flow off the UI thread and reports progress to fileProgressDlg. The
     * result string is always null, and failures are reported to the user through mLatestError
     * instead.
     */
    private class DSFileUpload extends AsyncTask<String, Integer, String> {
        
        private final Context        context;
        private PowerManager.WakeLock mWakeLock;
        
        /**
         * The last progress value published; setCountUplod fills in the steps from here up to each
         * new target.
         */
        private int                   mCountUplod;
        private String                mSHA256;
        /**
         * Message shown as a Toast after the task ends; each failing step overwrites it.
         */
        private String                mLatestError;
        /**
         * Copied from DSRenderInfo once, at construction, so later changes to the static value do
         * not affect a running task.
         */
        private final String                mDeviceId;
        
        
        /**
         * Streams the file through SHA-256 in 8192-byte chunks and returns the digest as Base64
         * without line breaks; any exception, such as a missing file, makes it return an empty
         * string.
         */
        private  String FileSHA256( String path )
        {
            String       mReturn =   "";
            
            try
            {
                MessageDigest        messageDigest;
                messageDigest = MessageDigest.getInstance("SHA-256");
                
                BufferedInputStream  bufferedInputStream = new BufferedInputStream(new FileInputStream(path));
                
                int					cnt = 0;
                byte[]				buffer = new byte[8192];
                
                for ( ; (cnt = bufferedInputStream.read( buffer )) > 0; )
                    messageDigest.update(buffer, 0, cnt);
                
                bufferedInputStream.close();
                
                // A SHA-256 digest is 32 bytes, which Base64 encodes as 44 characters.
                mReturn = android.util.Base64.encodeToString(messageDigest.digest(), android.util.Base64.NO_WRAP);
                System.out.println(mReturn);
            }
            catch(Exception ex)	{}
            
            
            
            return mReturn;
        }
        

        public DSFileUpload(Context context) {
            this.context = context;
            this.mCountUplod = 0;
            this.mSHA256 = "";
            this.mLatestError = "";
            mDeviceId = DSRenderInfo.mDeviceId;
        }
        
        /**
         * Publishes every value from the current count up to the target, sleeping 10 ms between
         * steps so the bar moves smoothly. For example, going from 10 to 30 publishes 10 through
         * 29 and then 30, which takes about 200 ms. A target below the current count publishes
         * only the target.
         */
        private void setCountUplod ( int count )
        {
            try
            {
                for ( int a=this.mCountUplod; a<count; a++ )
                {
                    publishProgress(a);
                    Thread.sleep(10);
                }
                this.mCountUplod = count;
                publishProgress(this.mCountUplod);
            }
            catch(InterruptedException ex)
            {
                // Restores the interrupt flag so a later sleep or check can still see that the
                // task was cancelled.
                Thread.currentThread().interrupt();
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
        }
        
        
        /**
         * Posts deviceId and the file's SHA-256 as JSON to the check service and parses the reply
         * with Gson. It depends on mSHA256 being computed first. It returns null if there is no
         * reply or on any exception.
         */
        protected RequestViewerFileUpload checkingDocReadyService() {
            
            String urlString =    "" ;
            
            
            urlString =  DSRenderInfo.CONVERTING_SERVER + DSRenderInfo.CHECKING_DOC_READY_SERVICE;
            
            try {
                
                JSONObject param = new JSONObject();
                param.put("deviceId", mDeviceId);
                param.put("sha256", mSHA256);
                 String  result = HttpUtils.doPostResponse( urlString, param );
                
                Log.d( TAG, "Converting*************** Send converting/checkingDocReadyService/ ****************");
                if ( result == null )
                {
                    Log.d( TAG, "Converting*************** result= null, netwotk issue");
                    // The letter suffix (A, B or C) tells which step produced a network error
                    // message.
                    this.mLatestError = context.getString(R.string.alert_network_error) + "(A)";
                    return null;
                }
                else {
                    
                    Log.d( TAG, "Converting*************** result="+result+"" );
                    RequestViewerFileUpload fileUpload = new Gson().fromJson(result, new TypeToken<RequestViewerFileUpload>() {
                    }.getType());
                    return fileUpload;
                }
                
                
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            
        }
        
        
        /**
         * Uploads the file at mFilePath with the device ID through HttpUtils.doUpload and parses
         * the reply into the same response type as the check. It returns null if there is no reply
         * or on any exception.
         */
        protected RequestViewerFileUpload uploadFile2ConvertingSrv() {
            RequestViewerFileUpload fileUpload = null;
            
            Map<String,String> requestParam = new HashMap<String,String>();
            requestParam.put("uid", "4123");
            
            String deletePath = "";
            File delFile = new File(mFilePath, deletePath);
            final String url = DSRenderInfo.CONVERTING_SERVER + "uploadDoc";
            try {
                String result = HttpUtils.doUpload(DSRenderInfo.CONVERTING_SERVER, DSRenderInfo.UPLOAD_DOC_SERVICE, mFilePath, mDeviceId);
                Type type = new TypeToken<RequestViewerFileUpload>() {}.getType();
                
                Log.d( TAG, "Converting::Send converting/doUpload ****************");
                if ( result == null )
                {
                    Log.d( TAG, "Converting*************** result= null, netwotk issue");
                    mLatestError = context.getString(R.string.alert_network_error) + "(B)";
                    return null;
                }
                else {
                    Log.d( TAG, "Converting::result="+result+"" );
                    fileUpload = new Gson().fromJson(result, type);
                    return fileUpload;
                }
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
                return null;
            }
            
        }
        
        /**
         * Returns false, with mLatestError set, for a null response, for result -1, for a
         * converted state without a view URL, for an unsupported format, or for a failed
         * conversion. Every other state returns true, so the caller decides whether to upload or
         * poll.
         */
        private boolean responseValidation( RequestViewerFileUpload fileUpload){
            
            if ( fileUpload == null )
            {
                mLatestError = context.getString(R.string.alert_network_error) + "(C)";
                return false;
            }
            
            int result = fileUpload.getResult();
            int state = fileUpload.getFileState();
            String viewUrl = fileUpload.getViewUrl();
            String sha264 = fileUpload.getSha256();
            
            
            if (-1 == fileUpload.getResult()) {
                mLatestError = context.getString(R.string.alert_converting_failed);
                Log.e( TAG, "Converting::uploadFile2ConvertingSrv Server issue, result: (" + fileUpload.getResult() + ")");
                return false;
            }
            else {
                
                Log.d( TAG, "Converting::uploadFile2ConvertingSrv response FileState: (" + fileUpload.getFileState() + ")");
                if ( DSRenderInfo.State_Converted == fileUpload.getFileState())
                {
                    if ( viewUrl == null || viewUrl.isEmpty() )
                    {
                        // Chooses the server message by locale: Chinese outside China gets the _tw
                        // text, Chinese in China gets _cn, and every other language gets _en. For
                        // example, zh-TW gives _tw, zh-CN gives _cn, and en-US gives _en.
                        String locale = Locale.getDefault().getLanguage();
                        if( locale.equalsIgnoreCase("zh") && !Locale.getDefault().getCountry().equalsIgnoreCase("CN") )
                            mLatestError = fileUpload.getReturnMessage_tw();
                        else if( locale.equalsIgnoreCase("zh") )
                            mLatestError = fileUpload.getReturnMessage_cn();
                        else
                            mLatestError = fileUpload.getReturnMessage_en();
                        Log.e( TAG, "Converting::uploadFile2ConvertingSrv::fileUpload.getViewUrl() is empty !! Msg:" + mLatestError);
                        return false;
                    }
                    else
                        return true;
                }
                else if ( DSRenderInfo.State_Unsupport_Format == fileUpload.getFileState())
                {
                    String shortName = COmniView.mFilePath.substring(COmniView.mFilePath.lastIndexOf("/")+1);
                    mLatestError = context.getString(R.string.alert_converting_unsupported_file);
                    Log.e( TAG, "Converting::First checking un-supported format");
                    return false;
                }
                else if ( DSRenderInfo.State_ConvertFailed == fileUpload.getFileState())
                {
                    String locale = Locale.getDefault().getLanguage();
                    if( locale.equalsIgnoreCase("zh") && !Locale.getDefault().getCountry().equalsIgnoreCase("CN") )
                        mLatestError = fileUpload.getReturnMessage_tw();
                    else if( locale.equalsIgnoreCase("zh") )
                        mLatestError = fileUpload.getReturnMessage_cn();
                    else
                        mLatestError = fileUpload.getReturnMessage_en();
                    
                    Log.e( TAG, "Converting::State_ConvertFailed!!  Msg:" + mLatestError);
                    return false;
                }
            }
            // Reached for states other than converted, unsupported or failed, meaning the document
            // is still being processed.
            return true;
        }

        
        /**
         * Holds a partial wake lock so the CPU keeps running during hashing, upload and polling;
         * onPostExecute or onCancelled releases it. Any dialog already showing is dismissed and
         * shown again.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                                       getClass().getName());
            mWakeLock.acquire();
            if (fileProgressDlg != null && fileProgressDlg.isShowing()) {
                fileProgressDlg.dismiss();
            }
            
            fileProgressDlg.show();
        }
        
        /**
         * The first update switches the dialog from indeterminate to a 0 to 100 bar.
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            fileProgressDlg.setIndeterminate(false);
            fileProgressDlg.setMax(100);
            fileProgressDlg.setProgress(progress[0]);
        }
        
        /**
         * Returns null on every path, so onPostExecute shows mLatestError when one was set.
         */
        @Override
        protected String doInBackground( final String... urisSet) {
            RequestViewerFileUpload fileUpload = null;
            
            // Progress milestones: 0 before hashing, 10 after it, 30 after the upload, 40 before
            // polling, and 100 before the viewer opens.
            setCountUplod ( 0 );
            this.mSHA256 = FileSHA256( COmniView.mFilePath );
            setCountUplod ( 10 );
            
            try {
                
                String thisViewUrl = "";
                int mCountPooling = 0;
                
                // A first check by hash lets a document the server has already converted open
                // without being uploaded again.
                fileUpload =  checkingDocReadyService();
                Log.d( TAG, "First checking response");
                if( true != responseValidation( fileUpload ) )
                {
                    Log.e( TAG, "fileChecking error handling");
                    return null;
                }
                else if ( DSRenderInfo.State_Converted == fileUpload.getFileState())
                {
                    thisViewUrl = fileUpload.getViewUrl();
                }
                else
                {
                    // Uploads only when the check shows the document is not yet converted.
                    fileUpload =  uploadFile2ConvertingSrv ();
                    Log.d( TAG, "File uploaded response");
                    setCountUplod ( 30 );
                    if( true != responseValidation( fileUpload ) )
                    {
                        Log.e( TAG, "fileUpload error handling");
                        return null;
                    }
                    else if ( DSRenderInfo.State_Converted == fileUpload.getFileState())
                    {
                        thisViewUrl = fileUpload.getViewUrl();
                    }
                    else
                    {
                        
                        setCountUplod ( 40 );
                mCountPooling = 0;
                        // Poll the converting server once a second until the document is converted
                        try {
                            while(true)
                            {
                                // The loop ends only when the document is converted, when
                                // validation fails, or when an exception such as an interrupt from
                                // cancel(true) is thrown; there is no limit on the number of
                                // polls.
                                mCountPooling++;
                                fileUpload = checkingDocReadyService();
                                if( true != responseValidation( fileUpload ) )
                                {
                                    return null;
                                }
                    
                                // Each poll moves the bar up by one, up to 97; for example, poll 1
                                // shows 41 and poll 57 shows 97. From poll 58 onward the bar stays
                                // at 98 until conversion ends.
                                if ( mCountPooling < 58 )
                                    setCountUplod( 40 + mCountPooling );
                                else
                                    setCountUplod( 98 );
                    
                                if ( DSRenderInfo.State_Converted == fileUpload.getFileState()) {
                                    Log.d( TAG, "Pooling response FileState: (" + fileUpload.getFileState() + ") ");
                                    thisViewUrl = fileUpload.getViewUrl();
                                    break;
                                }
                    
                                Thread.sleep(1000);
                            }
                        }
                        catch(Exception ex)
                        {
                            // Any error while polling, including an interrupted sleep, ends the
                            // task with no viewer opened.
                            Log.e( TAG, "Pooling error handling");
                            ex.printStackTrace();
                            return null;
                        }
                    }
                }
                // The intent passes both the local path and the server view URL, with the encrypt
                // flag set to false.
                setCountUplod ( 100 );
                Log.d( TAG, "Show webView , the URL is:" + thisViewUrl);
                Intent intent = new Intent(mContext, WnJViewerActivity.class);
                intent.putExtra(WnJViewerActivity.EXTRA_PATH, mFilePath);
                intent.putExtra(WnJViewerActivity.EXTRA_URL, thisViewUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra( WnJViewerActivity.EXTRA_ISENCRYPT, false);
                
                
                context.startActivity(intent);
                
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        
        
        
        
        
        @Override
        protected void onCancelled(String result) {
            // Releases the lock taken in onPreExecute when the task is cancelled.
            if (mWakeLock != null && mWakeLock.isHeld())
                mWakeLock.release();
        }

        /**
         * Runs only when the task was not cancelled. It clears dsUrlPath, releases the wake lock
         * and dismisses the dialog. It then shows a download error for a non-null result, or
         * otherwise mLatestError when that is not empty.
         */
        @Override
        protected void onPostExecute(String result) {
            
            DSRenderInfo.dsUrlPath = "";
            mWakeLock.release();
            try{
                if (fileProgressDlg != null && fileProgressDlg.isShowing())
                {
                    fileProgressDlg.dismiss();
                    // The dialog is set to null once it has been dismissed, so the isShowing
                    // checks elsewhere in this class skip it.
                    fileProgressDlg = null;
                }
            } catch (Exception e) {}
            if (result != null)
                Toast.makeText(context, "Download error: "+result, Toast.LENGTH_LONG).show();
            else if (!android.text.TextUtils.isEmpty(mLatestError))
                Toast.makeText(context, mLatestError, Toast.LENGTH_LONG).show();
            
        }
    };
};
