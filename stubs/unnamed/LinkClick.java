/*
 * Stand-in for Firebase's wrapping component factories under the name the code uses: kind 0 wraps a
 * named component (target is the ComponentInfo it rebuilds, name its trace name), kind 2 makes a
 * library-version component (name is the library, target the version extractor).
 */
package unnamed;

public final class LinkClick implements InstanceFactory {
    public final int kind;
    public final String name;
    public final Object target;

    public LinkClick(int kind, String name, Object target) {
        this.kind = kind;
        this.name = name;
        this.target = target;
    }

    @Override
    public String toString() {
        return "LinkClick(kind=" + kind + ", name=" + name + ")";
    }
}
