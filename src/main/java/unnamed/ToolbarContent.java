/*
 * Supplies four small composable bodies, chosen by kind, each taking a layout scope, a composer
 * and change flags. Kind 0 draws the privacy note in the body style and kind 1 a single glyph in
 * accentColor. Kind 2 draws a search icon with a "Search" label, and any other kind an icon with a
 * "New" label. Each body runs only when shouldExecute allows it and otherwise skips to its group
 * end.
 */
package unnamed;

public final class ToolbarContent implements Scheduler {
    public final int kind;
    /**
     * Supplies the colors used: mutedColor for the note and icons, accentColor for the glyph.
     */
    public final ThemeConfig resources;

    public ToolbarContent(ThemeConfig themeConfig, int i) {
        this.kind = i;
        this.resources = themeConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        switch (kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass forces a null check, so a null scope throws NullPointerException before
                // anything is drawn.
                columnScope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear, for
                // example flags 16 or 18; flags 0, 1 or 17 make it true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextViews.text("Only you can see this list.", null, this.resources.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyLocals.LOCAL)).bodyStyle, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextViews.text("\u00d7", null, this.resources.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    AppIcons.searchIcon(this.resources.mutedColor, composer3, 0);
                    // A 6-wide spacer separates the icon from its label.
                    SpacerHelper.spacer(composer3, SizeModifiers.width(companion, 6.0f));
                    // The label's font size is fixed at 12 sp.
                    TextViews.text("Search", null, 0L, ChangedBits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 24582, 0, 262126);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                rowScope3.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Same layout as kind 2, with the new icon and a "New" label.
                    AppIcons.newIcon(this.resources.mutedColor, composer4, 0);
                    SpacerHelper.spacer(composer4, SizeModifiers.width(companion, 6.0f));
                    TextViews.text("New", null, 0L, ChangedBits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 24582, 0, 262126);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
