package unnamed;

import java.util.Comparator;

/**
 * Order of the Spaces switcher: the active account first, then the others by their label,
 * ignoring case.
 */
public final class AccountComparator implements Comparator<Object> {
    public final int kind;
    public final RoomViewModel viewModel;

    public AccountComparator(int kind, RoomViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public int compare(Object first, Object second) {
        Account a = (Account) first;
        Account b = (Account) second;
        Account active = viewModel.getCurrentUser();
        String activeId = active != null ? active.id : null;
        boolean aActive = a.id.equals(activeId);
        boolean bActive = b.id.equals(activeId);
        if (aActive != bActive) {
            return aActive ? -1 : 1;
        }
        return AccountNames.displayLabel(a).compareToIgnoreCase(AccountNames.displayLabel(b));
    }
}
