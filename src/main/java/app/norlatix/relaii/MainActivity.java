/*
 * Hosts the app's single screen and sends launch intents, lifecycle changes and the system-bar
 * appearance into the shared RoomViewModel, which it reaches through the lazily built holder.
 * onCreate handles the launch intent on a fresh start only, styles the system bars from the stored
 * appearance and sets the Compose content. onStart marks the app as in the foreground and either
 * restores the session or resumes refresh and socket work. onStop may hand a held call invite to
 * push ringing or send a hangup, then cancels jobs and closes the socket. handleIntent accepts
 * call extras only when they carry the per-install nonce, and turns VIEW deep links into
 * MeetingLink actions.
 */
package app.norlatix.relaii;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import java.net.URI;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import unnamed.DispatcherProvider;
import unnamed.MeetingLinkAction;
import unnamed.CallAnswerAction;
import unnamed.IncomingCallInfo;
import unnamed.UserProfile;
import unnamed.Objects2;
import unnamed.HangupRequest;
import unnamed.BaseActivity;
import unnamed.BarsObserverView;
import unnamed.RingerMode;
import unnamed.ComposeHost;
import unnamed.CallState;
import unnamed.StylerCache;
import unnamed.Appearance;
import unnamed.LegacySystemBarsStyler;
import unnamed.IntParser;
import unnamed.MeetingLink;
import unnamed.AppUtils;
import unnamed.SystemBarsStyler;
import unnamed.CallIntent;
import unnamed.Api28BarsStyler;
import unnamed.MutableState;
import unnamed.AtomicState;
import unnamed.AbstractRequest;
import unnamed.TypingExpiryTask;
import unnamed.Api29BarsStyler;
import unnamed.CoroutineJob;
import unnamed.Api30BarsStyler;
import unnamed.BarsApplier;
import unnamed.Api35BarsStyler;
import unnamed.DelayedActionCoroutine;
import unnamed.BarsStyler;
import unnamed.ErrorResult;
import unnamed.Diagnostics;
import unnamed.CoroutineScope;
import unnamed.RefreshBlock;
import unnamed.ViewModelFactory;
import unnamed.ServerUrls;
import unnamed.ContentPainter;
import unnamed.CallNotificationData;
import unnamed.InitialSyncAction;
import unnamed.RoomViewModel;
import unnamed.CallUiUtils;
import unnamed.MapHelpers;
import unnamed.Account;
import unnamed.PushPreferences;
import unnamed.CoroutineLauncher;
import unnamed.LazyValue;
import unnamed.ListUtils;
import unnamed.SocketHandle;
import unnamed.SignalChannel;
import unnamed.BarStyle;
import unnamed.CollectionUtils;
import unnamed.ViewModelHolder;
import unnamed.BarColorProvider;
import unnamed.StringUtils;
import unnamed.CloseUtils;
import unnamed.CallBookkeeping;
import unnamed.CallPayload;

public final class MainActivity extends BaseActivity {

  /**
   * Scrim drawn behind light-style bars: white at alpha 230 of 255, so the bar stays nearly
   * opaque.
   */
  public static final int LIGHT_SCRIM = Color.argb(230, 255, 255, 255);

  /**
   * Scrim for dark-style bars: black at alpha 128, about half transparent.
   */
  public static final int DARK_SCRIM = Color.argb(128, 0, 0, 0);

  /**
   * The holder is built on the first getValue call. Every lifecycle method reaches the model
   * through getViewModel().model, so they all share the same instance.
   */
  public final LazyValue viewModel = new LazyValue(new ViewModelFactory(14, this));

  public final ViewModelHolder getViewModel() {
    return (ViewModelHolder) viewModel.getValue();
  }

