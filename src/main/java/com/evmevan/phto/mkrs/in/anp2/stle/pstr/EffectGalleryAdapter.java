/*
 * Builds a gallery of effect previews for one picture. The constructor shrinks the input to 300 by
 * 300, renders it once through each style number from 0 to 18, and keeps the results in
 * galaryBitmap, which the adapter methods serve by position. Because rendering happens up front,
 * getView only wraps a stored bitmap in an ImageView, and a gallery position equals the style
 * number that produced its preview. giveEffectToBitmap maps style numbers to
 * BitmapFilter.changeStyle, and other code can call it directly to apply a chosen effect.
 */
package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.Miletec.BitmapFilter;

import java.util.ArrayList;

public class EffectGalleryAdapter extends BaseAdapter {
    /**
     * Holds one entry per style from 0 to 18, in order. It is filled by creatBitmapList, so it
     * stays null until the constructor has finished.
     */
    ArrayList<Bitmap> galaryBitmap;
    Bitmap initBitmap = null;
    private Context mContext;
    /**
     * Resource id of the theme's gallery item background, applied to every item view.
     */
    int imageBackground;

    // styles without a case here (2, 3 and above 17) return the bitmap unchanged
    public static Bitmap giveEffectToBitmap(Bitmap bitmapForEffect, int style) {
        Bitmap bmOut_img;
        Bitmap bmOut_img2;
        Bitmap bmOut_img3;
        Bitmap bmOut_img4;
        Bitmap bmOut_img5;
        Bitmap bmOut_img6;
        Bitmap bmOut_img7;
        Bitmap bmOut_img8;
        Bitmap bmOut_img9;
        Bitmap bmOut_img10;
        Bitmap bmOut_img11;
        Bitmap bmOut_img12;
        Bitmap bmOut_img13;
        Bitmap bmOut_img14;
        Bitmap bmOut_img15;
        Bitmap selectedBitmap;
        // Styles 1 and 4 to 17 go straight to BitmapFilter.changeStyle with the same number, so
        // style 7 gives changeStyle(bitmapForEffect, 7). Style 0 and the default branch return the
        // very object passed in, not a copy.
        switch (style) {
            case 0:
                selectedBitmap = bitmapForEffect;
                return selectedBitmap;
            case 1:
                bmOut_img15 = BitmapFilter.changeStyle(bitmapForEffect, 1);
                selectedBitmap = bmOut_img15;
                return selectedBitmap;
            case 4:
                bmOut_img14 = BitmapFilter.changeStyle(bitmapForEffect, 4);
                selectedBitmap = bmOut_img14;
                return selectedBitmap;
            case 5:
                bmOut_img13 = BitmapFilter.changeStyle(bitmapForEffect, 5);
                selectedBitmap = bmOut_img13;
                return selectedBitmap;
            case 6:
                bmOut_img12 = BitmapFilter.changeStyle(bitmapForEffect, 6);
                selectedBitmap = bmOut_img12;
                return selectedBitmap;
            case 7:
                bmOut_img11 = BitmapFilter.changeStyle(bitmapForEffect, 7);
                selectedBitmap = bmOut_img11;
                return selectedBitmap;
            case 8:
                bmOut_img10 = BitmapFilter.changeStyle(bitmapForEffect, 8);
                selectedBitmap = bmOut_img10;
                return selectedBitmap;
            case 9:
                bmOut_img9 = BitmapFilter.changeStyle(bitmapForEffect, 9);
                selectedBitmap = bmOut_img9;
                return selectedBitmap;
            case 10:
                bmOut_img8 = BitmapFilter.changeStyle(bitmapForEffect, 10);
                selectedBitmap = bmOut_img8;
                return selectedBitmap;
            case 11:
                bmOut_img7 = BitmapFilter.changeStyle(bitmapForEffect, 11);
                selectedBitmap = bmOut_img7;
                return selectedBitmap;
            case 12:
                bmOut_img6 = BitmapFilter.changeStyle(bitmapForEffect, 12);
                selectedBitmap = bmOut_img6;
                return selectedBitmap;
            case 13:
                bmOut_img5 = BitmapFilter.changeStyle(bitmapForEffect, 13);
                selectedBitmap = bmOut_img5;
                return selectedBitmap;
            case 14:
                bmOut_img4 = BitmapFilter.changeStyle(bitmapForEffect, 14);
                selectedBitmap = bmOut_img4;
                return selectedBitmap;
            case 15:
                bmOut_img3 = BitmapFilter.changeStyle(bitmapForEffect, 15);
                selectedBitmap = bmOut_img3;
                return selectedBitmap;
            case 16:
                bmOut_img2 = BitmapFilter.changeStyle(bitmapForEffect, 16);
                selectedBitmap = bmOut_img2;
                return selectedBitmap;
            case 17:
                bmOut_img = BitmapFilter.changeStyle(bitmapForEffect, 17);
                selectedBitmap = bmOut_img;
                return selectedBitmap;
            default:
                selectedBitmap = bitmapForEffect;
                return selectedBitmap;
        }
    }

    public EffectGalleryAdapter(Context c, Bitmap b) {
        this.mContext = c;
        TypedArray ta = this.mContext.obtainStyledAttributes(R.styleable.Gallery1);
        // The second argument, 1, is what getResourceId returns when the theme lacks
        // galleryItemBackground. The TypedArray must be recycled after reading, which the next
        // line does.
        this.imageBackground = ta.getResourceId(R.styleable.Gallery1_android_galleryItemBackground, 1);
        ta.recycle();
        // Scaling ignores aspect ratio, so a 600 by 400 picture becomes 300 by 300, halved in
        // width but only cut to three quarters in height. Scaling before creatBitmapList means all
        // 19 previews are rendered from the small copy, not the full image.
        this.initBitmap = Bitmap.createScaledBitmap(b, 300, 300, true);
        creatBitmapList(this.initBitmap);
    }

    @Override
    public int getCount() {
        return this.galaryBitmap.size();
    }

    @Override
    public Object getItem(int position) {
        return this.galaryBitmap.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so the id in click callbacks carries no information and the
        // position must be used instead.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new ImageView is made on every call and convertView is ignored, so each shown item
        // allocates a view.
        ImageView frameView = new ImageView(this.mContext);
        frameView.setImageBitmap(this.galaryBitmap.get(position));
        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Item size comes from integer resources, and FIT_XY stretches the square bitmap to fill
        // it.
        frameView.setLayoutParams(new Gallery.LayoutParams(this.mContext.getResources().getInteger(R.integer.gallery_width), this.mContext.getResources().getInteger(R.integer.gallery_height)));
        frameView.setBackgroundResource(this.imageBackground);
        return frameView;
    }

    /**
     * Replaces any previous list, so calling this with another bitmap rebuilds every preview.
     */
    public void creatBitmapList(Bitmap b) {
        this.galaryBitmap = new ArrayList<>();
        // i runs from 0 to 18 inclusive, giving 19 entries; entries 0, 2, 3 and 18 all hold b
        // itself.
        for (int i = 0; i <= 18; i++) {
            Bitmap effectedBitmap = giveEffectToBitmap(b, i);
            this.galaryBitmap.add(effectedBitmap);
        }
    }
}
