/*
 * Stand-in for okio's ByteString under its renamed name, as ByteSink.writeByteString takes it; it
 * wraps a served okio.ByteString.
 */
package unnamed;

public final class no {
    public final okio.ByteString bytes;

    public no(okio.ByteString bytes) {
        this.bytes = bytes;
    }
}
