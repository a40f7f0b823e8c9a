/*
 * Stand-in for Compose's Painter under another readable name (what Image draws); it is a Painter of
 * the stand-in (rm1).
 */
package unnamed;

public abstract class FontFamilyRef2 extends rm1 {
}
