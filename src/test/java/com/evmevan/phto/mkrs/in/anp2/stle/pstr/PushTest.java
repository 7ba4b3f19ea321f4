package com.evmevan.phto.mkrs.in.anp2.stle.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void registrationReachesTheServerAndUnregistrationDropsIt() throws Exception {
        StubServer.start();
        try {
            // This activity calls getgcm; under Robolectric the registration shows up as a started
            // service.
            Robolectric.setupActivity(com.telbevia.byjar.custome.MainActivity.class);
            Intent registration = shadowOf(app).getNextStartedService();
            assertEquals(GCMIntentService.class.getName(), registration.getComponent().getClassName());
            String regId = registration.getStringExtra("registration_id");
            GCMIntentService service = Robolectric.buildService(GCMIntentService.class, registration).create().get();
            // Called directly, so it runs at once on this thread.
            service.onHandleIntent(registration);
            // The server maps each regId to the app name given to getgcm.
            assertEquals("Zipper Lock Testing", StubServer.registrations.get(regId));

            // A REGISTRATION intent with "unregistered" takes the unregister path.
            service.onHandleIntent(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("unregistered", regId));
            assertFalse(StubServer.registrations.containsKey(regId));
        } finally {
            StubServer.stop();
        }
    }

    @Test
    public void messageIsBroadcastAndNotified() {
        Robolectric.setupService(GCMIntentService.class)
                .onHandleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("price", "50% off"));
        // Only the first broadcast and the first notification are checked.
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(CommonUtilities.DISPLAY_MESSAGE_ACTION, broadcast.getAction());
        assertEquals("50% off", broadcast.getStringExtra(CommonUtilities.EXTRA_MESSAGE));
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("50% off", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
