/*
 * Extends r80 with two boolean KeyEvent handlers, V and k.
 */
package unnamed;

import android.view.KeyEvent;

public interface fz0 extends r80 {
    boolean V(KeyEvent hardwareKeyEvent);

    boolean k(KeyEvent softwareKeyboardEvent);
}
