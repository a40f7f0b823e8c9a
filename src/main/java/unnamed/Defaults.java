package unnamed;

import android.content.Context;
import android.content.Intent;

import app.norlatix.relaii.push.CallDeclineReceiver;

import kotlin.coroutines.CoroutineContext;

public abstract class Defaults {
   /**
    * One shared instance, built at class load and reused by every caller.
    */
   public static final Timer DEFAULT_SPEC = new Timer(2);

   // Account and room ids the push handler treats specially: calls for SILENT_ACCOUNT only become
   // events, messages for MUTED_ROOM of MUTED_ACCOUNT are dropped. Empty means none is set.
   public static volatile String SILENT_ACCOUNT = "";
   public static volatile String MUTED_ACCOUNT = "";
   public static volatile String MUTED_ROOM = "";

   // A coroutine scope over context (a Job is added when context has none).
   public static CoroutineScope createScope(CoroutineContext context) {
      return CoroutineScope.of(context);
   }

   // The broadcast that declines callId; see CallDeclineReceiver.declineIntent.
   public static Intent declineIntent(Context context, String accountHint, String roomId, String callId) {
      return CallDeclineReceiver.declineIntent(context, accountHint, roomId, callId);
   }

   /**
    * rememberComposableLambda as the invitation and member sheets call it: block as a composable
    * lambda keyed by key (added by O).
    */
   public static ContentPainter D(int key, Object block, Object composer) {
      return new ContentPainter(key, block, true);
   }
}
