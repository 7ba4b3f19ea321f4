package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Launcher screen: the user takes a photo or picks one, which is kept in
 * Constants.MAIN_IMAGE_BITMAP before the frame list opens.
 */
public class Splash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no EXTRA_OUTPUT the camera returns only a small thumbnail, in the "data"
                // extra.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Constants.CAMERA_REQUEST);
            }
        });
        findViewById(R.id.gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, Constants.FILE_REQUEST);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or an empty result changes nothing and keeps this screen open.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap photo = null;
        if (requestCode == Constants.CAMERA_REQUEST && data.getExtras() != null) {
            photo = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == Constants.FILE_REQUEST && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                // The picked image is decoded at full size.
                photo = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.e("Splash", "Couldn't read the picked image", e);
            }
        }
        // A failed read or decode keeps the earlier MAIN_IMAGE_BITMAP and stays here.
        if (photo != null) {
            Constants.MAIN_IMAGE_BITMAP = photo;
            startActivity(new Intent(getApplicationContext(), FrameList.class));
            // Finishing means Back from FrameList does not return to this screen.
            finish();
        }
    }
}
