/* Stand-in for Compose's ResourceResolutionException (a resource could not be loaded as a painter) under an obfuscated name. */
package unnamed;

public final class ly extends RuntimeException {
    public ly(String message, Throwable cause) {
        super(message, cause);
    }
}
