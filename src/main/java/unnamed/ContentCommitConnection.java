/*
 * Input connection that forwards commitContent to its InputTarget and reports true only when a
 * target exists and accepts the content.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class ContentCommitConnection extends DelegatingConnection {

   @Override
   public final boolean commitContent(InputContentInfo info, int flags, Bundle options) {
      InputTarget target = this.target;
      boolean committed;
      // A null target gives false without any call.
      if (target != null && target.commitContent(info, flags, options)) {
         committed = true;
      } else {
         committed = false;
      }

      return committed;
   }

   public ContentCommitConnection(InputTarget target, EditorHost host) {
      super(target, host);
   }
}
