/*
 * Holds GCM settings and a helper that passes a message on as a broadcast whose action is
 * DISPLAY_MESSAGE_ACTION, with the text under the EXTRA_MESSAGE key.
 */
package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.content.Context;
import android.content.Intent;

public final class CommonUtilities {
    static final String DISPLAY_MESSAGE_ACTION = "com.anp.DISPLAY_MESSAGE";
    static final String EXTRA_MESSAGE = "message";
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
    static final String SERVER_URL = "http://server.example/gcm/register.php";
    static final String TAG = "Sample Studio GCM";

    static void displayMessage(Context context, String message) {
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
