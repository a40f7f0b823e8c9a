/*
 * Stand-in for two things under one obfuscated name: a is Material 3's
 * minimumInteractiveComponentSize modifier element (nothing is measured); an instance carries an
 * okhttp MediaType (b), the served class, as uq0.r makes it.
 */
package unnamed;

import okhttp3.MediaType;

public final class ua1 {
    public static final UiKit.Element a = new UiKit.Element("minimumInteractiveComponentSize");

    public final MediaType b;

    public ua1(MediaType mediaType) {
        this.b = mediaType;
    }

    @Override
    public String toString() {
        return b.toString();
    }
}
