/*
 * Shows an exit prompt with a grid of other apps listed by a remote JSON service. When the device
 * is online, onCreate starts GetApps, which downloads and parses the list on a background thread
 * into two parallel lists, listId and listIMG. onPostExecute then wraps the lists in a
 * More_App_Adapter and attaches it to the grid, and a grid click uses its position to pick the
 * package id from listId and open its store page. The yes button closes the screen, the no button
 * returns to Splash, and the store button opens a store search.
 */
package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Exitapp extends Activity {
    private static final String ID = "Link";
    private static final String IMG_URL = "path";
    private static final String TAG_APPS = "Apps";
    public static Animation anim;
    /**
     * listId and listIMG are kept index-aligned: entry i of one belongs with entry i of the other,
     * which the grid adapter and the click handler rely on.
     */
    private ArrayList<String> listId;
    private ArrayList<String> listIMG;
    private GridView gridView;
    private More_App_Adapter mAdapter;
    private ProgressDialog pDialog;
    ImageView playstore;
    private static String url = "http://server.example/more-apps/more_app_json.php?dirpath=Love%20Photo%20Maker";
    JSONArray apps = null;
    ImageView exit_yes;
    ImageView exit_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both must be set before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.exitapp);
        this.exit_yes = (ImageView) findViewById(R.id.exit_yes);
        this.exit_no = (ImageView) findViewById(R.id.exit_no);
        this.playstore = (ImageView) findViewById(R.id.playstore);
        // Offline, no fetch starts and the grid never gets an adapter, so it stays empty and its
        // click listener cannot fire.
        if (isOnline()) {
            new GetApps().execute();
        }
        this.gridView = (GridView) findViewById(R.id.app_grid);
        // position indexes listId directly, which holds because the adapter is built from the same
        // lists.
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the store app through the market scheme, as the playstore button does.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Exitapp.this.listId.get(position)));
                try {
                    Exitapp.this.startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    // ActivityNotFoundException is thrown when no app handles the market scheme;
                    // the toast is shown in place of a crash.
                    Toast.makeText(Exitapp.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        this.exit_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Exitapp.this.finish();
            }
        });
        this.exit_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts Splash as a new activity and finishes this one, so the prompt does not
                // stay on the back stack.
                Intent i = new Intent(Exitapp.this.getApplicationContext(), Splash.class);
                Exitapp.this.startActivity(i);
                Exitapp.this.finish();
            }
        });
        this.playstore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://search?q=Sample Studio");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    Exitapp.this.startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Exitapp.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private class GetApps extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Exitapp.this.pDialog = new ProgressDialog(Exitapp.this);
            Exitapp.this.pDialog.setMessage("Please wait...");
            Exitapp.this.pDialog.setCancelable(false);
        }

        @Override
        protected Void doInBackground(Void... params) {
            ServiceHandler sh = new ServiceHandler();
            // Runs off the UI thread. The response can be null, which the branch below handles.
            String jsonStr = sh.makeServiceCall(Exitapp.url, 1);
            Log.d("Response: ", "> " + jsonStr);
            // Both lists are created before parsing, so even a failed fetch leaves them empty
            // rather than null when onPostExecute builds the adapter.
            Exitapp.this.listId = new ArrayList<>();
            Exitapp.this.listIMG = new ArrayList<>();
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // The expected shape is an object whose "Apps" array holds objects with "Link"
                    // and "path" strings.
                    Exitapp.this.apps = jsonObj.getJSONArray(Exitapp.TAG_APPS);
                    for (int i = 0; i < Exitapp.this.apps.length(); i++) {
                        JSONObject c = Exitapp.this.apps.getJSONObject(i);
                        String id = c.getString(Exitapp.ID);
                        String name = c.getString(Exitapp.IMG_URL);
                        Log.e("hello", id + "name=" + name);
                        // skip this app's own entry
                        if (name.indexOf("Love%20Photo%20Maker.png") == -1) {
                            // Both lists gain an entry together or not at all, which keeps them
                            // aligned. The stored image URL is the base path joined with the raw
                            // path value.
                            Exitapp.this.listId.add(id);
                            Exitapp.this.listIMG.add("http://server.example/more-apps/" + name);
                        } else {
                            Log.e("ellssss", "esllllllllll");
                        }
                        Log.e("path", "http://server.example/more-apps/" + name);
                    }
                } catch (JSONException e) {
                    // A JSONException ends the loop, but entries added before it remain and are
                    // shown.
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the UI thread after doInBackground returns, so the lists
            // written in the background are complete here.
            super.onPostExecute(result);
            if (Exitapp.this.pDialog.isShowing()) {
                Exitapp.this.pDialog.dismiss();
            }
            Exitapp.this.prepareList();
            Exitapp.this.gridView.setAdapter(Exitapp.this.mAdapter);
        }
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Unlike BannerAndFullAD.isNetworkAvailable, a network that is still connecting counts as
        // online here.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public void prepareList() {
        this.mAdapter = new More_App_Adapter(this, this.listId, this.listIMG);
    }

    /**
     * Back has no effect on this screen; it closes only through exit_yes or exit_no.
     */
    @Override
    public void onBackPressed() {
    }
}
