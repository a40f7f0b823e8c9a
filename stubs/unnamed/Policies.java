/* Stand-in for Compose runtime's built-in mutation policies (structuralEqualityPolicy) under a readable name. */
package unnamed;

import java.util.Objects;

public final class Policies {
    /** Values are the same when they are equal (equals). */
    public static final MutationPolicy STRUCTURAL = Objects::equals;

    private Policies() {
    }
}
