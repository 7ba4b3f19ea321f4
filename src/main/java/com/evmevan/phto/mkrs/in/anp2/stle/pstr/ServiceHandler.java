package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a URL's body as a String; makeServiceCall answers null when the call fails.
 */
public class ServiceHandler {
    public static final int GET = 1;

    public String makeServiceCall(String url, int method) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method == GET ? "GET" : "POST");
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            Log.e("ServiceHandler", "Call to " + url + " failed", e);
            return null;
        }
    }
}
