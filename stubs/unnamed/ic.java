/* Stand-in for the setter functions of Compose UI's node (SetModifier, SetMeasurePolicy ...) under another obfuscated name; see qc. */
package unnamed;

public interface ic extends qc {
}
