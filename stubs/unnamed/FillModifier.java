/* Stand-in: a readable name of Compose foundation's fill modifier element type (the values are gi0). */
package unnamed;

public interface FillModifier extends Modifier2 {
}
