/*
 * Builds and posts the call notifications: a full-screen incoming-call alert with answer and
 * decline, and a quiet ongoing-call notice with a Join action. Both route taps to activities or a
 * broadcast through PendingIntents built here. showIncomingCallNotification first ensures the
 * channels exist, then picks a channel through getStableChannelId and builds its intents with
 * buildCallActivityIntent. Both kinds are posted under the same tag with the call id's hash as id,
 * so a later post for the same call replaces the earlier one. It reads CallSession.activeCallId
 * and CallForegroundService.instance, and caches the instant-app answer in two static fields. The
 * remaining methods are thin static platform helpers for bitmap configs and color spaces, canvas
 * clip-out, autofill values, receivers, file moves and text-classification intents.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.textclassifier.TextClassification;

import app.norlatix.relaii.MainActivity;
import app.norlatix.relaii.R;
import app.norlatix.relaii.calls.CallForegroundService;
import app.norlatix.relaii.push.CallDeclineReceiver;
import app.norlatix.relaii.push.IncomingCallActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Objects;

public abstract class CallNotifications {
    /**
     * Read as wait/vibrate spans in milliseconds: start at once, vibrate 800, pause 600, vibrate
     * 800, pause 600. The incoming-call channel and the per-notification vibrate field of a
     * not-yet-active call both use this array.
     */
    public static final long[] vibrationPattern = new long[]{0L, 800L, 600L, 800L, 600L};

    public static void disableBadgeIcon(Notification.Builder builder) {
        builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static void applyGroupAlertBehavior(Notification.Builder builder, int behavior) {
        builder.setGroupAlertBehavior(behavior);
    }

    public static final void applyJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }


    /**
     * Clears the settings text.
     */
    public static void clearSettingsText(Notification.Builder builder) {
        // Passing null removes any settings text set earlier on this builder.
        builder.setSettingsText(null);
    }

    /**
     * Clears the shortcut id.
     */
    public static void clearShortcutId(Notification.Builder builder) {
        // Passing null detaches the notification from any shortcut set earlier on this builder.
        builder.setShortcutId(null);
    }

    /**
     * Sets the time after which the notification is cancelled.
     */
    public static void applyTimeoutAfter(Notification.Builder builder, long timeoutAfterMs) {
        builder.setTimeoutAfter(timeoutAfterMs);
    }

    /**
     * Posts the incoming-call notification in call style, falling back to
     * plain decline/answer actions if the call style cannot be built.
     */
    public static void showIncomingCallNotification(Context context, String nonce, CallInvite invite, CallTitleInfo titleInfo, boolean appInForeground) {
        // Milliseconds left to ring, from invite.ringUntil to now. Nothing is posted unless this
        // is positive, not even the channels. For example, ringUntil 30 000 ms ahead gives a delay
        // of 30 000, which later also becomes timeoutAfter, so the alert vanishes when ringing
        // ends.
        long delay = TimeMath.millisUntil(invite.ringUntil, System.currentTimeMillis());
        if (delay > 0) {
            createNotificationChannels(context);
            // The call id's hash is the notification id and the base request code. Answer uses +1
            // and decline +2, and the ongoing notification uses +3 and +4, so no PendingIntent for
            // one call overwrites another's extras.
            int notificationId = invite.callId.hashCode();
            String string = context.getString(R.string.app_name);
            if (titleInfo != null) {
                string = titleInfo.title;
            }
            // The person name is titleInfo.title when titleInfo exists, else the app name. A null
            // or empty name ends in the plain-action fallback below, because the call style is
            // only filled for a non-empty name.
            CallPerson caller = new CallPerson();
            caller.name = string;
            int inviteRequestCode = IncomingCallActivity.requestCode;
            Intent incomingIntent = new Intent(context, IncomingCallActivity.class);
            incomingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            // Intent equality ignores extras, so the call id in the data URI keeps the full-screen
            // intents of two different calls from matching one PendingIntent.
            incomingIntent.setData(new Uri.Builder().scheme("relaii-call").authority("incoming").appendPath(invite.callId).build());
            incomingIntent.putExtra("relaii_call_id", invite.callId);
            if (invite.accountHint != null) {
                incomingIntent.putExtra("relaii_account_hint", invite.accountHint);
            }
            if (invite.roomId != null) {
                incomingIntent.putExtra("relaii_room_id", invite.roomId);
            }
            if (invite.ringUntil != null) {
                incomingIntent.putExtra("relaii_ring_until", invite.ringUntil.longValue());
            }
            // All PendingIntents here share one flag value. This one serves as both the tap target
            // and the full-screen intent.
            PendingIntent fullScreenPI = PendingIntent.getActivity(context, notificationId, incomingIntent, 201326592);
            PendingIntent answerPI = PendingIntent.getActivity(context, notificationId + 1, buildCallActivityIntent(context, nonce, invite.accountHint, invite.roomId, invite.callId, "answer"), 201326592);
            int inviteRequestCode2 = CallDeclineReceiver.requestCode;
            PendingIntent declinePI = PendingIntent.getBroadcast(context, notificationId + 2, Defaults.declineIntent(context, invite.accountHint, invite.roomId, invite.callId), 201326592);
            // isActiveCall means the invite is for the call already in progress. The post then
            // only updates: no vibration, silent, and no extra flag 4.
            boolean isActiveCall = ObjectUtils.areEqual(CallSession.activeCallId, invite.callId);
            String activeCallId = CallSession.activeCallId;
            String callId = invite.callId;
            boolean foregroundInApp;
            // True only when the app is in front and this invite is not the active call. For
            // example, with the app open on call A, invite B gives true. The same invite with the
            // app in the background gives false, which sets flag 8 below.
            if (appInForeground && !ObjectUtils.areEqual(activeCallId, callId)) {
                foregroundInApp = true;
            } else {
                foregroundInApp = false;
            }
            // This must run after createNotificationChannels, so the v2 channel exists to be
            // inspected. The _stable_sound copy is used when the stored channel sound names the
            // raw resource by number.
            String channelId = getStableChannelId(R.raw.incoming_call, context, "relaii_incoming_call_v2");
            CompatNotificationBuilder compatBuilder = new CompatNotificationBuilder(context, channelId);
            compatBuilder.notification.icon = R.drawable.ic_stat_relaii;
            compatBuilder.color = context.getColor(R.color.relaii_accent);
            String body;
            if (titleInfo != null) {
                body = titleInfo.body;
            } else {
                body = context.getString(R.string.call_incoming_body);
            }
            compatBuilder.contentText = CompatNotificationBuilder.cleanText(body);
            compatBuilder.subText = CompatNotificationBuilder.cleanText(titleInfo == null ? null : titleInfo.mSubTitle);
            compatBuilder.category = "call";
            compatBuilder.priority = 2;
            compatBuilder.visibility = 1;
            compatBuilder.setFlag(2, true);
            compatBuilder.setFlag(16, false);
            compatBuilder.setFlag(8, !foregroundInApp);
            // Same remaining ring time as above, so the notification times out exactly when
            // ringing stops.
            compatBuilder.timeoutAfter = delay;
            long[] pattern;
            if (isActiveCall) {
                pattern = null;
            } else {
                pattern = vibrationPattern;
            }
            compatBuilder.notification.vibrate = pattern;
            compatBuilder.contentIntent = fullScreenPI;
            compatBuilder.fullScreenIntent = fullScreenPI;
            compatBuilder.setFlag(128, true);
            compatBuilder.people.add(caller);
            // An active call is made silent. Below API 26 there are no channels, so a foreground
            // ring for another call carries the ringtone, the legacy stream type and the audio
            // attributes on the notification itself. Background rings below 26 get no sound here.
            if (isActiveCall) {
                compatBuilder.silent = true;
            } else if (foregroundInApp && Build.VERSION.SDK_INT < 26) {
                Notification legacy = compatBuilder.notification;
                legacy.sound = rawResourceUri(context, R.raw.incoming_call);
                legacy.audioStreamType = 2;
                legacy.audioAttributes = new AudioAttributes.Builder().setContentType(4).setLegacyStreamType(2).build();
            }
            NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
            boolean video = false;
            Object obj;
            // Any Throwable from the null checks, the style setup, build or notify becomes a
            // Failure. The plain-action path below then handles it instead of letting it reach the
            // caller.
            try {
                Objects.requireNonNull(declinePI, "declineIntent is required");
                Objects.requireNonNull(answerPI, "answerIntent is required");
                CallStyle callStyle = new CallStyle();
                // Kind, caller and both intents are filled only for a non-empty caller name.
                if (!TextUtils.isEmpty(caller.name)) {
                    callStyle.kind = 1;
                    callStyle.caller = caller;
                    callStyle.answerIntent = answerPI;
                    callStyle.declineIntent = declinePI;
                } else {
                    Logger.warn("person must have a non-empty a name");
                    callStyle = null;
                }
                if (titleInfo != null) {
                    video = titleInfo.video;
                }
                // An absent titleInfo leaves video false.
                callStyle.video = video;
                compatBuilder.setStyle(callStyle);
                Notification notif = compatBuilder.build();
                // Flag 4 is OR-ed in after build, only on API 26+ and only for a call that is not
                // yet active. The fallback repeats this rule.
                if (!isActiveCall && Build.VERSION.SDK_INT >= 26) {
                    notif.flags |= 4;
                }
                // The tag and id match those of the ongoing notification for the same call id, so
                // each replaces the other.
                manager.notify("relaii-call", notificationId, notif);
                obj = UnitValue.INSTANCE;
            } catch (Throwable th) {
                obj = new Failure(th);
            }
            // This reuses the same builder, so flags, sound, intents and timeout carry over. Only
            // the style is dropped, an explicit title is set, and decline then answer are added as
            // actions, in that order.
            if (obj instanceof Failure) {
                compatBuilder.setStyle(null);
                String title;
                if (titleInfo != null) {
                    title = titleInfo.title;
                } else {
                    title = context.getString(R.string.call_incoming_title);
                }
                compatBuilder.contentTitle = CompatNotificationBuilder.cleanText(title);
                compatBuilder.addAction(0, declinePI, context.getString(R.string.call_decline));
                compatBuilder.addAction(0, answerPI, context.getString(R.string.call_answer));
                Notification fallback = compatBuilder.build();
                if (!isActiveCall && Build.VERSION.SDK_INT >= 26) {
                    fallback.flags |= 4;
                }
                manager.notify("relaii-call", notificationId, fallback);
            }
        }
    }

    /**
     * Posts a silent ongoing-call notification with a Join action; tapping it
     * opens the call.
     */
    public static void showOngoingCallNotification(Context context, String nonce, OngoingCall ongoingCall, String roomName, String title) {
        // Creates channels first so the ongoing channel exists before posting to it.
        createNotificationChannels(context);
        int notificationId = ongoingCall.callId().hashCode();
        String string = context.getString(R.string.app_name);
        // Join and open share the call id but differ in request code (+3 and +4) and in the action
        // path of the data URI ("join" versus "open"). Neither collides with the incoming intents.
        PendingIntent joinPI = PendingIntent.getActivity(context, notificationId + 3, buildCallActivityIntent(context, nonce, ongoingCall.accountHint(), ongoingCall.roomId(), ongoingCall.callId(), "join"), 201326592);
        PendingIntent openPI = PendingIntent.getActivity(context, notificationId + 4, buildCallActivityIntent(context, nonce, ongoingCall.accountHint(), ongoingCall.roomId(), ongoingCall.callId(), null), 201326592);
        if (title == null) {
            title = string;
        }
        // Public copy holding only the title, with no room name and no action. Because the private
        // notification's visibility is 0, this is what a secure lock screen shows instead.
        CompatNotificationBuilder publicBuilder = new CompatNotificationBuilder(context, "relaii_ongoing_call_v1");
        publicBuilder.notification.icon = R.drawable.ic_stat_relaii;
        publicBuilder.color = context.getColor(R.color.relaii_accent);
        publicBuilder.contentTitle = CompatNotificationBuilder.cleanText(title);
        Notification lockScreenVisibility = publicBuilder.build();
        CompatNotificationBuilder compatBuilder = new CompatNotificationBuilder(context, "relaii_ongoing_call_v1");
        compatBuilder.notification.icon = R.drawable.ic_stat_relaii;
        compatBuilder.color = context.getColor(R.color.relaii_accent);
        // For example, roomName "Design" gives "Meeting in progress in Design". A null roomName
        // gives the title, which itself defaults to the app name.
        compatBuilder.contentTitle = CompatNotificationBuilder.cleanText(roomName != null ? "Meeting in progress in " + roomName : title);
        compatBuilder.category = "event";
        compatBuilder.priority = -1;
        compatBuilder.visibility = 0;
        compatBuilder.publicVersion = lockScreenVisibility;
        compatBuilder.setFlag(2, true);
        compatBuilder.silent = true;
        compatBuilder.setFlag(8, true);
        // 43 200 000 ms is 12 hours. The notification is removed after that even if the call still
        // runs.
        compatBuilder.timeoutAfter = 43200000L;
        compatBuilder.contentIntent = openPI;
        compatBuilder.addAction(0, joinPI, "Join");
        Notification built = compatBuilder.build();
        ((NotificationManager) context.getSystemService(NotificationManager.class)).notify("relaii-call", notificationId, built);
    }

    /**
     * If the channel's sound points at a raw resource by its numeric id,
     * switches to a `_stable_sound` copy of the channel whose sound names the
     * resource by its entry name instead.
     */
    public static final String getStableChannelId(int soundResId, Context context, String baseId) {
        // Below API 26 there are no channels to inspect, so the id is returned unchanged.
        if (Build.VERSION.SDK_INT < 26) {
            return baseId;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
        NotificationChannel channel = manager.getNotificationChannel(baseId);
        // A missing channel, or one at importance 0, is left as is, with nothing to copy.
        if (channel == null || channel.getImportance() == 0) {
            return baseId;
        }
        Uri channelSound = channel.getSound();
        String soundUri = channelSound == null ? null : channelSound.toString();
        String packageName = context.getPackageName();
        if (soundUri != null) {
            String rawSuffix = StringAffixes.removePrefix(soundUri, "android.resource://" + packageName + "/");
            if (StringMatching.startsWith(soundUri, "android.resource://" + packageName + "/", false) && rawSuffix.length() > 0) {
                // Any character outside '0'..'9' (':' is the code point after '9') means the sound
                // already names the resource by path, so the base id is kept.
                for (int i = 0; i < rawSuffix.length(); i++) {
                    char charAt = rawSuffix.charAt(i);
                    if ('0' > charAt || charAt >= ':') {
                        return baseId;
                    }
                }
                String targetId = baseId.concat("_stable_sound");
                // The copy is made only once. If it exists already, later changes to the base
                // channel are not carried into it.
                if (manager.getNotificationChannel(targetId) == null) {
                    int importance = channel.getImportance();
                    NotificationChannel targetId2 = new NotificationChannel(targetId, channel.getName(), importance);
                    targetId2.setDescription(channel.getDescription());
                    targetId2.setGroup(channel.getGroup());
                    targetId2.setShowBadge(channel.canShowBadge());
                    targetId2.setLockscreenVisibility(channel.getLockscreenVisibility());
                    targetId2.enableLights(channel.shouldShowLights());
                    targetId2.setLightColor(channel.getLightColor());
                    targetId2.setVibrationPattern(channel.getVibrationPattern());
                    targetId2.enableVibration(channel.shouldVibrate());
                    // The sound is the only property that differs from the base channel: it is
                    // renamed through rawResourceUri while keeping the base's audio attributes.
                    targetId2.setSound(rawResourceUri(context, soundResId), channel.getAudioAttributes());
                    manager.createNotificationChannel(targetId2);
                }
                return targetId;
            }
        }
        return baseId;
    }

    /**
     * Hands the camera state to the running call service, or starts the
     * service with it when none is running.
     */
    public static void updateCallCamera(Context context, CallCameraState callState) {
        // When the service instance is already running, the state goes to it directly and no
        // intent is sent.
        boolean enabled = callState.enabled;
        CallForegroundService running = CallForegroundService.instance;
        if (running != null) {
            running.startForegroundCall(enabled);
            return;
        }
        Intent intent = new Intent(context, CallForegroundService.class).putExtra("relaii_call_camera", enabled);
        Object result;
        try {
            // startForegroundService is used on API 26+. An exception from either start call is
            // captured as a Failure and only logged, so callers never see it.
            result = Build.VERSION.SDK_INT >= 26 ? context.startForegroundService(intent) : context.startService(intent);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
        if (exceptionOrNull != null) {
            Log.w("CallForegroundService", "the call's foreground service could not be started", exceptionOrNull);
        }
    }

    public static final Bitmap.Config toBitmapConfig(int i) {
        // Codes 0–4. Codes 3 and 4 resolve only on API 26+, and an unknown code or a code too new
        // for the device gives ARGB_8888. For example, 3 on API 25 gives ARGB_8888.
        if (i == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (i == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (i == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (Build.VERSION.SDK_INT >= 26 && i == 3) {
            return Logger.rgbaF16Config();
        }
        if (Build.VERSION.SDK_INT >= 26 && i == 4) {
            return Logger.hardwareConfig();
        }
        return Bitmap.Config.ARGB_8888;
    }

    public static final int fromBitmapConfig(Bitmap.Config config) {
        // The inverse of toBitmapConfig. ARGB_4444 and unknown configs map to 0, which
        // toBitmapConfig turns into ARGB_8888, so those two do not round-trip.
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == Bitmap.Config.ARGB_4444) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= 26 && config == Logger.rgbaF16Config()) {
            return 3;
        }
        if (Build.VERSION.SDK_INT >= 26 && config == Logger.hardwareConfig()) {
            return 4;
        }
        return 0;
    }

    public static final Bitmap getBitmap(BitmapHolder bitmapHolder) {
        // A null holder fails this instanceof test and gets the exception.
        if (bitmapHolder instanceof BitmapHolder) {
            return bitmapHolder.bitmap;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
    }

    /**
     * Builds the intent that opens a call in MainActivity (SINGLE_TOP |
     * CLEAR_TOP). The data URI is unique per call id and action, so the
     * pending intents built from it do not collide.
     */
    public static Intent buildCallActivityIntent(Context context, String nonce, String accountHint, String roomId, String callId, String action) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(603979776);
        Uri.Builder appendPath = new Uri.Builder().scheme("relaii-notification").authority("call").appendPath(callId);
        intent.setData(appendPath.appendPath(action == null ? "open" : action).build());
        intent.putExtra("relaii_nonce", nonce);
        if (accountHint != null) {
            intent.putExtra("relaii_account_hint", accountHint);
        }
        if (roomId != null) {
            intent.putExtra("relaii_room_id", roomId);
        }
        intent.putExtra("relaii_call_id", callId);
        if (action != null) {
            intent.putExtra("relaii_call_action", action);
        }
        return intent;
    }

    public static boolean clipOutPath(Canvas canvas, Path p) {
        // The clip-out wrappers return the canvas result, true when the remaining clip is not
        // empty.
        return canvas.clipOutPath(p);
    }

    public static boolean clipOutFloats(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutInts(Canvas canvas, int left, int top, int right, int bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutRect(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutRectF(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }

    public static final Bitmap createColorBitmap(int width, int height, int buffer, ColorSpaceSpec colorSpace) {
        Bitmap.Config toBitmapConfig;
        // buffer uses the same 0–4 codes as toBitmapConfig.
        toBitmapConfig = toBitmapConfig(buffer);
        ColorSpace colorSpaceImpl = null;
        // Known named specs are matched by equality, in order, to the platform's named spaces.
        if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.SRGB)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.ACES)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.ACESCG)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.ADOBE_RGB)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.BT2020)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.BT709)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.CIE_LAB)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.CIE_XYZ)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.DCI_P3)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.DISPLAY_P3)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.EXTENDED_SRGB)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.LINEAR_EXTENDED_SRGB)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.LINEAR_SRGB)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.NTSC_1953)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.PRO_PHOTO_RGB)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (ObjectUtils.areEqual(colorSpace, ColorSpaceNames.SMPTE_C)) {
            colorSpaceImpl = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else if (Build.VERSION.SDK_INT < 34 || (colorSpaceImpl = ColorSpaceApi.toPlatform(colorSpace)) == null) {
            if (colorSpace instanceof RgbColorSpaceSpec) {
                String id = colorSpace.name;
                float[] wxy = ((RgbColorSpaceSpec) colorSpace).whitePoint.toFloatArray();
                ColorSpace.Rgb.TransferParameters tf = null;
                // With transfer parameters, a parametric Rgb space is built. Without them, the
                // spec's oetf and eotf are wrapped in ColorFunction, tagged 0 and 1, and used with
                // the spec's min/max range.
                if (((RgbColorSpaceSpec) colorSpace).transfer != null) {
                    TransferFunctionParams transferFunctionParams = ((RgbColorSpaceSpec) colorSpace).transfer;
                    tf = new ColorSpace.Rgb.TransferParameters(transferFunctionParams.a, transferFunctionParams.b, transferFunctionParams.c, transferFunctionParams.d, transferFunctionParams.e, transferFunctionParams.f, transferFunctionParams.gamma);
                }
                float[] rxy = ((RgbColorSpaceSpec) colorSpace).primaries;
                if (tf == null) {
                    float min = ((RgbColorSpaceSpec) colorSpace).min;
                    float max = ((RgbColorSpaceSpec) colorSpace).max;
                    colorSpaceImpl = new ColorSpace.Rgb(id, rxy, wxy, new ColorFunction(((RgbColorSpaceSpec) colorSpace).oetf, 0), new ColorFunction(((RgbColorSpaceSpec) colorSpace).eotf, 1), min, max);
                } else {
                    colorSpaceImpl = new ColorSpace.Rgb(id, rxy, wxy, tf);
                }
            } else {
                // A spec that is neither named nor RGB falls back to sRGB.
                colorSpaceImpl = ColorSpace.get(ColorSpace.Named.SRGB);
            }
        }
        // With null display metrics, no density is set from a display. hasAlpha is true.
        Bitmap createBitmap = Bitmap.createBitmap(null, width, height, toBitmapConfig, true, colorSpaceImpl);
        return createBitmap;
    }

    /**
     * Creates a platform notification builder for the given channel.
     */
    public static Notification.Builder newNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * Creates the incoming- and ongoing-call notification channels, deleting
     * the superseded v1 incoming-call channel first.
     */
    public static void createNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
        // Deletes the v1 channel before creating v2, so both never show at once. Deleting an
        // absent channel is harmless.
        manager.deleteNotificationChannel("relaii_incoming_call_v1");
        AudioAttributes ringAudioAttributes = new AudioAttributes.Builder().setUsage(6).setContentType(4).build();
        String string = context.getString(R.string.notification_channel_incoming_call);
        // Recreating an existing channel does not replace its stored sound. That is why
        // getStableChannelId inspects the sound after this runs.
        NotificationChannel incomingCall2 = new NotificationChannel("relaii_incoming_call_v2", string, 4);
        // The sound names the raw resource by entry name through rawResourceUri.
        incomingCall2.setSound(rawResourceUri(context, R.raw.incoming_call), ringAudioAttributes);
        incomingCall2.enableVibration(true);
        incomingCall2.setVibrationPattern(vibrationPattern);
        incomingCall2.setLockscreenVisibility(1);
        manager.createNotificationChannel(incomingCall2);
        String string2 = context.getString(R.string.notification_channel_ongoing_call);
        // Importance 2 with sound and vibration off keeps ongoing-call updates quiet.
        NotificationChannel ongoingCall = new NotificationChannel("relaii_ongoing_call_v1", string2, 2);
        ongoingCall.setSound(null, null);
        ongoingCall.enableVibration(false);
        manager.createNotificationChannel(ongoingCall);
    }

    /** Wraps [AutofillValue.forToggle] in an API-gated holder. */
    public static final AutofillValueHolder autofillToggleValue(boolean value) {
        // Below API 26 this returns null, so callers must handle a missing holder.
        if (Build.VERSION.SDK_INT >= 26) {
            return new AutofillValueHolder(AutofillValue.forToggle(value));
        }
        return null;
    }

    /** Wraps [AutofillValue.forText] in an API-gated holder. */
    public static final AutofillValueHolder autofillTextValue(CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            return new AutofillValueHolder(AutofillValue.forText(charSequence));
        }
        return null;
    }

    /**
     * Create an adaptive icon from a bitmap.
     * This will ultimately call [Icon.createWithAdaptiveBitmap].
     * @param bitmap a non-null bitmap
     * @return a non-null Icon
     */
    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /** @return the view's [AutofillId] from the framework. */
    public static AutofillId autofillIdOf(View view) {
        return view.getAutofillId();
    }

    /**
     * Returns the scaled horizontal scroll factor.
     */
    public static float horizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float horizontalScrollFactorCompat(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    /**
     * Returns the scaled vertical scroll factor.
     */
    public static float verticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static float verticalScrollFactorCompat(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static Context appContext;
    public static Boolean instantAppCache;

    /**
     * Synchronized, so the two static cache fields change together. The cache is trusted only for
     * the identical application context object; any other context clears it and recomputes.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        boolean instantApp;
        Context appContext2 = context.getApplicationContext();
        Context storedContext = appContext;
        if (storedContext != null && instantAppCache != null && storedContext == appContext2) {
            return instantAppCache.booleanValue();
        }
        instantAppCache = null;
        // When the platform check passes, the PackageManager answers. Otherwise the result depends
        // on whether a runtime class can be loaded, and ClassNotFoundException means the app is
        // not an instant app.
        if (SdkCheck.isPlatformSupported()) {
            instantApp = appContext2.getPackageManager().isInstantApp();
            instantAppCache = Boolean.valueOf(instantApp);
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                instantAppCache = true;
            } catch (ClassNotFoundException unused) {
                instantAppCache = false;
            }
        }
        // Stored after computing, so the next call with the same application context returns the
        // cached value.
        appContext = appContext2;
        return instantAppCache.booleanValue();
    }

    public static boolean moveFile(File file, File to) {
        try {
            // REPLACE_EXISTING overwrites the target. Only IOException turns into false; unchecked
            // exceptions still propagate.
            Files.move(file.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    public static void invalidateDescendant(OwnerView view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            // Passes the view as both child and target; a detached view does nothing.
            parent.onDescendantInvalidated(view, view);
        }
    }

    /**
     * Fills an autofill request with the given values.
     */
    public static final void fillAutofill(AutofillRequest autofillRequest, SparseArray sparseArray) {
        // An empty field map means nothing is filled.
        if (!autofillRequest.fieldMap.map.isEmpty()) {
            int size = sparseArray.size();
            for (int i = 0; i < size; i++) {
                int keyAt = sparseArray.keyAt(i);
                AutofillValue valueAt = (AutofillValue) sparseArray.get(keyAt);
                // For a text value whose key has a mapped field, this logs through
                // Logger.logUnsupported and ends the whole method, so later entries are never
                // looked at. Keys without a mapping are skipped. Date, list and toggle values
                // throw, and a value of none of these kinds is skipped.
                if (valueAt.isText()) {
                    AutofillFieldMap fieldMap = autofillRequest.fieldMap;
                    valueAt.getTextValue().toString();
                    if (fieldMap.map.get(keyAt) != null) {
                        Logger.logUnsupported();
                        return;
                    }
                } else if (valueAt.isDate()) {
                    throw new UnsupportedOperation("An operation is not implemented: b/138604541: Add onFill() callback for date");
                } else if (valueAt.isList()) {
                    throw new UnsupportedOperation("An operation is not implemented: b/138604541: Add onFill() callback for list");
                } else if (valueAt.isToggle()) {
                    throw new UnsupportedOperation("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
                }
            }
        }
    }

    public static Intent registerReceiver(Context context, AppBroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Null permission and handler mean any sender is accepted and delivery runs on the main
        // thread. Flags 0 here versus 2 in the exported variant.
        return context.registerReceiver(broadcastReceiver, intentFilter, (String) null, (Handler) null, 0);
    }

    /**
     * Registers the receiver as exported.
     */
    public static Intent registerExportedReceiver(Context context, AppBroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        return context.registerReceiver(broadcastReceiver, intentFilter, (String) null, (Handler) null, 2);
    }

    /**
     * Builds an android.resource URI that names the raw resource by its entry
     * name rather than its numeric id.
     */
    public static final Uri rawResourceUri(Context context, int resId) {
        Uri parse = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + context.getResources().getResourceEntryName(resId));
        return parse;
    }

    public static void sendClassificationIntent(Context context, TextClassification textClassification) {
        try {
            // The request code is the text's hash, or 0 without text. Classifications of the same
            // text reuse one PendingIntent, whose intent is replaced because of
            // FLAG_UPDATE_CURRENT.
            PendingIntent receiver = PendingIntent.getActivity(context, textClassification.getText() != null ? textClassification.getText().hashCode() : 0, textClassification.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // On API 34+ ColorSpaceApi.sendBackgroundActivity sends it; older versions send it
            // directly.
            if (Build.VERSION.SDK_INT >= 34) {
                ColorSpaceApi.sendBackgroundActivity(receiver);
                return;
            }
            receiver.send();
        } catch (PendingIntent.CanceledException e) {
            // A canceled PendingIntent is rethrown unchanged but unchecked. The throw keyword only
            // tells the compiler this branch ends.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked and without effect, so the original exception object is
        // thrown and this never returns.
        throw (T) thrown;
    }

    /** How long an invite rings when its push names no deadline, from the push's arrival. */
    public static final long DEFAULT_RING_MILLIS = 45_000L;

    /** Makes sure the call notification channels exist before any call UI is shown or cancelled. */
    public static void initialize(Context context) {
        createNotificationChannels(context);
    }

    /**
     * Shows what a call push asks for: the ringing notification for an invite, the ongoing-call
     * notice (with Join) for a call under way, and for a cancellation the removal of its
     * notification. body is the text pushed with the call. A call already dismissed on this device
     * (answered, declined or ended) is not shown again.
     */
    public static void showIncoming(Context context, CallSignal call, String nonce, String body, long observedAt) {
        if (call instanceof CallCancelled) {
            ((NotificationManager) context.getSystemService(NotificationManager.class))
                    .cancel("relaii-call", call.callId.hashCode());
            return;
        }
        if (((java.util.Set) CallBookkeeping.dismissedCalls.getValue()).contains(call.callId)) {
            return;
        }
        if (call instanceof CallInvite) {
            CallInvite invite = (CallInvite) call;
            if (invite.ringUntil == null) {
                invite = new CallInvite(invite.accountHint, invite.roomId, invite.callId,
                        observedAt + DEFAULT_RING_MILLIS);
            }
            String text = body != null && !body.trim().isEmpty() ? body : context.getString(R.string.call_incoming_body);
            CallTitleInfo titles = new CallTitleInfo(context.getString(R.string.call_incoming_title), text, null, false);
            showIncomingCallNotification(context, nonce, invite, titles, false);
        } else if (call instanceof CallOngoing) {
            // Without the account and the room the notice could not open the call.
            if (call.accountHint == null || call.roomId == null) {
                return;
            }
            showOngoingCallNotification(context, nonce, new ActiveCall(call.accountHint, call.roomId, call.callId),
                    null, body);
        }
    }

    /** The call was joined here: it no longer rings, and its kept notification content is dropped. */
    public static void dismiss(String callId) {
        CallBookkeeping.dismiss(callId);
    }

}
