/*
 * Stand-in for Material's ButtonDefaults under an obfuscated name: the field a is the object
 * itself, the method a(containerColor, contentColor) is buttonColors (disabled colours at 12% and
 * 38% of the content colour, as Material's defaults).
 */
package unnamed;

public final class ao {
    private ao() {
    }

    public static final pm1 a = new pm1();

    public static zn a(long containerColor, long contentColor, Object composer) {
        return new zn(containerColor, contentColor, cx.b(0.12F, contentColor), cx.b(0.38F, contentColor));
    }
}
