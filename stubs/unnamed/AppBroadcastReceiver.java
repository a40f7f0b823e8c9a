/* Stand-in for the androidx.core receiver base the code registers through CallNotifications.registerReceiver. */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class AppBroadcastReceiver extends BroadcastReceiver {
}
