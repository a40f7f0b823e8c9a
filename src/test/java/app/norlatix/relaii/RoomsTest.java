/*
 * Tests rooms and channels in two ways. Most tests drive the real screen: each gets a fresh stub
 * Space with the user bob, signs in through Launch.signIn, then finds rows and buttons in
 * ComposeHost.current's tree, calls their click handlers and settles the main looper before
 * reading the screen dump. Two tests build a RoomViewModel directly, fill its rooms and directory
 * with rooms parsed by ChatUtils.parseRoom, and check merging and search with no server.
 */
package app.norlatix.relaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.norlatix.relaii.stub.SpaceServer;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ChatUtils;
import unnamed.Room;
import unnamed.RoomInfo;
import unnamed.RoomViewModel;
import unnamed.SignedInContent;
import unnamed.ComposeHost;
import unnamed.LayoutNode;

/** Rooms and channels, through the signed-in screen against the in-process stub Space. */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
  private SpaceServer server;

  @Before
  public void startServer() throws Exception {
    // Each test starts its own server here, and all later calls reach it through server.url(), so
    // no address is fixed in the tests.
    server = SpaceServer.start(0);
    server.addUser("bob", "secret123", true);
  }

  @After
  public void stopServer() {
    // The channels and users a test adds live only in this test's server, which ends here; the
    // next test starts from startServer again.
    server.stop();
  }

  private void signIn() throws Exception {
    // idle runs the main looper's pending work so the sign-in form is composed before
    // Launch.signIn looks up its fields; Launch.field throws an AssertionError with the screen
    // dump if a field is missing.
    Robolectric.buildActivity(MainActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    Launch.signIn(server.url(), "bob", "secret123");
    // 1500 ms lets the sign-in request and the first rooms load finish, so the rooms list is on
    // screen when the test looks for rows.
    Launch.settle(1500);
  }

  private static String screen() {
    return ComposeHost.current.dump();
  }

  /** The row (the node holding the title and its buttons) of the room titled title, or null. */
  private static LayoutNode row(String title) {
    // A row is the first node, in flatten order, whose first child's text is exactly the title and
    // which has at least three children. For example, the general row holds its title plus at
    // least the Star and Members buttons used below.
    for (LayoutNode node : ComposeHost.current.root.flatten()) {
      List<LayoutNode> children = node.children;
      if (!children.isEmpty() && title.equals(children.get(0).allText()) && children.size() >= 3) {
        return node;
      }
    }
    return null;
  }

  /** Leaves the open room (a join or a new channel opens it) for the rooms list. */
  private static void backToRooms() throws Exception {
    // Launch.apply finds the enabled button whose text is exactly "← Rooms" and throws if none is
    // on screen, so this only works while a room is open.
    Launch.apply("press:\u2190 Rooms");
    Launch.settle(300);
  }

  private static LayoutNode buttonIn(LayoutNode row, String text) {
    for (LayoutNode node : row.flatten()) {
      // This matches the exact text of any clickable node in the row. Unlike Launch.button, it
      // does not check enabled or clickLabel, and it finds Star in the general row rather than in
      // another row.
      if (node.onClick != null && text.equals(node.allText())) {
        return node;
      }
    }
    throw new AssertionError("No button " + text + " in the row:\n" + screen());
  }

  @Test
  public void searchFiltersTheRoomsAndJoinAddsTheChannel() throws Exception {
    server.addChannel("design", "Sketches and reviews", true);
    server.addChannel("random", null, true);
    signIn();
    assertNotNull(screen(), row("general"));
    // design exists on the server but bob has not joined it, so it has no row before the search.
    assertTrue(row("design") == null);

    Launch.apply("press:Search");
    Launch.settle(800);
    String all = screen();
    assertTrue(all, all.contains("ROOMS") && all.contains("design") && all.contains("random"));
    // sketch matches design's topic "Sketches and reviews" whatever the case; random has no topic
    // and its name does not contain it, so it drops out.
    Launch.apply("type:Search rooms and messages=sketch");
    Launch.settle(200);
    String filtered = screen();
    assertTrue(filtered, filtered.contains("design") && filtered.contains("Join"));
    assertFalse(filtered, filtered.contains("random"));

    // The design row of the join screen (title, topic and "Join") joins the channel.
    for (LayoutNode node : ComposeHost.current.root.flatten()) {
      // startsWith is used because the row's text joins the title, the topic and Join; the first
      // clickable match is pressed and the loop stops.
      if (node.onClick != null && node.allText().startsWith("design")) {
        node.onClick.a();
        break;
      }
    }
    Launch.settle(1000);
    // The joined channel opens; back in the list it is one of the rooms.
    backToRooms();
    assertNotNull(screen(), row("design"));
    // After the join and the way back, the search screen with its ROOMS heading is gone and design
    // is a row of the list.
    assertFalse(screen(), screen().contains("ROOMS"));
  }

  @Test
  public void browseChannelsListsTheSpaceChannelsAndJoinOpensOne() throws Exception {
    server.addChannel("design", "Sketches and reviews", true);
    signIn();
    Launch.apply("press:Browse channels");
    Launch.settle(800);
    String all = screen();
    // Before any search the browser lists every channel of the Space; "Joined" marks one bob is
    // already in.
    assertTrue(all, all.contains("CHANNELS IN ") && all.contains("Sketches and reviews") && all.contains("Joined"));
    Launch.apply("type:Search channels by name or topic=nothing like it");
    Launch.settle(200);
    assertTrue(screen(), screen().contains("No channel matched your search."));
    // With the upper-case query only design matches, so the joined channel and its "Joined" mark
    // leave the list, and press:Join finds design's button.
    Launch.apply("type:Search channels by name or topic=SKETCH");
    Launch.settle(200);
    assertFalse(screen(), screen().contains("Joined"));
    Launch.apply("press:Join");
    Launch.settle(1000);
    // The joined channel opens and the browser is closed; back in the list it is one of the rooms.
    backToRooms();
    assertNotNull(screen(), row("design"));
    assertFalse(screen(), screen().contains("CHANNELS IN "));
  }

  @Test
  public void newChannelIsCreatedAndABlankNameIsRefused() throws Exception {
    signIn();
    Launch.apply("press:New");
    Launch.settle(200);
    assertTrue(screen(), screen().contains("New channel"));
    assertTrue(screen(), screen().contains("[button (disabled)] Create"));
    // A name of spaces only counts as blank, so Create stays disabled, as the dump's "[button
    // (disabled)]" shows.
    Launch.apply("type:Name=   ");
    Launch.settle(200);
    assertTrue(screen(), screen().contains("[button (disabled)] Create"));

    Launch.apply("type:Name=launch-plans");
    Launch.apply("type:Topic (optional)=Dates");
    Launch.settle(200);
    Launch.apply("press:Create");
    Launch.settle(1000);
    backToRooms();
    assertNotNull(screen(), row("launch-plans"));
    assertFalse(screen(), screen().contains("New channel"));
  }

  @Test
  public void starringShowsInTheListAndMembersAreListed() throws Exception {
    server.addUser("ada", "secret123456", false);
    signIn();
    buttonIn(row("general"), "Star").onClick.a();
    Launch.settle(800);
    // Starring goes through the server; after settling, the same row's button reads Unstar, and
    // pressing it brings back Star.
    assertNotNull(screen(), buttonIn(row("general"), "Unstar"));
    buttonIn(row("general"), "Unstar").onClick.a();
    Launch.settle(800);
    assertNotNull(screen(), buttonIn(row("general"), "Star"));

    buttonIn(row("general"), "Members").onClick.a();
    Launch.settle(800);
    String members = screen();
    assertTrue(members, members.contains("@bob") && members.contains("@ada"));
    assertTrue(members, members.contains("Members") && members.contains("Anyone in the Space can find and join this channel."));

    // A long press on a member's row shows their profile; an admin of the Space may change their role.
    for (LayoutNode node : ComposeHost.current.root.flatten()) {
      // The long-press handler is kept in the node's props under "onLongClick" rather than in
      // onClick, so it is cast to an0 and called by hand on ada's row.
      if (node.props.get("onLongClick") != null && node.allText().contains("@ada")) {
        ((unnamed.an0) node.props.get("onLongClick")).a();
        break;
      }
    }
    Launch.settle(300);
    assertTrue(screen(), screen().contains("Message") && screen().contains("Joined"));
    Launch.apply("press:Make admin");
    Launch.settle(800);
    // After Make admin the members list shows "@ada Admin", and the profile offers Remove admin,
    // which the next step presses.
    assertTrue(screen(), screen().contains("@ada Admin") && screen().contains("Remove admin"));
    Launch.apply("press:Remove admin");
    Launch.settle(800);

    // A member's row opens the direct conversation with them; it joins the rooms list.
    Launch.apply("press:A ada @ada");
    Launch.settle(1000);
    backToRooms();
    assertNotNull(screen(), row("ada"));
  }

  private static Room room(String id, String name, String topic, boolean member) throws Exception {
    // topic null becomes JSONObject.NULL. A null my_membership is how a room the user has not
    // joined is built; member true adds a membership with the role member.
    JSONObject json = new JSONObject().put("id", id).put("kind", "channel").put("name", name)
        .put("visibility", "public").put("topic", topic == null ? JSONObject.NULL : topic);
    json.put("my_membership", member ? new JSONObject().put("id", "m-" + id).put("role", "member") : JSONObject.NULL);
    return ChatUtils.parseRoom(json);
  }

  /**
   * The list is raw because getRooms and matchingRooms may hold Room or RoomInfo values; each one
   * gives its title.
   */
  private static List<String> titles(List rooms) {
    List<String> titles = new ArrayList<>();
    for (Object room : rooms) {
      titles.add(room instanceof Room ? ((Room) room).title() : ((RoomInfo) room).title());
    }
    return titles;
  }

  @Test
  public void roomAnswersMergeIntoTheListOfTheirOwnSessionOnly() throws Exception {
    RoomViewModel model = new RoomViewModel(RuntimeEnvironment.getApplication());
    model.rooms.setValue(Arrays.asList(room("r1", "general", null, true), room("r2", "design", null, true)));
    // Each merge passes the session version it was started under; this captured value stands for
    // the current session.
    long version = model.sessionVersion;
    model.mergeMessages(Arrays.asList(room("r2", "design-renamed", null, true), room("r3", "new", null, true)), version);
    // The list was [general, design]. Merging [design-renamed, new] puts the unknown r3 first and
    // updates r2 where it stood, giving [new, general, design-renamed].
    assertEquals(Arrays.asList("new", "general", "design-renamed"), titles(model.getRooms()));
    // A room the user is no longer in leaves the list.
    model.mergeMessages(Collections.singletonList(room("r1", "general", null, false)), version);
    assertEquals(Arrays.asList("new", "design-renamed"), titles(model.getRooms()));
    // An answer for an older session (another account since) changes nothing.
    model.mergeMessages(Collections.singletonList(room("r4", "late", null, true)), version - 1);
    assertEquals(Arrays.asList("new", "design-renamed"), titles(model.getRooms()));
  }

  @Test
  public void searchMatchesNameOrTopicIgnoringCaseAndListsEachRoomOnce() throws Exception {
    RoomViewModel model = new RoomViewModel(RuntimeEnvironment.getApplication());
    model.rooms.setValue(Collections.singletonList(room("r1", "general", "Everyone", true)));
    model.directory.setValue(Arrays.asList(room("r1", "general", "Everyone", true),
        room("r2", "design", "Sketches and reviews", false), room("r3", "random", null, false)));
    // A query of only spaces lists every room once: r1 is in both rooms and directory but appears
    // once, giving general, design, random.
    assertEquals(Arrays.asList("general", "design", "random"), titles(SignedInContent.matchingRooms(model, "  ")));
    // The query is trimmed and compared without case against names and topics, so " SKETCH " finds
    // design by its topic.
    assertEquals(Arrays.asList("design"), titles(SignedInContent.matchingRooms(model, " SKETCH ")));
    assertEquals(Arrays.asList("general"), titles(SignedInContent.matchingRooms(model, "gen")));
    assertTrue(SignedInContent.matchingRooms(model, "nothing like it").isEmpty());
  }

  @Test
  public void invitingByEmailCreatesAnInvitationTheSignUpCanUse() throws Exception {
    signIn();
    buttonIn(row("general"), "Members").onClick.a();
    Launch.settle(800);
    Launch.apply("press:Invite people");
    Launch.settle(500);
    assertTrue(screen(), screen().contains("They choose their username and password when they join."));

    // An address the client refuses marks the field and says why; the Space is not asked.
    Launch.apply("type:Email address (optional)=carol@");
    Launch.settle(100);
    Launch.apply("press:Create");
    Launch.settle(500);
    // "carol@" is refused in the app and the field shows why; no invitation is created.
    assertTrue(screen(), screen().contains("Enter a valid email address."));

    Launch.apply("type:Email address (optional)=carol@example.org");
    Launch.settle(100);
    Launch.apply("press:Create");
    Launch.settle(1000);
    assertTrue(screen(), screen().contains("Share this invitation link with the person you want to invite."));
    String link = null;
    for (LayoutNode node : ComposeHost.current.root.flatten()) {
      // The loop does not stop, so link is the text of the last selectable node; the token is
      // taken after its last '/'.
      if (Boolean.TRUE.equals(node.props.get("selectable"))) {
        link = node.allText();
      }
    }
    assertNotNull(screen(), link);
    String token = link.substring(link.lastIndexOf('/') + 1);

    // The sign-up's request takes the invitation for the invited address.
    HttpURLConnection accept = (HttpURLConnection) new URL(server.url() + "/api/client/v1/invitations/" + token
        + "/accept").openConnection();
    accept.setRequestMethod("POST");
    accept.setDoOutput(true);
    accept.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = accept.getOutputStream()) {
      out.write(new JSONObject().put("username", "carol").put("password", "carol-secret-123")
          .put("email", "carol@example.org").toString().getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, accept.getResponseCode());
  }
}
