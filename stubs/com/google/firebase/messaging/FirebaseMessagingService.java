/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase.messaging).
 * A plain android.app.Service: the push service (here: whatever starts this service) delivers a
 * message as an intent with action com.google.firebase.MESSAGING_EVENT whose extras are the
 * message (data keys as strings, plus "google.message_id", "from" and the "gcm.n." notification
 * keys), and a fresh token as an intent with action com.google.firebase.messaging.NEW_TOKEN and
 * the extra "token". Each intent is handled in order on one background thread, like the real
 * service does; the service stops itself once the last started intent was handled.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.RemoteMessage;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Object lock = new Object();
    private int lastStartId;
    private int pending;

    /** Called on the background thread for each received message. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called on the background thread when the push service issued a new token. */
    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Messages arrive as started intents only.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
            pending++;
        }
        executor.execute(() -> {
            try {
                handleIntent(intent);
            } finally {
                boolean idle;
                int stopId;
                synchronized (lock) {
                    pending--;
                    idle = pending == 0;
                    stopId = lastStartId;
                }
                if (idle) {
                    stopSelfResult(stopId);
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            String token = intent.getStringExtra(EXTRA_TOKEN);
            if (token != null) {
                onNewToken(token);
            }
            return;
        }
        // Anything else (the messaging event action, or an explicit intent without action)
        // carries a message in its extras.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        onMessageReceived(new RemoteMessage(extras));
    }
}
