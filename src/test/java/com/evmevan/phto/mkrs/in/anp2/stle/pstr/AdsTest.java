package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static int shown() {
        // Runs the pending main-thread work first, then counts each "Ads" log line as one shown
        // interstitial.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("Ads").size();
    }

    @Test
    public void bannerFrameShowsOnceTheAdLoads() {
        FrameLayout frame = new FrameLayout(context);
        // It starts GONE so the test can see the loaded-banner message reveal it.
        frame.setVisibility(View.GONE);
        BannerAndFullAD.LoadBannerAd(frame, context);
        // Still GONE because the load result only arrives through the main looper.
        assertEquals(View.GONE, frame.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, frame.getVisibility());
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        BannerAndFullAD.loadFullScreenAd(context);
        assertEquals(1, shown());
    }

    @Test
    public void counterLoadsAnInterstitialByTheMaxBigthCall() {
        // Reset so counts from earlier tests do not shorten this run.
        AdCounter.startAd = 0;
        int calls = 0;
        do {
            BannerAndFullAD.loadFullScreenAdByCounter(context);
            calls++;
        } while (AdCounter.startAd != 0 && calls < AdCounter.maxBig);
        assertEquals(0, AdCounter.startAd);
        assertTrue(calls >= AdCounter.minBig);
        assertEquals(1, shown());
    }
}
