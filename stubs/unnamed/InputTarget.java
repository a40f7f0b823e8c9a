/*
 * Stand-in: the input connection an editor's connection wrapper (DelegatingConnection) hands its
 * calls on to, under a readable name. It is the platform's InputConnection.
 */
package unnamed;

import android.view.inputmethod.InputConnection;

public interface InputTarget extends InputConnection {
}
