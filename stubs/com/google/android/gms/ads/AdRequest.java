package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdRequest: carries nothing, as no real ad is asked for. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
