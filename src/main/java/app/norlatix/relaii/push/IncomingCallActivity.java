/*
 * The full-screen incoming-call screen, opened by the ringing notification (also over the lock
 * screen). It shows who is calling and where, as kept for the call in CallBookkeeping when the app
 * posted the notification, with Decline and Answer. Answer opens the call in MainActivity through
 * the same trusted intent the notification's Answer action uses; Decline sends the decline
 * broadcast. The screen closes by itself when the call is dismissed on this device (answered,
 * declined, cancelled or ended elsewhere) or when it stops ringing.
 */
package app.norlatix.relaii.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.Set;

import app.norlatix.relaii.R;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CallBookkeeping;
import unnamed.CallNotifications;
import unnamed.CallTitleInfo;
import unnamed.IncomingCallInfo;
import unnamed.LocalDatabase;
import unnamed.PushPreferences;

public final class IncomingCallActivity extends Activity {
    /** Request code of the screen's full-screen intent family (the call id's hash is added). */
    public static final int requestCode = 0;
    /** Result the screen finishes with when it closes because the call is over. */
    public static final int defaultCode = Activity.RESULT_CANCELED;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CoroutineScope scope;
    private IncomingCallInfo call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        call = readCall(getIntent());
        if (call == null) {
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }
        setContentView(buildContent());
        watchCall();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IncomingCallInfo next = readCall(intent);
        if (next != null && !next.callId.equals(call.callId)) {
            // Another call rings now: show that one instead.
            setIntent(intent);
            stopWatching();
            call = next;
            setContentView(buildContent());
            watchCall();
        }
    }

    @Override
    protected void onDestroy() {
        stopWatching();
        super.onDestroy();
    }

    private static IncomingCallInfo readCall(Intent intent) {
        if (intent == null) {
            return null;
        }
        String callId = intent.getStringExtra("relaii_call_id");
        if (callId == null || callId.trim().isEmpty()) {
            return null;
        }
        Long ringUntil = intent.hasExtra("relaii_ring_until") ? intent.getLongExtra("relaii_ring_until", 0L) : null;
        return new IncomingCallInfo(intent.getStringExtra("relaii_account_hint"),
                intent.getStringExtra("relaii_room_id"), callId, ringUntil);
    }

    private LinearLayout buildContent() {
        CallTitleInfo titles = null;
        Object kept = ((Map) CallBookkeeping.callTitles.getValue()).get(call.callId);
        if (kept instanceof CallTitleInfo) {
            titles = (CallTitleInfo) kept;
        }
        String title = titles != null && titles.title != null ? titles.title : getString(R.string.call_incoming_title);
        String body = titles != null && titles.body != null ? titles.body : getString(R.string.call_incoming_body);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(24f);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        TextView bodyView = new TextView(this);
        bodyView.setText(body);
        bodyView.setGravity(Gravity.CENTER);
        root.addView(bodyView);

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        Button decline = new Button(this);
        decline.setText(R.string.call_decline);
        decline.setOnClickListener(v -> decline());
        Button answer = new Button(this);
        answer.setText(R.string.call_answer);
        answer.setOnClickListener(v -> answer());
        buttons.addView(decline);
        buttons.addView(answer);
        root.addView(buttons);
        return root;
    }

    private void answer() {
        String nonce = new PushPreferences(this, new LocalDatabase(this)).getIntentNonce();
        Intent open = CallNotifications.buildCallActivityIntent(this, nonce, call.accountHint, call.roomId,
                call.callId, "answer");
        startActivity(open);
        finish();
    }

    private void decline() {
        sendBroadcast(CallDeclineReceiver.declineIntent(this, call.accountHint, call.roomId, call.callId));
        finish();
    }

    /** Closes the screen once the call is dismissed here, or when its ring time is up. */
    private void watchCall() {
        String callId = call.callId;
        scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(handler::post));
        FlowKt.launchIn(FlowKt.onEach(CallBookkeeping.dismissedCallsView, (value, continuation) -> {
            if (((Set) value).contains(callId)) {
                closeEnded();
            }
            return Unit.INSTANCE;
        }), scope);
        if (call.ringUntilMillis != null) {
            long left = call.ringUntilMillis - System.currentTimeMillis();
            handler.postDelayed(this::closeEnded, Math.max(0L, left));
        }
    }

    private void stopWatching() {
        handler.removeCallbacksAndMessages(null);
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    private void closeEnded() {
        if (!isFinishing()) {
            setResult(defaultCode);
            finish();
        }
    }
}
