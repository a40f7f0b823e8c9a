package app.norlatix.relaii;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.norlatix.relaii.stub.SpaceServer;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.ComposeHost;
import unnamed.LayoutNode;

/**
 * The README's start command: launches MainActivity as Android starts it (optionally with a VIEW
 * intent for -Dlaunch.url), applies the steps of -Dlaunch.steps as a user would and prints the
 * screen after launch and after each step. Steps are separated by '|':
 * "type:LABEL=TEXT" types TEXT into the field labelled LABEL, "press:TEXT" presses the button
 * showing TEXT, "wait:MS" lets MS milliseconds of background work finish, "restart" finishes the
 * activity and launches it anew (a fresh view model reads what the app stored).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

  @Test
  public void run() throws Exception {
    String url = System.getProperty("launch.url", "");
    String steps = System.getProperty("launch.steps", "");
    Intent intent = new Intent(Intent.ACTION_MAIN);
    if (!url.isEmpty()) {
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
    Class<? extends Activity> main =
        Class.forName("app.norlatix.relaii.MainActivity").asSubclass(Activity.class);
    // As on a device where the user has allowed the microphone and the camera (calls ask for them).
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        .grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(main, intent).setup();
    settle(1000);
    print("launch");
    for (String step : steps.split("\\|")) {
      if (step.isBlank()) {
        continue;
      }
      if (step.trim().equals("restart")) {
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(main, new Intent(Intent.ACTION_MAIN)).setup();
      } else {
        apply(step.trim());
      }
      settle(step.startsWith("wait:") ? Long.parseLong(step.substring(5).trim()) : 1000);
      print(step.trim());
    }
  }

  static void apply(String step) {
    if (step.startsWith("type:")) {
      String spec = step.substring(5);
      int eq = spec.indexOf('=');
      field(spec.substring(0, eq)).onValueChange.g(spec.substring(eq + 1));
    } else if (step.startsWith("press:")) {
      button(step.substring(6)).onClick.a();
    } else if (!step.startsWith("wait:")) {
      throw new IllegalArgumentException("Unknown step: " + step);
    }
  }

  static LayoutNode field(String label) {
    for (LayoutNode node : ComposeHost.current.root.flatten()) {
      if (node.field && label.equals(node.label)) {
        return node;
      }
    }
    throw new AssertionError("No field labelled \"" + label + "\" on the screen:\n" + ComposeHost.current.dump());
  }

  static LayoutNode button(String text) {
    for (LayoutNode node : ComposeHost.current.root.flatten()) {
      if (node.onClick != null && node.enabled
          && (node.allText().equals(text) || text.equals(node.props.get("clickLabel")))) {
        return node;
      }
    }
    throw new AssertionError("No enabled button \"" + text + "\" on the screen:\n" + ComposeHost.current.dump());
  }

  /** Runs the main looper and lets background work (network, coroutines) finish for up to ms. */
  static void settle(long ms) throws InterruptedException {
    long end = System.currentTimeMillis() + ms;
    do {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(50);
    } while (System.currentTimeMillis() < end);
    shadowOf(Looper.getMainLooper()).idle();
  }

  static void print(String after) {
    System.out.println("==== screen after " + after + " ====");
    System.out.print(ComposeHost.current.dump());
  }

  /** Fills the sign-in form as a user would and presses Sign in. */
  static void signIn(String url, String user, String password) throws InterruptedException {
    field("Space address").onValueChange.g(url);
    field("Username or email").onValueChange.g(user);
    field("Password").onValueChange.g(password);
    settle(100);
    button("Sign in").onClick.a();
  }

  /** Runs the main looper, moving its clock a little each time, until condition holds (10 s at most). */
  static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000L;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      if (condition.getAsBoolean()) {
        return;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("Timed out waiting for " + what
        + (ComposeHost.current == null ? "" : " on the screen:\n" + ComposeHost.current.dump()));
  }

  private static final OkHttpClient HTTP = new OkHttpClient();

  /** A request to the server's REST API as another client (alice) would send it. */
  static JSONObject rest(SpaceServer server, String method, String path, String token, JSONObject body)
      throws Exception {
    Request.Builder request = new Request.Builder().url(server.url() + "/api/client/v1" + path);
    if (token != null) {
      request.header("Authorization", "Bearer " + token);
    }
    request.method(method, body == null ? null : RequestBody.create(body.toString(), MediaType.get("application/json")));
    try (Response response = HTTP.newCall(request.build()).execute()) {
      String text = response.body().string();
      assertTrue(method + " " + path + ": " + text, response.isSuccessful());
      return new JSONObject(text);
    }
  }
}
