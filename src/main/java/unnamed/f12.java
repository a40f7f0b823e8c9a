/*
 * A user's avatar in the call screens: O(viewModel, user, name, size, modifier) is a circle of size
 * holding the user's picture (their avatar URL) or, without one, the initial of name. The stand-in
 * draws nothing; the node keeps the avatar's name, initial and picture address.
 */
package unnamed;

public final class f12 {
    private f12() {
    }

    public static void O(RoomViewModel viewModel, UserProfile user, String name, float size, wb1 modifier,
            f10 composer, int changed, int defaults) {
        wb1 base = UiKit.given(defaults, 4) && modifier != null ? modifier : tb1.a;
        wb1 circle = bx0.t(d23.B(of2.k(base, size), h72.a), cx.b(0.16F, cx.c), ax0.j);
        LayoutNode node = UiKit.leaf(composer, circle);
        node.props.put("avatar", name);
        node.props.put("initial", initial(name));
        if (user != null && user.avatarUrl != null) {
            node.props.put("avatarUrl", user.avatarUrl);
        }
    }

    /** The first letter or digit of name, upper-cased; "?" when it has none. */
    static String initial(String name) {
        if (name != null) {
            for (int i = 0; i < name.length(); ) {
                int cp = name.codePointAt(i);
                if (Character.isLetterOrDigit(cp)) {
                    return new String(Character.toChars(cp)).toUpperCase(java.util.Locale.ROOT);
                }
                i += Character.charCount(cp);
            }
        }
        return "?";
    }
}
