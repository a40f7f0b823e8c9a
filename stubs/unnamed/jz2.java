/*
 * Stand-in for kotlin.Unit under another short renamed name (a second obfuscation of the same library):
 * jz2.a is the real kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class jz2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private jz2() {
    }
}
