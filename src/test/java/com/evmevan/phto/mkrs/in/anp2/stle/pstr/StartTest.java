package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Native graphics, so the PNG written below decodes back into a real 40-pixel-wide bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void galleryPickKeepsThePhotoAndOpensTheFrameList() throws Exception {
        // The manifest's launcher must be Splash for the clicks below to work.
        Activity splash = Launch.launcher();
        ShadowActivity shadow = shadowOf(splash);
        splash.findViewById(R.id.gallery).performClick();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A cancelled pick must start nothing and keep Splash open.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
        assertFalse(splash.isFinishing());

        File image = File.createTempFile("photo", ".png");
        image.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file Uri, which the content resolver opens directly.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals(FrameList.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // A width of 40 shows the picked file itself was decoded.
        assertEquals(40, Constants.MAIN_IMAGE_BITMAP.getWidth());
    }

    @Test
    public void frameListOpensTheEditorWithTheTappedFrameAndBackOpensExit() {
        FrameList list = Robolectric.setupActivity(FrameList.class);
        GridView grid = list.findViewById(R.id.gridView1);
        assertEquals(FrameGalleryAdapter.FRAMES.length, grid.getAdapter().getCount());
        grid.performItemClick(null, 2, 2);
        Intent editor = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(2, editor.getIntExtra("frame_position", -1));
        // FrameList finishes itself once the editor opens.
        assertTrue(list.isFinishing());

        FrameList other = Robolectric.setupActivity(FrameList.class);
        // Back from the frame list opens the exit screen.
        other.onBackPressed();
        assertEquals(Exitapp.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }
}
