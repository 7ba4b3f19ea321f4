package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Editor: the photo with the frame chosen in FrameList over it, a text to type over the photo, and
 * galleries of effects and fonts. Every effect is taken from the original photo, so none stack.
 */
public class MainActivity extends Activity {
    Bitmap photo;
    ImageView photoView;
    EditText text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.photo = Constants.MAIN_IMAGE_BITMAP;
        this.photoView = (ImageView) findViewById(R.id.photo);
        // The line after this one lays FrameList's frame over the photo. A missing extra gives
        // position 0, and a position outside FRAMES throws.
        this.photoView.setImageBitmap(this.photo);
        ((ImageView) findViewById(R.id.frame)).setImageResource(FrameGalleryAdapter.FRAMES[getIntent().getIntExtra("frame_position", 0)]);
        this.text = (EditText) findViewById(R.id.text);
        // Without a network no banner is requested, so ad_frame stays as the layout leaves it.
        if (BannerAndFullAD.isNetworkAvailable(this)) {
            BannerAndFullAD.LoadBannerAd((FrameLayout) findViewById(R.id.ad_frame), this);
        }
        Gallery effects = (Gallery) findViewById(R.id.effect_gallery);
        effects.setAdapter(new EffectGalleryAdapter(this, this.photo));
        effects.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The effect runs on the main thread for every tap.
                MainActivity.this.photoView.setImageBitmap(EffectGalleryAdapter.giveEffectToBitmap(MainActivity.this.photo, position));
                // Only effect taps count toward AdCounter's interstitial; font taps do not.
                BannerAndFullAD.loadFullScreenAdByCounter(MainActivity.this);
            }
        });
        Gallery fonts = (Gallery) findViewById(R.id.font_gallery);
        fonts.setAdapter(new FontStyleGalleryAdapter(this));
        fonts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // fontStyle holds asset paths. createFromAsset throws for a path not in assets,
                // and the font is read again on every tap.
                MainActivity.this.text.setTypeface(Typeface.createFromAsset(getAssets(), FontStyleGalleryAdapter.fontStyle[position]));
            }
        });
    }

    /** BannerAndFullAD keeps the banner, its listener and handler in statics; release this screen's. */
    @Override
    protected void onDestroy() {
        // The context check keeps a banner that a later screen has already put in the statics from
        // being destroyed when this screen goes.
        if (BannerAndFullAD.adView != null && BannerAndFullAD.adView.getContext() == this) {
            BannerAndFullAD.adView.destroy();
            BannerAndFullAD.adView = null;
            BannerAndFullAD.bannerHandler = null;
        }
        // The statics are released before the activity itself tears down.
        super.onDestroy();
    }
}
