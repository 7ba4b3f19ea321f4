package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view: a plain solid strip with no network and no real ad.
 * loadAd answers later on the main looper with onAdLoaded, as the real SDK does.
 */
public class AdView extends View {
    private AdListener listener;
    private int heightPx;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFF607D8B);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
        this.heightPx = (int) (size.heightDp * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), this.heightPx);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        this.listener = null;
    }

    /**
     * Always reports onAdLoaded; the real SDK can report onAdFailedToLoad instead.
     */
    public void loadAd(AdRequest request) {
        // A banner destroyed before the answer arrives hears nothing, as with the real SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
