package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

/**
 * Stand-in for the push client library's registrar and, behind it, the push service: register
 * hands the app's GCMIntentService a registration intent with a new registration id.
 */
public final class GCMRegistrar {
    /**
     * Sender ids are ignored here.
     */
    public static void register(Context context, String... senderIds) {
        context.startService(new Intent(GCMBaseIntentService.REGISTRATION)
                .setClassName(context, context.getPackageName() + ".GCMIntentService")
                .putExtra("registration_id", UUID.randomUUID().toString()));
    }
}
