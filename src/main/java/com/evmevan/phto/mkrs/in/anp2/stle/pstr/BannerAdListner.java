package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener that sends message 121 to the handler once the banner has loaded, so the
 * handler can show the banner's frame.
 */
public class BannerAdListner extends AdListener {
    private Handler handler;

    public BannerAdListner(Context context, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onAdLoaded() {
        // Sent on every load the banner reports, not only the first. The context argument is not
        // kept.
        this.handler.sendEmptyMessage(121);
    }
}
