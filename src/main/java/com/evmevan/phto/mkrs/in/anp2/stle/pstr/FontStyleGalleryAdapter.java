/*
 * Supplies font previews: each item is a fixed-size "Aa" label drawn in the typeface loaded from
 * the asset path at the same index of the FontFamily string array.
 */
package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public final class FontStyleGalleryAdapter extends BaseAdapter {
    /**
     * Static, so each construction overwrites it for all instances and for any other code that
     * reads it by index.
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
        // No item objects are provided, so callers map positions to fontStyle themselves.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        this.text = new TextView(this.context);
        // Each call builds a new TextView and reloads the font file from assets. The text and
        // typeface fields hold only the most recent item.
        this.typeface = Typeface.createFromAsset(this.context.getAssets(), fontStyle[position]);
        this.text.setTypeface(this.typeface);
        this.text.setText("Aa");
        this.text.setPadding(6, 6, 6, 6);
        this.text.setTextColor(Color.BLACK);
        this.text.setBackgroundColor(Color.WHITE);
        this.text.setGravity(Gravity.CENTER);
        this.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        this.text.setWidth(this.context.getResources().getInteger(R.integer.text_gallery_width));
        this.text.setHeight(this.context.getResources().getInteger(R.integer.text_gallery_height));
        return this.text;
    }
}
