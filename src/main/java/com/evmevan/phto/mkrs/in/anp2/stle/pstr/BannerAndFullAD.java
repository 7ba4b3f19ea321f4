/*
 * Loads and displays AdMob ads: a smart banner placed into a caller's FrameLayout, and
 * interstitials that show themselves as soon as they finish loading, either on every request or
 * only when the shared counter in AdCounter reaches its target. State lives in static fields, so
 * each call replaces the previous adView, interstitialAd or bannerHandler. The load listeners read
 * interstitialAd back through the class rather than from a captured local.
 */
package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BannerAndFullAD {
    static AdView adView;
    static InterstitialAd interstitialAd;
    static Handler bannerHandler;

    public static void LoadBannerAd(final FrameLayout frame, Context c) {
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one, normally the UI thread. Returning false from the callback leaves any other handling
        // of the message in place.
        bannerHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // message 121 makes the banner frame visible
                if (msg.what == 121) {
                    frame.setVisibility(View.VISIBLE);
                    return false;
                }
                return false;
            }
        });
        adView = new AdView(c);
        adView.setAdUnitId(c.getResources().getString(R.string.admob_banner));
        adView.setAdSize(AdSize.SMART_BANNER);
        // BannerAdListner is given bannerHandler, whose callback reacts only to message 121.
        adView.setAdListener(new BannerAdListner(c, bannerHandler));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        frame.addView(adView, params);
        adView.loadAd(new AdRequest.Builder().build());
        System.out.println("admob called");
    }

    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager connectivityManager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so that case reads
        // as offline. A network that is still connecting also counts as offline here.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void loadFullScreenAd(final Context c) {
        interstitialAd = new InterstitialAd(c);
        interstitialAd.setAdUnitId(c.getResources().getString(R.string.admob_intersitials));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new FullAdListener(c) {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Re-reads the static field, so if another load call has replaced interstitialAd
                // in the meantime, the newer ad is the one checked and shown.
                if (BannerAndFullAD.interstitialAd.isLoaded()) {
                    BannerAndFullAD.interstitialAd.show();
                }
            }
        });
    }

    public static void loadFullScreenAdByCounter(final Context c) {
        AdCounter.startAd++;
        // randInt is drawn afresh on every call. Example: with maxBig 5 and the counter at 4, the
        // next call reaches 5 and loads an ad whatever the draw returns; earlier calls load one
        // only when the draw equals the new count.
        if (AdCounter.startAd == AdCounter.maxBig || AdCounter.startAd == AdCounter.randInt(AdCounter.minBig, AdCounter.maxBig)) {
            // The counter is reset before loading, so counting restarts from 0 whether or not the
            // ad loads.
            AdCounter.startAd = 0;
            interstitialAd = new InterstitialAd(c);
            interstitialAd.setAdUnitId(c.getResources().getString(R.string.admob_intersitials));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new FullAdListener(c) {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (BannerAndFullAD.interstitialAd.isLoaded()) {
                        BannerAndFullAD.interstitialAd.show();
                    }
                }
            });
        }
    }
}
