/* Stand-in for the composition local of the labels' text style (Dimens); the default carries no style. */
package unnamed;

public final class LocalDimens {
    private LocalDimens() {
    }

    public static final UiKit.Local current = new UiKit.Local("LocalTextStyle", () -> new Dimens(null));
}
