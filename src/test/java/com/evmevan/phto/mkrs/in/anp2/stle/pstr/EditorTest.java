package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    private static Bitmap noise() {
        int[] pixels = new int[32 * 24];
        // Seed 7 gives the same opaque pixels on every run. Varied colours make every effect
        // change some pixel.
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        return Bitmap.createBitmap(pixels, 32, 24, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void editorShowsTheFrameAndAppliesEffectsAndFonts() {
        Constants.MAIN_IMAGE_BITMAP = noise();
        MainActivity editor = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("frame_position", 3)).setup().get();
        ImageView frame = editor.findViewById(R.id.frame);
        assertEquals(FrameGalleryAdapter.FRAMES[3], shadowOf(frame.getDrawable()).getCreatedFromResId());

        Gallery effects = editor.findViewById(R.id.effect_gallery);
        // 19 cells, matching styles 0 to 18.
        assertEquals(19, effects.getAdapter().getCount());
        ImageView photo = editor.findViewById(R.id.photo);
        // Position 8 inverts, which changes every pixel of the noise image.
        effects.performItemClick(null, 8, 8);
        assertFalse(Constants.MAIN_IMAGE_BITMAP.sameAs(((BitmapDrawable) photo.getDrawable()).getBitmap()));

        EditText text = editor.findViewById(R.id.text);
        Typeface before = text.getTypeface();
        ((Gallery) editor.findViewById(R.id.font_gallery)).performItemClick(null, 1, 1);
        assertNotSame(before, text.getTypeface());
    }

    @Test
    public void effectsFollowTheirStyles() {
        Bitmap in = noise();
        for (int style : new int[] {0, 2, 3, 18}) {
            // These styles hand back the very same bitmap object, not a copy.
            assertSame(in, EffectGalleryAdapter.giveEffectToBitmap(in, style));
        }
        Bitmap gray = EffectGalleryAdapter.giveEffectToBitmap(in, 1);
        Bitmap inverse = EffectGalleryAdapter.giveEffectToBitmap(in, 8);
        for (int x = 0; x < 32; x++) {
            // The diagonal x, x % 24 samples 32 pixels across the whole 32 by 24 image.
            int c = gray.getPixel(x, x % 24);
            assertEquals(Color.red(c), Color.green(c));
            assertEquals(Color.red(c), Color.blue(c));
            // Only RGB is compared; the alpha is masked off.
            assertEquals(0xFFFFFF - (in.getPixel(x, x % 24) & 0xFFFFFF), inverse.getPixel(x, x % 24) & 0xFFFFFF);
        }
        // Styles 4 to 17 must change the image but keep its size.
        for (int style = 4; style <= 17; style++) {
            Bitmap out = EffectGalleryAdapter.giveEffectToBitmap(in, style);
            assertEquals(in.getWidth(), out.getWidth());
            assertEquals(in.getHeight(), out.getHeight());
            assertFalse("style " + style, in.sameAs(out));
        }
    }
}
