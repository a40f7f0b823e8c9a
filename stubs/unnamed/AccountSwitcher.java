/* Stand-in for Compose's Updater helpers under a readable name: set / update put a value on the node being composed, applyKeyHash / setKeyHash / updateHash its key hash, init / runUpdate / applyUpdate / update(composer, updater) run a no-value update. */
package unnamed;

/*
 * The same name is also the outline a shape makes (Shape3.createOutline; SourceFactory's PathSource extends
 * it), hence not final.
 */
public class AccountSwitcher {
    protected AccountSwitcher() {
    }

    public static void set(Object composer, Object setter, Object value) {
        UiKit.update(composer, setter, value);
    }

    public static void update(Object composer, Object setter, Object value) {
        UiKit.update(composer, setter, value);
    }

    public static void update(Object composer, Object updater) {
        UiKit.apply(composer, updater);
    }

    public static void applyKeyHash(Object composer, int keyHash, Object setter) {
        UiKit.update(composer, setter, keyHash);
    }

    public static void setKeyHash(Object composer, int keyHash, Object setter) {
        UiKit.update(composer, setter, keyHash);
    }

    public static void updateHash(Object composer, int keyHash, Object setter) {
        UiKit.update(composer, setter, keyHash);
    }

    public static void updateKeyHash(int keyHash, Object composer, Object setter, Object composer2, Object updater) {
        UiKit.update(composer, setter, keyHash);
        UiKit.apply(composer2, updater);
    }

    /** A no-value update step (as update(composer, updater)), under the name MemberListItem calls. */
    public static void check(Object composer, Object updater) {
        UiKit.apply(composer, updater);
    }

    public static void init(Object composer, Object updater) {
        UiKit.apply(composer, updater);
    }

    public static void runUpdate(Object composer, Object updater) {
        UiKit.apply(composer, updater);
    }

    public static void applyUpdate(Object composer, Object updater) {
        UiKit.apply(composer, updater);
    }

    // ---- PointerId helpers under this name: the id's toString and equality ----

    /** The text of a pointer id: "PointerId(value=N)". */
    public static String formatPointerId(long id) {
        return "PointerId(value=" + id + ")";
    }

    /** The same text as formatPointerId, under the name PointerInputEventData calls. */
    public static String formatId(long id) {
        return formatPointerId(id);
    }

    /** Two pointer ids are the same id when their values are equal. */
    public static boolean sameLong(long first, long second) {
        return first == second;
    }
}
