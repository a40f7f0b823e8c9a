/*
 * Stand-in for kotlin.coroutines.Continuation under its short renamed name. It is the real Continuation
 * interface with nothing added, so an o30 can be resumed by kotlinx.coroutines; the frames of the code
 * that uses this name (q30, kk2) are o30s.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface o30 extends Continuation<Object> {
}
