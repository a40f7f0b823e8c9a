/* Stand-in for an item of an animated content switch: each value shown is one (ItemPair holds two). */
package unnamed;

public interface Item {
}
