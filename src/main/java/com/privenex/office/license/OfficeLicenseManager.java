/*
 * Checks and obtains a product license for the viewer engine by testing a key stored under the
 * app's files directory with EvInterface.ICheckLicense. If that check does not settle the matter,
 * getLicense runs a three-step exchange on a worker thread. The first step fetches a base code,
 * whose SHA-256 hex becomes the Infra-Auth header and whose Set-Cookie reply becomes the session
 * cookie; the second calls the auth URL with both; the third POSTs the engine's encrypted data,
 * then checks and saves the returned key. The steps share mReqType, Infra_Auth and mCookie, so
 * they must run in that order. Every outcome travels as message 2002 to mHandler, which maps it to
 * a value from 0 to 6 for the LicenseListener.
 */
package com.privenex.office.license;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.privenex.office.evengine.EvInterface;
import com.privenex.office.evengine.EvListener;
import com.privenex.viewer.api.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class OfficeLicenseManager implements EvListener.LicenseKeyListener {
	
	/**
	 * Applied to both the connect and the read timeout of every GET and POST.
	 */
	private final int CONNECTION_TIME_OUT = 10000; // msec
	
	private LicenseListener	mListener;	// 결과를 받을 인터페이스
	private ProgressDialog dialog;

	private String mLicenseKey;				// 라이센스 키
	/**
	 * Engine-supplied serial data sent as serialKey in the registration POST; postRegist fails
	 * with ERR_HTTP_CONNECTION while it is null.
	 */
	private String m_aEncryptedData;
	/**
	 * Lowercase SHA-256 hex of the base code, set in step 0 and sent as the Infra-Auth header in
	 * steps 1 and 2.
	 */
	private String Infra_Auth;
	private int mReqType;					// 요청 타입 : 0:basecode, 1:auth, 2:license
	
	// 마켓 서버 통신시 사용하는 세션 쿠키
	private String mCookie;
	
	/**
	 * Static and overwritten by every getInstance(Context) call, so dialogs, toasts and file paths
	 * use the most recently passed context.
	 */
	private static Context mContext;
	
	private static OfficeLicenseManager mInstance;

	/**
	 * Double-checked creation of the singleton. The context is stored before the null test, so a
	 * later call with a different context still replaces it.
	 */
	public static OfficeLicenseManager getInstance(Context context) {
		mContext = context;
		if (mInstance == null) {
			synchronized (OfficeLicenseManager.class) {
				if (mInstance == null)
					mInstance = new OfficeLicenseManager();
			}
		}
		return mInstance;
	}
	
	/**
	 * If this runs before any context has been given, the constructor's checkLicenseDir returns
	 * null and no license directory is created.
	 */
	public static OfficeLicenseManager getInstance() {
		if (mInstance == null) {
			synchronized (OfficeLicenseManager.class) {
				if (mInstance == null)
					mInstance = new OfficeLicenseManager();
			}
		}
		return mInstance;
	}
	
	private OfficeLicenseManager() {
		mListener = null;	
		mLicenseKey = null;
		m_aEncryptedData = null;
		Infra_Auth = null;
		mReqType = 0;
		mCookie = null;
		
		// Creates the license directory at construction when a context is already known.
		checkLicenseDir();
	}
	
	public void setLicenseListener(LicenseListener listener) {
		this.mListener = listener;
	}
	
	public void setLicenseKey(String licenseKey) {
		mLicenseKey = licenseKey;
	}
	
	public String getLicenseKey() {
		return mLicenseKey;
	}
	
	/**
	 * Returns files/license/licensekey.dat under the app's files directory, creating the parent
	 * directory if needed but never the file itself. Returns null when no context is set, which
	 * callers treat as "no stored key".
	 */
	private String checkLicenseDir() {
		
		if(mContext == null)
			return null;
		
		String strPath = mContext.getFilesDir().getPath();
		strPath += "/license/licensekey.dat";
		File file = new File(strPath);	
		if(file.exists() == false)	{					
			if(file.getParentFile().exists() == false) {
				File dir = file.getParentFile();			
				dir.mkdirs();	
			}			
		}	
		
		return strPath;
	}

	private void showProgressDialog() {
		
		dialog = new ProgressDialog(this.mContext);
		dialog.setMessage(mContext.getString(R.string.license_checking));
		dialog.show();
	}

	/**
	 * Only Ethernet, Wi-Fi and mobile connections count, and only when connected; any other
	 * network type or no active network gives false.
	 */
	private boolean isActiveNetwork() {

		ConnectivityManager cm = (ConnectivityManager) this.mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();

		if (info == null)
			return false;

		if (info.getType() == ConnectivityManager.TYPE_ETHERNET
				|| info.getType() == ConnectivityManager.TYPE_WIFI
				|| info.getType() == ConnectivityManager.TYPE_MOBILE) {
			return info.isConnected();
		}

		return false;
	}

	/**
	 * Returns at once without a listener. A stored key that checks as 2 finishes immediately, and
	 * a 3 with no network is reported as 6; any other value, including 0 when no key is stored,
	 * starts the online exchange.
	 */
	public void getLicense() {
					
		if( mListener == null )					
			return;
	
		
		int nRetValue = getLicenseValue();
			
		switch(nRetValue)	{
			case  2:	sendMessageFinish(nRetValue, 0); return;
			case  3:
				// 네트워크 미연결 시 6 전달
				if (!isActiveNetwork()) {
				sendMessageFinish(6, 0);
				return;
				}
				
			break;
		}
		
		showProgressDialog();
				
		// Fetched here, on the calling thread, before the worker starts, so step 2 has data to
		// post.
		m_aEncryptedData = EvInterface.getInterface().IGetEncryptedData();
				
			new Thread (new Runnable() {
				public void run() {
					
					int nStep = 0;   // 0:basecode, 1:인증, 2:등록
					
					// nStep goes 0, 1, 2 with a 100 ms pause between steps; a failure in any step
					// dismisses the dialog and reports ERR_HTTP_CONNECTION with the step's result
					// code.
					while(true)	{
						switch(nStep) {
						case 0: case 1:
							
							{
								int nResult = requestType(nStep);
								if(nResult != ILicenseConst.ERR_RESULT_OK)	{
									dialog.dismiss();
									sendMessageFinish(ILicenseConst.ERR_HTTP_CONNECTION, nResult);
									return;
								}
							}
							
							break;
						case 2:
							{
								int nResult = postRegist();
								
								if(nResult != ILicenseConst.ERR_RESULT_OK)	{
									dialog.dismiss();
									sendMessageFinish(ILicenseConst.ERR_HTTP_CONNECTION, nResult);
									return;
								}
								
								// On success no message is sent here, because parseResult already
								// sent the engine's check result for step 2.
								dialog.dismiss();
							}
							return;							
						}
						nStep++;
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}					
				}
			}).start();
	}
	/**
	 * Posts through mHandler so the listener is called on the handler's thread rather than on the
	 * network worker thread.
	 */
	private void sendMessageFinish(int nResult, int nResultCode)	{
		
		Message msg = new Message();
		
		msg.what = 2002;
		msg.arg1 = nResult;
		msg.arg2 = nResultCode;
		
		mHandler.sendMessage(msg);
	}
	
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the manager, so
	 * getInstance must first run on a thread with a Looper, normally the main thread.
	 */
	private Handler mHandler = new Handler()   {
	
		@Override
		public void	handleMessage(Message msg) {
			
			if(msg.what != 2002)
				return;
			
			int nMsg = msg.arg1;
			int nRetCode = msg.arg2;
			
			// A failed exchange falls back to the stored key: with no key the result is 5,
			// otherwise the key is rechecked and its value is reported with the server's result
			// code.
			if(nMsg == ILicenseConst.ERR_HTTP_CONNECTION)	{
				
				if(getEncryptedLicenseKey() == null)	{
					if( mListener != null )
						mListener.OnLicenseCheckResult(5, nRetCode);
					return;
				}
				
				nMsg = getLicenseValue();
			}
			
			// 1~6 은 그대로 전달, 그 외는 0
			switch(nMsg)	{
					
				case	1:
					if( mListener != null )
						mListener.OnLicenseCheckResult(1, nRetCode);
					break;
					
				case	2	:	
					if( mListener != null ) 
						mListener.OnLicenseCheckResult(2, nRetCode);
					break;
						
				case	3 :
					if( mListener != null )
						mListener.OnLicenseCheckResult(3, nRetCode);
					break;
				case	4	:
					if( mListener != null )
						mListener.OnLicenseCheckResult(4, nRetCode);
					break;
					
				case	5	:
					if( mListener != null )
						mListener.OnLicenseCheckResult(5, nRetCode);
					break;
						
				case	6	:
					if( mListener != null )
						mListener.OnLicenseCheckResult(6, nRetCode);
					break;	
						
				default	:
					if( mListener != null )
						mListener.OnLicenseCheckResult(0, nRetCode);
					break;
			}
			
		}
	};
	/**
	 * Sets mReqType before sendGet, because both the URL choice and parseResult read it. Any
	 * exception, including a non-numeric result code, becomes ERR_HTTP_CONNECTION.
	 */
	private int  requestType(int nType)	{
			
		int	nResultCode;
		
		mReqType = nType;
		
		try {
			nResultCode= sendGet();
		} catch (Exception e) {
			e.printStackTrace();
			return ILicenseConst.ERR_HTTP_CONNECTION;
		}	
		
		return nResultCode;
	}
	
	/**
	 * Uses mReqType 2, so parseResult checks and stores the returned license key and sends the
	 * finish message itself.
	 */
	private int postRegist()	{
		
		if(m_aEncryptedData == null)
			return ILicenseConst.ERR_HTTP_CONNECTION;
		
		mReqType = 2;
				
		try {
			Hashtable<String, String> hashtable = new Hashtable<String, String>();
			hashtable.put("serialKey", m_aEncryptedData);
			hashtable.put("email_address", "");
			
			String postData = convertHashToXml(hashtable); 
			
			String xmlStr = sendPost(postData);
			
			return parseResult(xmlStr);
			
		} catch (Exception e) {
			e.printStackTrace();
			return ILicenseConst.ERR_HTTP_CONNECTION;
		}
	}
	
	/**
	 * Wraps each entry as an element under deviceinfo, URL-encoding both names and values.
	 * Hashtable gives no fixed order. The empty email value yields
	 * <email_address></email_address>.
	 */
	private String convertHashToXml(Hashtable<String, String> hashtable) throws Exception	{
		StringBuffer sb = new StringBuffer();
		Enumeration<String>	ent = hashtable.keys();
		
		sb.append("<deviceinfo>");
		
		while(ent.hasMoreElements())	{
			String key = ent.nextElement();
			
			sb.append("<").append(URLEncoder.encode(key, "UTF-8")).append(">")
				.append(URLEncoder.encode(hashtable.get(key), "UTF-8"))
				.append("</").append(URLEncoder.encode(key, "UTF-8")).append(">");
		}
		sb.append("</deviceinfo>");
		
		return sb.toString();
	}
	/**
	 * Any failure, including a non-200 status, is rethrown as a plain Exception carrying the
	 * original's text; the connection is disconnected in finally either way.
	 */
	private String sendPost(String postParam) throws Exception {
		
		String strURL = POLicenseDefine.getRegistURL();
		BufferedReader buffReader = null;

		HttpURLConnection conn = null;
		
		StringBuilder strBuilder = new StringBuilder();
		
		try {
			URL url = new URL(strURL);			
            String protocol = url.getProtocol().toLowerCase(Locale.getDefault());
            boolean isHttps = protocol.equals("https");

            if (isHttps) {
                conn = (HttpsURLConnection) url.openConnection();
            } else {
                conn = (HttpURLConnection) url.openConnection();
        	}
			
			conn.setReadTimeout(CONNECTION_TIME_OUT);
			conn.setConnectTimeout(CONNECTION_TIME_OUT);
			
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setDoInput(true);
			conn.setRequestProperty("Content-type", "application/xml");
			conn.setRequestProperty("Accept", "application/xml");
			conn.setRequestProperty("Infra-Auth", Infra_Auth);
            // compareTo is a lexicographic test, so "JSESSIONID=abc" (longer with the same prefix)
            // passes and the cookie is sent, while a value sorting before "JSESSIONID" is not
            // sent.
            if (mCookie!= null && mCookie.compareTo(ILicenseConst.INFRA_AUTH)  >= 0) {
                conn.setRequestProperty("Cookie", mCookie);
            }

			PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(conn.getOutputStream(),"UTF-8"));
			printWriter.write(postParam);
			
			printWriter.flush();
			// Closing the writer finishes the request body before the status code is read.
			printWriter.close();
			
			// http 상태 코드 확인.
			if(conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception();
			}

			buffReader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
			
			char _buff[] = new char[4096];
		    int _len = 0;
		    while (true)  {
		        _len = buffReader.read(_buff);
		        if (-1 == _len)
		            break;
		        strBuilder.append(_buff, 0, _len);
		    }
		    buffReader.close();
		    
		} catch (final Exception e) {
			mHandler.post(new Runnable() {				
				@Override
				public void run() {
				}
			});			
			throw new Exception(e.toString());
		} finally {

			if (conn != null) {
			    conn.disconnect();
			}
		}
		
		return strBuilder.toString();
	}
	
	/**
	 * Request type 0 uses the base-code URL and type 1 the auth URL; any other type leaves the URL
	 * null, and new URL then throws.
	 */
	private int sendGet() throws Exception {
		
		String strURL = null;
		String xmlStr = "";
		
		BufferedReader buffReader = null;
		HttpURLConnection conn = null;
		
		StringBuilder strBuilder = new StringBuilder();
		
		try {
			
			// 1. request baseCode
			if(mReqType == 0) {
				strURL = POLicenseDefine.getBasecodeURL();
			}
			else if(mReqType == 1)	{
				strURL = POLicenseDefine.getAuthURL();
			}
			
			URL url = new URL(strURL);			
            String protocol = url.getProtocol().toLowerCase(Locale.getDefault());
            boolean isHttps = protocol.equals("https");

            if (isHttps) {
                conn = (HttpsURLConnection) url.openConnection();
            } else {
                conn = (HttpURLConnection) url.openConnection();
        	}
			
			conn.setReadTimeout(CONNECTION_TIME_OUT);
			conn.setConnectTimeout(CONNECTION_TIME_OUT);
			
			conn.setUseCaches(false);
			conn.setRequestMethod("GET");
			conn.setDoInput(true);
			conn.setRequestProperty("Accept", "application/xml");
				
			if(mReqType == 0)
				mCookie = conn.getHeaderField("Set-Cookie");
			if(mReqType == 1)  {            
				if (mCookie != null && mCookie.compareTo("JSESSIONID") >= 0)
					conn.setRequestProperty("Cookie", mCookie);
				
				conn.setRequestProperty("Infra-Auth", Infra_Auth);
				conn.setRequestProperty("NewAuth", "true");
			}
			
			// http 상태 코드 확인.
			if(conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception();
			}
			
			buffReader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
			
			char _buff[] = new char[4096];
		    int _len = 0;
		    while (true) {
		        _len = buffReader.read(_buff);
		        if (-1 == _len)
		            break;
		        strBuilder.append(_buff, 0, _len);
		    }
		    buffReader.close();
		    
		} catch (final Exception e) {
			// Shows the request type and exception class name as a toast on the handler's thread
			// before the exception goes back to requestType.
			mHandler.post(new Runnable() {				
				@Override
				public void run() {
					Toast.makeText(mContext, "req:"+ mReqType + "\n" +"[" + e.getClass().getName()+"]", Toast.LENGTH_LONG).show();	
				}
			});			
			throw new Exception(e.toString());
		} 
		xmlStr = strBuilder.toString();
		conn.disconnect();
		return parseResult(xmlStr);
	}
	
	/**
	 * Maps a reply to ERR_RESULT_OK on server success. A failure code from the server is returned
	 * as is, and an empty reply or missing result gives ERR_HTTP_CONNECTION. A result element that
	 * is absent keeps the "no data" placeholder, so Integer.valueOf throws and the caller turns
	 * that into ERR_HTTP_CONNECTION.
	 */
	private int parseResult(String xmlStr) {
		
		if(xmlStr!=null && !xmlStr.equals(""))	{						

			License_RESULT_CODE_Parser rscode_parser = new License_RESULT_CODE_Parser();
			LicenseHolder data	= rscode_parser.parse(xmlStr);
			
			int nResult;
			String strResultMsg;		
						
			if(TextUtils.isEmpty(data.resultCode))	{
				return ILicenseConst.ERR_HTTP_CONNECTION;
			}
			
			nResult = Integer.valueOf(data.resultCode);
			
			if(nResult == ILicenseConst.RESULT_SUCCESS)	{						
				
				// 1. request basecode
				if(mReqType == 0)
				{
					// The hash is stored before the length check, but a base code that is not
					// exactly 32 characters still fails the step.
					Infra_Auth = getSHA256Hash(data.baseCode);	
					if(data.baseCode.length() != 32)
						return ILicenseConst.ERR_HTTP_CONNECTION;							
				}
				
				// 3. POST 결과	
				if(mReqType ==2)	{
					
					if(TextUtils.isEmpty(data.licenseKey))
						return ILicenseConst.ERR_HTTP_CONNECTION;
					
					int	nRetValue = EvInterface.getInterface().ICheckLicense(data.licenseKey);
					
					// Only a key that the engine checks as 2 is saved, as "licenseKey_" followed
					// by the key, the prefix that getEncryptedLicenseKey strips.
					if(nRetValue == 2)	{
						String KeyHeader = "licenseKey_";
						
						KeyHeader += data.licenseKey;
						writeLicenseKey(""+KeyHeader);
					}
					
					sendMessageFinish(nRetValue, 0);
				}
				return ILicenseConst.ERR_RESULT_OK;
			}
			else	{
				if(TextUtils.isEmpty(data.resultMessage)== false)
					strResultMsg = data.resultMessage;	
				
				return nResult;
			}					
		}
		else	{
			
			return ILicenseConst.ERR_HTTP_CONNECTION;
		}
	}
	
	/**
	 * Each digest byte becomes two lowercase hex digits, with single digits zero-padded, so 0x0a
	 * gives "0a" and the 32-byte digest gives 64 characters. Returns null if hashing throws.
	 */
	private String getSHA256Hash(String data) {

	    String result = null;

	    try{
	        MessageDigest digest = MessageDigest.getInstance("SHA-256");
	        byte[] hash = digest.digest(data.getBytes("UTF-8"));
	        StringBuffer hexString = new StringBuffer();
	        
	        for (int i = 0; i < hash.length; i++) {
	        	String hex = Integer.toHexString(0xff & hash[i]);
	            if(hex.length() == 1) hexString.append('0');
	            hexString.append(hex);
	        }
	        result = hexString.toString();
	    } catch(Exception e) {
	       e.printStackTrace();
	    }
	    return result;
	}
	
	/**
	 * Engine callback that replaces the encrypted data used by the registration POST.
	 */
	@Override
	public void OnGetEncryptedData(String encrypteddata) {
		m_aEncryptedData = encrypteddata; 
	}
	
	/**
	 * Deletes any existing file so that FileOutputStream writes a fresh one; the bytes use the
	 * platform default charset.
	 */
	private void writeLicenseKey(String _aLicenseKey)	{
		
		String strPath = checkLicenseDir();
		
		if(strPath == null)
			return;
		
		File keyfile = new File(strPath);  
		if (keyfile.exists() == true) {
			keyfile.delete();
		}else {
			try {
				keyfile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		
		try{
	         FileOutputStream keyfos = new FileOutputStream(keyfile);
	         
	         keyfos.write(_aLicenseKey.getBytes());
	         keyfos.flush();	         
	         keyfos.close();
	     }catch(Exception e){
				e.printStackTrace();
		}
	}
	
	/**
	 * Reads the whole file and returns everything after the first underscore, so "licenseKey_ABC"
	 * gives "ABC"; with no underscore, indexOf is -1 and the whole content is returned. Returns
	 * null when there is no context or no file, or when reading fails.
	 */
	public String getEncryptedLicenseKey()	{
	
		String strPath = checkLicenseDir();
		
		if( strPath == null)
			return null;
		
		
		File file = new File(strPath);	
		if(file.exists() == false)	
			return null;
		
		
		byte[] readBuffer = new byte[ (int) file.length()];  
		int nReadBuf = 0;
		FileInputStream fis = null;
		try {
			
			fis =  new FileInputStream(file);
			nReadBuf = fis.read(readBuffer);
		} catch (Exception e) {
			e.printStackTrace();
			if(fis != null)
				try {
					fis.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			return null;
		}  
		
		if(nReadBuf == -1)	{
			try {
				fis.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			return null;
		}
		else	{
			try {
				fis.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			
			String strReadData = new String(readBuffer);
			
			int nStartIndex = strReadData.indexOf("_");
			
			return strReadData.substring(nStartIndex+1);
		}
			
	}
	
	/**
	 * Returns the engine's check of the stored key, or 0 when no key is stored.
	 */
	private int getLicenseValue()	{
		
		String strLicenseKey = getEncryptedLicenseKey();
		
		if(strLicenseKey != null)	{			
			return EvInterface.getInterface().ICheckLicense(strLicenseKey);
		}
		else
			return 0;
		
	}
	
	/**
	 * Fields not found in the reply keep their placeholder; resultMessage has none and stays null.
	 */
	public class LicenseHolder	{
		public	String baseCode;
		public 	String licenseKey;
		public 	String resultCode;
		public	String serviceCode;
		public 	String resultMessage;
		
		public LicenseHolder()	{
			baseCode	= "no data";
			licenseKey	= " no data";
			resultCode = "no data";
			serviceCode = "no data";
		}
	}
	
	public class License_RESULT_CODE_Parser {
		
	    private final String TAG_result = "result";
	    private final String TAG_resultMessage = "resultMessage";
	    private final String TAG_baseCode = "baseCode";
	    private final String TAG_licenseKey	= "licenseKey";
	    private final String TAG_serviceCode = "serviceCode";
	    
	    public License_RESULT_CODE_Parser()	{

	    }
	    
	    
		/**
		 * When a known start tag is followed by text, that text is stored. Otherwise the loop
		 * continues without advancing, so the non-text event, such as the end tag of an empty
		 * element, is examined again. Returns null on any parse error.
		 */
		public LicenseHolder parse(String xmlString) {
	        LicenseHolder data;

	        try {
	            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	            factory.setNamespaceAware(true);
	            XmlPullParser xpp = factory.newPullParser();
	            xpp.setInput(new ByteArrayInputStream(xmlString.getBytes("utf-8")), "utf-8");

	            int eventType = xpp.getEventType();

	            data = new LicenseHolder();

	            while (eventType != XmlPullParser.END_DOCUMENT) {
	                if(eventType == XmlPullParser.START_TAG) {
	                	
	                	if (xpp.getName().equals(TAG_result)) {
	                        if(XmlPullParser.TEXT!= xpp.next())
	                        	continue;
	                        data.resultCode= xpp.getText();
	                    }
	                	else if (xpp.getName().equals(TAG_resultMessage)) {
	                        if(XmlPullParser.TEXT!= xpp.next())
	                        	continue;
	                        data.resultMessage= xpp.getText();
	                    }
	                	else if(xpp.getName().equals(TAG_baseCode)) {
	                        if(XmlPullParser.TEXT!= xpp.next())
	                        	continue;
	                        data.baseCode= xpp.getText();
	                    }
	                	else if (xpp.getName().equals(TAG_licenseKey)) {
	                        
	                        if(XmlPullParser.TEXT!= xpp.next())
	                        	continue;
	                        data.licenseKey= xpp.getText();
	                    }
	                	else if (xpp.getName().equals(TAG_serviceCode)) {
	                        if(XmlPullParser.TEXT!= xpp.next())
	                        	continue;
	                        data.serviceCode= xpp.getText();
	                    }
	                }
	                eventType = xpp.next();
	            }
	        }
	        catch (Exception e) {
	            e.printStackTrace();
	            return null;
	        }
	        return data;
	    }
	}
	/**
	 * The two ERR codes lie outside the 0 to 6 listener range, so the handler can tell a failed
	 * exchange from a check result; RESULT_SUCCESS is the server's success code.
	 */
	interface ILicenseConst {
		public final static String INFRA_AUTH	= "JSESSIONID";
		
		//default error code
		public final static int ERR_RESULT_OK								= 10001;
		public final static int ERR_HTTP_CONNECTION							= 10002;
		public static final int RESULT_SUCCESS								= 1000;
	}
	
	/**
	 * Called on mHandler's thread with nResult limited to 0 through 6, where 5 also covers a
	 * failed exchange with no stored key.
	 */
	public interface LicenseListener {
		/**
		 * @param nResult		License Check 결과값
		 * @param nResultCode	서버 통신 실패 시 Error Code Value, 그 외의 경우 0 (default)
		 */
		public void OnLicenseCheckResult(int nResult, int nResultCode);
	}
}
