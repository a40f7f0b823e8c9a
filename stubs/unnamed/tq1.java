/* Stand-in for Compose UI's PointerEventPass under an obfuscated name. */
package unnamed;

public enum tq1 {
    Initial,
    Main,
    Final
}
