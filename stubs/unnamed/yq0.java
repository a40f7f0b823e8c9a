/* Stand-in for Compose foundation's HorizontalAlignElement under an obfuscated name: Modifier.align(alignment) inside a Column. */
package unnamed;

public final class yq0 extends UiKit.Element {
    public final Object alignment;

    public yq0(Object alignment) {
        super("align", alignment);
        this.alignment = alignment;
    }
}
