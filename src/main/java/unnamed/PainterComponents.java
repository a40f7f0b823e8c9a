/*
 * Draws a painter as a composable. It records which arguments changed in a bit mask and skips the
 * work when nothing changed. Otherwise it builds a tint filter and a size modifier and renders the
 * painted modifier chain. The filter is cached in the composer's remembered slot and rebuilt only
 * when the tint changes, and a restart block with the same arguments is registered on exit.
 */
package unnamed;

public abstract class PainterComponents {

   public static final Modifier2 DEFAULT_MODIFIER = ModifierChains.chain(EmptyModifier.INSTANCE, AppUtilsKt.DEFAULT_SIZE);

   public static final void drawPainter(FontFamilyRef2 painter, Modifier2 modifier, long tint, ComposerHandle composer, int changed) {
      composer.startRestartGroup(-2142239481);
      int dirty;
      // Each argument has a bit slot in dirty: painter at bits 1–2, the null filter argument at
      // 4–5, modifier at 7–8 and tint at 10–11. When the caller left a slot empty, the composer is
      // asked, and the slot gets its "changed" or "same" bit.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      TintFilter filter = null;
      if ((changed & 48) == 0) {
         dirty |= composer.changedObject(null) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedObject(modifier) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changedLong(tint) ? 2048 : 1024;
      }

      // The body can be skipped only when bit 0 is clear and all four slots carry their "same" bit
      // (2 + 16 + 128 + 1024 = 1170).
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         boolean tintChanged = ((dirty & 7168 ^ 3072) > 2048 && composer.changedLong(tint)) || (dirty & 3072) == 2048;
         Object remembered = composer.rememberedValue();
         if (tintChanged || remembered == ComposerEmpty.VALUE) {
            // An unspecified tint yields a null filter, so the painter is drawn untinted.
            if (!Color2.isSameColor(tint, Color2.UNSPECIFIED)) {
               filter = new TintFilter(tint, 5);
            }

            composer.updateRememberedValue(filter);
            remembered = filter;
         }

         TintFilter colorFilter = (TintFilter) remembered;
         composer.startReplaceGroup(-536832197);
         composer.endGroup(false);

         // the default size modifier applies when the intrinsic size is unspecified or infinite in both dimensions
         Modifier2 sizeModifier;
         if (!SizeValues.isSame(painter.getIntrinsicSize(), 9205357640488583168L)) {
            long size = painter.getIntrinsicSize();
            // The packed size keeps one dimension's float bits in the upper 32 bits and the
            // other's in the lower 32; a finite value in either one means no extra size is
            // applied.
            if (!Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                  || !Float.isInfinite(Float.intBitsToFloat((int) (size & 4294967295L)))) {
               sizeModifier = EmptyModifier.INSTANCE;
            } else {
               sizeModifier = DEFAULT_MODIFIER;
            }
         } else {
            sizeModifier = DEFAULT_MODIFIER;
         }

         LayoutBox.render(PainterModifiers.paint(modifier.then(sizeModifier), painter, null, ContentScaling.DEFAULT, 0.0F, colorFilter, 22).then(EmptyModifier.INSTANCE), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Lets the composer run drawPainter again with the same arguments.
         scope.updateBlock = new DrawPainterRestart(painter, modifier, tint, changed);
      }

   }

}
