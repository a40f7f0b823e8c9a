/*
 * Stand-in for kotlin.coroutines.Continuation under a short renamed name of a second obfuscation of the
 * library. It is the real Continuation interface; the frames of that code (cp2) are h30s.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface h30 extends Continuation<Object> {
}
