package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdListener (no registry here serves the SDK): the callbacks the app
 * overrides, all doing nothing by default.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
