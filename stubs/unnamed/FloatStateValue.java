/* Stand-in for Compose's animated float state (an animation's value) under a readable name: a State of a Float. */
package unnamed;

public interface FloatStateValue extends StateValue {
}
