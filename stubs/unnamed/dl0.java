/* Stand-in for Compose UI's FocusStateImpl under an obfuscated name: the focus state of a focus target. */
package unnamed;

public enum dl0 {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
