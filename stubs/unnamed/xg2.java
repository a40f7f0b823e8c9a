/* Stand-in for Compose's thread-local holder under an obfuscated name: b is the thread-local of the derived-state observers vector; v(value) sets this thread's value. */
package unnamed;

public final class xg2 extends ThreadLocal<Object> {
    public static final xg2 b = new xg2();

    public void v(Object value) {
        set(value);
    }
}
