/*
 * Adds key-down and key-up callbacks to BaseKeyHandler; each takes an Android KeyEvent and returns
 * a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyHandler extends BaseKeyHandler {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
