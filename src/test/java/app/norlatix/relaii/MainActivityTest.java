/*
 * Checks MainActivity's first screen and how it applies a stored setting under Robolectric. The
 * first test reads the Compose dump for the sign-in form, sets two fields and checks the values it
 * echoes. The second writes an appearance into shared preferences before building each activity,
 * then reads the light-bar bits of its window.
 */
package app.norlatix.relaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.WindowInsetsController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ComposeHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void startShowsTheSignInFormAndTypedText() {
    Robolectric.buildActivity(MainActivity.class).setup();
    // Runs pending main-looper work so the first composition is in the dump.
    shadowOf(Looper.getMainLooper()).idle();
    String screen = ComposeHost.current.dump();
    assertTrue(screen, screen.contains("[field \"Space address\" ]"));
    assertTrue(screen, screen.contains("[field \"Username or email\" ]"));
    assertTrue(screen, screen.contains("[field \"Password\" ]"));
    assertTrue(screen, screen.contains("[button] Sign in"));

    // Field values are set through each field's change callback, the way typing would.
    Launch.field("Space address").onValueChange.g("http://127.0.0.1:8080");
    Launch.field("Password").onValueChange.g("secret");
    shadowOf(Looper.getMainLooper()).idle();
    screen = ComposeHost.current.dump();
    assertTrue(screen, screen.contains("[field \"Space address\" ] http://127.0.0.1:8080"));
    // The password shows as six bullets, one per character of "secret", not as plain text.
    assertTrue(screen, screen.contains("[field \"Password\" ] \u2022\u2022\u2022\u2022\u2022\u2022"));
  }

  @Test
  public void storedAppearanceSetsTheBars() {
    // Dark appearance leaves both light-bar bits clear, so the masked value is 0.
    assertEquals(0, lightBarFlags("dark"));
    int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
    assertEquals(light, lightBarFlags("light"));
  }

  private static int lightBarFlags(String appearance) {
    // commit() writes synchronously, so the value is stored before the next activity is built and
    // reads it.
    RuntimeEnvironment.getApplication().getSharedPreferences("relaii.account", Context.MODE_PRIVATE)
        .edit().putString("appearance", appearance).commit();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
    // The mask keeps just the two light-bar bits, so other appearance flags cannot change the
    // result.
    return activity.getWindow().getInsetsController().getSystemBarsAppearance() & light;
  }
}
