/*
 * Tests the settings panel, the Spaces switcher, appearance and sign-out against a stub Space
 * holding bob and ada. launch() builds a new MainActivity and keeps it in activity, so lightBars
 * always reads the window of the latest launch. storedAppearance reads the "appearance" key that
 * the app keeps in the "relaii.account" preferences. Each test signs in, presses buttons by their
 * text and settles, then checks the screen dump, the stored value or the system bars.
 */
package app.norlatix.relaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.WindowInsetsController;
import app.norlatix.relaii.stub.SpaceServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ComposeHost;
import unnamed.LayoutNode;

/** The settings panel, the Spaces switcher, appearance and sign-out, against the in-process stub Space. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  /**
   * Both light flags together; a result of 0 from lightBars means dark bars, LIGHT_BARS means
   * light status and navigation bars.
   */
  private static final int LIGHT_BARS = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
      | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;

  private SpaceServer server;
  private MainActivity activity;

  @Before
  public void startServer() throws Exception {
    server = SpaceServer.start(0);
    server.addUser("bob", "secret123", true);
    server.addUser("ada", "secret123456", false);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  private void launch() {
    // A second call replaces activity, so checks after it read the relaunched window; idle
    // composes the first screen before the steps run.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void signIn(String user, String password) throws Exception {
    Launch.signIn(server.url(), user, password);
    Launch.settle(1500);
  }

  private static String screen() {
    return ComposeHost.current.dump();
  }

  private int lightBars() {
    return activity.getWindow().getInsetsController().getSystemBarsAppearance() & LIGHT_BARS;
  }

  private static String storedAppearance() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("relaii.account", Context.MODE_PRIVATE)
        .getString("appearance", null);
  }

  @Test
  public void settingsShowTheAccountAndTheAppearanceAppliesAtOnceAndAfterARestart() throws Exception {
    launch();
    signIn("bob", "secret123");
    Launch.apply("press:Settings");
    Launch.settle(200);
    String panel = screen();
    assertTrue(panel, panel.contains("ACCOUNT") && panel.contains("Username\nbob") && panel.contains("APPEARANCE"));

    Launch.apply("press:Dark");
    Launch.settle(200);
    assertEquals("dark", storedAppearance());
    // Dark is stored as "dark" and at once clears both light-bar flags on the current window.
    assertEquals(0, lightBars());
    Launch.apply("press:Light");
    Launch.settle(200);
    assertEquals("light", storedAppearance());
    assertEquals(LIGHT_BARS, lightBars());

    launch();
    // The relaunched activity reads the stored "light" and applies it before anyone signs in
    // again.
    assertEquals(LIGHT_BARS, lightBars());
  }

  @Test
  public void systemFollowsTheDevicesNightMode() throws Exception {
    // The "+night" qualifier puts the device in night mode, so System must give dark bars (0) even
    // though Light had just set them light.
    RuntimeEnvironment.setQualifiers("+night");
    launch();
    signIn("bob", "secret123");
    Launch.apply("press:Settings");
    Launch.settle(200);
    Launch.apply("press:Light");
    Launch.settle(200);
    assertEquals(LIGHT_BARS, lightBars());
    Launch.apply("press:System");
    Launch.settle(200);
    assertEquals("system", storedAppearance());
    assertEquals(0, lightBars());
  }

  @Test
  public void theSwitcherListsBothAccountsAndSwitches() throws Exception {
    launch();
    signIn("bob", "secret123");
    Launch.apply("press:Settings");
    Launch.settle(200);
    Launch.apply("press:Add another organisation");
    Launch.settle(200);
    signIn("ada", "secret123456");
    // The dump begins with the Space's name and then the signed-in user, so this shows ada's
    // account is now the current one.
    assertTrue(screen(), screen().startsWith("Test Space\nada\n"));

    Launch.apply("press:See spaces");
    Launch.settle(200);
    LayoutNode bobRow = null;
    int rows = 0;
    for (LayoutNode node : ComposeHost.current.root.flatten()) {
      // A switcher row is a clickable node whose text contains " · @"; exactly two rows, bob's and
      // ada's, must be listed.
      if (node.onClick != null && node.allText().contains(" \u00b7 @")) {
        rows++;
        if (node.allText().contains("@bob")) {
          bobRow = node;
        }
      }
    }
    assertEquals(screen(), 2, rows);
    bobRow.onClick.a();
    Launch.settle(1500);
    assertTrue(screen(), screen().startsWith("Test Space\nbob\n"));
    // After switching, bob is current and the Space chooser titled "Select a Space" is gone.
    assertFalse(screen(), screen().contains("Select a Space"));
  }

  @Test
  public void signingOutShowsTheSignInFormAndForgetsTheSession() throws Exception {
    launch();
    signIn("bob", "secret123");
    Launch.apply("press:Settings");
    Launch.settle(200);
    Launch.apply("press:Sign out of this Space");
    Launch.settle(500);
    assertTrue(screen(), screen().contains("[button] Sign in"));

    // A relaunch after sign-out shows the empty sign-in form, so the signed-out session is not
    // restored.
    launch();
    Launch.settle(300);
    assertTrue(screen(), screen().contains("[field \"Space address\" ]"));
  }
}
