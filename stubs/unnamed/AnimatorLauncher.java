/* Stand-in for Compose foundation's Box without content under a readable name: an empty node carrying modifier. */
package unnamed;

public final class AnimatorLauncher {
    private AnimatorLauncher() {
    }

    public static void render(wb1 modifier, f10 composer, int changed) {
        UiKit.leaf(composer, modifier);
    }
}
