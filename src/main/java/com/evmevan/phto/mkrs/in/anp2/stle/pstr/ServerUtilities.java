package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.content.Context;
import android.util.Log;

import com.telbevia.byjar.custome.GcmMainClass;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Tells the registration server that GcmMainClass.getgcm kept of a registration id given or taken
 * back by the push service; a failed call is logged.
 */
public final class ServerUtilities {

    /**
     * The context is unused. URLEncoder throws on null, so the name, email and regId must all be
     * set.
     */
    static void register(Context context, String name, String email, String regId) {
        // A name of "Zipper Lock" is sent as name=Zipper+Lock.
        post(GcmMainClass.serverUrl, "name=" + encode(name) + "&email=" + encode(email) + "&regId=" + encode(regId));
    }

    static void unregister(Context context, String regId) {
        // A serverUrl that ends in "/" gives "//unregister".
        post(GcmMainClass.serverUrl + "/unregister", "regId=" + encode(regId));
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /**
     * Blocks until the server answers, so Android requires callers to be off the main thread.
     */
    private static void post(String url, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode sends the request and waits. Any status but 200, other 2xx included,
            // is logged as a failure.
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                Log.e(CommonUtilities.TAG, "Post to " + url + " failed with " + status);
            }
        } catch (IOException e) {
            Log.e(CommonUtilities.TAG, "Post to " + url + " failed", e);
        }
    }
}
