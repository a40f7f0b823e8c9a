/*
 * Stand-in for Compose UI's DialogProperties under an obfuscated name: whether back and a click
 * outside dismiss the dialog (kept, toString shows them); whether it takes the platform's default
 * width and whether it fits the system windows are taken but not kept. The last argument is the
 * Compose defaults mask (ignored).
 */
package unnamed;

public final class ba0 {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public ba0(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth,
            boolean decorFitsSystemWindows, int defaults) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }

    @Override
    public String toString() {
        return "DialogProperties(back=" + dismissOnBackPress + ", outside=" + dismissOnClickOutside + ")";
    }
}
