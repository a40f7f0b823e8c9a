/*
 * Scope action that launches the activity described by resolveInfo with the stored label, flag and
 * timeout, then closes the scope it was given.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveActivityAction implements ScopeAction {
   public final Context context;
   public final ResolveInfo resolveInfo;
   public final boolean callId;
   public final String label;
   public final long timeout;

   @Override
   public final Object invoke(Object arg) {
      ClosableScope scope = (ClosableScope)arg;
      // The timeout is wrapped in PackedIntegers; the scope is closed after the launch call
      // returns, and the action yields UnitValue.INSTANCE.
      AbstractRequest.launcher.launchActivity(this.context, this.resolveInfo, this.callId, this.label, new PackedIntegers(this.timeout));
      scope.close();
      return UnitValue.INSTANCE;
   }

   public ResolveActivityAction(Context context, ResolveInfo resolveInfo, boolean callId, String label, long timeout) {
      this.context = context;
      this.resolveInfo = resolveInfo;
      this.callId = callId;
      this.label = label;
      this.timeout = timeout;
   }
}
