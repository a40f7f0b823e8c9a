/*
 * Covers push handling under Robolectric, with a SpaceServer serving both as the Space and as the
 * push endpoint whose address reaches the app through a system property. signedInAndRegistered
 * signs bob in, feeds a new token to RelaiiMessagingService, runs PushRegistrationJob directly and
 * waits until a device id is stored. Tests then take the push data the server makes for a message,
 * hand it to the service as intent extras and inspect the notifications posted. alice's messages
 * go through a separate plain HTTP helper, api, that logs her in on each call.
 */
package app.norlatix.relaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import app.norlatix.relaii.push.PushRegistrationJob;
import app.norlatix.relaii.push.RelaiiMessagingService;
import app.norlatix.relaii.stub.SpaceServer;
import com.google.firebase.messaging.FirebaseMessagingService;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Account;
import unnamed.LocalDatabase;
import unnamed.MutableState;
import unnamed.PreviewModeSelect;
import unnamed.PushPreferences;
import unnamed.RoomViewModel;
import unnamed.SecurePrefs;
import unnamed.w40;

/**
 * Push: a new token is stored and registered with the push endpoint (the stub server's /v1/devices),
 * message pushes become notifications (plain body, decrypted preview, grouped under a summary), a
 * call push rings, and signing out deletes the device.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
  private SpaceServer server;
  private Context context;
  private NotificationManager notifications;

  @Before
  public void startServer() throws Exception {
    server = SpaceServer.start(0);
    server.addUser("bob", "secret123", false);
    server.addUser("alice", "secret456", false);
    // Set before any activity or service starts, so device registration goes to this server.
    System.setProperty("relaii.push.endpoint", server.url() + "/v1/devices");
    context = RuntimeEnvironment.getApplication();
    notifications = context.getSystemService(NotificationManager.class);
  }

  @After
  public void stopServer() {
    // Cleared when the server stops, since the address no longer answers.
    System.clearProperty("relaii.push.endpoint");
    server.stop();
  }

  @Test
  public void newTokenIsStoredAndRegisteredAndSignOutDeletesTheDevice() throws Exception {
    RoomViewModel model = signedInAndRegistered("token-1");
    // The token is kept in secure preferences under push.fcm_token.
    assertEquals("token-1", new SecurePrefs(context, 0).get("push.fcm_token"));
    List<Map<String, String>> devices = server.pushDevices();
    assertEquals(1, devices.size());
    assertEquals("token-1", devices.get(0).get("token"));
    // The account hint sent is the key PushPreferences derives from bob's user id.
    assertEquals(hint(model.getCurrentUser()), devices.get(0).get("account_hint"));

    model.signOut();
    Launch.waitFor("the push is handled", () -> server.pushDevices().isEmpty());
    // The Space forgot the device too: a new message makes no push for it.
    assertTrue(server.messagePushes("bob", post("after sign-out")).isEmpty());
  }

  @Test
  public void messagePushesShowThePlainBodyAndGroupUnderASummary() throws Exception {
    signedInAndRegistered("token-2");
    // messagePushes gives the payloads the server makes for bob for that message; the first is
    // delivered.
    deliver(server.messagePushes("bob", post("first")).get(0));
    Launch.waitFor("the push is handled", () -> shadowOf(notifications).getAllNotifications().size() == 1);
    Notification first = shadowOf(notifications).getAllNotifications().get(0);
    // Without a preview key the body is generic and names only the room.
    assertEquals("New message in #general", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

    deliver(server.messagePushes("bob", post("second")).get(0));
    // Three notifications after two pushes: one per message plus one group summary.
    Launch.waitFor("the push is handled", () -> shadowOf(notifications).getAllNotifications().size() == 3);
    int summaries = 0;
    for (Notification n : shadowOf(notifications).getAllNotifications()) {
      if ((n.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
        summaries++;
      }
      // Every notification, summary included, shares the first one's group.
      assertEquals(first.getGroup(), n.getGroup());
    }
    assertEquals(1, summaries);
  }

  @Test
  public void encryptedPreviewIsDecryptedWithTheStoredKey() throws Exception {
    RoomViewModel model = signedInAndRegistered("token-3");
    // The notification-details option "informational" of the settings: the app makes and keeps a
    // preview key and tells the Space.
    MutableState saving = new MutableState(false, null);
    // The wait below ends when saving turns false, and error must then still be null.
    MutableState error = new MutableState(null, null);
    w40 scope = () -> model.scope.getCoroutineContext();
    new PreviewModeSelect(scope, model, "informational", saving, error, 0).a();
    Launch.waitFor("the push is handled", () -> Boolean.FALSE.equals(saving.getValue()));
    assertNull(error.getValue());
    // The preview key is stored per user id under push.preview. followed by the id.
    assertNotNull(new SecurePrefs(context, 0).get("push.preview." + model.getCurrentUser().id));

    Map<String, String> push = server.messagePushes("bob", post("see you at noon")).get(0);
    // With a key registered, the server's push carries an encrypted preview starting with v1.
    assertTrue(push.get("preview").startsWith("v1."));
    deliver(push);
    Launch.waitFor("the push is handled", () -> shadowOf(notifications).getAllNotifications().size() == 1);
    Notification shown = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals("see you at noon", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // Decrypted, the message text becomes the body and the room name the title.
    assertEquals("#general", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    // The lock screen version carries no message text.
    assertEquals("New message in #general",
        shown.publicVersion.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
  }

  @Test
  public void pushForAnAccountNotOnThisDeviceShowsNothingOfIt() throws Exception {
    RoomViewModel model = signedInAndRegistered("token-4");
    Map<String, String> push = server.messagePushes("bob", post("secret plans")).get(0);
    // Signing out after the push was made, so when it arrives its account is no longer on the
    // device.
    model.signOut();
    Launch.settle(1000);
    deliver(push);
    Launch.waitFor("the push is handled", () -> shadowOf(notifications).getAllNotifications().size() == 1);
    Notification shown = shadowOf(notifications).getAllNotifications().get(0);
    // Only the app name and a generic body show, with no message text.
    assertEquals("Relaii", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("New message in #general", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
  }

  @Test
  public void callPushRingsWithAnswerAndDecline() throws Exception {
    RoomViewModel model = signedInAndRegistered("token-5");
    // A call push is built by hand with its data as extras.
    Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
    push.putExtra("google.message_id", "0:call");
    push.putExtra("account", hint(model.getCurrentUser()));
    push.putExtra("room", "room_1");
    push.putExtra("call", "call_7");
    push.putExtra("type", "incoming_call");
    // ring_until is in epoch seconds, 40 s ahead, so the call is still ringing when handled.
    push.putExtra("ring_until", String.valueOf(System.currentTimeMillis() / 1000L + 40));
    push.putExtra("title", "alice");
    deliver(push);
    // Call notifications are tagged relaii-call and take the call id's hashCode as their id.
    Launch.waitFor("the push is handled", () -> shadowOf(notifications).getNotification("relaii-call", "call_7".hashCode()) != null);
    Notification ringing = shadowOf(notifications).getNotification("relaii-call", "call_7".hashCode());
    assertEquals(Notification.CATEGORY_CALL, ringing.category);
    // A full-screen intent lets the ringing screen show instead of a plain notification.
    assertNotNull(ringing.fullScreenIntent);
    List<String> actions = new ArrayList<>();
    for (Notification.Action action : ringing.actions) {
      actions.add(action.title.toString());
    }
    assertTrue(actions.toString(), actions.contains("Answer") && actions.contains("Decline"));

    // Answer opens the app with the install's nonce: the call is the one to answer, its room opens.
    Notification.Action answer = ringing.actions[actions.indexOf("Answer")];
    // The Answer action's saved intent goes to the activity as a new intent, as tapping it would.
    activity.onNewIntent(shadowOf(answer.actionIntent).getSavedIntent());
    Launch.settle(500);
    assertEquals("call_7", model.activeCallId);
    assertEquals("room_1", model.getActiveRoomId());
    // Answering cancels the ringing notification.
    assertNull(shadowOf(notifications).getNotification("relaii-call", "call_7".hashCode()));
  }

  // ---------------------------------------------------------------------------------------

  /** Signs bob in, delivers a new push token and runs the registration job as the scheduler would. */
  private MainActivity activity;

  private RoomViewModel signedInAndRegistered(String token) throws Exception {
    // The activity is kept in a field so the call test can hand it the Answer intent.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Launch.signIn(server.url(), "bob", "secret123");
    Launch.settle(1500);
    RoomViewModel model = activity.getViewModel().model;
    assertNotNull(model.getCurrentUser());

    // The token reaches the service as an ACTION_NEW_TOKEN intent, the shape the messaging library
    // delivers it in.
    deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token));
    Launch.waitFor("the push is handled", () -> token.equals(new SecurePrefs(context, 0).get("push.fcm_token")));
    JobScheduler scheduler = context.getSystemService(JobScheduler.class);
    // Receiving the token schedules the registration job, which is then run directly with a null
    // parameter set.
    assertNotNull(scheduler.getPendingJob(PushRegistrationJob.JOB_ID));
    PushRegistrationJob job = Robolectric.buildService(PushRegistrationJob.class).create().get();
    job.onStartJob(null);
    String account = model.getCurrentUser().id;
    // Registration is done once PushPreferences holds a device id under device. followed by the
    // account id.
    Launch.waitFor("the push is handled", () -> new PushPreferences(context, new LocalDatabase(context)).prefs.getString("device." + account, null) != null);
    return model;
  }

  private String hint(Account account) {
    return new PushPreferences(context, new LocalDatabase(context)).accountKey(account.id);
  }

  /** Delivers a push message (its data as extras) to the messaging service, as the push service does. */
  private void deliver(Map<String, String> data) {
    // Each data entry becomes a string extra, the way a delivered push carries its data.
    Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
    for (Map.Entry<String, String> e : data.entrySet()) {
      intent.putExtra(e.getKey(), e.getValue());
    }
    deliver(intent);
  }

  /**
   * A running count across deliveries, so each start gets a new start id.
   */
  private static int startId;

  private void deliver(Intent intent) {
    // A fresh service instance per delivery, created and then started with the intent.
    Robolectric.buildService(RelaiiMessagingService.class, intent).create().startCommand(0, ++startId);
  }

  /** alice posts text in general; returns the message id. */
  private String post(String text) throws Exception {
    // alice logs in on every post, so no token has to be kept between calls.
    String token = api("POST", "/auth/login", null, "{\"login\":\"alice\",\"password\":\"secret456\"}")
        .getString("access_token");
    return api("POST", "/rooms/room_1/messages", token, new JSONObject().put("text", text).toString()).getString("id");
  }

  private JSONObject api(String method, String path, String token, String body) throws Exception {
    // Paths are relative to the client API prefix /api/client/v1.
    HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "/api/client/v1" + path).openConnection();
    http.setRequestMethod(method);
    http.setRequestProperty("Content-Type", "application/json");
    if (token != null) {
      http.setRequestProperty("Authorization", "Bearer " + token);
    }
    // Every call writes a body, so body must be non-null even for a login.
    http.setDoOutput(true);
    try (OutputStream out = http.getOutputStream()) {
      out.write(body.getBytes(StandardCharsets.UTF_8));
    }
    // Statuses of 400 and up are read from the error stream, so an error reply still parses as
    // JSON instead of throwing.
    try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
      return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
  }
}
