/*
 * Drives a signed-in MainActivity against an in-process SpaceServer and checks that what alice
 * does through REST calls reaches bob's RoomViewModel over the socket. Setup creates both users
 * and signs bob in through the form. It then waits until the server lists a "user:" topic and the
 * model reports the socket up; only after that does it log alice in and read a room id. The tests
 * alternate REST calls with waitFor polls and move the main looper's clock with idleFor to reach
 * heartbeat and backoff timers.
 */
package app.norlatix.relaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.norlatix.relaii.stub.SpaceServer;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.ComposeHost;
import unnamed.Room;
import unnamed.RoomViewModel;

/**
 * Live updates: after bob signs in on the sign-in form, the app's socket joins his topic; what
 * alice does through the server's REST paths reaches bob's view model over the socket.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveUpdatesTest {
  private SpaceServer server;
  private ActivityController<MainActivity> controller;
  /**
   * Bob's view model, taken from the activity; every wait condition reads its observable state.
   */
  private RoomViewModel model;
  /**
   * alice's access token, sent as the bearer on her REST calls.
   */
  private String alice;
  /**
   * Id of the first room in alice's room list; both tests post into it and watch it.
   */
  private String generalId;

  @Before
  public void signIn() throws Exception {
    server = SpaceServer.start(0);
    server.addUser("bob", "secret123", false);
    server.addUser("alice", "secret123", false);
    // setup() takes the activity through create, start and resume, so the sign-in form exists
    // before Launch.signIn fills it.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    Launch.settle(200);
    Launch.signIn(server.url(), "bob", "secret123");
    model = controller.get().getViewModel().model;
    // Both checks are needed: the server seeing the user topic joined and the model flagging the
    // socket connected, since the tests count heartbeats and drops of that socket.
    waitFor("bob's socket joins his topic", () -> hasTopic("user:") && model.socketConnected.getValue() == Boolean.TRUE);
    // alice logs in through the REST login only after bob is connected; the access_token field of
    // the reply is her bearer.
    alice = Launch.rest(server, "POST", "/auth/login", null, new JSONObject().put("login", "alice").put("password", "secret123"))
        .getString("access_token");
    generalId = Launch.rest(server, "GET", "/rooms", alice, null).getJSONArray("rooms").getJSONObject(0).getString("id");
  }

  @After
  public void stop() {
    // The activity ends its lifecycle before the server it talks to is stopped.
    controller.pause().stop().destroy();
    server.stop();
  }

  @Test
  public void messagesAndTypingOfAnotherUserArriveLive() throws Exception {
    // The room is not open yet, so the text can only reach bob as a rooms-list update.
    Launch.rest(server, "POST", "/rooms/" + generalId + "/messages", alice, new JSONObject().put("text", "Hello from alice"));
    waitFor("the message reaches the rooms list", () -> "Hello from alice".equals(lastText(generalId)));
    // One unread: alice's post is the only message bob has not read.
    assertEquals(1, model.listedRoom(generalId).unread.count);

    // Opening the room (a link, as the app is opened on one) joins the room's topic too.
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("relaii://open?room=" + generalId)));
    // The room topic is the room id after a "room:" prefix, checked in the server's joined topics.
    waitFor("the room's topic is joined", () -> hasTopic("room:" + generalId));
    Launch.rest(server, "POST", "/rooms/" + generalId + "/messages", alice, new JSONObject().put("text", "Seen live"));
    waitFor("the message shows in the open room", () -> ComposeHost.current.dump().contains("Seen live"));
    Launch.rest(server, "POST", "/rooms/" + generalId + "/typing", alice, new JSONObject().put("typing", true));
    waitFor("alice shows as typing", () -> ComposeHost.current.dump().contains("alice is typing"));
    // Typing false must clear alice's entry; the check looks it up by her user id.
    Launch.rest(server, "POST", "/rooms/" + generalId + "/typing", alice, new JSONObject().put("typing", false));
    String aliceId = userId(alice);
    waitFor("alice's typing notice goes", () -> !typingIn(generalId).containsKey(aliceId));

    // Heartbeats go every 30 seconds and their replies keep the socket up.
    int before = server.heartbeats();
    // 31 s is one second past the 30 s interval, so exactly one heartbeat is due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    waitFor("a heartbeat", () -> server.heartbeats() == before + 1);
    Launch.settle(500); // its reply reaches the app before the clock moves on to the next one
    // 31 + 30 = 61 s on the clock: the second heartbeat at 60 s has fired and a third at 90 s has
    // not, so the count reaches before + 2.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    waitFor("the next heartbeat", () -> server.heartbeats() == before + 2);
    assertEquals(Boolean.TRUE, model.socketConnected.getValue());
  }

  @Test
  public void droppedSocketReconnectsAfterBackoffAndCatchesUp() throws Exception {
    // dropSockets returns how many sockets it closed; 1 means bob's was the only one.
    assertEquals(1, server.dropSockets());
    waitFor("the app notices the drop", () -> model.socketConnected.getValue() == Boolean.FALSE);
    assertEquals(1, model.socketAttempts);
    // Posted while bob is offline, so it can only reach him through the catch-up after
    // reconnecting.
    Launch.rest(server, "POST", "/rooms/" + generalId + "/messages", alice, new JSONObject().put("text", "While you were away"));

    // The first retry waits between 500 and 1000 ms: nothing connects before that.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
    // Wall-clock time passes for work on other threads while the looper clock stays at 450 ms,
    // under the 500 ms minimum.
    Thread.sleep(300);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(hasTopic("user:"));
    assertFalse("no message came while the socket was down", "While you were away".equals(lastText(generalId)));

    // 450 + 600 = 1050 ms, past the 1000 ms upper bound, so the retry is due whatever its random
    // delay.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    waitFor("the socket is back", () -> hasTopic("user:") && model.socketConnected.getValue() == Boolean.TRUE);
    // The attempt count goes back to 0 once the socket is connected again.
    assertEquals(0, model.socketAttempts);
    // The join said an event was missed, so the rooms were loaded again.
    waitFor("the missed message arrives", () -> "While you were away".equals(lastText(generalId)));
  }

  /**
   * True if any joined topic starts with prefix; "user:" matches any user's topic.
   */
  private boolean hasTopic(String prefix) {
    for (String topic : server.joinedTopics()) {
      if (topic.startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Null when the room is unlisted or has no last message, so equality checks fail instead of
   * throwing.
   */
  private String lastText(String roomId) {
    Room room = model.listedRoom(roomId);
    return room == null || room.lastMessage == null ? null : room.lastMessage.text;
  }

  private Map typingIn(String roomId) {
    // Raw casts: typing maps room id to a map keyed by user id; a room with no entry gives an
    // empty map.
    Map inRoom = (Map) ((Map) model.typing.getValue()).get(roomId);
    return inRoom == null ? Map.of() : inRoom;
  }

  private String userId(String token) {
    try {
      return Launch.rest(server, "GET", "/me", token, null).getJSONObject("user").getString("id");
    } catch (Exception e) {
      // Checked failures become AssertionError so callers need no throws clause and the test fails
      // with the cause.
      throw new AssertionError(e);
    }
  }

  /** Runs the main looper (without moving its clock) until condition holds, for up to 10 s. */
  private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
    // The 10 s limit is real time, since idle() never moves the looper clock.
    long end = System.currentTimeMillis() + 10_000L;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      // The sleep lets the server and socket threads progress between polls.
      Thread.sleep(20);
    }
    throw new AssertionError("Timed out waiting for " + what);
  }
}
