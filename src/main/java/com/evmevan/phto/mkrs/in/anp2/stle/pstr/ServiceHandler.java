package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a URL's body as a String; makeServiceCall answers null when the call fails. Its method 1
 * is GET, HttpURLConnection's default and the only one the app calls.
 */
public class ServiceHandler {

    /**
     * method is never read, so every call is a GET.
     */
    public String makeServiceCall(String url, int method) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // For a status of 400 or more getInputStream throws, so an error page gives null, not
            // its body.
            try (InputStream in = connection.getInputStream()) {
                // Decoded as UTF-8 whatever charset the server names.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            Log.e("ServiceHandler", "Call to " + url + " failed", e);
            return null;
        }
    }
}
