/*
 * Robolectric tests feed MainActivity view links, web links and call intents, then check what its
 * RoomViewModel and screen do with them. A stub server with one user, bob, is started before each
 * test and stopped after it. Most tests sign bob in through the form first; one opens the link
 * while signed out and signs in afterwards. Messages are seeded over plain HttpURLConnection calls
 * to the server's REST API. One test asks the package manager which activities the manifest routes
 * each intent to.
 */
package app.norlatix.relaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.norlatix.relaii.stub.SpaceServer;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.ComposeHost;
import unnamed.LocalDatabase;
import unnamed.PushPreferences;
import unnamed.RoomViewModel;

/** Links and intents: relaii://open and …/rooms/<id> links, invalid links, call intents and their nonce. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
  /**
   * A new server for each test; bob is its only user.
   */
  private SpaceServer server;

  @Before
  public void startServer() throws Exception {
    server = SpaceServer.start(0);
    server.addUser("bob", "secret123", false);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void linkToAMessageOpensItsRoomAndScrollsToIt() throws Exception {
    // Bob's token from a REST login, used to post the 60 seed messages.
    String token = api("POST", "/auth/login", null, "{\"login\":\"bob\",\"password\":\"secret123\"}")
        .getString("access_token");
    List<String> ids = new ArrayList<>();
    for (int i = 1; i <= 60; i++) {
      ids.add(api("POST", "/rooms/room_1/messages", token, "{\"text\":\"message " + i + "\"}").getString("id"));
    }
    // Of 60 messages, the latest page holds messages 11 to 60, so message 3 (index 2) must be
    // fetched on an older page before it can be shown.
    String target = ids.get(2); // older than the room's latest page of 50
    ActivityController<MainActivity> app = signedIn();
    // The server address is URL-encoded because it is itself a URL inside the query string.
    app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(
        "relaii://open?server=" + URLEncoder.encode(server.url(), "UTF-8") + "&room=room_1&message=" + target)));
    // Leaves time to open the room and load older pages until the target message is present.
    Launch.settle(3000);

    RoomViewModel model = app.get().getViewModel().model;
    assertEquals("room_1", model.getActiveRoomId());
    assertEquals(target, model.getTargetMessageId());

    // The room's message list has scrolled to the linked message, and the pending scroll is done with.
    unnamed.LayoutNode list = null;
    // Keeps the last node whose role is "messages".
    for (unnamed.LayoutNode node : ComposeHost.current.root.flatten()) {
      if ("messages".equals(node.props.get("role"))) {
        list = node;
      }
    }
    // firstVisible is an index into the same message list that messagesOf returns, so it
    // identifies the message scrolled to.
    int first = (Integer) list.props.get("firstVisible");
    assertEquals(target, ((unnamed.ChatMessage) model.messagesOf("room_1").get(first)).a);
    // The scroll target is cleared once the list has scrolled.
    assertNull(model.getScrollTarget("room_1"));
  }

  @Test
  public void webLinkOpensTheRoom() throws Exception {
    ActivityController<MainActivity> app = signedIn();
    // A web link is the server address followed by /rooms/ and the room id.
    app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(server.url() + "/rooms/room_1")));
    Launch.settle(1000);
    assertEquals("room_1", app.get().getViewModel().model.getActiveRoomId());
  }

  @Test
  public void linkToASpaceNotSignedInAsksToSignInThereThenOpens() throws Exception {
    Intent link = new Intent(Intent.ACTION_VIEW,
        Uri.parse("relaii://open?server=" + URLEncoder.encode(server.url(), "UTF-8") + "&room=room_1"));
    // The link is the launch intent, before anyone has signed in.
    ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, link).setup();
    Launch.settle(500);
    String screen = ComposeHost.current.dump();
    assertTrue(screen, screen.contains("Sign in to " + server.url() + " to open that link."));

    signIn();
    RoomViewModel model = app.get().getViewModel().model;
    assertEquals("room_1", model.getActiveRoomId());
    // After signing in, the held link is opened and no error is left on the model.
    assertNull(model.getErrorMessage());
  }

  @Test
  public void invalidLinkShowsTheError() throws Exception {
    // The four cases are: no room, the wrong host, a server address that is not http or https, and
    // a web path with no room id.
    for (String bad : new String[] {"relaii://open?room=", "relaii://elsewhere?room=r1",
        "relaii://open?server=ftp%3A%2F%2Fx&room=r1", "https://127.0.0.1/space/rooms"}) {
      Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(bad))).setup();
      Launch.settle(200);
      String screen = ComposeHost.current.dump();
      assertTrue(bad + "\n" + screen, screen.contains("That app link is not valid."));
    }
  }

  /**
   * A call intent is acted on only when its nonce equals the one PushPreferences holds for this
   * install.
   */
  @Test
  public void callIntentIsFollowedOnlyWithTheInstallNonce() throws Exception {
    ActivityController<MainActivity> app = signedIn();
    RoomViewModel model = app.get().getViewModel().model;
    Context context = RuntimeEnvironment.getApplication();
    NotificationManager notifications = context.getSystemService(NotificationManager.class);
    // Posted under the same tag and id form as a ringing notification, so the test can see whether
    // following the intent cancels it.
    notifications.notify("relaii-call", "call_9".hashCode(),
        new Notification.Builder(context, "relaii_calls").setSmallIcon(R.drawable.ic_stat_relaii).build());

    // With a wrong nonce, no call or room is opened and the notification stays.
    app.newIntent(callIntent("not-the-nonce"));
    Launch.settle(500);
    assertNull(model.activeCallId);
    assertNull(model.getActiveRoomId());
    assertEquals(1, shadowOf(notifications).getAllNotifications().size());

    app.newIntent(callIntent(new PushPreferences(context, new LocalDatabase(context)).getIntentNonce()));
    Launch.settle(500);
    assertEquals("call_9", model.activeCallId);
    assertEquals("room_1", model.getActiveRoomId());
    // The matching nonce opens the call and its room and removes the notification.
    assertEquals(0, shadowOf(notifications).getAllNotifications().size());
  }

  @Test
  public void manifestRoutesLinksAndTheShowCallActionToMainActivity() {
    android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    Intent[] routed = {
      new Intent(Intent.ACTION_VIEW, Uri.parse("relaii://open?room=room_1")),
      new Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.example.org/space/rooms/room_1")),
      new Intent("app.norlatix.relaii.call.SHOW"),
    };
    for (Intent intent : routed) {
      // CATEGORY_DEFAULT is added as startActivity would add it, so only filters that declare it
      // match.
      intent.addCategory(Intent.CATEGORY_DEFAULT);
      List<android.content.pm.ResolveInfo> found = pm.queryIntentActivities(intent, 0);
      assertEquals(intent.toString(), 1, found.size());
      assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);
    }
    Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.example.org/space/people/p1"));
    assertTrue(pm.queryIntentActivities(other, 0).isEmpty());
  }

  /**
   * An explicit intent to MainActivity carrying the call extras, with the nonce given.
   */
  private Intent callIntent(String nonce) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    intent.putExtra("relaii_nonce", nonce);
    intent.putExtra("relaii_room_id", "room_1");
    intent.putExtra("relaii_call_id", "call_9");
    intent.putExtra("relaii_call_action", "answer");
    return intent;
  }

  private ActivityController<MainActivity> signedIn() throws Exception {
    ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
    // Signing in needs the form that the built activity shows.
    signIn();
    return app;
  }

  private void signIn() throws Exception {
    Launch.signIn(server.url(), "bob", "secret123");
    // Waits for the sign-in request and the first room load to finish.
    Launch.settle(2000);
  }

  /**
   * Sends body as JSON and parses the reply. For codes of 400 and above the error body is read, so
   * a failed request returns the server's error JSON instead of throwing.
   */
  private JSONObject api(String method, String path, String token, String body) throws Exception {
    HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "/api/client/v1" + path).openConnection();
    http.setRequestMethod(method);
    http.setRequestProperty("Content-Type", "application/json");
    if (token != null) {
      http.setRequestProperty("Authorization", "Bearer " + token);
    }
    if (body != null) {
      http.setDoOutput(true);
      try (OutputStream out = http.getOutputStream()) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
    }
    try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
      return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
  }
}
