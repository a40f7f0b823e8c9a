/*
 * Keeps one back-press callback either registered with a window's back dispatcher at a fixed
 * priority or removed from it. The constructor builds the callback once, so the same instance is
 * always registered and unregistered. updateRegistration uses the registered flag to make repeated
 * calls with the same value do nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistration extends BackCallbackBase {

   public boolean registered;
   public final OnBackInvokedDispatcher dispatcher;
   public final int priority;
   public final OnBackInvokedCallback callback;


   public BackCallbackRegistration(OnBackInvokedDispatcher dispatcher, int priority) {
      this.dispatcher = dispatcher;
      this.priority = priority;
      OnBackInvokedCallback created;
      // API level 33 exactly gets SimpleBackCallback; every other level, lower or higher, gets
      // ProgressBackCallback.
      if (Build.VERSION.SDK_INT == 33) {
         created = new SimpleBackCallback(1, this);
      } else {
         created = new ProgressBackCallback(this);
      }

      this.callback = created;
   }

   @Override
   public final void updateRegistration(boolean enabled) {
      OnBackInvokedCallback current = this.callback;
      if (enabled && !this.registered) {
         this.dispatcher.registerOnBackInvokedCallback(this.priority, current);
         this.registered = true;
      } else if (!enabled && this.registered) {
         this.dispatcher.unregisterOnBackInvokedCallback(current);
         this.registered = false;
      }

   }

}
