/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under an obfuscated name: a mutable
 * holder whose value is the field a (the library's field is named element, so this is its own
 * small class rather than a subclass). The call screens keep a list in it.
 */
package unnamed;

public final class vh2 {
    public java.util.List a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
