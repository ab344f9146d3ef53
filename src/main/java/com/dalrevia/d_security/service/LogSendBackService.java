/*
 * Runs a background worker that uploads the viewer's log file to the default server and then
 * renames it to log.bak. onStartCommand starts the worker, and its loop stops when onDestroy
 * clears the volatile Enabled flag or when the user is logged out with no pending log. On each
 * pass the worker probes the server, tries up to MAX_TRY times to lock the log, reads the whole
 * file and posts its lines as one JSON array.
 */
package com.dalrevia.d_security.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dalrevia.d_security.MySecure;
import com.dalrevia.d_security.util.HttpUtils;
import com.dalrevia.d_security.util.MyConstants;
import com.dalrevia.omniview.service.DSViewerLogService;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LogSendBackService extends Service {
    public static String TAG = "LogSendBackService";
    /**
     * Written on the main thread in onCreate and onDestroy and read by the worker on every pass,
     * so it is volatile to make the stop visible.
     */
    private volatile boolean Enabled = false;
    private Thread runningThread = null;
    private int lastRunningTime = 0;
    public static int MAX_TRY = 5;

    @Override
    public void onCreate() {
        // onStartCommand does not set this flag, so the worker loop depends on onCreate having run
        // first, which Android does for every new service instance.
        this.Enabled = true;
        Log.d(TAG, "runningThread: " + (null == runningThread));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "Received start id " + startId + ": " + intent);
        // We want this service to continue running until it is explicitly
        // stopped, so return sticky.

        if (null == runningThread || !runningThread.isAlive()) {
            // A worker is made only when none exists or the last one has ended, so repeated start
            // commands never run two loops over the same file; a worker that returned at logout is
            // replaced on the next start.
            runningThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    checknSendLog();
                }
            });
            runningThread.start();
        }


        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // The worker is not interrupted; it sees the cleared flag only at the next loop check,
        // after any current send or a sleep of up to 60 seconds.
        this.Enabled = false;
        runningThread = null;
        Log.i(TAG, "Service onDestroy");
    }


    private void checknSendLog() {
        File dsViewerLogPath = new File(getCacheDir(), "Log");
        File dsViewerLogFile = new File(dsViewerLogPath, DSViewerLogService.DSViewerLogFilename);

        while (this.Enabled) {

            Log.d(TAG, "checknSendLog::==========>>>check log");
            Log.d(TAG, "getDEFAULT_SERVER=>" + MyConstants.getDEFAULT_SERVER());
            Log.d(TAG, "isLogin=>" + isLogin());
            Log.d(TAG, "getUserAccount=>" + MySecure.getInstance().getUserAccount());
            // Exits only when the user is logged out and there is no non-empty log, so a pending
            // log is still uploaded after logout.
            if (!isLogin() && (!dsViewerLogFile.exists() || dsViewerLogFile.length() <= 0)) {
                Log.d(TAG, "not login & no log, end service;");
                return;
            }

            if (dsViewerLogFile.exists() && dsViewerLogFile.length() > 0) {
                //has log file, but ds-server unreachable
                if (!isDsServerReachable()) {
                    Log.d(TAG, "has log file, but ds-server unreachable=>" + dsViewerLogFile);
                    try {
                        Thread.sleep(60000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }


                boolean hasFileLocked;

                // retry only while the log file is locked by its writer
                int tryNum = 0;
                // Each attempt ends with a 5-second sleep, and the loop repeats only while the
                // lock was refused: a file that stays locked costs 5 attempts and about 25 seconds
                // before the outer loop probes the server again.
                do {
                    hasFileLocked = false;
                    FileLock logFileLock = null;
                    RandomAccessFile logFileRandomAccess = null;
                    try {

                        // Opened in rw mode because tryLock takes an exclusive lock, which needs a
                        // writable channel; tryLock returns null when another process holds it,
                        // and if this process holds it the thrown exception ends the retries.
                        logFileRandomAccess = new RandomAccessFile(dsViewerLogFile, "rw");
                        logFileLock = logFileRandomAccess.getChannel().tryLock();

                        if (null != logFileLock) {
                            Log.d(TAG, "file is free=>" + dsViewerLogFile);
                            Log.d(TAG, "lock file!=>" + dsViewerLogFile);
                        } else {
                            hasFileLocked = true;//signal: file is writing, please retry later
                            Log.d(TAG, "file is locked=>" + dsViewerLogFile);
                        }


                        if (null != logFileLock) {
                            //read full file to string
                            byte[] fileBytes = new byte[(int) logFileRandomAccess.length()];
                            // The whole file goes out in one request, so it is read fully into
                            // memory while the lock is held.
                            logFileRandomAccess.readFully(fileBytes);
                            String allLogStr = new String(fileBytes, "UTF-8");
                            boolean sendSuccessfully = sendLog(allLogStr);

                            if (sendSuccessfully) {
                                //rename log to backup
                                Log.d(TAG, "log send successfully, rename file");
                                File backupFile = new File(dsViewerLogPath, "log.bak");
                                // The rename result is ignored. After a rename the log path is
                                // gone, so the next pass waits a minute or ends if logged out; a
                                // failed send leaves the file, which is retried right after this
                                // attempt's sleep.
                                dsViewerLogFile.renameTo(backupFile);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (null != logFileLock) {
                                logFileLock.release();

                            }
                            if (null != logFileRandomAccess) {
                                logFileRandomAccess.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    try {
                        Thread.sleep(5 * 1000); //wait before the next try
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                } while (++tryNum < MAX_TRY && hasFileLocked);


            } else {
                Log.d(TAG, "no log file or zero=>" + dsViewerLogFile);
                try {
                    Thread.sleep(60000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }


        }


    }

    private boolean sendLog(String allLogStr) {
        Log.d(TAG, "sendLog=>");
        String server = MyConstants.getDEFAULT_SERVER();
        // split drops trailing empty strings, so a log of only newlines gives no lines; a log
        // "{x}\n{y}\n" gives two lines and log_infos becomes "[{x},{y}]".
        String[] logLineArray = allLogStr.split("\n");
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        Gson gson = new Gson();

        Log.d(TAG, "log line count: " + logLineArray.length);

        if (logLineArray.length <= 0) {
            // Counting an empty log as sent lets the caller rename it away instead of retrying it
            // on every pass.
            return true;
        }

        // each line is one JSON object; send them as a JSON array
        String jsonStr = TextUtils.join(",", logLineArray);


        params.add(new BasicNameValuePair("method", "LogMobileClientIOs"));
        params.add(new BasicNameValuePair("log_infos", "[" + jsonStr + "]"));


        try {
            // Any non-null response counts as delivered; its content is not checked, so an empty
            // string also counts, unlike in isDsServerReachable.
            String resp = HttpUtils.doPostResponse(server, params);

            if (resp == null)
                throw new Exception("resp == null");

            Log.d(TAG, "sendLog:resp=>" + resp);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Uses a GetMobileUserACL request carrying this client's info as a probe; a null or empty
     * response or an exception all mean unreachable.
     */
    private boolean isDsServerReachable() {
        String server = MyConstants.getDEFAULT_SERVER();
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new BasicNameValuePair("mobile_client_info", MySecure.getInstance().getMobileClientInfo()));
        params.add(new BasicNameValuePair("method", "GetMobileUserACL"));


        try {
            String resp = HttpUtils.doPostResponse(server, params);

            if (resp == null || resp.equals(""))
                return false;
            else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private boolean isLogin() {
        MySecure mySecure = ((MySecure) getApplicationContext());
        return mySecure.getLoginStatus();
    }
}
