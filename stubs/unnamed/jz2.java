/*
 * Stand-in for kotlin.Unit under a short renamed name of a second obfuscation of the library: jz2.a is
 * the "no value" result. The code keeps it in variables typed jz2 and kotlin.Unit is final, so it is a
 * singleton of its own; callers only return it or pass it on.
 */
package unnamed;

public final class jz2 {
    public static final jz2 a = new jz2();

    private jz2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
