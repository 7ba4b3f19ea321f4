package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * One cell per listed app on the exit screen, showing its icon once a background thread has
 * downloaded it from its URL.
 */
public class More_App_Adapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> listId;
    private Bitmap[] icons;

    /**
     * listId and listIMG are matched by position. Icons are sized by listIMG but getCount uses
     * listId, so listIMG must be at least as long.
     */
    public More_App_Adapter(Context context, ArrayList<String> listId, final ArrayList<String> listIMG) {
        this.mContext = context;
        this.listId = listId;
        this.icons = new Bitmap[listIMG.size()];
        final Handler main = new Handler(Looper.getMainLooper());
        // One thread fetches the icons in order, one after another, starting as soon as the
        // adapter is built.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < listIMG.size(); i++) {
                    try (InputStream in = new URL(listIMG.get(i)).openStream()) {
                        // Data that does not decode gives null, which leaves that cell blank just
                        // like a failed download.
                        More_App_Adapter.this.icons[i] = BitmapFactory.decodeStream(in);
                    } catch (IOException e) {
                        Log.e("More_App_Adapter", "Couldn't load " + listIMG.get(i), e);
                    }
                    // Posted after every item, failed ones included, because notifyDataSetChanged
                    // must run on the main thread.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public int getCount() {
        return this.listId.size();
    }

    @Override
    public Object getItem(int position) {
        return this.listId.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView icon = new ImageView(this.mContext);
        icon.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, this.mContext.getResources().getInteger(R.integer.gallery_height)));
        // Null until that icon's download ends, so the cell shows nothing until then.
        icon.setImageBitmap(this.icons[position]);
        return icon;
    }
}
