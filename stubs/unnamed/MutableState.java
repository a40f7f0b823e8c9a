/* Stand-in: Compose's snapshot mutable state under a readable name; it is the runtime's state (gn1). */
package unnamed;

public class MutableState extends gn1 {
    public MutableState(Object value, Object policy) {
        super(value, policy);
    }
}
