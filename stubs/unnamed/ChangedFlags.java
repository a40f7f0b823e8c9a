/*
 * Stand-in for Compose's updateChangedFlags under another readable name: the changed flags of a
 * restarted composable call. Hands on to ChangedBits.
 */
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return ChangedBits.updateFlags(flags);
    }
}
