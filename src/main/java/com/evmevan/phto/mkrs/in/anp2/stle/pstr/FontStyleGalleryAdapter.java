package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Gallery of font previews, one "Aa" cell for each asset path in the FontFamily array.
 */
public final class FontStyleGalleryAdapter extends BaseAdapter {
    /**
     * Static, so each new adapter overwrites the array that all instances read.
     */
    public static String[] fontStyle;
    public TextView text;
    Context context;
    public Typeface typeface;

    public FontStyleGalleryAdapter(Context context) {
        this.context = context;
        fontStyle = context.getResources().getStringArray(R.array.FontFamily);
    }

    @Override
    public final int getCount() {
        return fontStyle.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        this.text = new TextView(this.context);
        // Loads the font from assets on every call, and an entry that names no existing asset
        // makes createFromAsset throw.
        this.typeface = Typeface.createFromAsset(this.context.getAssets(), fontStyle[position]);
        this.text.setTypeface(this.typeface);
        this.text.setText("Aa");
        this.text.setPadding(6, 6, 6, 6);
        // -16777216 is opaque black and -1 is opaque white; gravity 17 centres the text.
        this.text.setTextColor(-16777216);
        this.text.setBackgroundColor(-1);
        this.text.setGravity(17);
        this.text.setTextSize(2, 20.0f);
        this.text.setWidth(this.context.getResources().getInteger(R.integer.text_gallery_width));
        this.text.setHeight(this.context.getResources().getInteger(R.integer.text_gallery_height));
        return this.text;
    }
}
