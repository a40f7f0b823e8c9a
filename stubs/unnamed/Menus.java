/* Stand-in for Material's DropdownMenuItem under a readable name; see MenuItems.item. */
package unnamed;

public final class Menus {
    private Menus() {
    }

    public static void item(Object text, Object onClick, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object composer, int changed, int defaults) {
        MenuItems.item(text, onClick, modifier, enabled, leadingIcon, trailingIcon, composer, changed, defaults);
    }
}
