/*
 * Stand-in for Firebase's Component.Builder under the name the code uses: starts a component that
 * provides the given interface and any extra ones; duplicates collapse, a null interface throws.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ComponentBuilder {
    public final Set<QualifiedType> providedInterfaces = new LinkedHashSet<>();

    public ComponentBuilder(QualifiedType qualified, QualifiedType[] extras) {
        ChatErrors.checkNotNull(qualified, "Null interface");
        providedInterfaces.add(qualified);
        for (QualifiedType extra : extras) {
            ChatErrors.checkNotNull(extra, "Null interface");
        }
        Collections.addAll(providedInterfaces, extras);
    }
}
