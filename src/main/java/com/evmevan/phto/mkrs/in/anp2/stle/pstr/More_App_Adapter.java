package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
 * One cell per listed app on the exit screen, showing the icon downloaded from its URL off the
 * main thread.
 */
public class More_App_Adapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> listId;
    private ArrayList<String> listIMG;

    public More_App_Adapter(Context context, ArrayList<String> listId, ArrayList<String> listIMG) {
        this.mContext = context;
        this.listId = listId;
        this.listIMG = listIMG;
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
        final ImageView icon = new ImageView(this.mContext);
        icon.setLayoutParams(new AbsListView.LayoutParams(-1, this.mContext.getResources().getInteger(R.integer.gallery_height)));
        final String url = this.listIMG.get(position);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    icon.post(new Runnable() {
                        @Override
                        public void run() {
                            icon.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    Log.e("More_App_Adapter", "Couldn't load " + url, e);
                }
            }
        }).start();
        return icon;
    }
}
