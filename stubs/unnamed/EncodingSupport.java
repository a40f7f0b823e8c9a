/*
 * Stand-in for okio's platform support object under a readable name: a singleton whose reading
 * makes sure the support code is loaded before Base642 builds its alphabets. It holds no state.
 */
package unnamed;

public final class EncodingSupport {
    public static final EncodingSupport INSTANCE = new EncodingSupport();

    private EncodingSupport() {
    }
}
