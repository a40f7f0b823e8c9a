/*
 * Compose runtime helpers merged under this name: composableLambda is rememberComposableLambda (a
 * composable lambda kept under its group key, as the Compose stand-in's d23.Z builds it).
 */
package unnamed;

public final class CommonHelpers {
    /** The account kind (Account.kind) whose calls only ring: a guest is never shown an ongoing call. */
    public static final String RINGLESS_KIND = "guest";

    private CommonHelpers() {
    }

    /** The composable lambda for block under key, remembered in composer. */
    public static ContentPainter composableLambda(int key, Object block, Object composer) {
        return d23.Z(key, block, composer);
    }
}
