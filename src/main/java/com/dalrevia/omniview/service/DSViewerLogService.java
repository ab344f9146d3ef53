/*
 * Records client log entries in the background: WriteLog builds a timestamped model, serializes it
 * to a JSON line and passes it in the "logLine" extra to this IntentService. onHandleIntent then
 * appends each non-empty line to a file in the app cache's Log directory. Appends hold an
 * exclusive file lock, and a busy lock is retried up to MAX_TRY times with one-second pauses.
 */
package com.dalrevia.omniview.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.dalrevia.omniview.dataModel.LogInfoForMobileClientIODataModel;
import com.dalrevia.omniview.dataModel.MobileClientInfoDataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DSViewerLogService extends IntentService {
    public static String DSViewerLogFilename = "dsviewer.log";

    private static String TAG = "DSViewerLogService";
    /**
     * After this many busy-lock attempts the line is dropped; with 5, write sleeps after failures
     * one to four, so it waits about 4 seconds in total.
     */
    private static int MAX_TRY = 5;

    public DSViewerLogService() {
        super("DSViewerLogService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // 여기서 로그를 작성합니다.
        String logLine = intent.getStringExtra("logLine");
        Log.d(TAG, "onHandleIntent:logLine=>"+logLine);

        if (logLine != null && logLine.length() > 0) {
            write(logLine);
        }
    }

    /**
     * Runs on the caller's thread, stores message in the model's filename field and formats the
     * time with the default locale and time zone; the file write happens later on the service's
     * worker thread.
     */
    public static void WriteLog(Context context, MobileClientInfoDataModel mobileClientInfo, int viewerLogLevel, String message)
    {
        Gson gson = new Gson();
        Date date = new Date();

        SimpleDateFormat regTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        LogInfoForMobileClientIODataModel mobileClientLog = new LogInfoForMobileClientIODataModel();
        mobileClientLog.setFilename(message);
        mobileClientLog.setMobileClientInfo(mobileClientInfo);
        mobileClientLog.setType(viewerLogLevel);
        mobileClientLog.setTime(regTime.format(date));
        String logLine = gson.toJson(mobileClientLog);

        Log.d(TAG, "WriteLog:logLine=>"+logLine);
        Intent logIntent = new Intent(context, DSViewerLogService.class);
        logIntent.putExtra("logLine", logLine);
        context.startService(logIntent);
    }

    private void write(String logLine) {
        int tryCount = 0;
        // True means another attempt is needed; success and any exception both set it false.
        boolean locked = true;

        // The mkdirs result is unchecked; if it fails, opening the stream throws and the catch
        // ends the loop.
        File logDir = new File( getCacheDir(),"Log");
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        File logFile = new File(logDir, DSViewerLogFilename);

        Log.d(TAG, "write:logFile=> "+logFile);
        FileOutputStream fos = null;
        FileLock fileLock = null;

        do  {
            try {
                // The file is reopened in append mode on every attempt, so each JSON record lands
                // at the end.
                fos = new FileOutputStream(logFile, true);
                // tryLock returns null instead of blocking when another program holds the lock,
                // which lets the loop sleep and retry.
                fileLock = fos.getChannel().tryLock();

                // Retry later while another holder has the file locked
                if (fileLock != null) {
                    fos.write(logLine.concat("\n").getBytes());
                    locked = false;
                    Log.d(TAG, "write log to=>"+logFile);
                } else {
                    Log.d(TAG,"file locked waiting...=>"+logFile);
                }
            } catch (Exception e) {
                // Any failure ends the loop without retrying.
                e.printStackTrace();
                locked = false;
            } finally {
                // The lock and stream are freed after every attempt, so the file is not held open
                // during the sleep.
                try {
                    if (fileLock != null) {
                        fileLock.release();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                }  catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (locked) {
                tryCount++;
                if (tryCount >= MAX_TRY) {
                    break;
                }

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } while (locked);
    }
}
