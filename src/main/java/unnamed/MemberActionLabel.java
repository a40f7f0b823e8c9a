/*
 * The label of a member's role button (MemberAction): "Remove admin" for a member who is an admin,
 * "Make admin" otherwise.
 */
package unnamed;

public final class MemberActionLabel implements SuspendFunction2 {
    public final boolean admin;

    public MemberActionLabel(boolean admin) {
        this.admin = admin;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextSnackbar.text(admin ? "Remove admin" : "Make admin", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
