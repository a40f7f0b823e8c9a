/*
 * Keeps the app in the foreground while the user is in a call, so the microphone (and the camera,
 * while it is on) keeps working with the app in the background. It is started with the extra
 * "relaii_call_camera" (whether the camera is on) and shows a quiet notice on the ongoing-call
 * channel; tapping it brings the call back (MainActivity's "app.norlatix.relaii.call.SHOW"). While
 * it runs, instance is the running service: a camera change is handed to startForegroundCall
 * directly, and message notifications go to the quiet channel. stop ends it when the call is over.
 */
package app.norlatix.relaii.calls;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import app.norlatix.relaii.MainActivity;
import app.norlatix.relaii.R;

import unnamed.CallNotifications;
import unnamed.CompatNotificationBuilder;

public final class CallForegroundService extends Service {
    public static final String EXTRA_CAMERA = "relaii_call_camera";
    public static final String ACTION_SHOW_CALL = "app.norlatix.relaii.call.SHOW";
    /** Id of the foreground notice; calls' own notifications use the "relaii-call" tag instead. */
    public static final int NOTIFICATION_ID = 0x52434653;

    /** The running service, or null when no call keeps the app in the foreground. */
    public static volatile CallForegroundService instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean camera = intent != null && intent.getBooleanExtra(EXTRA_CAMERA, false);
        startForegroundCall(camera);
        // Restarting after the process died would find no call to keep alive.
        return START_NOT_STICKY;
    }

    /** (Re)enters the foreground with the microphone, and the camera when cameraOn. */
    public void startForegroundCall(boolean cameraOn) {
        Notification notification = buildNotice(cameraOn);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int types = ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
            if (cameraOn) {
                types |= ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA;
            }
            startForeground(NOTIFICATION_ID, notification, types);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    /** Ends the foreground service once the user left the call. */
    public static void stop(Context context) {
        CallForegroundService running = instance;
        if (running != null) {
            running.stopForeground(Service.STOP_FOREGROUND_REMOVE);
            running.stopSelf();
        } else {
            context.stopService(new Intent(context, CallForegroundService.class));
        }
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private Notification buildNotice(boolean cameraOn) {
        // The ongoing-call channel is quiet; it is made here too in case no call notification was
        // posted before.
        CallNotifications.createNotificationChannels(this);
        Intent show = new Intent(this, MainActivity.class)
                .setAction(ACTION_SHOW_CALL)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent showIntent = PendingIntent.getActivity(this, NOTIFICATION_ID, show,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        CompatNotificationBuilder builder = new CompatNotificationBuilder(this, "relaii_ongoing_call_v1");
        builder.notification.icon = R.drawable.ic_stat_relaii;
        builder.color = getColor(R.color.relaii_accent);
        builder.contentTitle = getString(R.string.app_name);
        builder.contentText = cameraOn ? "Video call in progress" : "Call in progress";
        builder.category = Notification.CATEGORY_CALL;
        builder.priority = Notification.PRIORITY_LOW;
        builder.visibility = Notification.VISIBILITY_PUBLIC;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.silent = true;
        builder.contentIntent = showIntent;
        return builder.build();
    }
}
