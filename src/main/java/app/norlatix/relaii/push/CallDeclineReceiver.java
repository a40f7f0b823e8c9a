/*
 * Declines an incoming call from its notification (or from the incoming-call screen) without
 * opening the app. The ringing notification goes away at once, the call is marked as turned down
 * on this device (so it does not ring again), a running app learns of it through CallHub.events,
 * and the Space is told in the background (POST /calls/<id>/decline for the account the call
 * rings for), while the broadcast is kept alive through goAsync.
 */
package app.norlatix.relaii.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.Account;
import unnamed.BlockingCalls;
import unnamed.CallBookkeeping;
import unnamed.CallCancelled;
import unnamed.CallEvent;
import unnamed.CallHub;
import unnamed.DeviceStore;
import unnamed.PushPrefs;
import unnamed.SecurePrefs;
import unnamed.SpaceApiClient;

public final class CallDeclineReceiver extends BroadcastReceiver {
    public static final String ACTION_DECLINE = "app.norlatix.relaii.call.DECLINE";
    /** Request code base of the decline PendingIntents (the call id's hash is added). */
    public static final int requestCode = 2;
    /** The reason a call declined here carries in CallHub.events. */
    public static final String REASON_DECLINED = "declined";
    /** State of a decline whose server request has not finished yet. */
    public static final int STATE = 1;

    /** The broadcast that declines the call; account hint and room are optional. */
    public static Intent declineIntent(Context context, String accountHint, String roomId, String callId) {
        Intent intent = new Intent(context, CallDeclineReceiver.class).setAction(ACTION_DECLINE);
        // Intent equality ignores extras, so the call id in the data keeps calls apart.
        intent.setData(new Uri.Builder().scheme("relaii-call").authority("decline").appendPath(callId).build());
        intent.putExtra("relaii_call_id", callId);
        if (accountHint != null) {
            intent.putExtra("relaii_account_hint", accountHint);
        }
        if (roomId != null) {
            intent.putExtra("relaii_room_id", roomId);
        }
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String callId = intent.getStringExtra("relaii_call_id");
        if (callId == null || callId.trim().isEmpty()) {
            return;
        }
        String accountHint = intent.getStringExtra("relaii_account_hint");
        String roomId = intent.getStringExtra("relaii_room_id");
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;

        app.getSystemService(NotificationManager.class).cancel("relaii-call", callId.hashCode());
        // Turned down: ignored from now on, and no longer ringing.
        CallBookkeeping.decline(callId);
        CallHub.events.tryEmit(new CallEvent(new CallCancelled(accountHint, roomId, callId, REASON_DECLINED), null));

        if (accountHint == null) {
            return;
        }
        PendingResult pending = goAsync();
        AtomicBoolean finished = new AtomicBoolean(false);
        Thread worker = new Thread(() -> {
            try {
                declineOnServer(app, accountHint, callId);
            } catch (Throwable e) {
                Log.w("CallDeclineReceiver", "the decline could not be sent", e);
            } finally {
                if (finished.compareAndSet(false, true)) {
                    pending.finish();
                }
            }
        }, "relaii-call-decline");
        worker.start();
    }

    private static void declineOnServer(Context context, String accountHint, String callId) throws InterruptedException {
        SecurePrefs secure = new SecurePrefs(context, Context.MODE_PRIVATE);
        PushPrefs prefs = new PushPrefs(context, secure);
        Account account = null;
        for (Account item : new DeviceStore(context).getAccounts()) {
            if (prefs.hashAccount(item.id).equals(accountHint)) {
                account = item;
                break;
            }
        }
        if (account == null) {
            return;
        }
        SpaceApiClient client = new SpaceApiClient(secure);
        client.setSession(account.host, account.id);
        BlockingCalls.run(continuation -> client.post("/calls/" + Uri.encode(callId) + "/decline", new JSONObject(),
                continuation));
    }
}
