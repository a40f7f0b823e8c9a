/*
 * Robolectric tests drive bob's real app (MainActivity and its RoomViewModel) against a stub
 * server started fresh for each test. Alice acts either through plain REST calls made with her
 * access token or, in join, through a second CallSession of her own. Each test signs bob in first
 * and reads the user and room ids from the server. It then starts or receives a call and polls
 * with Launch.waitFor until bob's view model, the server's call record and alice's session agree.
 * After each test, stop ends any call, idles the main looper, destroys the activity and stops the
 * server, in that order.
 */
package app.norlatix.relaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import app.norlatix.relaii.calls.CallForegroundService;
import app.norlatix.relaii.push.RelaiiMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import app.norlatix.relaii.stub.SpaceServer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.Continuation;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import org.robolectric.shadows.ShadowNetwork;
import unnamed.CallParams;
import unnamed.CallPayload;
import unnamed.CallSession;
import unnamed.CallUiUtils;
import unnamed.ComposeHost;
import unnamed.CoroutineLauncher;
import unnamed.LocalDatabase;
import unnamed.PushPreferences;
import unnamed.RoomViewModel;
import unnamed.SecurePrefs;
import unnamed.SpaceApiClient;

/**
 * Calls: bob signs in on the sign-in form and calls the "general" room from the app; alice, a
 * second client in the same run (her own API client and call engine), joins. Offers, answers, ICE
 * candidates and tracks pass between the two through the call socket of the stub server. An
 * incoming call rings through its push and is answered from the notification (the install's
 * nonce) or declined through CallDeclineReceiver; a newer start leaves the call an older one made.
 */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {
  /**
   * A new server for every test; its address is read through url() rather than fixed.
   */
  private SpaceServer server;
  private ActivityController<MainActivity> controller;
  /**
   * Bob's view model, read from the activity after the sign-in form is submitted; calls are
   * started, joined and ended through it.
   */
  private RoomViewModel model;
  /**
   * Alice's bearer token from her REST login; every server query in these tests is sent with it.
   */
  private String alice;
  private String aliceId;
  private String bobId;
  /**
   * Id of the first room in alice's room list; the tests treat it as the general room.
   */
  private String generalId;
  /**
   * Permissions are granted before the activity is built, so a call started later in the test does
   * not stop to ask for them.
   */
  @Before
  public void signIn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    server = SpaceServer.start(0);
    server.addUser("bob", "secret123", false);
    server.addUser("alice", "secret123", false);
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    // Gives the sign-in form time to appear; Launch.field throws an AssertionError when no field
    // carries the label it looks for.
    Launch.settle(200);
    Launch.signIn(server.url(), "bob", "secret123");
    model = controller.get().getViewModel().model;
    // Sign-in goes over the network, so the user is polled for, for up to 10 s, before the id is
    // read.
    Launch.waitFor("bob is signed in", () -> model.getCurrentUser2() != null);
    bobId = model.getCurrentUser2().id;
    alice = Launch.rest(server, "POST", "/auth/login", null, new JSONObject().put("login", "alice").put("password", "secret123"))
        .getString("access_token");
    aliceId = Launch.rest(server, "GET", "/me", alice, null).getJSONObject("user").getString("id");
    // Taking element 0 assumes the server lists at least one room to alice.
    generalId = Launch.rest(server, "GET", "/rooms", alice, null).getJSONArray("rooms").getJSONObject(0).getString("id");
  }

  /**
   * The call is ended and the looper idled before the activity is destroyed, so work posted by
   * endCall still runs against a live activity and a running server.
   */
  @After
  public void stop() {
    // A call still going is left, so nothing of it (its id as the active call) outlives the test.
    model.endCall();
    shadowOf(Looper.getMainLooper()).idle();
    controller.pause().stop().destroy();
    server.stop();
  }

  /**
   * Covers a video call end to end: pre-join, server record, foreground service, peer connection,
   * controls and leaving.
   */
  @Test
  public void startJoinControlsAndLeave() throws Exception {
    // Bob calls the room: the pre-join screen waits, Join starts the call.
    model.startRoomCall(generalId, true);
    // startRoomCall only stages the call; nothing is joined until confirmPendingCall runs.
    assertNotNull(model.pendingCall());
    model.confirmPendingCall();
    Launch.waitFor("bob is in the call", () -> model.getCallSession() != null && model.getCallSession().joined.getValue());
    CallSession bob = model.getCallSession();
    // The server still reports the call as ringing at this point because only bob has joined it.
    JSONObject held = Launch.rest(server, "GET", "/rooms/" + generalId + "/calls", alice, null).getJSONArray("calls").getJSONObject(0);
    assertEquals("ringing", held.getString("status"));
    assertEquals("video", held.getString("media"));
    String callId = held.getString("id");
    // getNextStartedService returns the earliest start not yet read, and joining is the first
    // service start in this test.
    assertEquals(CallForegroundService.class.getName(),
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

    // Alice joins from her own client: both sides connect and get each other's tracks.
    CallSession aliceSession = join(held);
    // Each side is checked in its own peer map, keyed by the other user's id; state() stays null
    // until that peer exists.
    Launch.waitFor("the peers connect", () -> state(bob, aliceId) == PeerConnection.PeerConnectionState.CONNECTED
        && state(aliceSession, bobId) == PeerConnection.PeerConnectionState.CONNECTED);
    Launch.waitFor("video passes both ways", () -> bob.remoteVideoTracks.getValue().containsKey(aliceId)
        && aliceSession.remoteVideoTracks.getValue().containsKey(bobId));
    // The app's view of the call must count both bob and alice as joined participants.
    Launch.waitFor("bob's app shows two participants", () -> joinedCount(model.getCurrentCall()) == 2);
    JSONObject call = callOnServer(callId);
    assertEquals("active", call.getString("status"));

    // Bob's controls change his session and what the server and alice know of him.
    model.toggleMute();
    // The key is checked before get, so the poll keeps waiting instead of throwing while alice has
    // no media state for bob yet.
    Launch.waitFor("alice sees bob muted", () -> aliceSession.peerMediaStates.getValue().containsKey(bobId)
        && aliceSession.peerMediaStates.getValue().get(bobId).muted);
    assertTrue(participant(callOnServer(callId), bobId).getBoolean("audio_muted"));
    bob.toggleCamera();
    Launch.waitFor("alice sees bob's camera off", () -> !aliceSession.peerMediaStates.getValue().get(bobId).videoOn);
    assertFalse(bob.cameraOn.getValue());
    bob.toggleCamera();
    Launch.waitFor("bob's camera is on again", () -> aliceSession.peerMediaStates.getValue().get(bobId).videoOn);
    // Switching to the back camera is reported to the server as "back", and the local preview is
    // no longer mirrored.
    bob.flipCamera();
    Launch.waitFor("the camera faces back", () -> "back".equals(participant(callOnServer(callId), bobId).optString("camera")));
    assertFalse(bob.mirrorLocalVideo.getValue());
    // The speaker is set to the opposite of its current value, so the check holds whatever route
    // the call started with.
    boolean speaker = bob.isSpeakerOn();
    bob.setSpeakerOn(!speaker);
    assertEquals(!speaker, bob.isSpeakerOn());
    Launch.waitFor("the speaker state is sent", () -> participant(callOnServer(callId), bobId).optBoolean("speaker_on") == !speaker);
    // Closing the call screen only minimises the call; the session stays alive.
    model.closeCallScreen();
    assertEquals(Boolean.TRUE, model.callMinimised.getValue());

    // Bob leaves: the call ends on the server and for alice, and the foreground service stops.
    model.endCall();
    // The session is cleared right away, while the server and alice learn of the end
    // asynchronously and are polled for.
    assertNull(model.getCallSession());
    Launch.waitFor("the call ends on the server", () -> "ended".equals(callOnServer(callId).optString("status")));
    Launch.waitFor("alice's session ends", () -> aliceSession.closed);
    // Matches the service start read earlier: leaving stops CallForegroundService.
    assertEquals(CallForegroundService.class.getName(),
        shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
  }

  /**
   * Drives the same flow as the first test, but through the buttons on screen, found by their
   * visible text or click label.
   */
  @Test
  public void theCallScreenShowsTheCallAndItsControls() throws Exception {
    // The call screen from the room's "Video call" and the pre-join screen's Join to the minimised bar: both people's tiles,
    // then the microphone, sound and camera controls and the minimise button change what it shows.
    Launch.waitFor("the rooms are listed", () -> screen().contains("[button] general"));
    Launch.apply("press:general");
    Launch.settle(500);
    Launch.apply("press:Video call");
    Launch.settle(200);
    Launch.button("Join").onClick.a();
    Launch.waitFor("bob is in the call", () -> model.getCallSession() != null && model.getCallSession().joined.getValue());
    JSONObject held = Launch.rest(server, "GET", "/rooms/" + generalId + "/calls", alice, null).getJSONArray("calls").getJSONObject(0);
    join(held);
    // Alice's tile only shows "Connected" once her peer connection reports it.
    Launch.waitFor("alice's tile shows", () -> screen().contains("alice") && screen().contains("Connected"));
    assertTrue(screen().contains("You") && screen().contains("[button] Leave call"));
    Launch.button("Mute").onClick.a();
    Launch.waitFor("the microphone button offers Unmute", () -> screen().contains("Unmute"));
    assertFalse(model.getCallSession().micOn());
    boolean speaker = model.getCallSession().isSpeakerOn();
    // The sound button's label names the current route, so pressing "Speaker" should leave "Phone"
    // showing, and the other way round.
    Launch.button(speaker ? "Speaker" : "Phone").onClick.a();
    Launch.waitFor("the sound button switches", () -> screen().contains(speaker ? "[button] Phone" : "[button] Speaker"));
    Launch.button("Stop video").onClick.a();
    Launch.waitFor("the camera button offers Start video", () -> screen().contains("Start video"));
    Launch.button("Minimise the meeting").onClick.a();
    Launch.waitFor("the call shrinks to its bar",
        () -> !screen().contains("Leave call") && Boolean.TRUE.equals(model.callMinimised.getValue()));
  }

  /**
   * Starts an audio call (false), connects both peers, then replays a network loss and return to
   * bob's app.
   */
  @Test
  public void aNetworkThatComesBackRestartsIce() throws Exception {
    // Bob and alice are connected; bob's network is lost and comes back: his app restarts ICE with
    // alice (a new offer with new credentials, through the call socket) and they connect again.
    model.startRoomCall(generalId, false);
    model.confirmPendingCall();
    Launch.waitFor("bob is in the call", () -> model.getCallSession() != null && model.getCallSession().joined.getValue());
    CallSession bob = model.getCallSession();
    JSONObject held = Launch.rest(server, "GET", "/rooms/" + generalId + "/calls", alice, null).getJSONArray("calls").getJSONObject(0);
    CallSession aliceSession = join(held);
    Launch.waitFor("the peers connect", () -> state(bob, aliceId) == PeerConnection.PeerConnectionState.CONNECTED
        && state(aliceSession, bobId) == PeerConnection.PeerConnectionState.CONNECTED);
    // The ICE username fragment of bob's current offer, kept so a new one can be told apart after
    // the restart.
    String before = ufrag(bob.peerConnections.get(aliceId).getLocalDescription());
    ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    // Robolectric's shadow builds a stand-alone Network object with netId 1; each callback the app
    // registered is handed onLost then onAvailable for it.
    Network network = ShadowNetwork.newInstance(1);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onLost(network);
      callback.onAvailable(network);
    }
    // The restart is proven by both halves: bob's local fragment changed, and alice has applied
    // that same fragment as her remote description.
    Launch.waitFor("alice gets bob's offer with new ICE credentials", () -> {
      String now = ufrag(bob.peerConnections.get(aliceId).getLocalDescription());
      return !now.equals(before) && now.equals(ufrag(aliceSession.peerConnections.get(bobId).getRemoteDescription()));
    });
    Launch.waitFor("the peers connect again", () -> state(bob, aliceId) == PeerConnection.PeerConnectionState.CONNECTED
        && state(aliceSession, bobId) == PeerConnection.PeerConnectionState.CONNECTED);
  }

  /**
   * Pulls the first ICE username fragment out of SDP text, for example "a=ice-ufrag:Ab12" gives
   * "Ab12". A null description or SDP with no such line gives the empty string.
   */
  private static String ufrag(SessionDescription description) {
    Matcher m = Pattern.compile("a=ice-ufrag:(\\S+)").matcher(description == null ? "" : description.description);
    return m.find() ? m.group(1) : "";
  }

  /**
   * Checks the minimised bar's controls, and that keepScreenOn on the host view stays set while a
   * call screen or the bar shows and is cleared once the call is left.
   */
  @Test
  public void theMinimisedBarMutesGoesBackAndLeaves() throws Exception {
    // The bar a minimised call shrinks to: its microphone switch, a click on the bar itself and its
    // Leave call. The call screens keep the screen awake only while they are shown.
    model.startRoomCall(generalId, false);
    Launch.settle(200);
    Launch.button("Join").onClick.a();
    Launch.waitFor("bob is in the call", () -> model.getCallSession() != null && model.getCallSession().joined.getValue());
    assertTrue(ComposeHost.current.view.getKeepScreenOn());
    Launch.button("Minimise the meeting").onClick.a();
    // "0:0" matches any elapsed time under ten seconds, e.g. "general · 0:07", so the check does
    // not depend on the exact second.
    Launch.waitFor("the bar shows the room and the time", () -> screen().contains("general \u00b7 0:0"));
    assertTrue(ComposeHost.current.view.getKeepScreenOn());
    Launch.button("Mute").onClick.a();
    Launch.waitFor("the microphone is off", () -> !model.getCallSession().micOn());
    Launch.button("Back to the meeting").onClick.a();
    Launch.waitFor("the call screen is back", () -> screen().contains("[button] Leave call"));
    Launch.button("Minimise the meeting").onClick.a();
    Launch.waitFor("the bar is back", () -> Boolean.TRUE.equals(model.callMinimised.getValue()));
    Launch.button("Leave call").onClick.a();
    Launch.waitFor("bob has left the call", () -> model.getCallSession() == null && !screen().contains("general \u00b7"));
    assertFalse(ComposeHost.current.view.getKeepScreenOn());
  }

  /**
   * The text dump of the current Compose tree, in which buttons appear as "[button] label".
   */
  private static String screen() {
    return ComposeHost.current.dump();
  }

  /**
   * The microphone is denied first, so Join must request it instead of starting the call.
   */
  @Test
  public void aCallAsksForTheMicrophoneAndStartsOnceItIsAllowed() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
    Launch.waitFor("the rooms are listed", () -> screen().contains("[button] general"));
    Launch.apply("press:general");
    Launch.settle(500);
    Launch.apply("press:Call");
    Launch.settle(200);
    Launch.button("Join").onClick.a();
    Launch.settle(200);
    // Reads the permission request the activity made.
    String[] asked = shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions;
    assertEquals(Manifest.permission.RECORD_AUDIO, asked[0]);
    assertNull(model.getCallSession());

    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    // Robolectric shows no permission dialog, so the result is delivered by hand: request code 1
    // and grant result 0, which is PackageManager.PERMISSION_GRANTED.
    controller.get().onRequestPermissionsResult(1, asked, new int[] {0});
    Launch.waitFor("bob is in the call", () -> model.getCallSession() != null && model.getCallSession().joined.getValue());
  }

  /**
   * Alice starts the call over REST, the push rings bob, and the Answer action's intent is handed
   * to the running activity.
   */
  @Test
  public void incomingCallRingsAndIsAnsweredFromItsNotification() throws Exception {
    String callId = aliceCalls();
    Notification ringing = ring(callId);
    Notification.Action answer = action(ringing, "Answer");
    controller.newIntent(shadowOf(answer.actionIntent).getSavedIntent());
    Launch.waitFor("bob joins the call", () -> model.getCallSession() != null && model.getCallSession().joined.getValue());
    assertEquals(callId, model.getCallSession().callId);
    assertEquals("joined", participant(callOnServer(callId), bobId).getString("status"));
    assertEquals("active", callOnServer(callId).getString("status"));
    // Answering cancels the ringing notification, posted under tag "relaii-call" with the call
    // id's hash as its id.
    assertNull(shadowOf(notifications()).getNotification("relaii-call", callId.hashCode()));
  }

  /**
   * The Decline action's intent is a broadcast, so it is sent directly instead of going through
   * the activity.
   */
  @Test
  public void declineFromTheNotificationDeclinesOnTheServer() throws Exception {
    String callId = aliceCalls();
    Notification ringing = ring(callId);
    Intent decline = shadowOf(action(ringing, "Decline").actionIntent).getSavedIntent();
    RuntimeEnvironment.getApplication().sendBroadcast(decline);
    // With bob declining, the call's own status becomes "declined", not just bob's participant
    // entry.
    Launch.waitFor("the call is declined on the server", () -> "declined".equals(callOnServer(callId).optString("status")));
    assertEquals("declined", participant(callOnServer(callId), bobId).getString("status"));
    assertNull(shadowOf(notifications()).getNotification("relaii-call", callId.hashCode()));
  }

  @Test
  public void aNewerStartLeavesTheCallAnOlderOneCreated() throws Exception {
    // Alice opens a direct room with bob so the second start has a different room from the first.
    String dmId = Launch.rest(server, "POST", "/rooms", alice, new JSONObject().put("kind", "dm").put("user_id", "bob")).getString("id");
    // Two starts in a row (the second before the first's request is answered): the first one's
    // call is left on the server as soon as it is created, the second one is entered.
    model.startCall(new CallParams("Call", "audio", generalId, null, false, true), false);
    model.startCall(new CallParams("Call", "audio", dmId, null, false, true), false);
    Launch.waitFor("bob is in the direct call", () -> model.getCallSession() != null && model.getCallSession().joined.getValue());
    assertEquals(dmId, model.getCurrentCall().roomId);
    // The older call is gone from the general room's list only once bob's app has left it after
    // its creation.
    Launch.waitFor("the older call is left", () -> {
      try {
        JSONArray calls = Launch.rest(server, "GET", "/rooms/" + generalId + "/calls", alice, null).getJSONArray("calls");
        return calls.length() == 0;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
  }

  /** alice starts an audio call in general over the REST API; its id. */
  private String aliceCalls() throws Exception {
    // The session id "alice-session" is the same one join passes to connect.
    return Launch.rest(server, "POST", "/rooms/" + generalId + "/calls", alice,
        new JSONObject().put("media", "audio").put("session_id", "alice-session")).getJSONObject("call").getString("id");
  }

  /** The incoming-call push for bob's account arrives; the ringing notification it shows. */
  private Notification ring(String callId) throws Exception {
    // The intent is built as Firebase delivers a message to a FirebaseMessagingService, carrying
    // the data fields the app reads.
    Context app = RuntimeEnvironment.getApplication();
    Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
    // nanoTime makes the message id different on each call of ring.
    push.putExtra("google.message_id", "0:" + callId + "%" + System.nanoTime());
    // The account key is derived from bob's user id by the app's own PushPreferences over the same
    // local database.
    push.putExtra("account", new PushPreferences(app, new LocalDatabase(app)).accountKey(model.getCurrentUser().id));
    push.putExtra("room", generalId);
    push.putExtra("call", callId);
    push.putExtra("type", "incoming_call");
    // Ringing ends 40 s after now, in epoch seconds.
    push.putExtra("ring_until", String.valueOf(System.currentTimeMillis() / 1000L + 40));
    push.putExtra("title", "alice");
    // Flags 0 and start id 1 deliver the push intent through onStartCommand.
    Robolectric.buildService(RelaiiMessagingService.class, push).create().startCommand(0, 1);
    Launch.waitFor("the call rings", () -> shadowOf(notifications()).getNotification("relaii-call", callId.hashCode()) != null);
    Notification ringing = shadowOf(notifications()).getNotification("relaii-call", callId.hashCode());
    assertEquals(Notification.CATEGORY_CALL, ringing.category);
    return ringing;
  }

  /**
   * Finds an action by its exact title; fails the test if none matches.
   */
  private static Notification.Action action(Notification notification, String title) {
    for (Notification.Action action : notification.actions) {
      if (action.title.toString().equals(title)) {
        return action;
      }
    }
    throw new AssertionError("no action " + title);
  }

  private static NotificationManager notifications() {
    return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
  }

  /** Alice's client joins the call held on the server, as the call screen of her app would. */
  private CallSession join(JSONObject held) throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    SecurePrefs prefs = new SecurePrefs(app, Context.MODE_PRIVATE);
    prefs.saveKeys("alice-test", alice, "unused");
    SpaceApiClient api = new SpaceApiClient(prefs);
    api.setSession(server.url(), "alice-test");
    CallSession session = new CallSession(app, api, server.url(), "");
    CallPayload call = CallUiUtils.parseCallPayload(held);
    session.setVideoEnabled(true);
    session.callId = call.callId;
    session.roomId = call.roomId;
    // connect runs as a coroutine in the session's scope, so join returns before alice is
    // connected and callers poll for the result.
    CoroutineLauncher.launch(session.scope, null,
        (scope, continuation) -> session.connect(call, "alice-session", (Continuation) continuation), 3);
    return session;
  }

  /**
   * Null until the session has a peer connection for peerId.
   */
  private static PeerConnection.PeerConnectionState state(CallSession session, String peerId) {
    return session.peerStates().get(peerId);
  }

  /**
   * A missing call counts as zero joined participants.
   */
  private static int joinedCount(CallPayload call) {
    return call == null ? 0 : call.getJoinedParticipants().size();
  }

  /**
   * Checked exceptions become AssertionError so this can be called from waitFor's BooleanSupplier
   * lambdas.
   */
  private JSONObject callOnServer(String callId) {
    try {
      return Launch.rest(server, "GET", "/calls/" + callId, alice, null).getJSONObject("call");
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Matches on user.id inside each participant entry; fails the test if the user is not listed.
   */
  private static JSONObject participant(JSONObject call, String userId) {
    JSONArray list = call.optJSONArray("participants");
    for (int i = 0; i < list.length(); i++) {
      JSONObject p = list.optJSONObject(i);
      if (p.optJSONObject("user").optString("id").equals(userId)) {
        return p;
      }
    }
    throw new AssertionError("no participant " + userId + " in " + call);
  }
}
