/* Stand-in for the function that collects scroll-capture candidates (a reference to a list's add) under an obfuscated name: g(x) adds x to a. */
package unnamed;

import java.util.List;

public final class ba2 implements ln0 {
    public final List<Object> a;

    public ba2(List<Object> target) {
        this.a = target;
    }

    @Override
    public Object g(Object value) {
        a.add(value);
        return kotlin.Unit.INSTANCE;
    }
}
