/*
 * Stand-in for the Kotlin standard library's Set.plus(element) under the name the code uses: a new
 * set with the element added, the given set left unchanged. Hands on to kotlin.collections.SetsKt.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetHelpers {
    private SetHelpers() {
    }

    public static <T> Set<T> update(Set<T> set, T element) {
        return SetsKt.plus(set, element);
    }
}
