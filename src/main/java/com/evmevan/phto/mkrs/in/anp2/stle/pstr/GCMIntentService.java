/*
 * Handles Google Cloud Messaging events delivered by GCMBaseIntentService for the sender id in
 * CommonUtilities. Registration and unregistration are forwarded to ServerUtilities, with the name
 * and email held in GcmMainClass. The "price" extra of each incoming message is broadcast through
 * CommonUtilities.displayMessage and also posted as a notification.
 */
package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.telbevia.byjar.custome.GcmMainClass;

import java.util.ArrayList;
import java.util.HashMap;

public class GCMIntentService extends GCMBaseIntentService {
    public static final int DIALOG_DOWNLOAD_JSON_PROGRESS = 0;
    public static final String GCMPlugin = null;
    public static final String ME = null;
    public ProgressDialog mProgressDialog;
    ArrayList<HashMap<String, Object>> MyArrList;
    public static final String TAG = "GCMIntentService";

    public GCMIntentService() {
        // The sender id passed to the superclass is the one this service accepts messages for.
        super(CommonUtilities.SENDER_ID);
    }

    @Override
    public void onRegistered(Context context, String registrationId) {
        Log.i(TAG, "Device registered: regId = " + registrationId);
        ServerUtilities.register(context, GcmMainClass.name, GcmMainClass.email, registrationId);
    }

    @Override
    public void onUnregistered(Context context, String registrationId) {
        Log.i(TAG, "Device unregistered");
        ServerUtilities.unregister(context, registrationId);
    }

    @Override
    public void onMessage(Context context, Intent intent) {
        Log.i(TAG, "Received message");
        // A missing price key yields null, which is then passed on as the message.
        String message = intent.getExtras().getString("price");
        CommonUtilities.displayMessage(context, message);
        sendNotification(message, context);
    }

    @Override
    public void onError(Context context, String errorId) {
        Log.i(TAG, "Received error: " + errorId);
    }

    @Override
    public boolean onRecoverableError(Context context, String errorId) {
        Log.i(TAG, "Received recoverable error: " + errorId);
        // Returns the superclass decision, which tells the GCM library whether to retry.
        return super.onRecoverableError(context, errorId);
    }

    public void sendNotification(String message, Context context) {
        long when = System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed notification id 0 means each new message replaces the previous notification
        // rather than stacking. The timestamp is the time of receipt.
        notificationManager.notify(0, new Notification.Builder(context).setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name)).setContentText(message).setWhen(when).build());
    }
}
