/*
 * Does one of three jobs on run, chosen by kind. Kind 0 hands a stored value to a registered slot
 * or parks it as pending. Kind 1 reports an IntentSender failure as result code 0,
 * RESULT_CANCELED. Any other kind forwards the request code and payload to a dispatcher.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class DispatchRunnable2 implements Runnable {
   public final int kind;
   public final Object registry;
   public final int requestCode;
   public final Object payload;

   /**
    * Request code comes first in the constructor but third among the fields, so check the argument
    * order at call sites.
    */
   public DispatchRunnable2(int requestCode, int kind, Object registry, Object payload) {
      this.kind = kind;
      this.registry = registry;
      this.requestCode = requestCode;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ResultRegistry registry = (ResultRegistry) this.registry;
            Object result = ((ResultEntry) this.payload).value;
            String key = (String) registry.keys.get(this.requestCode);
            if (key != null) {
               Entry entry = (Entry) registry.entries.get(key);
               // With no slot registered, the result is kept in pendingResults under its key for
               // later delivery.
               if ((entry != null ? entry.slot : null) == null) {
                  registry.unmatchedKeys.remove(key);
                  registry.pendingResults.put(key, result);
               } else {
                  Slot slot = entry.slot;
                  // The slot receives the result only if the key was still pending. Once the key
                  // has been removed, the value is dropped.
                  if (registry.pendingKeys.remove(key)) {
                     ((ContentSlot) ((EditorState) slot.state).getValue()).onResult(result);
                  }
               }
            }
            break;
         case 1:
            ((ResultRegistry) this.registry).dispatchResult(
               this.requestCode,
               0,
               new Intent()
                  .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                  .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException)this.payload)
            );
            break;
         default:
            ((Dispatcher)((EventHolder)this.registry).dispatcher).onEvent(this.requestCode, this.payload);
      }
   }
}
