/*
 * A member list action under an obfuscated name (one lambda class for several bodies, chosen by
 * kind). Kind 29 selects a member: the sheet's selected-member state takes the member whose row was
 * long-pressed, or lets it go when that member was already selected.
 */
package unnamed;

public final class db implements ClickCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    /** Kind 29: first is the member (DraftHolder), second the selected-member state (sf1). */
    public db(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        sf1 selected = (sf1) second;
        DraftHolder member = (DraftHolder) first;
        selected.setValue(member.equals(selected.getValue()) ? null : member);
        return UnitValue.INSTANCE;
    }
}
