package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.norlatix.relaii.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class UrlLauncherTest {

  @Test
  public void opensTheUrlWithAViewIntentFromTheAppsResources() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    assertEquals("Relaii", activity.getString(R.string.app_name));

    new UrlLauncher(activity).openUrl("https://example.org/rooms/7");

    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals("https://example.org/rooms/7", started.getDataString());
  }
}
