/*
 * Stand-in for Compose's input connection wrapper under a readable name: every InputConnection
 * call goes on to target (the platform's InputConnectionWrapper does the handing on); host is the
 * editor it serves. Subclasses (ContentCommitConnection) read target themselves where a missing
 * target must give a plain answer.
 */
package unnamed;

import android.view.inputmethod.InputConnectionWrapper;

public abstract class DelegatingConnection extends InputConnectionWrapper {
    protected final InputTarget target;
    protected final EditorHost host;

    protected DelegatingConnection(InputTarget target, EditorHost host) {
        super(target, false);
        this.target = target;
        this.host = host;
    }
}
