/* Stand-in for Compose's MutableState, the readable name the Kotlin files import; implemented by unnamed.gn1. */
package androidx.compose.runtime;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
