/* Stand-in for Compose's layout-id parent data (Modifier.layoutId): the id a layout finds a child by. */
package unnamed;

public final class IdTag {
    public final Object id;

    public IdTag(Object id) {
        this.id = id;
    }
}
