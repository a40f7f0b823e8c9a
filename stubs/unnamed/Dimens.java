/* Stand-in for a Compose theme value that carries the text style the labels read as size; nothing is drawn. */
package unnamed;

public final class Dimens {
    public final Object size;

    public Dimens(Object size) {
        this.size = size;
    }
}