  /** The answer to the permissions a call asked for (the signed-in screen asks). */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    getViewModel().model.callPermissionsResult();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A non-null bundle means the activity was recreated, for example after rotation, and the
    // intent was already handled. Handling it again would replay a call action or deep link.
    if (savedInstanceState == null) {
      handleIntent(getIntent());
    }
    AppUtils.createNotificationChannels(getApplicationContext());
    // Mode 0 is MODE_PRIVATE. A missing or unrecognised appearance key leaves match null, which
    // falls back to Appearance.System below; the first entry of Appearance.all whose key matches
    // wins.
    SharedPreferences prefs = getApplicationContext().getSharedPreferences("relaii.account", 0);
    String stored = prefs.getString("appearance", null);
    Appearance match = null;
    Iterator iterator = Appearance.all.iterator();
    while (iterator.hasNext()) {
      Appearance candidate = (Appearance) iterator.next();
      if (candidate.key.equals(stored)) {
        match = candidate;
        break;
      }
    }
    Appearance pref = match == null ? Appearance.System : match;
    // Only the night bits of uiMode are compared, so the other uiMode flags don't affect the
    // result; resolveDark then combines this with the stored preference.
    boolean systemDark =
        (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
            == Configuration.UI_MODE_NIGHT_YES;
    applySystemBars(pref.resolveDark(systemDark));
    ComposeHost.setContent(
        this,
        new ContentPainter(
            143998748,
            new SignalChannel(7, this),
            true));
  }

