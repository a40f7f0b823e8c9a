/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging entry point. getToken() hands out this
 * installation's push token: created by the stand-in on first use (32 random bytes, URL-safe
 * Base64), kept in the stand-in's own preferences file and reused afterwards. The application
 * context is the current application's, as the real library finds it without being given one.
 */
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;

public final class FirebaseMessaging {
    private static final String PREFS = "com.google.firebase.messaging.stand_in";
    private static final String KEY_TOKEN = "token";

    private static FirebaseMessaging instance;

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            Context app = ActivityThread.currentApplication();
            if (app == null) {
                throw new IllegalStateException("No application is running.");
            }
            instance = new FirebaseMessaging(app.getApplicationContext());
        }
        return instance;
    }

    /** Returns a completed task holding the push token; the token is made once and then kept. */
    public Task<String> getToken() {
        try {
            synchronized (FirebaseMessaging.class) {
                SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                String token = prefs.getString(KEY_TOKEN, null);
                if (token == null) {
                    byte[] bytes = new byte[32];
                    new SecureRandom().nextBytes(bytes);
                    token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    if (!prefs.edit().putString(KEY_TOKEN, token).commit()) {
                        throw new IllegalStateException("Could not store the push token.");
                    }
                }
                return Task.forResult(token);
            }
        } catch (RuntimeException e) {
            return Task.forException(e);
        }
    }
}
