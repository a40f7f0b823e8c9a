package app.norlatix.relaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.norlatix.relaii.stub.SpaceServer;
import app.norlatix.relaii.stub.Totp;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.ComposeHost;
import unnamed.RoomViewModel;

/**
 * Sign up, sign in, invitation codes, two-factor setup and sign-in, and the session restore, each
 * through MainActivity's signed-out screen against the stub Space server started in-process.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
  private SpaceServer server;
  private ActivityController<MainActivity> controller;

  @Before
  public void startServer() throws Exception {
    server = SpaceServer.start(0);
    server.addUser("bob", "secret123", false);
    server.invite("JOINME", "member");
    controller = Robolectric.buildActivity(MainActivity.class).setup();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void signUpWithAnInvitationLandsSignedIn() throws Exception {
    press("Create account");
    type("Space address", server.url());
    type("Registration code", "JOINME");
    press("Check code");
    await("The code is valid. Add your details to join Test Space.");
    type("Username", "carol");
    type("Name", "Carol");
    type("Email address", "carol@example.org");
    type("Password", "correct horse battery");
    type("Confirm password", "correct horse battery");
    press("Create account");
    await("general");
    assertSignedInAs("carol");
  }

  @Test
  public void invitationCodeValidOrUnknown() throws Exception {
    press("Create account");
    type("Space address", server.url());
    type("Registration code", "NOPE");
    press("Check code");
    await("That invitation or code is not valid.");
    assertTrue(screen(), screen().contains("[field \"Registration code\" ] NOPE"));
    type("Registration code", " joinme ");
    press("Check code");
    await("The code is valid. Add your details to join Test Space.");
    assertTrue(screen(), screen().contains("[button] Create account"));
  }

  @Test
  public void signInRefusesAnEmptyAddressAndAWrongPassword() throws Exception {
    press("Sign in");
    await("Use your server's HTTPS address.");
    Launch.signIn(server.url(), "bob", "wrong password");
    await("The username or password is incorrect.");
    type("Password", "secret123");
    press("Sign in");
    await("general");
    assertSignedInAs("bob");
  }

  @Test
  public void twoFactorSetupThenSignInWithACodeFromTheSecret() throws Exception {
    signIn("bob", "secret123");
    RoomViewModel model = controller.get().getViewModel().model;
    model.startMfa();
    Launch.waitFor("the two-factor secret", () -> model.mfaSecret.getValue() != null);
    String secret = (String) model.mfaSecret.getValue();
    model.confirmMfa(Totp.now(secret));
    Launch.waitFor("the recovery codes", () -> model.recoveryCodes.getValue() != null);
    assertTrue(model.getCurrentUser2().mfaEnabled);
    assertEquals(8, ((List<?>) model.recoveryCodes.getValue()).size());
    assertEquals(null, model.mfaSecret.getValue());

    model.signOut();
    await("[button] Sign in");
    signIn("bob", "secret123");
    await("[field \"Authentication code\" ]");
    String now = Totp.now(secret);
    type("Authentication code", String.format("%06d", (Integer.parseInt(now) + 500_000) % 1_000_000));
    press("Sign in");
    await("That code is not valid. Try the current code from your app.");
    type("Authentication code", now);
    press("Sign in");
    await("general");
    assertSignedInAs("bob");
  }

  @Test
  public void restartRestoresTheSessionWithoutSigningIn() throws Exception {
    signIn("bob", "secret123");
    controller.pause().stop().destroy();
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    assertFalse(screen(), screen().contains("[field"));
    await("general");
    RoomViewModel model = controller.get().getViewModel().model;
    assertNotNull(model.getCurrentUser2());
    assertSignedInAs("bob");
  }

  private void signIn(String login, String password) throws Exception {
    Launch.signIn(server.url(), login, password);
    Launch.waitFor("the sign-in form to go", () -> !screen().contains("[field \"Password\" ]"));
  }

  private static void assertSignedInAs(String username) {
    String screen = screen();
    assertFalse(screen, screen.contains("[field"));
    assertTrue(screen, screen.contains("Test Space\n" + username + "\n"));
  }

  private static void type(String label, String text) throws Exception {
    Launch.apply("type:" + label + "=" + text);
    Launch.settle(0);
  }

  private static void press(String text) throws Exception {
    Launch.apply("press:" + text);
    Launch.settle(0);
  }

  private static void await(String text) throws Exception {
    Launch.waitFor("\"" + text + "\"", () -> screen().contains(text));
  }

  private static String screen() {
    return ComposeHost.current.dump();
  }
}
