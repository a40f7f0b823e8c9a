/*
 * Stand-in for kotlin.reflect.KDeclarationContainer: what declares a referenced callable, a class
 * (ClassReflection.classOf) or a file facade (PackageBinding).
 */
package unnamed;

public interface OwnerContainer {
}
