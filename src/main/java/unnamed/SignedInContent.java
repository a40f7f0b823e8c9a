package unnamed;

/**
 * What the root content shows once an account is signed in: the account's Space and the screens
 * of its rooms.
 */
public final class SignedInContent {
    private SignedInContent() {
    }

    /** The signed-in account: its Space and user, and the rooms it holds. */
    public static void compose(RoomViewModel model, Account account, f10 composer) {
        String space = account.displayName != null ? account.displayName : account.serverUrl;
        op2.b(space, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        op2.b(account.username, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        for (Object room : model.getRooms()) {
            composer.c0(-1120301406, room);
            op2.b(room instanceof Room ? ((Room) room).title() : String.valueOf(room), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            composer.q(false);
        }
    }
}
