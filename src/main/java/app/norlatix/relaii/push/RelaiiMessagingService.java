/*
 * Turns incoming push messages into either call signals or message notifications, and stores
 * refreshed push tokens. onMessageReceived first matches the hashed account in the data against
 * the stored accounts, then branches. A non-blank "call" key is decoded by decodeCall and routed
 * to CallHub or CallNotifications. Anything else becomes a notification whose text comes from an
 * encrypted preview when it decrypts and validates, and from the plain body otherwise. Message
 * notifications are tagged and grouped by the account hash, and a silent summary is added once a
 * group holds two or more children.
 */
package app.norlatix.relaii.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Base64;

import app.norlatix.relaii.MainActivity;
import app.norlatix.relaii.R;
import app.norlatix.relaii.calls.CallForegroundService;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import unnamed.Account;
import unnamed.ByteSlices;
import unnamed.CallCancelled;
import unnamed.CallEvent;
import unnamed.CallHub;
import unnamed.CallInvite;
import unnamed.CallNotifications;
import unnamed.CallOngoing;
import unnamed.CallPayload;
import unnamed.CallSignal;
import unnamed.ChatUtils;
import unnamed.CollectionUtils;
import unnamed.CompatNotificationBuilder;
import unnamed.Contexts;
import unnamed.CoroutineScope;
import unnamed.Defaults;
import unnamed.DeviceStore;
import unnamed.Encodings;
import unnamed.FailureHandler;
import unnamed.HandlerElement;
import unnamed.IoDispatcher;
import unnamed.JobHandle;
import unnamed.MessageNotification;
import unnamed.NotificationChannels;
import unnamed.ObjectUtils;
import unnamed.PushPayload;
import unnamed.PushPayloads;
import unnamed.PushPrefs;
import unnamed.RemoteMessage;
import unnamed.Scheduling;
import unnamed.ScopeContext;
import unnamed.SdkCheck;
import unnamed.SecurePrefs;
import unnamed.Stopwords;
import unnamed.StringPrefixes;
import unnamed.StringUtils;

public final class RelaiiMessagingService extends FirebaseMessagingService {
    /**
     * Scope for background work started on behalf of this service.
     */
    public static final CoroutineScope scope;

