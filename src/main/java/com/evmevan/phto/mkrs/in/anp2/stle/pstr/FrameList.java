/*
 * Lists frames in a grid and hands the chosen one on to MainActivity. On creation it requests an
 * interstitial through BannerAndFullAD when a network is connected and fills the grid from
 * FrameGalleryAdapter. A tap starts MainActivity with the tapped position under "frame_position"
 * and finishes this activity. Back leads to the Exitapp prompt instead of leaving directly.
 */
package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class FrameList extends Activity implements View.OnClickListener {
    AdView adView;
    FrameLayout adBar;
    GridView grid;
    Handler bannerHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_list);
        this.grid = (GridView) findViewById(R.id.gridView1);
        if (isNetworkAvailable()) {
            // The interstitial is loaded with the application context and shows itself from its
            // own listener once it has loaded; this activity does not wait for it.
            BannerAndFullAD.loadFullScreenAd(getApplicationContext());
        }
        FrameGalleryAdapter adapter = new FrameGalleryAdapter(this);
        this.grid.setAdapter(adapter);
        this.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(FrameList.this.getApplicationContext(), MainActivity.class);
                // Passes the grid position as the frame index under the key frame_position.
                i.putExtra("frame_position", position);
                FrameList.this.startActivity(i);
                // Finishing here means Back from MainActivity does not return to this list.
                FrameList.this.finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), Exitapp.class);
        startActivity(intent);
        // finish removes this list from the back stack, so the exit prompt's buttons decide what
        // follows.
        finish();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Same banner setup as BannerAndFullAD.LoadBannerAd, but kept in this activity's fields. The
     * Handler binds to the calling thread's Looper, and its callback changes adBar rather than the
     * frame passed in.
     */
    private void LoadBannerAd(final FrameLayout frame) {
        this.bannerHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // message 121 makes the ad bar visible
                if (msg.what == 121) {
                    FrameList.this.adBar.setVisibility(View.VISIBLE);
                    return false;
                }
                return false;
            }
        });
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getResources().getString(R.string.admob_banner));
        this.adView.setAdSize(AdSize.SMART_BANNER);
        this.adView.setAdListener(new BannerAdListner(this, this.bannerHandler));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        frame.addView(this.adView, params);
        this.adView.loadAd(new AdRequest.Builder().build());
        System.out.println("admob called");
    }
}
