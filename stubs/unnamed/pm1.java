/* Stand-in for Material's ButtonDefaults object under an obfuscated name (its instance is ao.a). */
package unnamed;

public final class pm1 {
    pm1() {
    }
}