    static {
        // The scope combines a fresh job, the IO dispatcher and the shared FailureHandler wrapped
        // in a HandlerElement into one context.
        JobHandle job = Scheduling.newJob();
        ScopeContext context = Contexts.plus(job, IoDispatcher.INSTANCE);
        FailureHandler handler = FailureHandler.INSTANCE;
        scope = Defaults.createScope(context.plus(new HandlerElement(handler, 1)));
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Runs first on every message so call notification setup exists before any call branch can
        // show or cancel call UI.
        CallNotifications.initialize(getApplicationContext());
        String account = message.getData().get("account");
        String room = message.getData().get("room");
        final SecurePrefs secure = new SecurePrefs(this, 0);
        final PushPrefs prefs = new PushPrefs(this, secure);
        Account matched = null;
        // With no "account" key, or no stored account whose hash matches, matched stays null and
        // every account-specific step below is skipped.
        if (account != null) {
            // The push carries only a hash of the account id.
            for (Account item : new DeviceStore(this).getAccounts()) {
                // The first account whose hash equals the pushed value wins.
                if (prefs.hashAccount(item.id).equals(account)) {
                    matched = item;
                    break;
                }
            }
        }
        final Account resolvedAccount = matched;
        String type = message.getData().get("call");
        // A call push never falls through to the message notification path: both the decoded and
        // the undecodable case return.
        if (type != null && !StringUtils.isBlank(type)) {
            final CallSignal call = decodeCall(message.getData());
            if (call != null) {
                final String previewBody = message.getData().get("body");
                // The "body" value is preferred over "title" as the text attached to the call.
                final String callBody = previewBody != null
                        ? previewBody : message.getData().get("title");
                final Context appContext = getApplicationContext();
                final long observedAt = System.currentTimeMillis();
                // NotificationManager.cancel only removes a notification posted under the same tag
                // "relaii-call" and the id callId.hashCode().
                if (call instanceof CallCancelled cancelled) {
                    // Remove the incoming call UI.
                    appContext.getSystemService(NotificationManager.class)
                            .cancel("relaii-call", cancelled.callId.hashCode());
                    CallHub.clear(cancelled.callId);
                    // A cancellation is emitted to listeners but, unlike invites and ongoing
                    // calls, is not recorded with CallHub.record.
                    CallHub.events.tryEmit(new CallEvent(call, callBody));
                    return;
                }
                // Invites and ongoing calls are recorded with their arrival time before either
                // delivery path runs.
                CallHub.record(call.callId(), observedAt);
                // For the silent account the call is only emitted as an event; no incoming call
                // notification is shown.
                if (resolvedAccount != null
                        && resolvedAccount.id.equals(Defaults.SILENT_ACCOUNT)) {
                    CallHub.events.tryEmit(new CallEvent(call, callBody));
                    return;
                }
                CallNotifications.showIncoming(
                        appContext, call, prefs.nonce(), callBody, observedAt);
                return;
            }
            return;
        } else if (resolvedAccount != null && room != null
                && Defaults.MUTED_ACCOUNT.equals(resolvedAccount.id)
                && Defaults.MUTED_ROOM.equals(room)) {
            return;
        }
        // The id is read from the raw bundle, first under "google.message_id" and then under
        // "message_id".
        String messageId = message.bundle.getString("google.message_id");
        if (messageId == null) {
            messageId = message.bundle.getString("message_id");
        }
        // Without a message id, the hash of the current nanoTime string gives a per-call value.
        // Two messages whose ids hash alike share an id, and the second replaces the first under
        // the same tag.
        int id = (messageId == null
                ? String.valueOf(System.nanoTime()) : messageId).hashCode();
        String nonce = prefs.nonce();
        // These flags bring an existing MainActivity to the front instead of stacking a new one.
        Intent openIntent = new Intent(this, MainActivity.class);
        openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A distinct URI per message keeps the pending intents apart.
        openIntent.setData(new Uri.Builder()
                .scheme("relaii-notification")
                .authority("open")
                .appendPath(account != null ? account : "")
                .appendPath(messageId != null
                        ? messageId : String.valueOf(id))
                .build());
        // The nonce is always attached, while the account hash, room and item id are added only
        // when present, so the activity may see any subset.
        openIntent.putExtra("relaii_nonce", nonce);
        if (account != null) {
            openIntent.putExtra("relaii_account_hint", account);
        }
        if (room != null) {
            openIntent.putExtra("relaii_room_id", room);
        }
        String roomMessage = message.getData().get("message");
        if (roomMessage != null) {
            openIntent.putExtra("relaii_message_id", roomMessage);
        }
        // The request code and the distinct data URI keep each message's pending intent separate.
        // FLAG_UPDATE_CURRENT overwrites the extras of a matching one, and FLAG_IMMUTABLE stops
        // the receiver from changing it.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                id,
                openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE);
        PushPayload decrypted = null;
        if (resolvedAccount != null) {
            String payload = message.getData().get("preview");
            // The preview key lives in SecurePrefs under the real account id, not the hash, while
            // the device id is read from the plain preferences.
            String key = secure.get("push.preview." + resolvedAccount.id);
            String deviceId = prefs.preferences.getString(
                    "device." + resolvedAccount.id, null);
            String itemId = message.getData().get("message");
            // Time is passed to the payload parser in whole seconds.
            long nowSeconds = System.currentTimeMillis() / 1000L;
            // Any malformed, undecryptable or rejected preview falls back to
            // the generic notification.
            try {
                // The prefix "v1." counts toward the 2089 characters, which leaves 2086 unpadded
                // Base64 characters, exactly the encoding of 1564 bytes (521 full groups plus one
                // trailing byte).
                if (payload == null
                        || !StringPrefixes.startsWith(payload, "v1.", false)
                        || payload.length() != 2089) {
                    throw new IllegalArgumentException(
                            "Failed requirement.");
                }
                // Every value bound into the associated data below must be present, or no
                // decryption is attempted.
                if (key == null || deviceId == null || room == null
                        || itemId == null) {
                    throw new IllegalArgumentException(
                            "Failed requirement.");
                }
                byte[] keyBytes = Base64.decode(key,
                        Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                byte[] raw = Base64.decode(
                        StringUtils.drop(payload, 3),
                        Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                // A 32-byte key selects AES-256. The 1564 bytes split into a 12-byte nonce and
                // 1552 bytes of ciphertext, and the 128-bit tag takes 16 of those, so the
                // plaintext is always 1536 bytes.
                if (keyBytes.length != 32 || raw.length != 1564) {
                    throw new IllegalArgumentException(
                            "Failed requirement.");
                }
                // The first 12 bytes are the GCM nonce, the rest is
                // ciphertext with tag.
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(
                        Cipher.DECRYPT_MODE,
                        new SecretKeySpec(
                                keyBytes,
                                "AES"),
                        new GCMParameterSpec(
                                128,
                                ByteSlices.copyOfRange(
                                        raw,
                                        0,
                                        12)));
                // The associated data binds the preview to this device, room and item. If any of
                // them differs from what was encrypted, doFinal fails tag verification and the
                // generic notification is used.
                cipher.updateAAD(("RELAII-PUSH-PREVIEW\nv1\n"
                        + deviceId
                        + "\n"
                        + room
                        + "\n"
                        + itemId).getBytes(Encodings.UTF_8));
                byte[] plain = cipher.doFinal(ByteSlices.copyOfRange(
                        raw,
                        12,
                        raw.length));
                JSONObject json = new JSONObject(
                        new String(plain, Encodings.UTF_8));
                // Parsing is given the current time and may reject the payload by returning null;
                // that is turned into an exception so all failures share one fallback.
                PushPayload accepted = PushPayloads.parseNotification(
                        json,
                        nowSeconds);
                if (accepted == null) {
                    throw new IllegalStateException(
                            "rejected");
                }
                decrypted = accepted;
            } catch (Throwable e) {
                decrypted = null;
            }
        }
        // This title and the body below feed only the public version, which never carries
        // decrypted content.
        String title = resolvedAccount != null
                ? ChatUtils.displayName(resolvedAccount)
                : getString(R.string.app_name);
        if (title == null) {
            title = getString(R.string.app_name);
        }
        // The body falls back from the data "body" to the notification body and finally to the
        // generic string, so it is never null.
        String body = message.getData().get("body");
        if (body == null) {
            Bundle bundle = message.bundle;
            // The notification object is built lazily from the bundle and cached on the message,
            // so the second lookup below reuses it.
            if (message.notification == null
                    && MessageNotification.isNotification(bundle)) {
                message.notification = new MessageNotification(
                        new MessageNotification(bundle));
            }
            MessageNotification pushNotification = message.notification;
            body = pushNotification != null
                    ? (String) pushNotification.body : null;
            if (body == null) {
                body = getString(R.string.notification_generic);
            }
        }
        // A body counts as activity only when no preview was decrypted and its trimmed text is one
        // of Stopwords.WORDS.
        boolean looksLikeActivity = decrypted == null
                && CollectionUtils.contains(
                Stopwords.WORDS,
                StringUtils.trim(body).toString());
        // While a call is running, messages use the quiet channel.
        boolean callActive = CallForegroundService.instance != null;
        // Activity takes precedence over an active call. For example, an activity word during a
        // call still uses "relaii_activity_v1", and an ordinary message during a call uses
        // "relaii_messages_quiet_v1".
        String channel = looksLikeActivity
                ? NotificationChannels.getStableChannelId(
                R.raw.incoming_message,
                this,
                "relaii_activity_v1")
                : callActive
                ? "relaii_messages_quiet_v1"
                : NotificationChannels.getStableChannelId(
                R.raw.incoming_message,
                this,
                "relaii_messages_v2");
        String rawSender = resolvedAccount != null
                ? ChatUtils.displayName(resolvedAccount) : null;
        // Unlike body, rawBody gets no generic fallback here, so privateText can tell a missing
        // body apart and use publicText itself.
        String rawBody = message.getData().get("body");
        if (rawBody == null) {
            Bundle bundle = message.bundle;
            if (message.notification == null
                    && MessageNotification.isNotification(bundle)) {
                message.notification = new MessageNotification(
                        new MessageNotification(bundle));
            }
            MessageNotification pushNotification = message.notification;
            rawBody = pushNotification != null
                    ? (String) pushNotification.body : null;
        }
        CharSequence publicTitle = getString(R.string.app_name);
        CharSequence publicText = getString(R.string.notification_generic);
        // The sender label from the preview is used first, then the account display name, then the
        // app name. With a preview labelled "Ana" the title is the preview title, the text is the
        // preview text and the subtext is "Ana".
        CharSequence privateTitle = decrypted != null
                && decrypted.senderLabel != null
                && !StringUtils.isBlank(decrypted.senderLabel)
                ? decrypted.senderLabel
                : rawSender != null && !StringUtils.isBlank(rawSender)
                ? rawSender
                : publicTitle;
        CharSequence privateText = decrypted != null
                ? decrypted.text
                : rawBody != null ? rawBody : publicText;
        // Without a preview the content title is privateTitle and no subtext is set.
        CharSequence contentTitle = decrypted != null
                ? decrypted.title : privateTitle;
        CharSequence contentText = privateText;
        CharSequence subText = decrypted != null ? privateTitle : null;
        // Public version, shown where the private content is hidden.
        CompatNotificationBuilder publicBuilder =
                new CompatNotificationBuilder(this, channel);
        publicBuilder.notification.icon = R.drawable.ic_stat_relaii;
        publicBuilder.color = getColor(R.color.relaii_accent);
        publicBuilder.contentTitle = CompatNotificationBuilder.limitLength(title);
        publicBuilder.contentText = CompatNotificationBuilder.limitLength(body);
        publicBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        publicBuilder.contentIntent = pendingIntent;
        Notification publicVersion = publicBuilder.build();
        CompatNotificationBuilder builder =
                new CompatNotificationBuilder(this, channel);
        builder.notification.icon = R.drawable.ic_stat_relaii;
        builder.color = getColor(R.color.relaii_accent);
        builder.contentTitle = CompatNotificationBuilder.limitLength(contentTitle);
        builder.contentText = CompatNotificationBuilder.limitLength(contentText);
        builder.subText = CompatNotificationBuilder.limitLength(subText);
        // Private visibility: the lock screen shows the public version.
        builder.visibility = Notification.VISIBILITY_PRIVATE;
        builder.publicVersion = publicVersion;
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder.contentIntent = pendingIntent;
        // High priority applies only to ordinary messages when no call is running; activity and
        // in-call messages stay at default.
        builder.priority = !looksLikeActivity && !callActive
                ? Notification.PRIORITY_HIGH : Notification.PRIORITY_DEFAULT;
        // A running call suppresses the legacy sound as well, matching the silent flag set below.
        if (!callActive && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Before channels, the sound is set on the notification itself.
            Uri sound = NotificationChannels.rawResourceUri(
                    this,
                    R.raw.incoming_message);
            Notification legacy = builder.notification;
            legacy.sound = sound;
            legacy.audioStreamType = Notification.STREAM_DEFAULT;
            legacy.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
        }
        if (callActive) {
            builder.silent = true;
        }
        // Without an account hash the notification is ungrouped and no summary is posted.
        if (account != null) {
            // One group per account hash.
            builder.groupKey = "relaii.space." + account;
        }
        Notification notification = builder.build();
        NotificationManager notificationManager =
                getSystemService(NotificationManager.class);
        // The account hash is the tag, or null when absent, so ids from different accounts never
        // replace each other.
        notificationManager.notify(
                account,
                id,
                notification);
        if (account != null) {
            String group = "relaii.space." + account;
            // Count the active, non-summary notifications of this group.
            int groupCount = 0;
            // Counting happens after this message was posted, using whatever the active list
            // reports at that moment.
            StatusBarNotification[] active = notificationManager.getActiveNotifications();
            for (StatusBarNotification entry : active) {
                Notification existing = entry.getNotification();
                if (ObjectUtils.equal(existing.getGroup(), group)
                        && (existing.flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
                    groupCount++;
                }
            }
            // For example, two active children of one account give a count of 2 and a summary is
            // posted, while a single child gets none.
            if (groupCount >= 2) {
                Intent summaryIntent = new Intent(this, MainActivity.class);
                summaryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                summaryIntent.setData(new Uri.Builder()
                        .scheme("relaii-notification")
                        .authority("summary")
                        .appendPath(account)
                        .build());
                summaryIntent.putExtra("relaii_nonce", nonce);
                summaryIntent.putExtra("relaii_account_hint", account);
                // The fixed request code and summary id, combined with the per-account tag and the
                // per-account data URI, give one summary per account that each new summary
                // replaces.
                PendingIntent summaryIntentPending = PendingIntent.getActivity(
                        this,
                        5_395_277,
                        summaryIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                                | PendingIntent.FLAG_IMMUTABLE);
                CompatNotificationBuilder summary =
                        new CompatNotificationBuilder(this, channel);
                summary.notification.icon = R.drawable.ic_stat_relaii;
                summary.color = getColor(R.color.relaii_accent);
                String summaryTitle = resolvedAccount != null
                        ? ChatUtils.displayName(resolvedAccount)
                        : null;
                if (summaryTitle == null) {
                    summaryTitle = getString(R.string.app_name);
                }
                summary.contentTitle = CompatNotificationBuilder.limitLength(summaryTitle);
                summary.contentText = CompatNotificationBuilder.limitLength(
                        getString(R.string.notification_generic));
                summary.visibility = Notification.VISIBILITY_PRIVATE;
                summary.groupKey = group;
                summary.groupSummary = true;
                // Only the children alert; the summary stays silent.
                summary.groupAlertBehavior = Notification.GROUP_ALERT_CHILDREN;
                summary.silent = true;
                summary.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                summary.contentIntent = summaryIntentPending;
                Notification aggregate = summary.build();
                notificationManager.notify(
                        account,
                        5_395_277,
                        aggregate);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        try {
            // The token is encrypted and written to the "relaii.secure" preferences.
            Context appContext = getApplicationContext();
            Context secureContext = getApplicationContext();
            SharedPreferences securePreferences =
                    secureContext.getSharedPreferences("relaii.secure", Context.MODE_PRIVATE);
            appContext.getSharedPreferences("relaii.push", Context.MODE_PRIVATE);
            // commit writes synchronously and returns false on failure, which throws into the
            // surrounding catch.
            if (!securePreferences.edit()
                    .putString("push.fcm_token", SecurePrefs.encrypt(token))
                    .commit()) {
                throw new IllegalStateException("Could not persist secure preference.");
            }
        } catch (Throwable e) {
            // Registration is scheduled even when the token could not be stored.
        }

        // Registration is scheduled with no delay on every token refresh.
        Scheduling.scheduleRegistration(getApplicationContext(), 0L);
    }

    /**
     * Reads the call id, account, room and type from the push data and builds a CallPayload from
     * them, or returns null when there is no call to act on.
     */
    private static CallSignal decodeCall(HashMap<String, String> values) {
        // Blank values count as absent; an unknown type yields no call.
        String callId = values.get("call");
        if (callId == null || StringUtils.isBlank(callId)) {
            return null;
        }

        String account = values.get("account");
        if (account != null && StringUtils.isBlank(account)) {
            account = null;
        }
        String room = values.get("room");
        if (room != null && StringUtils.isBlank(room)) {
            room = null;
        }
        // Only a missing type defaults to an invite; a blank type falls through to the default
        // branch and yields null.
        String kind = values.get("type");
        if (kind == null) {
            kind = "incoming_call";
        }

        return switch (kind) {
            // "sync" is treated exactly like an incoming call, and its ring deadline is taken from
            // "ring_until".
            case "incoming_call", "sync" -> new CallInvite(
                    account,
                    room,
                    callId,
                    SdkCheck.parseRingUntil(values.get("ring_until")));
            // A blank reason is normalised to null, like account and room above.
            case "call_cancelled" -> {
                String reason = values.get("reason");
                if (reason != null && StringUtils.isBlank(reason)) {
                    reason = null;
                }
                yield new CallCancelled(account, room, callId, reason);
            }
            // An ongoing call carries no deadline or reason.
            case "call_ongoing" -> new CallOngoing(account, room, callId);
            default -> null;
        };
    }
}
