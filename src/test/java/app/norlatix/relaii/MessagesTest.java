package app.norlatix.relaii;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import app.norlatix.relaii.stub.SpaceServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.ComposeHost;
import unnamed.LayoutNode;

/** Messages in a room, through the room screen of MainActivity against the in-process stub Space. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
  private SpaceServer server;
  /**
   * alice's access token, fetched once per test; she seeds and reads messages while bob drives the
   * UI.
   */
  private String alice;

  @Before
  public void startServer() throws Exception {
    server = SpaceServer.start(0);
    server.addUser("bob", "secret123", false);
    server.addUser("alice", "secret123", false);
    // The token is fetched after both users are added, since login needs the user to exist.
    alice = token("alice");
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void newestPageLoadsPagingBackKeepsTheOrderAndOpeningMarksRead() throws Exception {
    // 60 messages, more than the first page: the checks below show it holds messages 11 to 60,
    // fifty in all.
    for (int i = 1; i <= 60; i++) {
      Launch.rest(server, "POST", "/rooms/room_1/messages", alice, new JSONObject().put("text", "message " + i));
    }
    openGeneral();
    String screen = screen();
    assertTrue(screen, screen.contains("message 60") && screen.contains("message 11"));
    assertFalse(screen, screen.contains("message 10\n"));
    // Opening the room marks it read up to its newest message, sequence 60 after 60 posts.
    assertEquals(60, Launch.rest(server, "GET", "/rooms/room_1/read", token("bob"), null).getLong("last_read_sequence"));

    // The earlier page brings messages 1 to 10; with nothing older left, the button is gone.
    press("Load earlier messages", 1500);
    screen = screen();
    // The trailing newline makes "message 1" match only its own line, not "message 10" or "message
    // 11".
    int first = screen.indexOf("message 1\n");
    assertTrue(screen, first >= 0 && first < screen.indexOf("message 10\n")
        && screen.indexOf("message 10\n") < screen.indexOf("message 60\n"));
    assertFalse(screen, screen.contains("Load earlier messages"));
  }

  @Test
  public void sendingShowsTheMessageAndAnEmptyOneIsNotSent() throws Exception {
    openGeneral();
    // Whitespace only, so the Send button is disabled.
    type("Message #general", "   ");
    assertFalse(button("Send").enabled);
    ((unnamed.RoomViewModel) app.get().getViewModel().model).sendComposer("room_1");
    Launch.settle(500);
    // The server holds no message, so nothing was posted.
    assertEquals(0, messages().length());

    type("Message #general", "Hello there");
    press("Send", 1500);
    // A sent message shows as a pressable node, which the dump marks with [button].
    assertTrue(screen(), screen().contains("[button] Hello there"));
    assertEquals("Hello there", messages().getJSONObject(0).getString("text"));
    // The composer is emptied after a successful send.
    assertEquals("", Launch.field("Message #general").value);
  }

  @Test
  public void replyQuotesItsTargetAndEditAndReactionsReachTheServer() throws Exception {
    // The first message's id is kept to check the reply's reply_to link.
    String first = Launch.rest(server, "POST", "/rooms/room_1/messages", alice, new JSONObject().put("text", "Lunch at noon?")).getString("id");
    Launch.rest(server, "POST", "/rooms/room_1/messages", alice, new JSONObject().put("text", "Or at one"));
    openGeneral();

    press("Lunch at noon?", 300);
    press("Reply", 300);
    assertTrue(screen(), screen().contains("Replying to alice"));
    type("Message #general", "Noon works");
    press("Send", 1500);
    // Index 2: the reply follows the two seeded messages, oldest first.
    JSONObject reply = messages().getJSONObject(2);
    assertEquals(first, reply.getJSONObject("reply_to").getString("id"));
    // The sent reply shows a quoted line with the target's author and text, and the Replying to
    // bar is gone.
    assertTrue(screen(), screen().contains("\u21aa alice: Lunch at noon?"));
    assertFalse(screen(), screen().contains("Replying to"));

    press("Noon works", 300);
    press("Edit", 300);
    type("Message #general", "Noon works for me");
    // The edit changes the text of the same message, still at index 2, instead of adding one.
    press("Save", 1500);
    assertEquals("Noon works for me", messages().getJSONObject(2).getString("text"));
    assertTrue(screen(), screen().contains("(edited)"));

    press("Or at one", 300);
    // Pressing the reaction adds one; pressing its chip showing the count 1 removes it, leaving an
    // empty reactions array.
    press("\ud83d\udc4d", 1500);
    assertEquals(1, messages().getJSONObject(1).getJSONArray("reactions").length());
    press("\ud83d\udc4d 1", 1500);
    assertEquals(0, messages().getJSONObject(1).getJSONArray("reactions").length());
    assertFalse(screen(), screen().contains("\ud83d\udc4d 1"));
  }

  @Test
  public void anEditOpenInOneRoomLeavesAnotherRoomsComposerForNewMessages() throws Exception {
    // alice opens a direct room with bob, giving him a second room to switch to.
    String dm = Launch.rest(server, "POST", "/rooms", alice, new JSONObject().put("kind", "dm").put("user_id", "bob")).getString("id");
    openGeneral();
    type("Message #general", "Noon works");
    press("Send", 1500);
    press("Noon works", 300);
    press("Edit", 300);
    // The room is switched while an edit is open; the other room's composer must offer Send and
    // Attach file for a new message.
    app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("relaii://open?room=" + dm)));
    Launch.settle(1500);
    assertTrue(screen(), button("Send") != null && screen().contains("Attach file"));
  }

  @Test
  public void theBarsCloseButtonDropsTheReplyAndAFormatButtonWrapsTheDraft() throws Exception {
    Launch.rest(server, "POST", "/rooms/room_1/messages", alice, new JSONObject().put("text", "Lunch at noon?"));
    openGeneral();
    press("Lunch at noon?", 300);
    press("Reply", 300);
    // The close mark on the reply bar drops the reply without sending anything.
    press("\u2715", 300);
    assertFalse(screen(), screen().contains("Replying to"));

    type("Message #general", "see ");
    press("B", 300);
    // B appends a bold-marked placeholder to the draft: "see " becomes "see **bold text**".
    assertEquals("see **bold text**", Launch.field("Message #general").value);
    press("Send", 1500);
    JSONObject sent = messages().getJSONObject(1);
    assertEquals("see **bold text**", sent.getString("text"));
    // No reply link: a null value and an absent key both pass.
    assertTrue(sent.isNull("reply_to") || !sent.has("reply_to"));
  }

  @Test
  public void typingSendsTheTypingState() throws Exception {
    openGeneral();
    // A non-empty draft sends typing true, which alice sees in the room's typing list as bob.
    type("Message #general", "Hel");
    Launch.settle(500);
    JSONArray typing = Launch.rest(server, "GET", "/rooms/room_1/typing", alice, null).getJSONArray("typing");
    assertEquals("bob", typing.getJSONObject(0).getString("username"));
    // Clearing the draft sends typing false, emptying that list.
    type("Message #general", "");
    Launch.settle(500);
    assertEquals(0, Launch.rest(server, "GET", "/rooms/room_1/typing", alice, null).getJSONArray("typing").length());
  }

  @Test
  public void aLinkToAServedPageGetsItsPreview() throws Exception {
    // The link points at a page on the server's own address, so its preview can be fetched.
    Launch.rest(server, "POST", "/rooms/room_1/messages", alice, new JSONObject().put("text", "Read " + server.url() + "/pages/welcome first"));
    openGeneral();
    // Extra time for the preview to be fetched after the room opens.
    Launch.settle(1000);
    String screen = screen();
    assertTrue(screen, screen.contains("Welcome to the Space\n"));
    assertTrue(screen, screen.contains("How this Space works, and where to start."));
  }

  @Test
  public void anAttachmentUploadsAndDownloadsByteForByte() throws Exception {
    // 70,000 random bytes from the fixed seed 7 give the same content each run, and any byte
    // changed in transit fails the array comparison.
    byte[] bytes = new byte[70_000];
    new Random(7).nextBytes(bytes);
    File file = File.createTempFile("report", ".bin");
    Files.write(file.toPath(), bytes);
    openGeneral();
    // The file is chosen by typing its path into the Attach file field.
    type("Attach file", file.getPath());
    press("Attach", 2000);
    // Ready shows once the upload finished, before the message is sent.
    assertTrue(screen(), screen().contains("Ready"));
    press("Send", 1500);
    JSONObject attachment = messages().getJSONObject(0).getJSONArray("attachments").getJSONObject(0);
    assertEquals(bytes.length, attachment.getLong("byte_size"));

    press("Download " + file.getName(), 2000);
    String saved = null;
    // The node with the download role holds the text naming where the file was saved; the last
    // such node wins.
    for (LayoutNode node : ComposeHost.current.root.flatten()) {
      if ("download".equals(node.props.get("role"))) {
        saved = node.text;
      }
    }
    assertTrue(screen(), saved != null && saved.startsWith("Saved to "));
    // substring(9) strips the nine characters of "Saved to ", leaving the saved file's path.
    assertArrayEquals(bytes, Files.readAllBytes(new File(saved.substring(9)).toPath()));
  }

  @Test
  public void anImageAttachmentLoads() throws Exception {
    // A 3 by 2 image, so the rendered image node should show those dimensions.
    java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(3, 2, java.awt.image.BufferedImage.TYPE_INT_RGB);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    File file = File.createTempFile("photo", ".png");
    Files.write(file.toPath(), png.toByteArray());
    openGeneral();
    type("Attach file", file.getPath());
    press("Attach", 2000);
    press("Send", 2500);
    assertTrue(screen(), screen().contains("[image 3\u00d72]"));
  }

  @Test
  public void theRoomsDocumentCardRendersFromItsJson() throws Exception {
    // The document JSON is stored on the server for room_1 before the room opens.
    server.putDocument("room_1", "{\"title\":\"Release status\",\"revision\":3,\"stale_after_seconds\":300,"
        + "\"blocks\":[{\"type\":\"paragraph\",\"text\":\"All green\"},{\"type\":\"list\",\"items\":[\"api\",\"web\"]}]}");
    openGeneral();
    // Leading spaces are stripped from every line so the check ignores nesting indent.
    String screen = screen().replaceAll("(?m)^ +", "");
    // DocumentContent: title, status (updated now, so within 300 s), the blocks, when it was updated.
    assertTrue(screen, screen.contains("Release status\nUp to date\nAll green\n\u2022 api\n\u2022 web\nUpdated 20"));
  }

  @Test
  public void aDocumentWithoutBlocksStillShowsItsCard() throws Exception {
    server.putDocument("room_1", "{\"title\":\"Release status\",\"revision\":1}");
    openGeneral();
    String screen = screen().replaceAll("(?m)^ +", "");
    // A card without blocks still shows its title and an Updated line.
    assertTrue(screen, screen.contains("Release status\n") && screen.contains("\nUpdated 20"));
  }

  @Test
  public void aUrlSourcedDocumentLinksToItsAddressOnTheSpace() throws Exception {
    server.putDocument("room_1", "{\"title\":\"Dashboard\",\"source_type\":\"url\",\"url\":\"/pages/welcome\","
        + "\"description\":\"Live numbers\"}");
    openGeneral();
    String screen = screen().replaceAll("(?m)^ +", "");
    // A relative url shows as a button labelled with the path as given.
    assertTrue(screen, screen.contains("Dashboard\n[button] /pages/welcome\nLive numbers\n"));
    button("/pages/welcome").onClick.a();
    Intent opened = org.robolectric.Shadows.shadowOf(app.get()).getNextStartedActivity();
    // Pressing it starts a view of the path joined to the server's address.
    assertEquals(server.url() + "/pages/welcome", opened.getDataString());
  }

  @Test
  public void aLinkToAMessageOpensTheRoomAtIt() throws Exception {
    String target = null;
    // 60 notes, and the link targets note 3, which lies outside the newest page.
    for (int i = 1; i <= 60; i++) {
      String id = Launch.rest(server, "POST", "/rooms/room_1/messages", alice, new JSONObject().put("text", "note " + i)).getString("id");
      if (i == 3) {
        target = id;
      }
    }
    signIn();
    app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("relaii://open?room=room_1&message=" + target)));
    Launch.settle(2500);
    String screen = screen();
    // The linked-message marker comes before the note it points at.
    assertTrue(screen, screen.contains("\u25b6 Linked message\n") && screen.indexOf("\u25b6 Linked message") < screen.indexOf("note 3\n"));
    for (LayoutNode node : ComposeHost.current.root.flatten()) {
      if ("messages".equals(node.props.get("role"))) {
        // The messages list is scrolled so that item index 2 is the first visible.
        assertEquals(2, node.props.get("firstVisible"));
      }
    }
  }

  // ---- helpers ----

  private ActivityController<MainActivity> app;

  /**
   * Builds the activity and signs bob in through the form, setting app for the helpers that
   * follow.
   */
  private void signIn() throws Exception {
    app = Robolectric.buildActivity(MainActivity.class).setup();
    Launch.settle(200);
    Launch.signIn(server.url(), "bob", "secret123");
    Launch.settle(1500);
  }

  private void openGeneral() throws Exception {
    signIn();
    // general is the label of the room to press in the rooms list.
    press("general", 1500);
  }

  private static String screen() {
    return ComposeHost.current.dump();
  }

  /**
   * Matches a clickable node by its whole text and fails with the screen dump when none matches.
   */
  private static LayoutNode button(String text) {
    for (LayoutNode node : ComposeHost.current.root.flatten()) {
      if (node.onClick != null && node.allText().equals(text)) {
        return node;
      }
    }
    throw new AssertionError("No button " + text + ":\n" + screen());
  }

  private static void press(String text, long settle) throws Exception {
    Launch.apply("press:" + text);
    // Waits settle ms after the press for any network round trip it started.
    Launch.settle(settle);
  }

  private static void type(String label, String text) throws Exception {
    Launch.field(label).onValueChange.g(text);
    Launch.settle(200);
  }

  /** The room's messages as the Space holds them, oldest first. */
  private JSONArray messages() throws Exception {
    return Launch.rest(server, "GET", "/rooms/room_1/messages", alice, null).getJSONArray("messages");
  }

  /**
   * Every test user shares the password secret123.
   */
  private String token(String user) throws Exception {
    return Launch.rest(server, "POST", "/auth/login", null, new JSONObject().put("login", user).put("password", "secret123"))
        .getString("access_token");
  }
}
