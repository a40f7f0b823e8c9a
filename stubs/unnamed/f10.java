/* Stand-in: a name of the Compose composer; see RenderContext. */
package unnamed;

public abstract class f10 extends RoomSession {

    // ---- Controller ----

    /** Composer.changed(Float) under the obfuscated name Controller calls. */
    public final boolean c(float value) {
        return changed(value);
    }
}
