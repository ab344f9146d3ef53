/*
 * Opens a document named by a custom-scheme link. The Base64 JSON payload in the link is decoded,
 * and three downloads then run in order: the server's private key (reused if the local copy is
 * under a day old), a repository properties file, and the target file. The target file is
 * decrypted when its format check reports an encrypted file, then handed to COmniView. Each
 * download runs on DownloadFileFromURL, whose onPostExecute reads currentStatus to pick the next
 * step, so setCurrentStatus must run before each execute. The cancel button sets a flag that stops
 * the copy loop and discards the partial file.
 */
package com.dalrevia.d_security;

import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrevia.d_security.util.MyConstants;
import com.dalrevia.dsecurity.jdsfs.JDSFS;
import com.dalrevia.dsecurity.jdsfs.JDSFSInterface;
import com.dalrevia.omniview.COmniView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ADPLauncher extends AppCompatActivity {
	/**
	 * Stage of the download chain; onPostExecute branches on the current value to decide what to
	 * start next.
	 */
	enum STATUS{
		READY, DOWNLOAD_PRIVKEY, DOWNLOAD_REPO, DOWNLOAD_FILE, FINISH, ERROR
	}
	
	/**
	 * When true, the file is still fetched and decrypted but never opened; prepareParameters sets
	 * it from the config's "debug" entry.
	 */
	private boolean debugMode = false;
	/**
	 * Read by the background copy loop, which breaks on it, and by onPostExecute, which then
	 * deletes the partial file instead of continuing the chain.
	 */
	private boolean cancelClicked = false;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		Uri paramURL = getIntent().getData();
		
		super.onCreate(savedInstanceState);
		
		setUpWindow();
        setContentView(R.layout.activity_adplauncher);
        
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBarArea=(LinearLayout)findViewById(R.id.linearLayout);
        consoleTextBox = (TextView)findViewById(R.id.consoleTextBox);
        cancelButton = (Button)findViewById(R.id.cancelButton);
        progressText = (TextView)findViewById(R.id.textView7);
        currTextBox = (TextView)findViewById(R.id.textView9);
        
        ((TextView)consoleTextBox).setMovementMethod(new ScrollingMovementMethod());
        cancelButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cancelClicked = true;
				finish();
			}
		});
        
        consoleTextBox.setText("Loading...\r\n");
        if(debugMode){
	        appendConsole("debugMode = ON");
	        setTitle("[DEBUG] " + getTitle());
        }
        
        progressText.setText("0%");
        progressBar.setProgress(0);
        
        // A launch with no data becomes an empty string, so the match below fails and "broken url"
        // is reported instead of a null crash.
        wnjp_url = paramURL != null ? paramURL.toString() : null;
        if(wnjp_url == null) wnjp_url = "";
        Log.d("ADPLauncher", wnjp_url);
        
        pattern = Pattern.compile(wnjpUrlRegex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(wnjp_url);
        if (matcher.matches()){
        	appendConsole("Preparing the parameters...");
        	if(prepareParameters(matcher)){
        		setCurrentStatus(STATUS.DOWNLOAD_PRIVKEY);
        		// Returns true when a key download was started, so the chain continues in
        		// onPostExecute; otherwise the stored key is read here and the repo download
        		// starts directly.
        		if(!checkDownloadPrivatekey()){
        			//privkey not exists
        			if(preparePrivkey()){
        				//prepare repo
        				downloadRepo();
        			}
        		}
        	}
        }else{
        	appendConsole( wnjp_url);
        	appendConsole( "error: broken url.");
        }
    }
    
    private boolean prepareParameters(Matcher matcher){
    	String paramStr = matcher.group(7); 
    	JSONObject jsonObj = null;
    	JSONObject jsonConfig = null;
    	try{
        	byte[] data = Base64.decode(paramStr, Base64.DEFAULT);
        	paramString = new String(data, "UTF-8");
    		jsonObj = new JSONObject(paramString);
    		jsonConfig = jsonObj.getJSONObject("config");
    	}catch(Exception ex){
    		ex.printStackTrace();
    		appendConsole("error: Deserialize failed! (" + ex.getMessage() + ")");
    	}
    	// Any decode or parse failure leaves one of these empty or null, and the launch stops
    	// after the error line.
    	if(paramString.equals("") || jsonObj == null || jsonConfig == null) return false;
    	
    	try{
    		cmd = jsonObj.getString("cmd");
    		viewerURL = jsonConfig.getString("viewerURL");
    		dsServer = jsonConfig.getString("dsServerIP");
    		dsServerPort = jsonConfig.getInt("dsServerPort");
    		appName = jsonConfig.getString("appName");
        	
    		
        	reponame = jsonObj.getString("reponame");
        	repoparam = jsonObj.getString("repoparam");
        	
        	if (jsonConfig.has("debug")) debugMode = jsonConfig.getBoolean("debug");
        	
        	// Canonical-path check on the key file name built from host and port, so a host
        	// containing separators or ".." that would resolve outside the files directory is
        	// rejected before it names a file.
        	if(!isInsideFolder(getFilesDir(), new File(getFilesDir(), dsServer + "_" + dsServerPort))) {
        		throw new Exception("dsServerIP[" + dsServer + "] is not a valid host.");
        	}
        	
        	
        	// Only these two commands are accepted; whether decryption happens is decided later by
        	// the file's format, not by which of the two was sent.
        	if(!(cmd.equals("onlineview") || cmd.equals("onlineviewwithencrypt"))) {
        		throw new Exception("method[" + cmd + "] doesn't support yet.");
        	}
        	return true;
    	}catch(Exception ex){
    		ex.printStackTrace();
    		appendConsole("error: incorrect parameter(s)! (" + ex.getMessage() + ")");
    	}
    	
        return false;
    }
    
    /**
     * Replaces repoProp with the downloaded properties and succeeds only if it holds an entry for
     * reponame, which downloadAdpFile then reads.
     */
    private boolean prepareRepoData(String repoPath){
    	File repoFile = new File(repoPath);
    	if(!(repoFile.exists() && repoFile.isFile())){
    		appendConsole("error: handle repo failed(repo doesnt exist.)");
    		return false;
    	}
    	try {
			repoProp = new Properties();
			FileInputStream repoIn = new FileInputStream(repoFile);
			try {
				repoProp.load(repoIn);
			} finally {
				repoIn.close();
			}
			if(!repoProp.containsKey(reponame)) throw new Exception("[" + reponame + "] doesnt exist.");
		} catch (Exception ex) {
			ex.printStackTrace();
			appendConsole("error: load repo failed(" + ex.getMessage() + ")");
			return false;
		}
    	
    	return true;
    }
    
    private boolean preparePrivkey(){
    	String path;
    	String[] arr;
    	
    	// Example: key file content "abc$KEY$X" splits at the first '$' into "abc" and "KEY$X", so
    	// dsPrivatekey becomes "KEY$X". A missing file or content without '$' returns false, and
    	// the chain stops with no console message.
    	path = new File(getFilesDir(), dsServer + "_" + dsServerPort).exists() ? new File(getFilesDir(), dsServer + "_" + dsServerPort).getAbsolutePath() : null;
    	if(path != null){
    		String content = readFileAsString(new File(path));
    		arr = content.split("\\$",2);
    		if(arr.length != 2){
    			return false;
    		}else dsPrivatekey = arr[1];
    		return true;
    	}
    	return false;
    }
    
    private boolean checkDownloadPrivatekey(){
    	boolean isNeedDownload = false;
    	
    	String dsPort = null;
    	String dsPrivateKeyUrl= null;
    	File privkeyFile = null;
    	
    	if (MySecure.getInstance().isSupportSSL()) {
			dsPort = MySecure.getInstance().getSSLPort();
			// With SSL the URL uses the SSL port from MySecure, but the local file name always
			// uses dsServerPort, so both modes share one cached key file.
			dsPrivateKeyUrl = "https://" + dsServer + ":" + dsPort + "/" + appName + "/servlet/SecurityFSSafeServlet?method=GetPrivateKey";
			privkeyFile = new File(getFilesDir(), dsServer + "_" + dsServerPort);
		}else{
		    dsPort = Integer.toString(dsServerPort);
		    dsPrivateKeyUrl = "http://" + dsServer + ":" + dsPort + "/" + appName + "/servlet/SecurityFSSafeServlet?method=GetPrivateKey";
		    privkeyFile = new File(getFilesDir(), dsServer + "_" + dsServerPort);
		}
    	
    	// 86400000 ms is 24 hours. Example: a file modified 25 hours ago is 90,000,000 ms old,
    	// which exceeds the limit, so it is downloaded again.
    	isNeedDownload = !(privkeyFile.exists() && (System.currentTimeMillis() - privkeyFile.lastModified()) <= 86400000);
    	if(isNeedDownload){
    		if(privkeyFile.exists()) appendConsole("privkey exists, but expired(over 1 day).");
    	}else appendConsole("privkey exists...");
    	
    	if(isNeedDownload) new DownloadFileFromURL().execute(new String[]{dsPrivateKeyUrl,privkeyFile.getAbsolutePath()});
    	return isNeedDownload;
    }
    
    private void downloadRepo(){
    	repoURL = viewerURL + (viewerURL.endsWith("/") ? "" : "/") + "adp/repo.properties";
    	String repoLocalPath = getCacheDir() + "/repo";
    	
    	setCurrentStatus(STATUS.DOWNLOAD_REPO);
    	appendConsole("Downloading repo.properties");
    	new DownloadFileFromURL().execute(new String[]{repoURL,repoLocalPath});
    }
    
    private void downloadAdpFile(){
    	String[] arr;
    	String method;
    	String adpurl;
    	
    	// The entry is expected as "method,url"; the split limit of 2 keeps any later commas
    	// inside the URL, and repoparam is appended to it.
    	arr = repoProp.getProperty(reponame).split(",",2);
    	method = arr[0];
    	adpurl = arr[1] + repoparam;
    	if(method.equals("HTTP")){
    		setCurrentStatus(STATUS.DOWNLOAD_FILE);
    		appendConsole("Downloading file...");
    		// The target is the cache directory, so the downloader derives the file name from the
    		// URL or the Content-Disposition header.
    		new DownloadFileFromURL().execute(new String[]{adpurl,getCacheDir().getAbsolutePath()});
    	}else{
    		appendConsole("error: link type [" + method + "] doesn't support yet.");
    	}
    }
    
    private void openFile(File localFile){
    	int type=-1;
    	String tmpFile="";
    	
    	if(dsfsInstance == null) dsfsInstance = JDSFS.createInstance();
    	try {
			// If the check throws, type stays -1 and the file is treated as plain below.
			type = dsfsInstance.check_file_format(localFile);
			Log.d("ADPLauncher", "fileID=" + type);
			// format 1 is an encrypted file
			if(type == 1){
				Log.d("ADPLauncher", "tokenID=" + new Integer(dsfsInstance.get_token_id_by_path(localFile)));
			}
			
		} catch (Exception ex) {
			appendConsole("error: handle file failed(" + ex.getMessage() + ")");
			ex.printStackTrace();
		}
    	
    	
    	if(type == 1){
    		appendConsole("Trying to handle encrypt-file...");
    		try {
    			String fn = localFile.getName();
    			File dst = new File(getFilesDir(),fn);
    			// The decrypted copy keeps the downloaded name inside the files directory, and any
    			// earlier copy is removed first.
    			if(dst.exists()) dst.delete();
				dsfsInstance.decrypt_file_by_path(localFile, dst, dsPrivatekey);
				
				dst.deleteOnExit();
				tmpFile = dst.getAbsolutePath();
				appendConsole("Handle encrypt-file finished.");
			} catch (Exception ex) {
				appendConsole("error: handle encrypt-file failed(" + ex.getMessage() + ")");
				ex.printStackTrace();
			}
    	}else{
    		tmpFile = localFile.getAbsolutePath();
    		appendConsole("I think it's a plain file.");
    	}
    	
    	// Stays empty when decryption throws, so nothing is opened; in debug mode nothing is
    	// opened either.
    	if(!tmpFile.equals("")){
    		if(!debugMode){
    			appendConsole("Opening it...");
    			
    			// The viewer's static render info is filled before the viewer is constructed.
    			COmniView.DSRenderInfo.UserAccount = MySecure.getInstance().getUserAccount();
    			COmniView.DSRenderInfo.deviceOS = MyConstants.DEVICE_OS;
    			COmniView.DSRenderInfo.UserLoginIP = MySecure.getInstance().getUserLoginIP();
    			COmniView.DSRenderInfo.CONVERTING_SERVER = MyConstants.getCONVERTING_SERVER();
    			COmniView.DSRenderInfo.mDeviceId = MySecure.getInstance().getDeviceID();
    			
    			new COmniView(COmniView.viewType.tp_couldView
				    			, this
				    			, tmpFile, false, null);
    			
    			overridePendingTransition(R.anim.popup_in, R.anim.popup_out);
        	}
        	
    	}
    	
    }
    
    private void setCurrentStatus(STATUS newStatus){
		Log.d("ADPLauncher", "old=" + currentStatus + ", new=" + newStatus);
		currentStatus = newStatus;
	}
    
    private void appendConsole(String msg){
    	// Any message starting with "error" replaces the status line with a red ERROR and hides
    	// the progress bar and percentage; other messages become the status line text.
    	if(consoleTextBox != null) consoleTextBox.append(msg + "\r\n");
    	if(currTextBox != null){
    		if(msg.startsWith("error")){
    			currTextBox.setText("ERROR");
    			currTextBox.setTextColor(Color.RED);
    			progressText.setVisibility(View.GONE);
    			progressBar.setVisibility(View.GONE);
    		}else{
    			currTextBox.setText(msg);
    		}
    	}
    }
	
	@Override
    protected void onDestroy() {
		super.onDestroy();
		Log.d("ADPLauncher", "onDestroy");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d("ADPLauncher", "onPause");
		// Leaving the screen closes the launcher; this does not set cancelClicked, so a running
		// download still finishes and its onPostExecute still runs.
		finish();
	}

	private String readFileAsString(File f) {
        String content = "";
        
    	try{
	        FileInputStream fis = new FileInputStream(f);
	        // The buffer is sized from the file length; on IOException an empty string is
	        // returned, which preparePrivkey treats as having no '$'.
	        byte[] bs = new byte[(int)f.length()];
	        fis.read(bs);
	        fis.close();
	        
	        content = new String(bs,"UTF-8");
    	}catch(IOException ex){
    		ex.printStackTrace();
    	}
    	
        return content;
    }
    
    private static boolean isInsideFolder(File base, File f) throws IOException {
    	String basePath = base.getCanonicalPath();
    	String path = f.getCanonicalPath();
    	// Example: base "/data/files" becomes "/data/files/", so "/data/files2/x" fails while
    	// "/data/files/x" passes; canonical paths resolve ".." first.
    	return path.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }
    
    public static String humanReadableByteCount(long bytes, boolean si) {
	    int unit = si ? 1000 : 1024;
	    if (bytes < unit) return bytes + " B";
	    int exp = (int) (Math.log(bytes) / Math.log(unit));
	    // Example: 1536 bytes with si=false gives unit 1024, exp 1, prefix "Ki", 1536/1024 = 1.5,
	    // so "1.5 KiB"; 1500 with si=true gives "1.5 kB".
	    String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
	    return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
	}
    /**
     * Takes the source URL and a target path as its two execute arguments; the result fields are
     * filled on the worker thread and read back in onPostExecute.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
    	boolean isSuccess = false;
    	Exception downloadException = null;
    	String srcURL = "";
    	File localTargetFile = null;
    	File realLocalTargetFile = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... params){
        	InputStream input = null;
        	OutputStream output = null;
        	
        	srcURL = params[0];
        	localTargetFile = new File(params[1]);
        	try {
        		
        		URL url = new URL(srcURL);
        		URLConnection conection = url.openConnection();
        		// Both the connect and read timeouts are 8 seconds.
        		conection.setConnectTimeout(8*1000);
				conection.setReadTimeout(8*1000);
				conection.connect();
				
				if(localTargetFile.exists() && localTargetFile.isDirectory()){
					//if target file is a directory, get file name.
					String fn = URLUtil.guessFileName(srcURL
										            , conection.getHeaderField("Content-Disposition")
										            , null);
					Log.d("ADPLauncher","guessFileName=>" + fn);
					realLocalTargetFile = new File(localTargetFile,fn);
					// A guessed name that resolves outside the target directory aborts the
					// download as an IOException.
					if(!isInsideFolder(localTargetFile, realLocalTargetFile)){
						throw new IOException("invalid file name: " + fn);
					}
				}else{
					realLocalTargetFile = localTargetFile;
				}
				
				// Returns -1 when the server sends no length, which makes every progress value 0.
				// Example: 512 of 2048 bytes gives (512*100)/2048 = 25.
				int lenghtOfFile = conection.getContentLength();
                input = new BufferedInputStream(conection.getInputStream(), 8192);
				output = new FileOutputStream(realLocalTargetFile);
            	
                byte data[] = new byte[1024];
 
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                	
                	if(cancelClicked){
                		Log.d("ADPLauncher", "cancel.....");
                		// Breaking still reaches isSuccess = true; onPostExecute checks
                		// cancelClicked first and deletes the file.
                		break;
                	}
                	
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress(""+(lenghtOfFile > 0 ? (int)((total*100)/lenghtOfFile) : 0));
                    // writing data to file
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                isSuccess = true;
        	}catch (Exception ex) {
        		ex.printStackTrace();
				downloadException = ex;
			}finally{
				// Closes again on the error path; on success the streams were already closed
				// above.
				try{ if(output != null) output.close(); }catch(IOException e){ e.printStackTrace(); }
				try{ if(input != null) input.close(); }catch(IOException e){ e.printStackTrace(); }
			}
        	
        	return null;
        }
        
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
        	if(currentStatus.equals(STATUS.DOWNLOAD_REPO)){
        		progressBar.setProgress(1);
        		progressText.setText("1%");
        	}else if(currentStatus.equals(STATUS.DOWNLOAD_FILE)){
        		progressBar.setProgress(Integer.parseInt(progress[0]));
            	progressText.setText(progress[0] + "%");
        	}
        }
        /**
         * After completing background task
         * continue with the next step for the current status
         * **/
        @Override
        @SuppressWarnings("deprecation")
		protected void onPostExecute(String file_url) {
        	if(cancelClicked){
        		Log.d("ADPLauncher", "onPostExecute:cancel=>delete file");
        		try{
	        		if(realLocalTargetFile != null && realLocalTargetFile.exists()){
	                	realLocalTargetFile.delete();
	                }
        		}catch(Exception ex){
        			ex.printStackTrace();
        		}
        	}else{
        		if(currentStatus.equals(STATUS.DOWNLOAD_PRIVKEY) && isSuccess){
        			appendConsole("Download privkey finished.");
                    if(preparePrivkey()){
                    	//Privkey ready
                    	//prepare repo
                    	downloadRepo();
                    }
	        	}else if(currentStatus.equals(STATUS.DOWNLOAD_REPO) && isSuccess){
	        		appendConsole("Download repo finished.");
	        		if(prepareRepoData(realLocalTargetFile.getAbsolutePath())){
	        			//prepare file
	        			downloadAdpFile();
	        		}
	        	}else if(currentStatus.equals(STATUS.DOWNLOAD_FILE) && isSuccess){
	            	appendConsole("Download file finished (" + humanReadableByteCount(realLocalTargetFile.length(), false) + ").");
	            	openFile(realLocalTargetFile);
	            }else if(!isSuccess && downloadException != null){
	            	try{
	            		if(realLocalTargetFile != null && realLocalTargetFile.exists()){
	                    	realLocalTargetFile.delete();
	                    }
	            	}catch(Exception ex){
	            		ex.printStackTrace();
	            	}
	            	appendConsole("error: " + downloadException.getClass().getCanonicalName() + " (" + currentStatus.name() + ")");
	            }
	            
        	}
        }

    }
    
    /**
     * Created on first use in openFile.
     */
    private JDSFSInterface dsfsInstance = null;
    private static final String wnjpUrlRegex = "wnjp://([^:]+):([\\d]+)/([^\\?]+)\\?(minwnjpver=[^&]+|)(&|)(ap=[^&]+)&([^&]+)";
    private String wnjp_url="";
    private Pattern pattern=null;
    private TextView consoleTextBox = null;
    private Button cancelButton = null;
    private LinearLayout progressBarArea=null;
    private ProgressBar progressBar = null;
    private TextView progressText = null;
    private TextView currTextBox = null;
    
    private String paramString = "";
    private String dsPrivatekey = "";
    
    private String dsServer="";
    /**
     * Overwritten from the config's "dsServerPort" before any use.
     */
    private int dsServerPort=8080;
    private String appName="";
    private String cmd="";
    private String viewerURL="";
    private String reponame="";
    private String repoparam="";
    private String repoURL="";
    private Properties repoProp=new Properties();
    
    
    private STATUS currentStatus=STATUS.READY;
    
    protected void setUpWindow(){
    	// Must run before setContentView, since window features cannot be requested afterwards.
    	requestWindowFeature(Window.FEATURE_ACTION_BAR);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND
		                , WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    	
    	WindowManager.LayoutParams params = getWindow().getAttributes();
		params.alpha = 1.0f;
		params.dimAmount = 0.5f;
		getWindow().setAttributes((WindowManager.LayoutParams) params);
		
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int screenWidth  = size.x;
		int screenHeight = size.y;
		
		// Example: a 1080x1920 portrait screen gives a 972-pixel-wide window with wrapped height;
		// landscape uses 70% of the width and 80% of the height.
		if(screenHeight > screenWidth) {
			getWindow().setLayout((int)(screenWidth*0.9), WindowManager.LayoutParams.WRAP_CONTENT);
		} else {
			getWindow().setLayout((int)(screenWidth*0.7), (int)(screenHeight*0.8));
		}
    }


}
