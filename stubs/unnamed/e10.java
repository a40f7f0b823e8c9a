/* Stand-in for Compose's DerivedStateObserver (told when a derived state starts and stops computing) under an obfuscated name. */
package unnamed;

public interface e10 {
}
