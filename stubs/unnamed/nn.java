/*
 * Stand-in for okio's Buffer under its renamed name, as a buffered sink exposes it (ByteSink.buffer);
 * it wraps a served okio.Buffer.
 */
package unnamed;

public final class nn {
    public final okio.Buffer buffer = new okio.Buffer();
}
