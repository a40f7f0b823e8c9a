/*
 * Push bodies that announce activity rather than carry message text. A push whose plain body is
 * one of these (and that has no readable preview) goes to the activity channel.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Stopwords {
    public static final Set<String> WORDS = Collections.unmodifiableSet(new LinkedHashSet<>(java.util.Arrays.asList(
            "New activity",
            "New reaction",
            "New reply",
            "New mention",
            "New invitation")));

    private Stopwords() {
    }
}
