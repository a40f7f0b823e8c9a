/* Stand-in for Compose runtime helpers under an obfuscated name: z is mutableStateOf. */
package unnamed;

public final class zz0 {
    public static gn1 z(Object value) {
        return new gn1(value, fp0.F);
    }
}
