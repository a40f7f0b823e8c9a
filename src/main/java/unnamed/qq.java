/*
 * The call controls' "People" button, composed with the slot's modifier: icon as given, a click
 * runs onPeople (the call screen opens its people sheet).
 */
package unnamed;

public final class qq implements qn0 {
    public final int icon;
    public final an0 onPeople;

    public qq(int icon, an0 onPeople) {
        this.icon = icon;
        this.onPeople = onPeople;
    }

    @Override
    public Object c(Object modifier, Object composer, Object changed) {
        CallScreens.ActionButtonLabel(icon, "People", (wb1) modifier, null, 0L, 0L, false, onPeople, (f10) composer, 0,
                0x78);
        return kotlin.Unit.INSTANCE;
    }
}
