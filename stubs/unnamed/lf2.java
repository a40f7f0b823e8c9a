/*
 * Stand-in for okio's Sink under its renamed name: it is the served okio.Sink (write from a buffer,
 * flush, timeout, close).
 */
package unnamed;

import okio.Sink;

public interface lf2 extends Sink {
}
