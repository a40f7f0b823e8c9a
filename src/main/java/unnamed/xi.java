/*
 * A member list action under an obfuscated name (one lambda class for several bodies, chosen by
 * kind). Kind 12 opens a member: the direct conversation with them opens (RoomViewModel.openDirectRoom),
 * and then the sheet's own action (the header's) runs for its row only when the member is the
 * signed-in user, who has no conversation with themself.
 */
package unnamed;

public final class xi implements ClickCallback {
    public final CallController controller;
    public final DraftHolder member;
    public final ClickCallback onClick;
    public final int kind;

    public xi(CallController controller, DraftHolder member, ClickCallback onClick, int kind) {
        this.controller = controller;
        this.member = member;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CurrentUser me = controller.getSyncState();
        if (me != null && me.id.equals(member.user.id)) {
            return onClick == null ? UnitValue.INSTANCE : onClick.invoke();
        }
        ((RoomViewModel) controller).openDirectRoom(member.user.id);
        return UnitValue.INSTANCE;
    }
}
