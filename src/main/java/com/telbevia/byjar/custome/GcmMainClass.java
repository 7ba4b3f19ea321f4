package com.telbevia.byjar.custome;

import android.content.Context;

import com.evmevan.phto.mkrs.in.anp2.stle.pstr.CommonUtilities;
import com.google.android.gcm.GCMRegistrar;

/**
 * Keeps the app name and registration server URL, and registers the device with the push service;
 * GCMIntentService then sends the registration to that server.
 */
public class GcmMainClass {
    public static String name;
    /** No caller gives an email, so registrations carry it empty. */
    public static String email = "";
    public static String serverUrl;

    public static void getgcm(Context context, String serverUrl, String appName) {
        GcmMainClass.name = appName;
        GcmMainClass.serverUrl = serverUrl;
        // Both values are set before registering, because the registration callback reads them
        // when it posts to the server.
        GCMRegistrar.register(context, CommonUtilities.SENDER_ID);
    }
}
