/*
 * Stand-in for okhttp3.MediaType.Companion under its renamed name: r(text) parses a media type (the
 * real okhttp MediaType.get) into the renamed ua1, which carries it.
 */
package unnamed;

import okhttp3.MediaType;

public final class uq0 {
    private uq0() {
    }

    public static ua1 r(String text) {
        return new ua1(MediaType.get(text));
    }
}
