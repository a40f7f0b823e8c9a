/* Stand-in for Compose text's TransformedText under an obfuscated name: a the shown text, b the offset mapping. */
package unnamed;

public final class es2 {
    public final StyledText a;
    public final TextFieldView b;

    public es2(StyledText text, TextFieldView offsetMapping) {
        this.a = text;
        this.b = offsetMapping;
    }
}
