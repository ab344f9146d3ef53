package com.dalrevia.d_security.util;

import android.os.Build;

import com.dalrevia.d_security.MySecure;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MyConstants {
	
	public final static String SHARED_PREFERENCE = "SHARED_PREFERENCE";

	public final static String SAVED_USER_ = "";
	public final static String SAVED_USER_ACCOUNT = "ACCOUNT";
	public final static String SAVED_USER_PASSWORD = "PASSWORD";
	public final static String SAVED_USER_NAME = "NAME";
	public final static String SAVED_USER_ACL = "ACL";

	public final static String SAVED_USER_CAN_DECRYPT_FILES = "CAN_DECRYPT_FILES";
	public final static String SAVED_USER_ENABLE_WATERMARK = "SAVED_ENABLE_WATERMARK";
	public final static String SAVED_USER_MOBILE_CLIENT_IOS = "LOG_MOBILE_CLIENT_IOS";
	
	public final static String SAVED_USER_PROTOCOL = "PROTOCOL";
	public final static String SAVED_USER_PORT = "PORT";
	public final static String SAVED_USER_IP_ADDRESS = "IP_ADDRESS";
	public final static String SAVED_USER_END_DATE = "END_DATE";
	
	public final static String SAVED_USER_TOKEN_ID = "TOKEN_ID";
	public final static String SAVED_USER_WRITE_TOKEN_ID = "WRITE_TOKEN_ID";
	public final static String SAVED_USER_ENABLE_SSL = "ENABLE_SSL";
	public final static String SAVED_USER_PRIVATE_KEY = "PRIVATE_KEY";

	public final static String SAVED_CONVERTING_SRV_PORT = "CONVERTING_SRV_PORT"; 
	public final static String SAVED_CONVERTING_SRV_IP_ADDRESS = "CONVERTING_SRV_IP_ADDRESS"; 
	public final static String SAVED_USER_MOBILE_CLIENT_INFO = "MOBILE_CLIENT_INFO";

	public final static String SAVED_IS_FIRST_INSTALL = "SAVED_IS_FIRST_INSTALL";
	public final static String SAVED_IS_OFFICIAL_VERSION = "SAVED_IS_OFFICIAL_VERSION";
	public final static String SAVED_IS_REFRESH = "SAVED_IS_REFRESH";
	public final static String SAVED_USER_RENDER_TYPE = "RENDER_TYPE";
	public final static String SAVED_USER_SUSPEND_STATUS = "SUSPEND_STATUS";
	public final static String SAVED_USER_LOGIN_IP_ADDRESS = "LOGIN_IP_ADDRESS";
	
	public final static String SAVED_USER_LOGIN_STATUS = "LOGIN_STATUS";

	public final static int MOBILE_RETURN_CODE_SUCCESS = 1;
	public final static int MOBILE_RETURN_CODE_ACCOUNT_PASSWORD_FAIL = 2;
	public final static int MOBILE_RETURN_CODE_ACCOUNT_NO_LICENSE = 3;
	public final static int MOBILE_RETURN_CODE_ACCOUNT_DEVICEID_NOT_MATCH = 4; 
	public final static int MOBILE_RETURN_CODE_ACCOUNT_DISABLE = 5;
	public final static int MOBILE_RETURN_CODE_UNKNOWN_ERROR = -1;
	public final static int MOBILE_RETURN_CODE_ACCOUNT_DISABLED = 5;
	public final static int MOBILE_RETURN_CODE_DEVICE_NO_LICENSE = 6;
	public final static int MOBILE_RETURN_CODE_SUCCESS_TRIAL = 11;
	

	public final static int MOBILE_REQUEST_REG_RETURN_CODE_SUCCESS = 1;
	public final static int MOBILE_REQUEST_REG_RETURN_CODE_ISREQUEST_ENABLED = 2;
	public final static int MOBILE_REQUEST_REG_RETURN_CODE_ISREQUEST_DISABLED = 3;
	public final static int MOBILE_REQUEST_REG_RETURN_CODE_NOREQUEST = 4; 
	public final static int MOBILE_REQUEST_REG_RETURN_CODE_ACCOUNT_PASSWORD_FAIL = 11;
	public final static int MOBILE_REQUEST_REG_RETURN_CODE_UNKNOWN_ERROR = -1;
	public final static int MOBILE_REQUEST_REG_RETURN_CODE_ACCOUNT_DISABLED = 12;
	
	public final static int MANAGER_REVIEW_OPERATION_OFFLINEAGENT = 0;
	public final static int MANAGER_REVIEW_OPERATION_DECRYPT = 1;
	public final static int MANAGER_REVIEW_OPERATION_FREEVIEWER = 2;

	

	public static String getDEFAULT_SERVER() {
		
		String IP = MySecure.getInstance().getUserIPAddress();
		String PORT = MySecure.getInstance().getUserPort();
		
		if(!MySecure.getInstance().isSupportSSL()){
			
			if(IP==null || IP.equalsIgnoreCase("") ||
					PORT==null || PORT.equalsIgnoreCase("")){
				return ServerAddress+DLP_PATH;//default
			}else{
				return "http://"+IP+":"+PORT+"/"+DLP_PATH;
			}
			
		}else{
			
			String SSL_PORT = MySecure.getInstance().getSSLPort();
			
			if(IP==null || IP.equalsIgnoreCase("") ||
					SSL_PORT==null || SSL_PORT.equalsIgnoreCase("")){
				return ServerAddress+DLP_PATH;//default
			}else{
				return "https://"+IP+":"+SSL_PORT+"/"+DLP_PATH;
			}
		}
		
	}
	
	public static String getADP_SERVER() {
		
		String IP = MySecure.getInstance().getUserIPAddress();
		String PORT = MySecure.getInstance().getUserPort();

			
			if(IP==null || IP.equalsIgnoreCase("") ||
					PORT==null || PORT.equalsIgnoreCase("")){
				return ServerAddress+DLP_ADP_PATH;//default
			}else{
				return "http://"+IP+":"+PORT+"/"+DLP_ADP_PATH;
			}
		
	}

	private static String ServerAddress = "http://203.0.113.10:8888/";
	private static String CONVERTING_PATH = "/DSConvert/rest/v1/converting/";
	private static String DLP_FSSAFE_PATH = "DLP/servlet/SecurityFSSafeServlet";
	private static String DLP_ADP_PATH = "DLP/servlet/OnlineADPServlet";
	private static String DLP_PATH = "DLP/servlet/SecurityFSMobileServlet";

	public static String getFSSAFE_SERVER() {
		
		String IP = MySecure.getInstance().getUserIPAddress();
		String PORT = MySecure.getInstance().getUserPort();

			
			if(IP==null || IP.equalsIgnoreCase("") ||
					PORT==null || PORT.equalsIgnoreCase("")){
				return ServerAddress+DLP_FSSAFE_PATH;//default
			}else{
				return "http://"+IP+":"+PORT+"/"+DLP_FSSAFE_PATH;
			}
		
	}
	
	public static String getCONVERTING_SERVER() {
		
		String IP = MySecure.getInstance().getConvertingSrvIPAddress();
		String PORT = MySecure.getInstance().getConvertingSrvPort();
		
		if(!MySecure.getInstance().isSupportSSL()){
			
			if(IP==null || IP.equalsIgnoreCase("") ||
					PORT==null || PORT.equalsIgnoreCase("")){
				return "http://192.168.3.125"+":"+"8080"+CONVERTING_PATH;
			}else{
				return "http://"+IP+":"+PORT+CONVERTING_PATH;
			}
			
		}else{
			
			String SSL_PORT = MySecure.getInstance().getSSLPort();
			
			if(IP==null || IP.equalsIgnoreCase("") ||
					SSL_PORT==null || SSL_PORT.equalsIgnoreCase("")){
				return "http://192.168.3.125"+":"+"8080"+CONVERTING_PATH;//default
			}else{
				return "https://"+IP+":"+SSL_PORT+CONVERTING_PATH;
			}
		}
		
	}
	
	private static String method_LogMobileClientAndroid = "LogMobileClientIOs";
	private static String method_RegMobileUserWithReturnCode = "RegMobileUserWithReturnCode";
	private static String method_RegMobileUser = "RegMobileUser";
	private static String method_GetMobileUserACL = "GetMobileUserACL";

	public static final String Polaris_License_Key = "YOUR_POLARIS_LICENSE_KEY";
	public static String DEVICE_OS = "Android " + Build.VERSION.RELEASE + " " + Build.MANUFACTURER + " " + Build.MODEL;
	
	// Query the SSL port from the server
	public static void queryDSSrvSSLPort(){
		
		if(MySecure.getInstance().isSupportSSL()){
			return;
		}
		
		new Thread(new Runnable() {

			@Override
			public void run() {
				String DEFAULT_SERVER = getFSSAFE_SERVER();
				
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("method", "GetSSLPort"));

				try {
					String resp = HttpUtils.doGetResponse(DEFAULT_SERVER, params);
					if(resp!=null && !resp.equals("") && resp.contains("DSCLIMSG$")){
						int angleIndex = resp.indexOf("$");
						resp = resp.substring(angleIndex+1,resp.length());
						MySecure.getInstance().setSSLPort(resp);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}).start();

	}
	
  // DS converting file states
	public final static int State_Init = 0 ; 
	public final static int State_NoFile = 1 ; 
	
    public final static int State_Uploaded = 201 ; 
    public final static int State_UploadFailed = 202 ;
   
    public final static int  State_Converting=300; 
    public final static int  State_Converted=301; 
	public final static int  State_ConvertFailed=302; 
    public final static int  State_Unsupport_Format=303; 
	public final static int  State_Ready=1000; 
	
	public final static String DETAIL_TYPE_OFFLINE = "DETAIL_TYPE_OFFLINE";
	public final static String DETAIL_TYPE_DECRYPT = "DETAIL_TYPE_DECRYPT";
	public final static String DETAIL_TYPE_FREEVIEW = "DETAIL_TYPE_FREEVIEW";
	
	// WPS file close/save broadcast actions
	public static String WPS_RECEIVER =  "com.dalrevia.d_security.MainActivity.WPS_Receiver";
	public static String WPS_RECEIVER_CLOSE = "cn.wps.moffice.file.close";
	public static String WPS_RECEIVER_SAVE = "cn.wps.moffice.file.save";
	// online ADP mode
	public final static String ADP_ONLINE_InitJson ="initjson";
	public final static String ADP_ONLINE_Check ="check";
	
	public final static String ACTIONTYPE_APPROVE ="approve";
	public final static String ACTIONTYPE_REJECT ="reject";
	
		

	// debug log location
	public final static String DBG_COMPANY_FOLDER = "/DalreviaLog";
	public final static String DBG_APP_FOLDER = "/DSlog";
	public final static String DBG_FILE_TYPE = ".txt";

	public final static String MULTIMEDIA_VIDEO_FILE_TYPE = "3g2,3gp,3gp2,3gpp,amv,asf,avi,divx,drc,dv,f4v,flv,gvi,gxf,ismv,iso,m1v,m2v,m2t,m2ts,m3u8,mkv,mov,mp2,mp2v,mp4,mp4v,mpe,mpeg,mpeg1,mpeg2,mpeg4,mpg,mpv2,mts,mtv,mxf,mxg,nsv,nut,nuv,ogm,ogv,ogx,ps,rec,rm,rmvb,tod,ts,tts,vob,vro,webm,wm,wmv,wtv,xesc,3G2,3GP,3GP2,3GPP,AMV,ASF,AVI,DIVX,DRC,DV,F4V,FLV,GVI,GXF,ISMV,ISO,M1V,M2V,M2T,M2TS,M3U8,MKV,MOV,MP2,MP2V,MP4,MP4V,MPE,MPEG,MPEG1,MPEG2,MPEG4,MPG,MPV2,MTS,MTV,MXF,MXG,NSV,NUT,NUV,OGM,OGV,OGX,PS,REC,RM,RMVB,TOD,TS,TTS,VOB,VRO,WEBM,WM,WMV,WTV,XESC";
	public final static String MULTIMEDIA_AUDIO_FILE_TYPE = "3ga,a52,aac,ac3,adt,adts,aif,aifc,aiff,amr,aob,ape,awb,caf,dts,flac,it,m4a,m4p,mid,mka,mlp,mod,mpa,mp1,mp2,mp3,mpc,mpga,oga,ogg,oma,opus,ra,ram,rmi,s3m,spx,tta,voc,vqf,w64,wav,wma,wv,xa,xm,3GA,A52,AAC,AC3,ADT,ADTS,AIF,AIFC,AIFF,AMR,AOB,APE,AWB,CAF,DTS,FLAC,IT,M4A,M4P,MID,MKA,MLP,MOD,MPA,MP1,MP2,MP3,MPC,MPGA,OGA,OGG,OMA,OPUS,RA,RAM,RMI,S3M,SPX,TTA,VOC,VQF,W64,WAV,WMA,WV,XA,XM";
	public final static String OFFICE_SERIES_FILE_TYPE = "doc,docx,dot,dotx,hwp,pdf,ppt,pptx,pps,ppsx,pot,potx,xls,xlsx,xltx,csv,txt,rtf,gif,jpeg,jpg,bmp,wbmp,png";
	public final static String MULTIMEDIA_STREAM_MIME_TYPE = "video/mp4";
	
	public   static final String UPLOAD_DOC_SERVICE = "uploadDoc";
	public   static final String CHECKING_DOC_READY_SERVICE = "checkingDocReadyService";
	
    public  final static int  FILE_OPERATION_PLAINTEXT_OPEN = (4*64 +6);
    public  final static int  FILE_OPERATION_PLAINTEXT_CLOSE = (4 *64 +2);
    public  final static int  FILE_OPERATION_CIPHERTEXT_OPEN = ( 6);
    public  final static int  FILE_OPERATION_CIPHERTEXT_CLOSE = ( 2);
    
    public  final static int  FILE_OPEN_PDF = 5203;
    public final static int   FILE_OPEN_OFFICE = 5303;
    public final static int   FILE_OPEN_MEDIA = 5403;
    
    public final static int   FILE_CLOSE_PDF = 520399;
    public  final static int   FILE_CLOSE_OFFICE = 530399;
    public   final static int   FILE_CLOSE_MEDIA = 540399;
}
