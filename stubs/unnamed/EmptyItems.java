/* Stand-in for Kotlin's EmptyList under a readable name: hands on to the stdlib's empty list. */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List LIST = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
