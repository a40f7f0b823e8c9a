/*
 * Stand-in: a readable name of the setter / update functions of Compose UI's node (see qc), and
 * of the Updater helpers that apply them to the current node: set, update and setHash put a value
 * on it, apply and init run a no-value update.
 */
package unnamed;

public interface NodeUpdater extends qc {
    static void set(Object composer, Object setter, Object value) {
        UiKit.update(composer, setter, value);
    }

    static void update(Object composer, int keyHash, Object setter) {
        UiKit.update(composer, setter, keyHash);
    }

    static void setHash(Object composer, int keyHash, Object setter) {
        UiKit.update(composer, setter, keyHash);
    }

    static void apply(Object composer, Object updater) {
        UiKit.apply(composer, updater);
    }

    static void init(Object composer, Object updater) {
        UiKit.apply(composer, updater);
    }
}
