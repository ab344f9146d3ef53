/*
 * Application subclass that acts as the app-wide store for device identity, login and server
 * settings, screen and notification flags, and the on-screen watermark. Most values live in one
 * private SharedPreferences file named "SHARED_PREFERENCE". Setters write a field and commit the
 * same key at once. Getters either return the field once it is non-null or reload it from the file
 * with a default. onCreate redirects logcat to a fresh timestamped file, prepares a cache log
 * folder and publishes the instance that getInstance returns. Watermark text is expanded from
 * placeholders (time, IP, account, line breaks) before it is stored, and getWaterMarkInform hands
 * out a copy only while the watermark flag is on.
 */
package com.dalrevia.d_security;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrevia.omniview.COmniView;
import com.dalrevia.omniview.CWaterMarkInform;
import com.dalrevia.omniview.network.GetDeviceInfos;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MySecure extends Application {
    public static String TAG ="MySecure";
    public static String APP_ID ="com.dalrevia.d_security.webview";
    /**
     * Instance published by onCreate and returned by getInstance; null until the framework has
     * created the Application.
     */
    private static MySecure singleton;
    /**
     * Cached device ID; the empty string means "not computed yet", so getDeviceID derives it on
     * the first call and reuses it afterwards.
     */
    private String m_devicdID= ""; //in memory
    /**
     * Holds only "0" or "1" after setEnableWaterMark normalises its input; getEnableWaterMark
     * overwrites it from preferences on each call.
     */
    private String m_enableWaterMark ="0";
    /**
     * Render type kept as the decimal string of an enum index, the same form that is stored under
     * RENDER_TYPE.
     */
    private String m_renderType ="0";
    /**
     * Reassigned by nearly every accessor right before use, so no method depends on it having been
     * set by an earlier call.
     */
    private SharedPreferences prefs;
    private boolean isFirstInstall = false;
    private boolean isOfficialVersion = false;
    private boolean isRefresh = false;
    /**
     * Holds the watermark after placeholder expansion; it is not handed out directly, because
     * getWaterMarkInform copies from it.
     */
    private CWaterMarkInform m_waterMarkInform = new CWaterMarkInform();
    /**
     * Kept in memory only, unlike most settings here; null, empty or "0" makes isSupportSSL return
     * false.
     */
    private String m_SSLPort = "";

    //for login status
    private String mobileClientInfo;
    private String logMobileClientIOs;
    private String userAccount;
    private String userName;
    private String userPassword;
    private String userIPAddress;
    private String fileName;
    /**
     * Also overwritten whenever a watermark template containing %IP% is expanded, so
     * getUserLoginIP then returns the device's current address instead of the stored one.
     */
    private String userLoginIP;
    /**
     * Zero here and in the two screen fields below means "not loaded"; the getters then read
     * preferences with defaults 1.0, 480 and 800.
     */
    private float m_scaledDensity;
    private int m_screen_width;
    private int m_screen_height;
    private String userACL;
    private String userUserEnableSSL;
    private String userCanDecryptFiles;
    private String userWriteTokenID;
    private String userEndDate;
    private String userPort;
    private String userProtocol;
    private String userTokenID;
    private String userPrivateKey;
    /**
     * Boxed so that null can mean "not loaded yet"; the getters then fall back to the stored
     * boolean, default false.
     */
    private Boolean loginStatus;
    private Boolean suspendStatus;

    private String mConvertingSrvIPAddress;
    private String mConvertingSrvPort;

    private boolean enableNotification = true;

    /**
     * Null until setTaskIdsCache stores a list; getTaskIdsCache returns it from memory only when
     * it is non-null.
     */
    private ArrayList<String> mNotiTaskIds = null;

    private boolean enableVibrate = true;
    private boolean enableSound = true;
    /*このコメント行以降は自由コーディング領域*/

    /**
     * デバイスIDを設定する
     * @param devid
     */
    public void setDeviceID(String devid){
        m_devicdID = devid;
    }

    /**
     * デバイスIDを取得する
     *
     * @return ディバイスIDを文字列で戻る
     */
    public String getDeviceID() {
        // Null and empty (a case-insensitive match of "") both count as missing; once an ID is
        // built it is returned unchanged for the life of the instance.
        if (this.m_devicdID != null && !this.m_devicdID.equalsIgnoreCase("")) return this.m_devicdID;

        // Above API 28 only the Android ID is used, prefixed "SecuID-".
        if (Build.VERSION.SDK_INT > 28 ) {
            Log.d(TAG,"SDK > 9 ");
            // Android ID is used as the device identifier
            Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            this.m_devicdID =  "SecuID-" + Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);

        }else if (Build.VERSION.SDK_INT >= 26 ) {
            Log.d(TAG,"SDK = 9 ");
            String serialNo = null;
            // Build.getSerial and TelephonyManager.getDeviceId need the phone-state permission and
            // throw SecurityException without it.
            serialNo = Build.getSerial();
            // When the platform reports Build.UNKNOWN the Android ID is substituted, so the "SN-"
            // branch can carry an Android ID value.
            if(serialNo.equals(Build.UNKNOWN) )
                serialNo = Settings.System.getString(getBaseContext().getContentResolver(), Settings.Secure.ANDROID_ID);

            final TelephonyManager tm = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);

            Log.d(TAG,"Check phone");
            if (tm.getDeviceId() != null && !tm.getDeviceId().equals("")) {
                this.m_devicdID = "DID-" + tm.getDeviceId();
            } else if (serialNo != null && !serialNo.equals("")) {
                this.m_devicdID = "SN-" + serialNo;
            } else {
                this.m_devicdID = "SecuID-" + Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }else if (Build.VERSION.SDK_INT < 26 ) {
            Log.d(TAG,"SDK < 9 ");
            String serialNo = null;

            serialNo = Build.SERIAL;

        /*
         * Telephony Identifier: prefer the device-id, then the serial number
         */
            final TelephonyManager tm = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);

            if(tm.getDeviceId() != null && !tm.getDeviceId().equals("")){
                this.m_devicdID = "DID-" + tm.getDeviceId();
            }else if(serialNo != null && !serialNo.equals("")){
                this.m_devicdID = "SN-" + serialNo;
            }else{
                this.m_devicdID = "SecuID-" + Secure.getString(getContentResolver(),Secure.ANDROID_ID);
            }
        }
        return this.m_devicdID;
    }

    /**
     * 水印を取得する
     * @return 水印
     */
    public CWaterMarkInform getWaterMarkInform(){
        // A fresh object is returned on every call, so callers cannot alter the stored watermark;
        // when the flag reads "0" the copy keeps CWaterMarkInform's own defaults instead of the
        // stored values.
        CWaterMarkInform tempInform = new CWaterMarkInform();
        // getEnableWaterMark rereads preferences, so a change made through setEnableWaterMark
        // takes effect on the next call.
        if(!getEnableWaterMark().equals("0")) {
            tempInform.SetText(m_waterMarkInform.getText());
            tempInform.SetColorR(m_waterMarkInform.getColorR());
            tempInform.SetColorG(m_waterMarkInform.getColorG());
            tempInform.SetColorB(m_waterMarkInform.getColorB());
            tempInform.SetAlpha(m_waterMarkInform.getAlpha());
            tempInform.setM_fontName(m_waterMarkInform.getM_fontName());
            tempInform.setM_fontSize(m_waterMarkInform.getM_fontSize());
            tempInform.setM_angle(m_waterMarkInform.getM_angle());
        }
        Log.d(TAG,"getWaterMarkInform:" +tempInform.getText()+", Color-R:"+tempInform.getColorR() + ",G:" + tempInform.getColorG() + ",B:" + tempInform.getColorB());
        return tempInform;
    }

    /**
     * Replaces date and time placeholders in the template with values from the device clock,
     * formatted by SimpleDateFormat in the default locale and time zone. Tokens are matched
     * case-sensitively: %MM% is the month and %mm% the minute. Each token is a complete %...%
     * marker, so a combined token such as %MM/DD/YYYY% is not touched by the later %MM% or %DD%
     * passes. replaceAll reads each token as a regular expression, which matches literally because
     * the markers contain no regex metacharacters.
     */
    private String transferTime(String io_sString){
        // Combined date tokens; the year part is the full year, its last two digits, or the
        // ROC-calendar year.
        String[] strDataType = { "%MM/DD/YYYY%", "%MM/DD/YY%","%MM/DD/yy%" };
        String[] strTransferredDataYear = {"%YYYY%", "%YY%", "%yy%","%yyy%" };
        String[] strTransferredDataMonth = { "%MM%"};
        String[] strTransferredDataDay = { "%DD%" };
        String[] stringsDataTimeHMS = {  "%HH:mm:SS%"};
        String[] stringsDataTimeH = {  "%HH%"};
        String[] stringsDataTimeM = {  "%mm%"};
        String[] stringsDataTimeS = {  "%SS%"};

        String FormattedDateTime ="";
        for(int i=0;i<strDataType.length;i++){
            // The indexOf check skips both the formatter setup and the replacement when the token
            // is absent.
            if (io_sString.indexOf(strDataType[i])>=0) {
                Date curDate = new Date();
                SimpleDateFormat dateFormatYear = new SimpleDateFormat("yyyy");
                SimpleDateFormat dateFormatMonth = new SimpleDateFormat("MM");
                SimpleDateFormat dateFormatDay = new SimpleDateFormat("dd");
                switch (strDataType[i]) {
                    case "%MM/DD/YY%":
                        // The two-digit year is the four-digit year minus its first two
                        // characters, e.g. "2019" gives "19".
                        FormattedDateTime = dateFormatMonth.format(curDate)+"/"+dateFormatDay.format(curDate)+"/"+dateFormatYear.format(curDate).substring(2);
                        break;
                    case "%MM/DD/YYYY%":
                        FormattedDateTime = dateFormatMonth.format(curDate)+"/"+dateFormatDay.format(curDate)+"/"+dateFormatYear.format(curDate) ;
                        break;
                    case "%MM/DD/yy%"://中华民国
                    case "%MM/DD/yyy%":
                        // ROC-calendar year: the Gregorian year minus 1911, e.g. 2019 - 1911 =
                        // 108, printed without padding, so the result reads like "MM/DD/108".
                        FormattedDateTime = dateFormatMonth.format(curDate)+"/"+dateFormatDay.format(curDate)+"/"+(Integer.parseInt(dateFormatYear.format(curDate))-1911);
                        break;
                    default:
                        FormattedDateTime = "";
                        break;
                }
                // Every occurrence of the token is replaced, not just the first one.
                io_sString = io_sString.replaceAll(strDataType[i], FormattedDateTime);
            }
        }
        // Standalone year tokens; "%YYYY%" does not contain "%YY%" as a substring, so the order of
        // this array causes no partial matches.
        for(int i=0;i<strTransferredDataYear.length;i++){
            if (io_sString.indexOf(strTransferredDataYear[i])>=0) {
                Date curDate = new Date();
                SimpleDateFormat dateFormatYear = new SimpleDateFormat("yyyy");
                switch (strTransferredDataYear[i]) {
                    case "%YY%":
                        FormattedDateTime = dateFormatYear.format(curDate).substring(2);
                        break;
                    case "%YYYY%":
                        FormattedDateTime = dateFormatYear.format(curDate);
                        break;
                    case "%yy%"://中华民国
                    case "%yyy%":
                        // Same minus-1911 rule as above, so a year of 2019 becomes "108".
                        FormattedDateTime = Integer.toString(Integer.parseInt(dateFormatYear.format(curDate))-1911);
                        break;
                    default:
                        FormattedDateTime = "";
                        break;
                }
                io_sString = io_sString.replaceAll(strTransferredDataYear[i], FormattedDateTime);
            }
        }
        for(int i=0;i<strTransferredDataMonth.length;i++){
            if (io_sString.indexOf(strTransferredDataMonth[i])>=0) {
                Date curDate = new Date();
                SimpleDateFormat dateFormatMonth = new SimpleDateFormat("MM");
                io_sString = io_sString.replaceAll(strTransferredDataMonth[i], dateFormatMonth.format(curDate)) ;
            }
        }
        for(int i=0;i<strTransferredDataDay.length;i++){
            if (io_sString.indexOf(strTransferredDataDay[i])>=0) {
                Date curDate = new Date();
                SimpleDateFormat dateFormatDay = new SimpleDateFormat("dd");
                io_sString = io_sString.replaceAll(strTransferredDataDay[i], dateFormatDay.format(curDate)) ;
            }
        }
        // The pattern uses 24-hour "HH" and lower-case "ss" for seconds, even though the token
        // spells them %SS%.
        for(int i=0;i<stringsDataTimeHMS.length;i++){
            if (io_sString.indexOf(stringsDataTimeHMS[i])>=0) {
                Date curDate = new Date();
                SimpleDateFormat dateFormatHMS= new SimpleDateFormat("HH:mm:ss");
                io_sString = io_sString.replaceAll(stringsDataTimeHMS[i], dateFormatHMS.format(curDate)) ;
            }
        }
        for(int i=0;i<stringsDataTimeH.length;i++){
            if (io_sString.indexOf(stringsDataTimeH[i])>=0) {
                Date curDate = new Date();
                SimpleDateFormat dateFormatH= new SimpleDateFormat("HH");
                io_sString = io_sString.replaceAll(stringsDataTimeH[i], dateFormatH.format(curDate)) ;
            }
        }
        for(int i=0;i<stringsDataTimeM.length;i++){
            if (io_sString.indexOf(stringsDataTimeM[i])>=0) {
                Date curDate = new Date();
                SimpleDateFormat dateFormatM= new SimpleDateFormat("mm");
                io_sString = io_sString.replaceAll(stringsDataTimeM[i], dateFormatM.format(curDate)) ;
            }
        }
        for(int i=0;i<stringsDataTimeS.length;i++){
            if (io_sString.indexOf(stringsDataTimeS[i])>=0) {
                Date curDate = new Date();
                SimpleDateFormat dateFormatS= new SimpleDateFormat("ss");
                io_sString = io_sString.replaceAll(stringsDataTimeS[i], dateFormatS.format(curDate)) ;
            }
        }
        return io_sString;
    }
    /**
     * Replaces %IP% with the address reported by GetDeviceInfos and keeps it in userLoginIP, which
     * getUserLoginIP then returns; the address is not written to preferences here. When the token
     * is absent, no address is queried.
     */
    private String transferIP(String io_sString){
        String strTransferredDataIP= "%IP%";
        if (io_sString.indexOf(strTransferredDataIP)>=0) {
            userLoginIP = GetDeviceInfos.getIpAddress(getBaseContext());
            io_sString = io_sString.replaceAll(strTransferredDataIP,userLoginIP );
        }
        return io_sString;
    }
    /**
     * Expands account placeholders. %UN% becomes the stored account, %DN% the stored user name,
     * %FN% the current file name or empty when null, and the markers %MA%, %HN%, %WN%, %FFN%, %TN%
     * and %SL% are removed.
     */
    private String transferAccount(String io_sString){
        String strTransferredDataMAC = "%MA%";
        String strTransferredDataHostName = "%HN%";
        String strTransferredDataSWONID = "%WN%";
        String strTransferredDataAccount = "%UN%";
        String strTransferredDataUserName = "%DN%";
        String strTransferredDataFileName = "%FN%";
        String strTransferredDataFileAndFullPathName = "%FFN%";
        String strTransferredDataTimesToPrint = "%TN%";
        String strTransferredDataLicenseSerialNumber = "%SL%";
        if (io_sString.indexOf(strTransferredDataMAC)>=0) {
            io_sString = io_sString.replaceAll(strTransferredDataMAC,"" );
        }
        if (io_sString.indexOf(strTransferredDataHostName)>=0) {
            io_sString = io_sString.replaceAll(strTransferredDataHostName,"" );
        }
        if (io_sString.indexOf(strTransferredDataSWONID)>=0) {
            io_sString = io_sString.replaceAll(strTransferredDataSWONID,"" );
        }
        if (io_sString.indexOf(strTransferredDataAccount)>=0) {
            // String.replace is used for user-supplied values because replaceAll would treat "$"
            // or "\" in the replacement as group references or escapes.
            io_sString = io_sString.replace(strTransferredDataAccount,getUserAccount() );
        }
        if (io_sString.indexOf(strTransferredDataUserName)>=0) {
            io_sString = io_sString.replace(strTransferredDataUserName,getUserName() );
        }
        if (io_sString.indexOf(strTransferredDataFileName)>=0) {
            // setWaterMarkInform assigns fileName just before expansion, so %FN% takes the file
            // name passed in that call.
            io_sString = io_sString.replace(strTransferredDataFileName,fileName == null ? "" : fileName );
         }
        // "%FFN%" does not contain "%FN%", so the earlier %FN% pass leaves it intact for this
        // removal.
        if (io_sString.indexOf(strTransferredDataFileAndFullPathName)>=0) {
            io_sString = io_sString.replaceAll(strTransferredDataFileAndFullPathName,"" );
        }
        if (io_sString.indexOf(strTransferredDataTimesToPrint)>=0) {
            io_sString = io_sString.replaceAll(strTransferredDataTimesToPrint,"" );
        }
        if (io_sString.indexOf(strTransferredDataLicenseSerialNumber)>=0) {
            io_sString = io_sString.replaceAll(strTransferredDataLicenseSerialNumber,"" );
        }
        return io_sString;
    }
    //無効データ
    private String removeUnspportWM(String io_sString){
        String data = null;
        String strTransferredDataReturn = "\r\n";
        if (io_sString.indexOf(strTransferredDataReturn)>=0 || io_sString.indexOf("\\r\\n")>=0)
        {
            // The Java literal yields a pattern whose first alternative matches a literal
            // backslash-r-backslash-n and whose second matches the actual carriage return and line
            // feed.
            data ="\\\\r\\\\n|\r\n";
            io_sString = io_sString.replaceAll(data,"\n");
        }
        String strTransferredDataLine = "%N%";
        if (io_sString.indexOf(strTransferredDataLine)>=0) {
            io_sString = io_sString.replaceAll(strTransferredDataLine, "\n");
        }
        return io_sString;
    }
    /**
     * Runs the expansions in a fixed order: time, then IP, then account values, then line breaks.
     * Account values are inserted after the time and IP passes, so a date or %IP% marker inside a
     * user name stays as text, while %N% inside it still becomes a newline.
     */
    private String transferWMParAsVisible(String io_sString){
        io_sString = removeUnspportWM(transferAccount(transferIP(transferTime(io_sString))));
        return io_sString;
    }
    /**
     * Stores an expanded template and colour; font name, size and angle keep whatever an earlier
     * call set. Alpha is stored inverted as 255 - a, so a = 0 stores 255 and a = 55 stores 200,
     * with no clamping. Always returns true.
     */
    public boolean setWaterMarkInform(String fileName, String text, int r, int g, int b, int a){
        Log.d(TAG,"setWaterMarkInform:" +text+", Color-R:"+r + ",G:" + g + ",B:" + b);
        this.fileName = fileName;
        text = transferWMParAsVisible(text);
        m_waterMarkInform.SetText(text);
        m_waterMarkInform.SetColorR(r);
        m_waterMarkInform.SetColorG(g);
        m_waterMarkInform.SetColorB(b);
        m_waterMarkInform.SetAlpha(255-a);
        return true;
    }
    /**
     * Same as the six-argument form, but also replaces the font name, size and rotation angle.
     */
    public boolean setWaterMarkInform(String fileName, String text, int r, int g, int b, int a, String fontname, int size, int angle){
        Log.d(TAG,"setWaterMarkInform:" +text+", Color-R:"+r + ",G:" + g + ",B:" + b);
        this.fileName = fileName;
        text = transferWMParAsVisible(text);
        m_waterMarkInform.SetText(text);
        m_waterMarkInform.SetColorR(r);
        m_waterMarkInform.SetColorG(g);
        m_waterMarkInform.SetColorB(b);
        m_waterMarkInform.SetAlpha(255-a);
        m_waterMarkInform.setM_fontName(fontname);
        m_waterMarkInform.setM_fontSize(size);
        m_waterMarkInform.setM_angle(angle);
        return true;
    }
    /**
     * Resets text, colour and alpha to empty and zero; font name, size and angle are left as they
     * were. Always returns true.
     */
    public boolean cleanWaterMarkInform(){
        Log.d(TAG,"cleanWaterMarkInform");
        m_waterMarkInform.SetText("");
        m_waterMarkInform.SetColorR(0);
        m_waterMarkInform.SetColorG(0);
        m_waterMarkInform.SetColorB(0);
        m_waterMarkInform.SetAlpha(0);
        return true;
    }

    /**
     * 主画面を更新するかの状態を取得する
     * @return 主画面を更新するかの状態
     */
    public boolean isRefresh(){
        // Read from preferences on every call, default false, so the field only mirrors the stored
        // value.
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        isRefresh = prefs.getBoolean("SAVED_IS_REFRESH",false);
        return isRefresh;
    }
    /**
     * 主画面を更新するかの状態をセットする
     * @param refresh 主画面を更新するかの状態
     */
    public void setRefresh(boolean refresh){
        isRefresh = refresh;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("SAVED_IS_REFRESH", refresh);
        // commit writes synchronously and returns only after the preference file has been updated.
        editor.commit();
    }

    /**
     * 正式版かの状態を取得する
     * @return true:正使用 false:試用
     */
    public boolean isOfficialVersion(){
        // Defaults to false (not the official version) until setOfficiallVersion(true) has been
        // stored.
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        isOfficialVersion = prefs.getBoolean("SAVED_IS_OFFICIAL_VERSION",false);
        return isOfficialVersion;
    }

    /**
     *  正式版かの状態を設定する
     * @param flag
     */
    public void setOfficiallVersion(boolean flag){
        isOfficialVersion = flag;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("SAVED_IS_OFFICIAL_VERSION", flag);
        editor.commit();
    }

    /**
     * A non-null field wins, including an empty string or an address put there by transferIP; only
     * a null field triggers the preference read with default "".
     */
    public String getUserLoginIP() {
        if (userLoginIP != null){
            return userLoginIP;
        }else {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            userLoginIP = prefs.getString("LOGIN_IP_ADDRESS", "");
            return userLoginIP;
        }
    }

    public void setUserLoginIP(String IP) {
        userLoginIP = IP;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("LOGIN_IP_ADDRESS", IP);
        editor.commit();
    }

    //with default value 1
    public float getScaledDensity() {
        // 0.0 acts as "unset": the stored density is loaded, or 1.0 when none was saved. A
        // negative value set earlier is returned as it is.
        if(m_scaledDensity == 0.0f) {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            m_scaledDensity = prefs.getFloat("SCREEN_SCALEDENSITY",1.0f);
        }
        return m_scaledDensity;
    }

    public void setScaledDensity(float scaledDensity) {
        m_scaledDensity = scaledDensity;
        // Only positive densities are persisted; passing 0 or less changes the field but not the
        // stored value, so a later getter call with the field at 0 reloads the old value.
        if(m_scaledDensity >0.0f) {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat("SCREEN_SCALEDENSITY", m_scaledDensity);
            editor.commit();
        }
    }

    public void setScreenWidth(int screenWidth) {
        m_screen_width = screenWidth;
        // Same positive-only rule as setScaledDensity; getScreenWidth falls back to 480 and
        // getScreenHeight to 800.
        if(m_screen_width >0) {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("SCREEN_WIDTH", m_screen_width);
            editor.commit();
        }
    }
    public void setScreenHeight(int screenHeight) {
        m_screen_height= screenHeight;
        if(m_screen_height >0) {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("SCREEN_HEIGHT", m_screen_height);
            editor.commit();
        }
    }
    //with default value 480
    public int getScreenWidth() {
        if(m_screen_width == 0) {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            m_screen_width = prefs.getInt("SCREEN_WIDTH",480);
        }
        return m_screen_width;
    }

    //with default value 800
    public int getScreenHeight() {
        if(m_screen_height == 0) {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            m_screen_height = prefs.getInt("SCREEN_HEIGHT",800);
        }
        return m_screen_height;
    }

    /* Checks if external storage is available for read and write */
    //外部のストレジが書き込めるかチュク
    public boolean isExternalStorageWritable() {
        // Writable only in the fully mounted state; MEDIA_MOUNTED_READ_ONLY counts as readable but
        // not writable.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /* Checks if external storage is available to at least read */
    //外部のストレジが読めるかチュクします
    public boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    //取得目前透明浮水印是否要顯示
    public String getEnableWaterMark(){
        // Reread on every call; "0" (the default) means off, and any other stored value means on.
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        m_enableWaterMark = prefs.getString("SAVED_ENABLE_WATERMARK","0");//default value 0, disable watermark
        return m_enableWaterMark;
    }

    //設置目前浮水印是否要顯示
    public void setEnableWaterMark(String value){
        // Input is normalised: null, empty or "0" stores "0", and anything else stores "1", e.g.
        // "2" and "yes" both become "1".
        if(value != null && !value.equals("") && !value.equals("0"))
            m_enableWaterMark = "1";
        else
            m_enableWaterMark = "0";
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SAVED_ENABLE_WATERMARK", m_enableWaterMark);
        editor.commit();
    }

    /**
     * Returns the instance that onCreate stored. Callers are expected to run after onCreate, since
     * an object created here with new is not attached to a Context by the framework.
     */
    public static MySecure getInstance() {
        if (singleton == null) {
            singleton = new MySecure();
        }
        return singleton;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Gate for the logcat capture; the folders themselves are created under getFilesDir().
        if(isExternalStorageWritable()){
            final File dsLogRootDir = new File(getFilesDir()+"/DalreviaLog");
            final File dsLogDir = new File(dsLogRootDir +"/DSlog");
            // Add a timestamp to the log file name.
            final File logFile = new File(dsLogDir, "DSM" + System.currentTimeMillis() + ".txt");

            // mkdir creates one level only, so the root must exist before DSlog can be made inside
            // it.
            if(!dsLogRootDir.exists()){
                dsLogRootDir.mkdir();
            }

            if( !dsLogDir.exists() ) {
                try {
                    if(false == dsLogDir.mkdir())
                    Log.d(TAG, "onCreate:" + "CreateDebuglog folder failed");
                } catch (Exception e) {
                    Log.d(TAG, "onCreate:" + "CreateDebuglog folder exception");
                    e.printStackTrace();
                }
            } else { // 如果存在的話,全部的檔案都要刪除
                // Files from earlier runs in DSlog are deleted, so only this launch's file
                // remains; a subdirectory that still has contents would stay, because File.delete
                // does not remove non-empty directories.
                if( dsLogDir.isDirectory() ){
                    String[] fs = dsLogDir.list();
                    if( fs != null ) {
                        for( int i = 0; i < fs.length; i++ ) {
                            new File(dsLogDir, fs[i]).delete();
                        }
                    }
                }
            }

            try {
                // logcat -c clears the buffer first, so the new file starts with this launch's
                // output; logcat -f then runs as a separate process writing to the timestamped
                // file. A failure to start either command is only printed.
                Runtime.getRuntime().exec("logcat -c");
                Runtime.getRuntime().exec("logcat -f " + logFile);
            } catch ( IOException e ) {
                e.printStackTrace();
            }
        }//isExternalStorageWritable()
        Log.d(TAG, "onCreate");

        // A second, separate Log folder under the cache directory; it is created whatever the
        // storage state and is not cleared here.
        final File dsLogDir = new File(getCacheDir(),"Log");
        Log.d(TAG, "dsLogDir=>" + dsLogDir.toString());
        if(!dsLogDir.exists()){
            Log.d(TAG, "create dsLogDir=>" + dsLogDir);

            dsLogDir.mkdir();
        }

        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        // Assigned at the end of onCreate, after the log setup and preference lookup.
        singleton = this;
    }

    //在首頁設定是否有啟用service啟動
    public boolean isFirstInstall() {
            // Defaults to true: the app counts as a first install until setFirstInstall(false) has
            // been committed.
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            if(prefs.getBoolean("SAVED_IS_FIRST_INSTALL", true) == true)
                return true;
            else
                return false;
    }
    public void setFirstInstall(boolean firstInstall) {
        isFirstInstall = firstInstall;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("SAVED_IS_FIRST_INSTALL", firstInstall);
        editor.commit();
    }

    /**
     * Same lazy pattern as the other string getters: a non-null field is returned, otherwise the
     * stored value or "" is loaded into it.
     */
    public String getMobileClientInfo(){
        if (mobileClientInfo != null)
            return mobileClientInfo;
        else{
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            mobileClientInfo = prefs.getString("MOBILE_CLIENT_INFO", "");
            return mobileClientInfo;
        }
    }

    public void setMobileClientInfo(String info) {
        mobileClientInfo = info;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("MOBILE_CLIENT_INFO", info);
        editor.commit();
    }

    public String getLogMobileClientIOs(){
        if (logMobileClientIOs != null)
            return logMobileClientIOs;
        else{
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            logMobileClientIOs = prefs.getString("LOG_MOBILE_CLIENT_IOS", "");
            return logMobileClientIOs;
        }
    }

    public void setLogMobileClientIOs(String io) {
        logMobileClientIOs = io;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("LOG_MOBILE_CLIENT_IOS", io);
        editor.commit();
    }

    /**
     * fileName is not persisted; it stays null until setFileName or a setWaterMarkInform call
     * stores one.
     */
    public String getFileName() {
        if (fileName != null) {
            return fileName;
        }
        else{
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            return this.fileName;
        }
    }

    public void setFileName(String fileName){
        this.fileName = fileName;
    }

    public String getUserAccount() {
        if (userAccount != null){
            return userAccount;
        }else {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            userAccount = prefs.getString("ACCOUNT", "");
            return userAccount;
        }
    }

    public void setUserAccount(String Account) {
        userAccount = Account;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("ACCOUNT", Account);
        editor.commit();
    }

    /**
     * Unlike the other getters, an empty cached name also triggers a reload, so an empty name set
     * through setUserName is read back from preferences each time.
     */
    public String getUserName() {
        if ((userName != null) && (!userName.equals(""))){
            return userName;
        }else {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            userName = prefs.getString("NAME", "");
            return userName;
        }
    }

    public void setUserName(String Name) {
        userName = Name;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("NAME", Name);
        editor.commit();
    }

    public String getUserPassword() {
        if (userPassword != null){
            return userPassword;
        }else {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            userPassword = prefs.getString("PASSWORD", "");
            return userPassword;
        }
    }
    public void setUserPassword(String Password) {
        userPassword = Password;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PASSWORD", Password);
        editor.commit();
    }


    public String getUserIPAddress() {
        if (userIPAddress != null) {
            return userIPAddress;
        }else {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            userIPAddress = prefs.getString("IP_ADDRESS", "");
            return userIPAddress;
        }
    }
    public void setUserIPAddress(String IPAddress) {
        userIPAddress = IPAddress;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("IP_ADDRESS", IPAddress);
        editor.commit();
    }

    /**
     * The port is kept as text; an unset port reads back as "" rather than as a number.
     */
    public String getUserPort() {
        if (userPort!= null){
            return userPort;
        }else {
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        userPort = prefs.getString("PORT", "");
        return userPort;
        }
    }
    public void setUserPort(String port) {
        userPort = port;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PORT", port);
        editor.commit();
    }

    public String getConvertingSrvIPAddress() {
        if (mConvertingSrvIPAddress != null){
            return mConvertingSrvIPAddress;
        }else {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            mConvertingSrvIPAddress = prefs.getString("CONVERTING_SRV_IP_ADDRESS", "");
            return mConvertingSrvIPAddress;
        }

    }
    /**
     * The converting-server address and port follow the same cache-then-preferences pattern under
     * their own keys.
     */
    public void setConvertingSrvIPAddress(String IP) {
        mConvertingSrvIPAddress = IP;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("CONVERTING_SRV_IP_ADDRESS", mConvertingSrvIPAddress);
        editor.commit();
    }

    public String getConvertingSrvPort() {
        if (mConvertingSrvPort != null){
            return mConvertingSrvPort;
        }else {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            mConvertingSrvPort = prefs.getString("CONVERTING_SRV_PORT", "");
            return mConvertingSrvPort;
        }
    }

    public void setConvertingSrvPort(String port) {
        mConvertingSrvPort = port;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("CONVERTING_SRV_PORT", mConvertingSrvPort);
        editor.commit();
    }

    /**
     * Stored as text; Boolean.valueOf yields true only for "true" in any letter case, so the
     * default "FALSE" and any unrecognised text mean false.
     */
    public boolean getUserEnableSSL() {
        if (userUserEnableSSL != null)
              return Boolean.valueOf(userUserEnableSSL);
        else {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            userUserEnableSSL = prefs.getString("ENABLE_SSL", "FALSE");
            return Boolean.valueOf(userUserEnableSSL);
        }
    }

    public void setUserEnableSSL(boolean enable) {
        // Boolean.toString writes "true" or "false", which getUserEnableSSL parses back.
        userUserEnableSSL = Boolean.toString(enable);
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("ENABLE_SSL", userUserEnableSSL);
        editor.commit();
    }

    public String getUserACL() {
        if (userACL != null)
            return userACL;
        else {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            userACL = prefs.getString("ACL", "");
            return userACL;
        }
    }
    public void setUserACL(String acl) {
        userACL = acl;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("ACL", acl);
        editor.commit();
    }

    public String getUserEndDate() {
        if (userEndDate != null)
            return userEndDate;
        else {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            userEndDate = prefs.getString("END_DATE", "");
            return userEndDate;
        }
    }

    public void setUserEndDate(String endDate) {
        userEndDate = endDate;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("END_DATE", endDate);
        editor.commit();
    }

    public String getUserWriteTokenID() {
        if (userWriteTokenID != null)
            return userWriteTokenID;
        else {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            userWriteTokenID = prefs.getString("WRITE_TOKEN_ID", "");
            return userWriteTokenID;
        }
    }

    public void setUserWriteTokenID(String writeTokenID) {
        userWriteTokenID = writeTokenID;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("WRITE_TOKEN_ID", writeTokenID);
        editor.commit();
    }

    public String getUserCanDecryptFiles() {
        if (userCanDecryptFiles != null) {
            return userCanDecryptFiles;
        } else {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            userCanDecryptFiles = prefs.getString("CAN_DECRYPT_FILES", "");
            return userCanDecryptFiles;
        }
    }

    public void setUserCanDecryptFiles(String CanDecryptFiles) {
        userCanDecryptFiles = CanDecryptFiles;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("CAN_DECRYPT_FILES", CanDecryptFiles);
        editor.commit();
    }

    public String getUserProtocol() {
        if (userProtocol != null)
            return userProtocol;
        else {//loginStatus = NULL
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            userProtocol = prefs.getString("PROTOCOL", "");
            return userProtocol;
        }
    }

    public void setUserProtocol(String Protocol) {
        userProtocol = Protocol;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PROTOCOL", Protocol);
        editor.commit();
    }


    //取得目前的繪製方式, 無法解析時使用 Polaris
    public COmniView.viewType getRenderType(){
        // Reread on every call; the stored string is an index into COmniView.viewType.values(),
        // e.g. "1" selects the second constant. An empty or non-numeric value throws
        // NumberFormatException and falls back to tp_polarisView; an index outside the enum is not
        // caught here.
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        m_renderType = prefs.getString("RENDER_TYPE", "");
        try {
            return COmniView.viewType.values()[Integer.parseInt(m_renderType)];
        } catch (NumberFormatException e) {
            System.out.println("Could not parse " + e + " set to Polaris");
        }
        return COmniView.viewType.tp_polarisView;
     }

    public void setRenderType(int renderType) {
        // Stored as decimal text so that getRenderType can parse it back with Integer.parseInt.
        m_renderType = Integer.toString(renderType);
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("RENDER_TYPE", m_renderType);
        editor.commit();
    }

    public String getUserTokenID() {
        if (userTokenID != null)
            return userTokenID;
        else {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            userTokenID = prefs.getString("TOKEN_ID", "");
            return userTokenID;
        }
    }

    public void setUserTokenID(String tokenID) {
        userTokenID = tokenID;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("TOKEN_ID", tokenID);
        editor.commit();
    }

    public String getUserPrivateKey() {
        if (userPrivateKey != null)
            return userPrivateKey;
        else {
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            userPrivateKey = prefs.getString("PRIVATE_KEY", "");
            return userPrivateKey;
        }
    }

    public void setUserPrivateKey(String PrivateKey) {
        userPrivateKey = PrivateKey;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PRIVATE_KEY", PrivateKey);
        editor.commit();
    }

    /**
     * Once loaded or set, the field is returned without rereading preferences, so later changes to
     * the stored key are not seen through this getter.
     */
    public Boolean getLoginStatus() {
        if (loginStatus != null)
            return loginStatus;
        else {//loginStatus = NULL
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            loginStatus = prefs.getBoolean("LOGIN_STATUS", false);
            return loginStatus;
        }
    }

    public void setLoginStatus(Boolean status) {
        loginStatus = status;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("LOGIN_STATUS", status);
        editor.commit();
    }

    public Boolean getSuspendStatus() {
        if (suspendStatus != null)
            return suspendStatus;
        else {//suspendStatus = NULL
            prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
            suspendStatus = prefs.getBoolean("SUSPEND_STATUS", false);
            return suspendStatus;
        }
    }

    public void setSuspendStatus(Boolean status) {
        suspendStatus = status;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("SUSPEND_STATUS", status);
        editor.commit();
    }

    public void setNotifyEnable(boolean bEnable){
        enableNotification = bEnable;

        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("NOTIFICATION_ENABLED", bEnable);
        editor.commit();
    }
    /**
     * Reread on every call and defaults to true, so notifications stay on until they are
     * explicitly disabled; vibrate and sound below follow the same rule.
     */
    public boolean getNotifyEnable(){
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        enableNotification = prefs.getBoolean("NOTIFICATION_ENABLED",true);//default enable

        return enableNotification;
    }

    public void setTaskIdsCache(ArrayList<String> ids){
        // A null list is ignored, leaving both the cache and the stored JSON unchanged; otherwise
        // the list is kept by reference and saved as a Gson JSON array.
        if (ids == null)return;
        mNotiTaskIds =ids;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        Gson gson =new Gson();
        String strIds = gson.toJson(mNotiTaskIds);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("NOTI_ID_CACHE", strIds);
        editor.commit();
    }

    /**
     * Returns the cached list itself when one is present. Otherwise it parses the stored JSON
     * without caching the result, so each such call builds a new list; an empty stored string
     * yields a new empty list.
     */
    public ArrayList<String> getTaskIdsCache(){
        if (mNotiTaskIds != null)
            return mNotiTaskIds;

        Gson gson =new Gson();
        String strIds=null;
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
         strIds = prefs.getString("NOTI_ID_CACHE", "");
        if (strIds.equals("")) {
            return new ArrayList<String>();
        }else{
            // The anonymous TypeToken subclass carries the generic type ArrayList<String>, so Gson
            // builds a list of strings from the JSON.
            ArrayList ids = gson.fromJson (strIds, new TypeToken<ArrayList<String>>(){}.getType());
            return ids;
        }
    }

    public void setVibrateEnable (boolean bEnable){
        enableVibrate = bEnable;

        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("VIBRATE_ENABLED", bEnable);
        editor.commit();
    }
    public boolean getVibrateEnable (){
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        enableVibrate= prefs.getBoolean("VIBRATE_ENABLED",true);//default enable

        return enableVibrate;
    }
    public void setSoundEnable (boolean bEnable){
        enableSound = bEnable;

        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("SOUND_ENABLED", bEnable);
        editor.commit();
    }
    public boolean getSoundEnable (){
        prefs = getSharedPreferences("SHARED_PREFERENCE", MODE_PRIVATE);
        enableSound= prefs.getBoolean("SOUND_ENABLED",true);//default enable

        return enableSound;
    }

    public void setSSLPort(String port){
        m_SSLPort = port;
    }
    public String getSSLPort(){
        return m_SSLPort;
    }
    /**
     * True only for a port that is non-null, non-empty and not "0"; the value comes from
     * setSSLPort and is held only in memory.
     */
    public boolean isSupportSSL(){
        if( m_SSLPort == null || m_SSLPort.equals("") || m_SSLPort.equals("0")) return false;
        else return true;
    }

}
