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

   // The box alignment (top start) and the value carried by the ValueHolder a block's modifier
   // ends with (added for ComposableBlock).
   public static final dl defaultArrangement = new dl(-1.0f, -1.0f);
   public static final Measure defaultAlignment = new Measure(0.0f);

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
    * lambda keyed by key.
    */
   public static ContentPainter D(int key, Object block, Object composer) {
      return new ContentPainter(key, block, true);
   }

   // rememberComposableLambda as the member list calls it (MemberListContent).
   public static ContentPainter composableLambda(int key, Object block, Object composer) {
      return new ContentPainter(key, block, true);
   }

   // Material HorizontalDivider(modifier, thickness, color): a leaf node marked as a divider; the
   // defaults mask leaves thickness and color to the theme (nothing is drawn here).
   public static void divider(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
      UiKit.leaf(composer, UiKit.given(defaults, 0) ? modifier : tb1.a).props.put("divider", Boolean.TRUE);
   }
}
