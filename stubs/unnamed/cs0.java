/* Stand-in for Compose UI's Shape under an obfuscated name (ky0.p1 the rectangle, va2 rounded corners, wa2.a the circle); a shape only names itself. */
package unnamed;

public class cs0 {
    public final String name;

    public cs0(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
