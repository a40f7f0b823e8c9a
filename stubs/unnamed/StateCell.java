/*
 * Stand-in: another readable name of Compose's MutableState (a state a lambda writes to); the
 * runtime's state object gn1 implements it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public interface StateCell extends MutableState<Object> {
}
