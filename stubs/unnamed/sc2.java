/*
 * Stand-in for Compose UI's SemanticsProperties under an obfuscated name; its keys are vc2
 * semantics property keys: i Disabled, v VerticalScrollAxisRange (an aa2), p InvisibleToUser, o
 * HideFromAccessibility. The first two are accessibility keys (a node that sets one is important
 * for accessibility); a node with either of the last two is hidden.
 */
package unnamed;

public final class sc2 {
    private sc2() {
    }

    public static final vc2 i = new vc2("Disabled", true);
    public static final vc2 v = new vc2("VerticalScrollAxisRange", true);
    public static final vc2 p = new vc2("InvisibleToUser", false);
    public static final vc2 o = new vc2("HideFromAccessibility", false);
}
