/*
 * Polls the server on a background thread while the user is logged in. It either hands the raw
 * checklist response to the UI by broadcast, or raises a notification when the checklist holds
 * task IDs not seen before. onCreate registers a receiver that sets the forceUpdate and
 * userRefresh flags, and onStartCommand starts a single worker thread running updateService. That
 * thread loops once a second until onDestroy clears Enabled or the login is lost. A timed pass
 * compares the parsed task IDs with notiTaskIds, which is loaded from and saved back to the
 * MySecure cache, then notifies or clears the notification.
 */
package com.dalrevia.d_security.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.dalrevia.d_security.LoginMain;
import com.dalrevia.d_security.MySecure;
import com.dalrevia.d_security.R;
import com.dalrevia.d_security.datamodel.GetTodoDataModel;
import com.dalrevia.d_security.datamodel.GetTodoDecDataModel;
import com.dalrevia.d_security.datamodel.GetTodoFreeDataModel;
import com.dalrevia.d_security.datamodel.GetTodoOfflineDataModel;
import com.dalrevia.d_security.util.HttpUtils;
import com.dalrevia.d_security.util.MyConstants;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class TodolistUpdateService extends Service {
    public static final String TAG = "TodolistUpdateService";
    /**
     * Action the receiver listens for; senders put CMD_UPDATE under INTENT_CMD_STRING to request
     * an immediate fetch.
     */
    public static final String UPDATE_SERVICE_ACTION = "android.intent.action.wnjviewerupdate.service";

    /**
     * Action of the broadcast sent back to the UI, carrying CMD_NEWDATA and the raw server
     * response under INTENT_RESULT_STRING.
     */
    public static final String UPDATE_CLIENT_ACTION = "android.intent.action.wnjviewerupdate.client";
    public static final String INTENT_CMD_STRING = "TodolistUpdate_CMD";
    public static final String INTENT_RESULT_STRING = "TodolistUpdate_RESULT";

    /**
     * The receiver acts only on CMD_UPDATE; the service itself sends CMD_NEWDATA.
     */
    public static final int CMD_NEWDATA = 1;
    public static final int CMD_UPDATE = 2;
    public static final int CMD_CLEAR_NOTIFICATION = 3;
    /**
     * Compared against seconds in updateService, so the threshold is 3*60 = 180 seconds.
     */
    public static final int CHECK_UPDATE_INTERVAL_MINS = 3;

    /**
     * One fixed ID, so each notify replaces the previous to-do notification and cancel removes it.
     */
    public static final int NOTIFICATION_ID = 97189845;

    /**
     * Loop condition for the worker thread; set in onCreate and cleared in onDestroy.
     */
    private boolean Enabled = false;
    private Thread runningThread = null;
    private UpdateReceiver receiver = null;

    /**
     * Epoch seconds of the last update pass; starting at 0 makes the first check due at once,
     * because now minus 0 far exceeds 180.
     */
    private int lastUpdateTime = 0;
    /**
     * Set by the receiver and consumed by the worker thread on its next pass.
     */
    private boolean forceUpdate = false;
    private boolean userRefresh = false;

    /**
     * Task IDs already notified about; stays null until hasNewTodo first loads it from the
     * MySecure cache.
     */
    private ArrayList<String> notiTaskIds = null;

    public static final String ATTR_STRING = "ATTR_STRING";
    public static final int ATTR_USERREFRESH = 0x1;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service runs only through start commands.
        return null;
    }

    @Override
    public void onCreate() {

        Log.d(TAG, "runningThread=>null:"+(runningThread==null));


        // Registered once per instance; RECEIVER_NOT_EXPORTED keeps broadcasts from other apps
        // out.
        if (receiver==null)
        {
            receiver = new UpdateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(UPDATE_SERVICE_ACTION);
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        Enabled = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");


        // Keeps a single worker: a repeated start command while the thread is alive does not start
        // another.
        if (runningThread == null || runningThread.isAlive()==false)
        {
            runningThread = new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            updateService();
                        }

                    });
            runningThread.start();
        }

        // START_STICKY lets the system recreate the service after it is killed, and this method
        // then restarts the loop.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {

        Log.d(TAG, "onDestroy");

        // The thread is not interrupted; it exits after finishing its current pass and its
        // one-second sleep.
        Enabled = false;

        runningThread = null;

        if (receiver!=null)
            unregisterReceiver(receiver);



        super.onDestroy();
    }

    private void updateService() {

        Log.d(TAG, "=>updateService");

        while(Enabled)
        {
            if(MySecure.getInstance().getLoginStatus()==false)
            {
                Log.d(TAG, "not login, destroy");
                // stopSelf leads to onDestroy, which unregisters the receiver.
                stopSelf();
                return;
            }

            boolean notifyEnabled = MySecure.getInstance().getNotifyEnable();
            // Example: with lastUpdateTime 1000, an epoch of 1181 gives 181 > 180, so an update is
            // due; 1180 is not.
            boolean timeToUpdate = (getEpoch()-lastUpdateTime)>(CHECK_UPDATE_INTERVAL_MINS*60);

            // A forced request skips both the interval and the notification setting.
            if (forceUpdate || (timeToUpdate && notifyEnabled))
            {
                Log.d(TAG, "== do update ==");
                Log.d(TAG, "forceUpdate: "+forceUpdate);
                Log.d(TAG, "lastUpdateTime: "+lastUpdateTime);
                Log.d(TAG, "timeToUpdate: "+timeToUpdate);
                Log.d(TAG, "notifyEnabled: "+notifyEnabled);
                // Stays empty when the server is unreachable or the request throws, and that empty
                // value is still broadcast on the forced path.
                String temp = "";

                // The flag is copied and cleared before the network calls, so a CMD_UPDATE that
                // arrives during them sets it again and runs on the next pass.
                boolean oldFlag=forceUpdate;
                forceUpdate = false;
                // A separate probe request; the checklist is fetched only when the probe returns
                // non-empty text.
                boolean serverReachable = isDsServerReachable();
                if (serverReachable==true)
                {
                    // ds is reachable, get todolist

                    String url = MyConstants.getDEFAULT_SERVER();

                    List<NameValuePair> param = new ArrayList<NameValuePair>();

                    param.add(new BasicNameValuePair("mobile_client_info", MySecure.getInstance().getMobileClientInfo()));
                    param.add(new BasicNameValuePair("method", "GetChecklist"));

                    try {
                        temp = HttpUtils.doPostResponse(url, param);

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                else
                {
                    Log.d(TAG, "server is not reachable!");


                }


                // A forced pass always answers the UI, even with an empty result. It also removes
                // the notification because the UI now shows the list.
                if (oldFlag==true)
                {
                    clearNotification();

                    // send to activity

                    Log.d(TAG, "send to UI");

                    Intent i = new Intent();
                    i.setAction(UPDATE_CLIENT_ACTION);
                    // Restricting the broadcast to this package means only this app's receivers
                    // get the response.
                    i.setPackage(getPackageName());
                    i.putExtra(INTENT_CMD_STRING, CMD_NEWDATA);
                    i.putExtra(INTENT_RESULT_STRING, temp);
                    Log.d(TAG, "temp=>"+temp);

                    // userRefresh is not reset here; it keeps whatever the last CMD_UPDATE set.
                    if (userRefresh == true) {
                        i.putExtra(ATTR_STRING, ATTR_USERREFRESH);
                    }

                    sendBroadcast(i);
                }
                else if (serverReachable)
                {
                    // check prev notification, new task?
                    GetTodoDataModel todolist = parseTodoDataModel(temp);

                    // parseTodoDataModel returns null when the response is empty or not valid
                    // JSON, and then nothing is notified.
                    if (todolist!=null)
                    {
                        if (hasNewTodo(todolist))
                        {
                            // must send a notification
                            Intent intentLogin = new Intent(TodolistUpdateService.this, LoginMain.class);
                            intentLogin.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            // Request code 0 with FLAG_IMMUTABLE, so tapping opens LoginMain with
                            // the flags set above.
                            PendingIntent contentIntent = PendingIntent.getActivity(TodolistUpdateService.this, 0, intentLogin, PendingIntent.FLAG_IMMUTABLE);
                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                            NotificationCompat.Builder builder = new NotificationCompat.Builder(TodolistUpdateService.this);
                            builder.setAutoCancel(true)
                                    .setDefaults( Notification.DEFAULT_LIGHTS )
                                    .setWhen(System.currentTimeMillis())
                                    .setSmallIcon(R.drawable.ic_stat_action_assignment_turned_in)
                                    .setContentTitle("D-Security Viewer")
                                    .setContentText(getString(R.string.ic_menu_todolists)+": "+calcTodoCount(todolist))
                                    .setContentIntent(contentIntent);

                                    Notification notification=null;
                            // From Android O, vibration and importance belong to the channel, so
                            // the vibrate preference is applied to the channel instead of the
                            // notification.
                            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
                            {
                                String todoChannel = "to-do";
                                NotificationChannel mChannel = new NotificationChannel(todoChannel, getString(R.string.todomsg), NotificationManager.IMPORTANCE_HIGH);

                                if (MySecure.getInstance().getVibrateEnable() == true) {
                                    Log.d(TAG, " =>new VibrateEnable");

                                    mChannel.enableVibration(true);


                                    // The first value is the delay before vibrating, then off and
                                    // on durations alternate, all in milliseconds.
                                    long[] vibrator_w = {100, 200, 300, 400, 500, 400, 300, 200, 400};

                                    mChannel.setVibrationPattern(vibrator_w);
                                }
                                notificationManager.createNotificationChannel(mChannel);

                                builder.setChannelId(todoChannel);
                                notification = builder.build();
                            }
                            else
                            {
                                // Before O, priority, lights, vibration and sound are set directly
                                // on the built Notification through its defaults bits.
                                notification = builder.build();
                                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                                notification.priority = Notification.PRIORITY_HIGH;
                                notification.defaults |= Notification.DEFAULT_LIGHTS;

                                if (MySecure.getInstance().getVibrateEnable() == true) {
                                    Log.d(TAG, " =>VibrateEnable");
                                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                                }
                                if (MySecure.getInstance().getSoundEnable() == true) {
                                    Log.d(TAG, " =>SoundEnable");
                                    notification.defaults |= Notification.DEFAULT_SOUND;
                                }

                            }
                            notificationManager.notify(NOTIFICATION_ID, notification);
                            Log.d(TAG, "send to notification");

                            // update cache
                            Log.d(TAG, "updateLocalCacheId");
                            // Adding every current ID prevents the same tasks from triggering
                            // another notification on later passes.
                            updateLocalCacheId(todolist);

                        }
                        else
                        {

                            // An empty checklist clears both the notification and the ID cache, so
                            // tasks with those IDs would notify again if they return.
                            if (calcTodoCount(todolist)==0) {
                                clearNotification();

                                clearLocalCacheId();

                                Log.d(TAG, "remove notification!");
                            }
                            else
                            {
                                Log.d(TAG, "no new todolist item!");
                            }


                        }

                    }
                    else
                    {
                        Log.d(TAG, "todolist is null!");
                    }
                }

                // Runs after forced passes too, so a forced refresh also pushes back the next
                // timed one.
                lastUpdateTime = getEpoch();
            }
            else if (timeToUpdate && !notifyEnabled)
            {
                // With notifications off, a due update only resets the timer and makes no network
                // call.
                lastUpdateTime = getEpoch();
                Log.d(TAG, "timeToUpdate  && !notifyEnabled");
            }

            try {
                // One-second steps set how soon a forced request or a stop is noticed.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

    }

    private void clearNotification()
    {
        NotificationManager notMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notMgr.cancel(NOTIFICATION_ID);
    }

    /**
     * Counts the server as reachable when the GetMobileUserACL request returns non-null, non-empty
     * text; any exception counts as unreachable.
     */
    private boolean isDsServerReachable()
    {
        String url = MyConstants.getDEFAULT_SERVER();

        List<NameValuePair> param = new ArrayList<NameValuePair>();

        param.add(new BasicNameValuePair("mobile_client_info", MySecure.getInstance().getMobileClientInfo()));
        param.add(new BasicNameValuePair("method", "GetMobileUserACL"));

        try {
            String temp = HttpUtils.doPostResponse(url, param);

            if ((temp!=null) && (temp.equals("")==false))
            {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Only JsonParseException is caught, in which case the result stays null.
     */
    private GetTodoDataModel parseTodoDataModel(String input)
    {
        GetTodoDataModel temp = null;

        Gson gson = new Gson();

        Type TODO_LIST_TYPE = new TypeToken<GetTodoDataModel>(){}.getType();
        try {
            temp = gson.fromJson(input, TODO_LIST_TYPE);
        } catch (JsonParseException e) {
            e.printStackTrace();
        }


        return temp;
    }


    /**
     * Relies on hasNewTodo having loaded notiTaskIds first; the emptied list is saved back to the
     * MySecure cache.
     */
    private void clearLocalCacheId()
    {
        notiTaskIds.clear();
        MySecure.getInstance().setTaskIdsCache(notiTaskIds);
    }

    /**
     * Merges IDs from the three lists into notiTaskIds without duplicates and never removes any,
     * then saves the list. Example: a cache of [A], with dec [A,B] and free [B], becomes [A,B].
     */
    private void updateLocalCacheId(GetTodoDataModel todoModel)
    {

        List<GetTodoDecDataModel> todoDecLists = todoModel.getTodoDecLists();
        List<GetTodoFreeDataModel> todoFreeLists = todoModel.getTodoFreeLists();
        List<GetTodoOfflineDataModel> todoOfflineLists = todoModel.getTodoOfflineLists();

        if (todoDecLists!=null)
        {
            for (int i=0;i<todoDecLists.size();i++)
            {
                String taskID = todoDecLists.get(i).getTaskID();
                if (!notiTaskIds.contains(taskID))
                {
                    notiTaskIds.add(taskID);
                }
            }
        }

        if (todoFreeLists!=null)
        {
            for (int i=0;i<todoFreeLists.size();i++)
            {
                String taskID = todoFreeLists.get(i).getTaskID();
                if (!notiTaskIds.contains(taskID))
                {
                    notiTaskIds.add(taskID);
                }
            }
        }

        if (todoOfflineLists!=null)
        {
            for (int i=0;i<todoOfflineLists.size();i++)
            {
                String taskID = todoOfflineLists.get(i).getTaskID();
                if (!notiTaskIds.contains(taskID))
                {
                    notiTaskIds.add(taskID);
                }
            }
        }

        MySecure.getInstance().setTaskIdsCache(notiTaskIds);
    }

    /**
     * Returns true if any task ID in any of the three lists is missing from notiTaskIds. Example:
     * a cache of [A,B] with dec [A] and offline [C] gives true.
     */
    private boolean hasNewTodo(GetTodoDataModel todoModel)
    {
        boolean temp = false;

        List<GetTodoDecDataModel> todoDecLists = todoModel.getTodoDecLists();
        List<GetTodoFreeDataModel> todoFreeLists = todoModel.getTodoFreeLists();
        List<GetTodoOfflineDataModel> todoOfflineLists = todoModel.getTodoOfflineLists();

        // Loads the cache lazily here, so this must run before updateLocalCacheId or
        // clearLocalCacheId use notiTaskIds.
        if (notiTaskIds==null)
            notiTaskIds = MySecure.getInstance().getTaskIdsCache();

        if (todoDecLists!=null)
        {
            for (int i=0;i<todoDecLists.size();i++)
            {
                String taskID = todoDecLists.get(i).getTaskID();
                if (!notiTaskIds.contains(taskID))
                {
                    temp = true;
                    // break leaves only the current list's loop; the later lists are still
                    // scanned, but the result is already true.
                    break;
                }
            }
        }

        if (todoFreeLists!=null)
        {
            for (int i=0;i<todoFreeLists.size();i++)
            {
                String taskID = todoFreeLists.get(i).getTaskID();
                if (!notiTaskIds.contains(taskID))
                {
                    temp = true;
                    break;
                }
            }
        }

        if (todoOfflineLists!=null)
        {
            for (int i=0;i<todoOfflineLists.size();i++)
            {
                String taskID = todoOfflineLists.get(i).getTaskID();
                if (!notiTaskIds.contains(taskID))
                {
                    temp = true;
                    break;
                }
            }
        }

        return temp;
    }

    /**
     * Sums the sizes of the lists that are non-null, counting repeated IDs each time. Example: two
     * dec, one free and a null offline list give 3.
     */
    private int calcTodoCount(GetTodoDataModel todoModel)
    {
        int count = 0;

        List<GetTodoDecDataModel> todoDecLists = todoModel.getTodoDecLists();
        List<GetTodoFreeDataModel> todoFreeLists = todoModel.getTodoFreeLists();
        List<GetTodoOfflineDataModel> todoOfflineLists = todoModel.getTodoOfflineLists();

        if (todoOfflineLists!=null)
            count += todoOfflineLists.size();

        if (todoDecLists!=null)
            count += todoDecLists.size();

        if (todoFreeLists!=null)
            count += todoFreeLists.size();



        return count;
    }

    public static int getEpoch() {
        // Milliseconds divided by 1000 and truncated to int seconds; updateService uses it for its
        // interval arithmetic.
        return (int) (System.currentTimeMillis() / 1000L);
    }

    /**
     * Runs on the main thread and writes the flags that the worker thread reads on its next pass.
     */
    public class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive");

            // A missing extra reads as 0, which matches no command and is ignored.
            int cmd = intent.getIntExtra(INTENT_CMD_STRING,0);

            if (cmd==CMD_UPDATE)
            {
                Log.d(TAG, "CMD_UPDATE");
                forceUpdate = true;

                int x = intent.getIntExtra(ATTR_STRING, 0);

                // Any value other than ATTR_USERREFRESH, including a missing extra, clears
                // userRefresh.
                if (x==ATTR_USERREFRESH)
                {
                    userRefresh = true;
                }
                else
                {
                    userRefresh = false;
                }
            }

        }
    }


}
