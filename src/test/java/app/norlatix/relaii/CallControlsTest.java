/*
 * Exercises the call controls under Robolectric against a stub Space server. Setup starts the
 * server with bob and alice, launches MainActivity, signs bob in and polls until his rooms are
 * listed. Teardown ends any call, drains the main looper, then destroys the activity and stops the
 * server. One test starts a call in bob's first room, composes the button row with compose, finds
 * buttons by their text with find and clicks them. The other runs the room menu's mute task and
 * polls the room list for the change.
 */
package app.norlatix.relaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import app.norlatix.relaii.stub.SpaceServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.AudioRoute;
import unnamed.CallControlsRow;
import unnamed.CallParams;
import unnamed.CallSession;
import unnamed.ContentPainter;
import unnamed.LayoutNode;
import unnamed.MuteToggleTask;
import unnamed.ResourceRequest;
import unnamed.Room;
import unnamed.RoomViewModel;
import unnamed.UnitValue;
import unnamed.sf1;
import unnamed.x00;

/**
 * Call controls: the call's button row (CallControlsRow) composed over bob's call session, its
 * sound and video buttons pressed; and a room muted from its menu (MuteToggleTask) against the
 * stub Space server.
 */
@RunWith(RobolectricTestRunner.class)
public class CallControlsTest {
  private SpaceServer server;
  private ActivityController<MainActivity> controller;
  private RoomViewModel model;

  @Before
  public void signIn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Granted before the activity is built, since the call below records audio and later turns the
    // camera on.
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    server = SpaceServer.start(0);
    server.addUser("bob", "secret123", false);
    server.addUser("alice", "secret123", false);
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    Launch.settle(200);
    Launch.signIn(server.url(), "bob", "secret123");
    model = controller.get().getViewModel().model;
    Launch.waitFor("bob's rooms are listed", () -> model.getCurrentUser2() != null && !model.getRooms().isEmpty());
  }

  @After
  public void stop() {
    model.endCall();
    // Idling runs the work that ending the call posted to the main looper before the activity goes
    // away.
    shadowOf(Looper.getMainLooper()).idle();
    controller.pause().stop().destroy();
    server.stop();
  }

  @Test
  public void soundAndVideoButtonsChangeTheCall() throws Exception {
    Room general = (Room) model.getRooms().get(0);
    model.startCall(new CallParams("Call", "audio", general.id, null, false, true), false);
    Launch.waitFor("bob is in the call", () -> model.getCallSession() != null && model.getCallSession().joined.getValue());
    CallSession session = model.getCallSession();
    // A new call starts on the earpiece, which the sound button shows as Phone.
    assertEquals(AudioRoute.EARPIECE, session.audioRoute.getValue());

    LayoutNode row = compose(session);
    LayoutNode sound = find(row, "Phone");
    assertEquals("Sound: Phone. Switch", sound.props.get("contentDescription"));
    sound.onClick.a();
    assertTrue(session.isSpeakerOn());
    assertEquals(AudioRoute.SPEAKER, session.audioRoute.getValue());
    // Composed again because the button's text follows the route; the earlier tree would still
    // read Phone.
    row = compose(session);
    find(row, "Speaker").onClick.a();
    assertFalse(session.isSpeakerOn());

    assertFalse(session.cameraOn.getValue());
    find(row, "Start video").onClick.a();
    // Polled rather than asserted, so the camera may come on after the click returns.
    Launch.waitFor("the camera is on", () -> session.cameraOn.getValue());
  }

  @Test
  public void muteFromTheRoomMenuMutesTheRoomOnTheSpace() throws Exception {
    ResourceRequest room = ResourceRequest.of((Room) model.getRooms().get(0));
    // A null muted counts as unmuted, so the test expects the opposite flag: e.g. null gives muted
    // false, and the room must end up TRUE.
    boolean muted = Boolean.TRUE.equals(room.muted);
    sf1 menuOpen = sf1.of(Boolean.TRUE);
    new MuteToggleTask(model, room, muted, menuOpen, 0).run();
    // The menu closes before run returns, while the room's muted flag only shows up in the room
    // list later.
    assertEquals(Boolean.FALSE, menuOpen.getValue());
    Launch.waitFor("the listed room is muted", () -> Boolean.valueOf(!muted).equals(((Room) model.getRooms().get(0)).muted));
  }

  /** The row's buttons (sound, video) composed the way the call screen composes them. */
  private static LayoutNode compose(CallSession session) {
    LayoutNode root = new LayoutNode(null);
    CallControlsRow video = new CallControlsRow(session, 0);
    CallControlsRow sound = new CallControlsRow(session, 1);
    new x00().composeRoot(root, new ContentPainter(1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
      video.invoke(RowScope.INSTANCE, composer, 0);
      sound.invoke(RowScope.INSTANCE, composer, 0);
      return UnitValue.INSTANCE;
    }, false));
    return root;
  }

  private static LayoutNode find(LayoutNode root, String text) {
    for (LayoutNode node : root.flatten()) {
      // Only clickable nodes whose whole text equals the label match, so a search for Speaker or
      // for a prefix does not find a button reading Phone.
      if (node.onClick != null && node.allText().equals(text)) {
        return node;
      }
    }
    throw new AssertionError("No button " + text + " in\n" + root.dump());
  }

  /** The scope a row hands its items. */
  private enum RowScope implements unnamed.LayoutScope {
    INSTANCE
  }
}
