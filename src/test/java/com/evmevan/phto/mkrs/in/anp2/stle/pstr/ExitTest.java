package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    /** Runs the main looper until done holds, for 10 s at the most. */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms is the 10 s limit. The last check is returned so the caller can
        // assert on it.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    /** The exit screen's grid once its other-apps fetch has given it an adapter. */
    private static GridView fetchedGrid(Exitapp exit) throws InterruptedException {
        GridView grid = exit.findViewById(R.id.app_grid);
        await(() -> grid.getAdapter() != null);
        return grid;
    }

    @Test
    public void listsTheServersAppsAndFollowsEachButton() throws Exception {
        // Started before the activity so its fetch can reach the stub server.
        StubServer.start();
        try {
            Exitapp exit = Robolectric.setupActivity(Exitapp.class);
            ShadowActivity shadow = shadowOf(exit);
            GridView grid = fetchedGrid(exit);
            // The stub server lists 3 apps.
            assertEquals(3, grid.getAdapter().getCount());
            // Icons download on a background thread, so wait for the last one.
            assertTrue(await(() -> ((ImageView) grid.getAdapter().getView(2, null, grid)).getDrawable() != null));
            grid.performItemClick(null, 1, 1);
            assertEquals("market://details?id=com.example.purple", shadow.getNextStartedActivity().getDataString());
            exit.findViewById(R.id.playstore).performClick();
            assertEquals("market://search?q=Sample Studio", shadow.getNextStartedActivity().getDataString());
            // From here startActivity throws when no activity resolves, so the market link takes
            // the toast path.
            shadowOf(exit.getApplication()).checkActivities(true);
            grid.performItemClick(null, 1, 1);
            assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
            exit.findViewById(R.id.exit_no).performClick();
            assertEquals(Splash.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

            // A fresh activity, since the first one is already on its way back to Splash.
            Exitapp other = Robolectric.setupActivity(Exitapp.class);
            other.findViewById(R.id.exit_yes).performClick();
            assertTrue(other.isFinishing());
        } finally {
            StubServer.stop();
        }
    }

    @Test
    public void serverDownLeavesTheGridEmpty() throws Exception {
        StubServer.start();
        // Stopped at once, so the fetch fails; the grid still gets an adapter, but an empty one.
        StubServer.stop();
        assertEquals(0, fetchedGrid(Robolectric.setupActivity(Exitapp.class)).getAdapter().getCount());
    }
}