  /**
   * Builds two bar styles, one with fully transparent colours and one with the light and dark
   * scrims, each with its own colour provider for the same dark flag. It then installs them
   * through a styler chosen for the running SDK and paints the window background to match the
   * theme.
   */
  public final void applySystemBars(boolean dark) {
    BarColorProvider darkColors = new BarColorProvider(0, dark);
    BarStyle darkBars =
        new BarStyle(Color.TRANSPARENT, Color.TRANSPARENT, darkColors);
    BarColorProvider lightColors = new BarColorProvider(1, dark);
    BarStyle lightBars =
        new BarStyle(LIGHT_SCRIM, DARK_SCRIM, lightColors);
    View decorView = getWindow().getDecorView();
    // The styler is chosen once and kept in the static StylerCache.cached, so later calls skip the
    // SDK checks. The checks run from the highest level down, so SDK 33, for example, gets
    // Api30BarsStyler.
    BarsStyler styler = StylerCache.cached;
    if (styler == null) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 35) {
        styler = new Api35BarsStyler();
      } else if (sdk >= 30) {
        styler = new Api30BarsStyler();
      } else if (sdk >= 29) {
        styler = new Api29BarsStyler();
      } else if (sdk >= 28) {
        styler = new Api28BarsStyler();
      } else if (sdk >= 26) {
        styler = new SystemBarsStyler();
      } else {
        styler = new LegacySystemBarsStyler();
      }
      StylerCache.cached = styler;
    }
    BarsApplier apply = new BarsApplier(styler, darkBars, lightBars, this, decorView, 1);
    ViewGroup decor = (ViewGroup) decorView;
    // Adds a hidden marker view unless one is already present.
    int i = 0;
    int n = decor.getChildCount();
    while (true) {
      if (i >= n) {
        Context context = decor.getContext();
        View host = new BarsObserverView(apply, context);
        host.setTag(styler);
        // 8 is View.GONE; together with setWillNotDraw the marker takes no layout space and is
        // never drawn.
        host.setVisibility(8);
        host.setWillNotDraw(true);
        decor.addView(host);
        break;
      }
      int index = i;
      i++;
      View it = decor.getChildAt(index);
      // A null child inside the range of getChildCount is treated as impossible and aborts the
      // scan.
      if (it == null) {
        throw new IndexOutOfBoundsException();
      } else if (it.getTag() instanceof BarsStyler) {
        break;
      }
    }
    // Styles are applied at once rather than waiting for the observer. The window background then
    // gets the canvas colour, so whatever shows through the transparent bars matches the theme.
    apply.run();
    styler.apply(getWindow());
    getWindow().setBackgroundDrawable(new ColorDrawable(getColor(
        dark ? R.color.relaii_canvas_dark : R.color.relaii_canvas_light)));
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes later getIntent calls return this newer intent. onCreate only handles
    // intents on a fresh start, so intents delivered to a running activity are handled here.
    setIntent(intent);
    handleIntent(intent);
  }

  @Override
  public final void onStart() {
    super.onStart();
    RoomViewModel model = getViewModel().model;
    // syncApp stays true while the activity is started; onStop sets it back to false.
    model.syncApp.setValue(Boolean.TRUE);
    CoroutineScope scope = model.scope;
    CoroutineLauncher.launch(scope, DispatcherProvider.main, new RefreshBlock(model, null, 4), 2);
    model.startWatching();
    model.registerPush();
    // The session is restored only when nothing is loading or ringing and an account exists but no
    // profile has been loaded yet. Otherwise the model resumes its timers, refreshes and any room
    // call.
    if (!model.getLoading() && !model.isRinging() && model.getCurrentUser() != null && model.getCurrentUser2() == null) {
      model.restoreSession(new InitialSyncAction(model, null, 0));
    } else {
      CoroutineLauncher.launch(scope, null, new TypingExpiryTask(model, null, 7), 3);
      model.maybeRefresh();
      model.refreshSignals();
      model.startRoomCall(model.getActiveRoomId());
      // The socket is reconnected only when no refresh is running and a profile exists. The
      // attempt counter is reset to 0 and the connection is delayed by the model's current
      // socketDelay.
      if (!model.getRefreshing() && model.getCurrentUser2() != null) {
        model.socketAttempts = 0;
        long delay = model.socketDelay;
        CoroutineLauncher.launch(scope, null, new DelayedActionCoroutine(model, delay, null, 1), 3);
      }
    }
  }

  @Override
  public final void onStop() {
    // The mode stays NOTHING unless a held invite exists and the stop is not a configuration
    // change. A ringing invite becomes RING only while no session is active, and an in-progress
    // one becomes QUIET_LINE.
    RingerMode action = RingerMode.NOTHING;
    RoomViewModel model = getViewModel().model;
    boolean changingConfigurations = isChangingConfigurations();
    model.syncApp.setValue(Boolean.FALSE);
    CallPayload invite = model.getHeldInvite();
    if (invite != null) {
      CallState callState = model.callStateFor(invite, System.currentTimeMillis());
      boolean inCall = model.getActiveSession() != null;
      if (!changingConfigurations) {
        if (callState == CallState.RINGING) {
          if (!inCall) {
            action = RingerMode.RING;
          }
        } else if (callState == CallState.IN_PROGRESS) {
          action = RingerMode.QUIET_LINE;
        }
      }
    }
    // The call state is updated whatever mode was chosen, before the switch acts on it.
    model.updateCallState();
    // The ordinal 0 branch hands the invite to push ringing, ordinal 1 sends a hangup and ordinal
    // 2 does nothing. Any other ordinal is logged and the method returns at that point.
    switch (action.ordinal()) {
      case 0:
        if (invite != null) {
          PushPreferences accountFormatter = model.accountFormatter;
          Context context = model.context;
          Account currentUser = model.getCurrentUser();
          if (currentUser != null) {
            UserProfile profile = model.getCurrentUser2();
            String displayName = profile != null ? profile.displayName : null;
            long resolveExpiry = model.resolveExpiry(invite, System.currentTimeMillis());
            String callId = invite.callId;
            Long computeRingUntil = Objects2.computeRingUntil(invite, displayName, resolveExpiry);
            // A null ring-until time means nothing is enqueued. The expiry passed in is resolved
            // against the current time.
            if (computeRingUntil != null) {
              String title = CallUiUtils.getDisplayName(invite);
              // If the invite gives no caller name, the app name becomes the notification title.
              if (title == null) {
                title = context.getString(R.string.app_name);
              }
              CallNotificationData data =
                  new CallNotificationData(title, model.resolveRoomTitle(invite), invite.media.equals("video"));
              AtomicState mutableState = CallBookkeeping.callTitles;
              Object current;
              Map updated;
              // Copy-on-write update of the shared callId-to-data map. The map is read, a new one
              // is built and compareAndSet publishes it, retrying if another thread replaced the
              // map in between. An empty map becomes a singleton map; otherwise a LinkedHashMap
              // copy keeps the existing order and replaces any entry with the same callId.
              do {
                current = mutableState.getValue();
                Map map = (Map) current;
                if (map.isEmpty()) {
                  updated = Collections.singletonMap(callId, data);
                } else {
                  Map copy = new LinkedHashMap(map);
                  copy.put(callId, data);
                  updated = copy;
                }
              } while (!mutableState.compareAndSet(current, updated));
              // Failures while enqueueing are swallowed so onStop still reaches the teardown below
              // and super.onStop.
              try {
                AbstractRequest.enqueueCall(context, accountFormatter.pushEndpoint(),
                    new IncomingCallInfo(accountFormatter.accountKey(currentUser.accountId), invite.roomId, callId, computeRingUntil),
                    data, true);
              } catch (Throwable th) {
                // failures are ignored
              }
            }
          }
        }
        break;
      case 1:
        if (invite != null) {
          PushPreferences accountFormatter = model.accountFormatter;
          Account currentUser = model.getCurrentUser();
          if (currentUser != null) {
            // Local call bookkeeping is dismissed before the hangup request, so it is cleared even
            // if sending fails.
            CallBookkeeping.dismiss(invite.callId);
            try {
              Context context = model.context;
              AbstractRequest.sendHangup(context, accountFormatter.pushEndpoint(),
                  new HangupRequest(accountFormatter.accountKey(currentUser.accountId), invite.roomId, invite.callId),
                  model.resolveRoomTitle(invite), null);
            } catch (Throwable th) {
              // failures are ignored
            }
          }
        }
        break;
      case 2:
        break;
      default:
        Diagnostics.logUnexpected();
        return;
    }
    CloseUtils.firstResource = null;
    CloseUtils.secondResource = null;
    CloseUtils.thirdResource = null;
    // Jobs are cancelled and the fields nulled, and the socket is closed and cleared, so onStart
    // begins from an empty state.
    CoroutineJob coroutineJob = model.refreshJob;
    if (coroutineJob != null) {
      coroutineJob.cancel(null);
    }
    model.refreshJob = null;
    CoroutineJob coroutineJob2 = model.pendingLeave;
    if (coroutineJob2 != null) {
      coroutineJob2.cancel(null);
    }
    model.pendingLeave = null;
    SocketHandle socketHandle = model.socket;
    if (socketHandle != null) {
      socketHandle.close();
    }
    model.socket = null;
    model.setLoading(false);
    super.onStop();
  }

  public final void handleIntent(Intent intent0) {
    // A null intent is ignored.
    if (intent0 == null) {
      return;
    }
    // Per-install nonce; call extras are trusted only when it matches.
    Object nonce;
    // Loads the per-install nonce or, on first use, creates one from 16 random bytes encoded in
    // Base64. commit writes it synchronously before the value is used. Any exception yields an
    // ErrorResult, which becomes a null nonce, so no call extras are accepted.
    try {
      Context context = getApplicationContext();

      Context context2 = getApplicationContext();
      context2.getSharedPreferences("relaii.secure", 0);

      SharedPreferences prefs = context.getSharedPreferences("relaii.push", 0);
      String string = prefs.getString("intent_nonce", null);
      String string2;
      if (string == null) {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        string2 = Base64.encodeToString(bytes, 11);
        prefs.edit().putString("intent_nonce", string2).commit();
      } else {
        string2 = string;
      }
      nonce = string2;
    } catch (Throwable th) {
      nonce = new ErrorResult(th);
    }
    Object nonce2 = nonce;
    if (nonce2 instanceof ErrorResult) {
      nonce2 = null;
    }
    String str = (String) nonce2;
    // 1048576 is FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY. An intent relaunched from recents carries
    // its old extras, so call extras are ignored in that case.
    int flags = intent0.getFlags() & 1048576;
    Object fromIntent = null;
    if (flags == 0) {
      String stringExtra = intent0.getStringExtra("relaii_nonce");
      if (stringExtra != null && str != null && stringExtra.equals(str)) {
        String stringExtra2 = intent0.getStringExtra("relaii_account_hint");
        String stringExtra3 = intent0.getStringExtra("relaii_room_id");
        fromIntent = new CallIntent(stringExtra2, stringExtra3, intent0.getStringExtra("relaii_message_id"), intent0.getStringExtra("relaii_call_id"), intent0.getStringExtra("relaii_call_action"));
        // A CallIntent is kept only if it names at least an account hint or a room id.
        if (stringExtra2 == null && stringExtra3 == null) {
          fromIntent = null;
        }
      }
    }
    CallIntent fromIntent2 = (CallIntent) fromIntent;
    // The SHOW action is checked first, so it wins even when valid call extras are present. It
    // only turns video off when a session is active.
    if (Objects2.equal(intent0.getAction(), "app.norlatix.relaii.call.SHOW")) {
      RoomViewModel model = getViewModel().model;
      if (model.getActiveSession() != null) {
        model.setVideoOn(false);
      }
    } else if (fromIntent2 != null) {
      RoomViewModel model2 = getViewModel().model;
      String str2 = fromIntent2.accountHint;
      String str3 = fromIntent2.roomId;
      String str4 = fromIntent2.messageId;
      String str5 = fromIntent2.callId;
      String action = fromIntent2.callAction;
      String primary;
      // The call id becomes primary only for the "answer" action. For example, action "decline"
      // with call id c1 gives a null primary, so the answered call is cleared and no notification
      // is cancelled.
      if (str5 == null) {
        primary = null;
      } else if (Objects2.equal(action, "answer")) {
        primary = str5;
      } else {
        primary = null;
      }
      // The answered call is kept only when this intent answers the call that is already active,
      // so a repeated answer intent leaves the state alone.
      if (primary == null || !primary.equals(model2.activeCallId)) {
        model2.clearAnsweredCall();
      }
      if (primary != null && !primary.equals(model2.activeCallId)) {
        model2.activeCallId = primary;
        CallPayload heldInvite = model2.getHeldInvite();
        CallPayload matching = null;
        // The held invite becomes the active call only if its callId matches the answered one;
        // otherwise activeCall is set to null.
        if (heldInvite != null && heldInvite.callId.equals(primary)) {
          matching = heldInvite;
        }
        model2.activeCall = matching;
        if (matching != null) {
          model2.setActiveCall(null);
        }
      }
      if (primary != null) {
        Context context3 = model2.context;
        NotificationManager manager = context3.getSystemService(NotificationManager.class);
        // The tag and the id derived from primary.hashCode() must be the same ones the call
        // notification was posted with, or this cancel has no effect.
        manager.cancel("relaii-call", primary.hashCode());
      }
      String str6 = null;
      // A blank account hint is passed on as null.
      if (str2 != null && !StringUtils.isBlank(str2)) {
        str6 = str2;
      }
      // The pending action is stored on the model before the task that processes it is launched.
      model2.activeCallJob = new CallAnswerAction(str6, str3, str4, str5, action);
      CoroutineLauncher.launch(model2.scope, null, new TypingExpiryTask(model2, null, 6), 3);
    } else if (Objects2.equal(intent0.getAction(), "android.intent.action.VIEW")) {
      String string3 = intent0.getDataString();
      if (string3 != null) {
        RoomViewModel model3 = getViewModel().model;

        Object value;
        try {
          MeetingLink link = null;
          URI uri = new URI(string3);
          String rawQuery = uri.getRawQuery();
          // Query pieces are split on '&' and empty pieces dropped. For each piece, the first
          // element is the key and the second, if present, the value; a missing value becomes "".
          // For example, room=a%20b&x gives room "a b" and x "". A later duplicate key overwrites
          // an earlier one.
          List<String> pairs = StringUtils.split(rawQuery == null ? "" : rawQuery, new char[]{'&'}, 6);
          List<String> nonEmptyPairs = new ArrayList<>();
          for (String pair : pairs) {
            if (pair.length() > 0) {
              nonEmptyPairs.add(pair);
            }
          }
          int mapCapacity = MapHelpers.mapCapacity(CollectionUtils.collectionSizeOrDefault(nonEmptyPairs));
          // The map capacity never drops below 16.
          int capacity = mapCapacity >= 16 ? mapCapacity : 16;
          Map<String, String> params = new LinkedHashMap<>(capacity);
          for (int index = 0; index < nonEmptyPairs.size(); index++) {
            List<String> keyValue = StringUtils.split(nonEmptyPairs.get(index), new char[]{'='}, 2);
            params.put(URLDecoder.decode(keyValue.get(0), "UTF-8"),
                URLDecoder.decode(1 < keyValue.size() ? keyValue.get(1) : "", "UTF-8"));
          }
          String message = params.get("message");
          // A missing or blank message is treated as no message.
          if (message == null || StringUtils.isBlank(message)) {
            message = null;
          }
          if (IntParser.matches(uri.getScheme(), "relaii")) {
            if (IntParser.matches(uri.getHost(), "open")) {
              String room = params.get("room");
              if (room != null && StringUtils.isBlank(room)) {
                room = null;
              }
              if (room != null) {
                String server = params.get("server");
                if (server == null || ServerUrls.parse(server) != null) {
                  link = new MeetingLink(server, room, message);
                }
              }
            }
          } else if ((IntParser.matches(uri.getScheme(), "https") || IntParser.matches(uri.getScheme(), "http"))
              && uri.getHost() != null && uri.getUserInfo() == null) {
            List<String> pathParts = StringUtils.split(uri.getPath(), new char[]{'/'}, 6);
            List<String> segments = new ArrayList<>();
            for (String part : pathParts) {
              if (!StringUtils.isBlank(part)) {
                segments.add(part);
              }
            }
            // Index of the last "rooms" segment; the room id follows it.
            int roomsIndex = -1;
            ListIterator<String> iterator = segments.listIterator(segments.size());
            while (iterator.hasPrevious()) {
              if (Objects2.equal(iterator.previous(), "rooms")) {
                roomsIndex = iterator.nextIndex();
                break;
              }
            }
            if (roomsIndex >= 0 && roomsIndex + 1 < segments.size()) {
              String basePath = ListUtils.joinToString(ListUtils.take(roomsIndex, segments), "/",
                  roomsIndex != 0 ? "/" : "", null, null, 60);
              String server = new URI(uri.getScheme(), null, uri.getHost(), uri.getPort(), basePath,
                  null, null).toASCIIString();
              link = new MeetingLink(server, segments.get(roomsIndex + 1), message);
            }
          }
          value = link;
        } catch (Throwable th) {
          value = new ErrorResult(th);
        }

        if (value instanceof ErrorResult) {
          value = null;
        }
        MeetingLink parsed = (MeetingLink) value;
        // An unrecognised link only sets an error message. A valid one first clears any answered
        // call, then stores the link action and launches the task that processes it.
        if (parsed == null) {
          model3.setErrorMessage("That app link is not valid.");
        } else {
          model3.clearAnsweredCall();
          model3.activeCallJob = new MeetingLinkAction(parsed);
          CoroutineLauncher.launch(model3.scope, null, new TypingExpiryTask(model3, null, 5), 3);
        }
      }
    }
  }
}
