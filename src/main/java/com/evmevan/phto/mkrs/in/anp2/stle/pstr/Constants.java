/*
 * Shared request codes for activity results, plus a static bitmap slot, MAIN_IMAGE_BITMAP, that
 * starts null.
 */
package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.graphics.Bitmap;

public class Constants {
    public static final int CAMERA_REQUEST = 1888;
    public static final int FILE_REQUEST = 2000;
    public static Bitmap MAIN_IMAGE_BITMAP = null;
    public static final int TEXT_REQUST = 2004;
}
