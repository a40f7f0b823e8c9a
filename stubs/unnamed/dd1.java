/*
 * Stand-in for Compose foundation's MutableInteractionSource under its obfuscated name, as a type
 * that interaction modifiers take (hover, press and focus are not tracked: nothing is drawn).
 */
package unnamed;

public interface dd1 {
}
