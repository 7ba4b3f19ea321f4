package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The frames, one cell each in FrameList's grid; MainActivity shows the frame at the same position.
 */
public class FrameGalleryAdapter extends BaseAdapter {
    /**
     * MainActivity indexes this array with FrameList's frame_position, so reordering it changes
     * which frame a given position opens.
     */
    public static final int[] FRAMES = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4, R.drawable.frame5};
    private Context mContext;

    public FrameGalleryAdapter(Context c) {
        this.mContext = c;
    }

    @Override
    public int getCount() {
        return FRAMES.length;
    }

    @Override
    public Object getItem(int position) {
        return FRAMES[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view on every call; convertView is never reused.
        ImageView frameView = new ImageView(this.mContext);
        frameView.setImageResource(FRAMES[position]);
        // AbsListView.LayoutParams takes pixels, so gallery_height is read as a pixel height.
        frameView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, this.mContext.getResources().getInteger(R.integer.gallery_height)));
        return frameView;
    }
}
