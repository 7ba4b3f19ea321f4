package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import java.util.Random;

/**
 * Interstitial counter: BannerAndFullAD.loadFullScreenAdByCounter shows an ad by the maxBig-th
 * call at the latest, or earlier when the count meets a random pick from minBig to maxBig.
 */
public class AdCounter {
    /**
     * Shared by every screen and changed in place; tests set it back to 0 before counting.
     */
    public static int startAd = 0;
    public static final int minBig = 3;
    public static final int maxBig = 6;
    private static final Random random = new Random();

    /** A random whole number from min to max, both included. */
    public static int randInt(int min, int max) {
        // randInt(3, 6) gives 3, 4, 5 or 6. With max below min the bound is not positive and
        // nextInt throws.
        return random.nextInt(max - min + 1) + min;
    }
}
