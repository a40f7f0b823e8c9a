/*
 * Shows one of thirty fixed button labels through TextSnackbar.show, chosen by the index given at
 * construction. invoke casts its three arguments to a scope, a UiComposer and an Integer flag
 * word. It then either draws the selected label or tells the composer to skip. The handler holds
 * only the final index, so every call on one instance takes the same branch and returns the same
 * unit singleton.
 */
package unnamed;

/**
 * One class serves every label, so adding a label means adding a case with a new index that is
 * passed to this constructor.
 */
public final class ActionLogHandler implements Scheduler {
   /**
    * Picks the switch branch in invoke and never changes after construction. Values 0 to 28 select
    * a named case; any other value, negative or too large, falls through to the "Widget settings"
    * default.
    */
   public final int actionIndex;

   /**
    * The index is stored without a range check, so an out-of-range value is not rejected here and
    * surfaces only as the default label when invoke runs.
    */
   public ActionLogHandler(int actionIndex) {
      this.actionIndex = actionIndex;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // The index is read once into a local, and the switch uses only that copy.
      int index = this.actionIndex;
      // The cast runs before the switch for every index, so a receiver of the wrong type throws
      // ClassCastException whichever label was chosen; a null receiver passes the cast.
      ButtonContentScope block = (ButtonContentScope) receiver;
      // This singleton is returned whichever branch ran, so a caller cannot tell from the result
      // whether the label was drawn or skipped.
      UnitValue it = UnitValue.INSTANCE;
      // Every branch repeats the same four steps: cast the composer, unbox the flags, null-check
      // the scope, then show the label or skip. Only the label and a few arguments differ between
      // branches.
      switch (index) {
         // Index 0 shows "Retry", with the plain argument set that most cases share.
         case 0:
            UiComposer composer = (UiComposer) composerArg;
            // Unboxing throws NullPointerException when changedArg is null and ClassCastException
            // when it is not an Integer.
            int $dirty = (Integer) changedArg;
            // The result is discarded; the call only throws NullPointerException if the receiver
            // is null, which the cast above let through.
            block.getClass();
            // The second argument is false only when bit 16 is set and bit 1 is clear. Worked
            // values: dirty 16 gives 16 & 17 = 16, so false; dirty 17 gives 17, so true; dirty 0
            // gives 0, so true. The first argument, dirty & 1, is always 0 or 1.
            if (composer.check($dirty & 1, (($dirty & 17) != 16))) {
               // The label goes first and the composer seventeenth. Here every other argument is
               // null, 0, 0L or false, followed by 6, 0 and 262142; most cases repeat this exact
               // pattern.
               TextSnackbar.show(
                  "Retry",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  6,
                  0,
                  262142
               );
            } else {
               // When check returns false nothing is shown for this call, and the composer is told
               // to skip instead.
               composer.skip();
            }
            // Without this break, control would fall into case 1 and emit a second label in the
            // same call.
            break;
         // Index 1 shows "Remove". Index 13 shows the longer "Remove from this device" and also
         // passes a colour, so the two are not interchangeable.
         case 1:
            UiComposer composer1 = (UiComposer) composerArg;
            int $dirty1 = (Integer) changedArg;
            block.getClass();
            if (composer1.check($dirty1 & 1, (($dirty1 & 17) != 16))) {
               TextSnackbar.show(
                  "Remove",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer1,
                  6,
                  0,
                  262142
               );
            } else {
               composer1.skip();
            }
            break;
         // Index 2 shows "Insert", with the same arguments as index 0 apart from the label.
         case 2:
            UiComposer composer2 = (UiComposer) composerArg;
            int $dirty2 = (Integer) changedArg;
            block.getClass();
            if (composer2.check($dirty2 & 1, (($dirty2 & 17) != 16))) {
               TextSnackbar.show(
                  "Insert",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer2,
                  6,
                  0,
                  262142
               );
            } else {
               composer2.skip();
            }
            break;
         // Index 3 shows "Cancel". Indices 9, 14 and 28 make an identical call, so editing this
         // case leaves those three unchanged.
         case 3:
            UiComposer composer3 = (UiComposer) composerArg;
            int $dirty3 = (Integer) changedArg;
            block.getClass();
            if (composer3.check($dirty3 & 1, (($dirty3 & 17) != 16))) {
               TextSnackbar.show(
                  "Cancel",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer3,
                  6,
                  0,
                  262142
               );
            } else {
               composer3.skip();
            }
            break;
         // Index 4's label is the single minus-sign character, not an ASCII hyphen; it pairs with
         // "+" at index 5.
         case 4:
            UiComposer composer4 = (UiComposer) composerArg;
            int $dirty4 = (Integer) changedArg;
            block.getClass();
            if (composer4.check($dirty4 & 1, (($dirty4 & 17) != 16))) {
               TextSnackbar.show(
                  "−", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142
               );
            } else {
               composer4.skip();
            }
            break;
         // Index 5 shows "+", with the same plain argument set as index 4.
         case 5:
            UiComposer composer5 = (UiComposer) composerArg;
            int $dirty5 = (Integer) changedArg;
            block.getClass();
            if (composer5.check($dirty5 & 1, (($dirty5 & 17) != 16))) {
               TextSnackbar.show(
                  "+", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142
               );
            } else {
               composer5.skip();
            }
            break;
         // Index 6 shows "Close"; index 25 makes the identical call.
         case 6:
            UiComposer composer6 = (UiComposer) composerArg;
            int $dirty6 = (Integer) changedArg;
            block.getClass();
            if (composer6.check($dirty6 & 1, (($dirty6 & 17) != 16))) {
               TextSnackbar.show(
                  "Close",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer6,
                  6,
                  0,
                  262142
               );
            } else {
               composer6.skip();
            }
            break;
         // Index 7 shows "Search messages", with the plain argument set.
         case 7:
            UiComposer composer7 = (UiComposer) composerArg;
            int $dirty7 = (Integer) changedArg;
            block.getClass();
            if (composer7.check($dirty7 & 1, (($dirty7 & 17) != 16))) {
               TextSnackbar.show(
                  "Search messages",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer7,
                  6,
                  0,
                  262142
               );
            } else {
               composer7.skip();
            }
            break;
         // Index 8 shows "Create", with the plain argument set.
         case 8:
            UiComposer composer8 = (UiComposer) composerArg;
            int $dirty8 = (Integer) changedArg;
            block.getClass();
            if (composer8.check($dirty8 & 1, (($dirty8 & 17) != 16))) {
               TextSnackbar.show(
                  "Create",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer8,
                  6,
                  0,
                  262142
               );
            } else {
               composer8.skip();
            }
            break;
         // Index 9 repeats the "Cancel" call of index 3.
         case 9:
            UiComposer composer9 = (UiComposer) composerArg;
            int $dirty9 = (Integer) changedArg;
            block.getClass();
            if (composer9.check($dirty9 & 1, (($dirty9 & 17) != 16))) {
               TextSnackbar.show(
                  "Cancel",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer9,
                  6,
                  0,
                  262142
               );
            } else {
               composer9.skip();
            }
            break;
         // Index 10 shows "Done"; index 15 makes the identical call.
         case 10:
            UiComposer composer10 = (UiComposer) composerArg;
            int $dirty10 = (Integer) changedArg;
            block.getClass();
            if (composer10.check($dirty10 & 1, (($dirty10 & 17) != 16))) {
               TextSnackbar.show(
                  "Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142
               );
            } else {
               composer10.skip();
            }
            break;
         // Index 11 shows "Join". It is the only case that fills the fourth argument.
         case 11:
            UiComposer composer11 = (UiComposer) composerArg;
            int $dirty11 = (Integer) changedArg;
            block.getClass();
            if (composer11.check($dirty11 & 1, (($dirty11 & 17) != 16))) {
               // ChangedBits.of(13) takes the fourth slot instead of 0L. The eighteenth and last
               // arguments become 24582 and 262126 instead of 6 and 262142, a combination no other
               // case uses.
               TextSnackbar.show(
                  "Join",
                  null,
                  0L,
                  ChangedBits.of(13),
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer11,
                  24582,
                  0,
                  262126
               );
            } else {
               composer11.skip();
            }
            break;
         // Index 12's label is the multiplication-sign character, not the letter x.
         case 12:
            UiComposer composer12 = (UiComposer) composerArg;
            int $dirty12 = (Integer) changedArg;
            block.getClass();
            if (composer12.check($dirty12 & 1, (($dirty12 & 17) != 16))) {
               TextSnackbar.show(
                  "×", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142
               );
            } else {
               composer12.skip();
            }
            break;
         // Index 13 shows "Remove from this device", with a themed colour.
         case 13:
            UiComposer composer13 = (UiComposer) composerArg;
            int $dirty13 = (Integer) changedArg;
            block.getClass();
            if (composer13.check($dirty13 & 1, (($dirty13 & 17) != 16))) {
               // The colour is read from the composer through LocalColor.current and passed third.
               // This throws ClassCastException if the provided value is not ThemeColors. The last
               // argument is 262138, which only indices 13, 20 and 23 use.
               TextSnackbar.show(
                  "Remove from this device",
                  null,
                  ((ThemeColors)composer13.consume(LocalColor.current)).color,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer13,
                  6,
                  0,
                  262138
               );
            } else {
               composer13.skip();
            }
            break;
         // Index 14 repeats the "Cancel" call of index 3.
         case 14:
            UiComposer composer14 = (UiComposer) composerArg;
            int $dirty14 = (Integer) changedArg;
            block.getClass();
            if (composer14.check($dirty14 & 1, (($dirty14 & 17) != 16))) {
               TextSnackbar.show(
                  "Cancel",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer14,
                  6,
                  0,
                  262142
               );
            } else {
               composer14.skip();
            }
            break;
         // Index 15 repeats the "Done" call of index 10.
         case 15:
            UiComposer composer15 = (UiComposer) composerArg;
            int $dirty15 = (Integer) changedArg;
            block.getClass();
            if (composer15.check($dirty15 & 1, (($dirty15 & 17) != 16))) {
               TextSnackbar.show(
                  "Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142
               );
            } else {
               composer15.skip();
            }
            break;
         // Index 16 shows "Add another organisation", with the plain argument set.
         case 16:
            UiComposer composer16 = (UiComposer) composerArg;
            int $dirty16 = (Integer) changedArg;
            block.getClass();
            if (composer16.check($dirty16 & 1, (($dirty16 & 17) != 16))) {
               TextSnackbar.show(
                  "Add another organisation",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer16,
                  6,
                  0,
                  262142
               );
            } else {
               composer16.skip();
            }
            break;
         // Index 17 shows "Clear downloaded cache", with the plain argument set.
         case 17:
            UiComposer composer17 = (UiComposer) composerArg;
            int $dirty17 = (Integer) changedArg;
            block.getClass();
            if (composer17.check($dirty17 & 1, (($dirty17 & 17) != 16))) {
               TextSnackbar.show(
                  "Clear downloaded cache",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer17,
                  6,
                  0,
                  262142
               );
            } else {
               composer17.skip();
            }
            break;
         // Index 18 shows "Turn on two-factor authentication", with the plain argument set.
         case 18:
            UiComposer composer18 = (UiComposer) composerArg;
            int $dirty18 = (Integer) changedArg;
            block.getClass();
            if (composer18.check($dirty18 & 1, (($dirty18 & 17) != 16))) {
               TextSnackbar.show(
                  "Turn on two-factor authentication",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer18,
                  6,
                  0,
                  262142
               );
            } else {
               composer18.skip();
            }
            break;
         // Index 19 shows "Confirm and show recovery codes", with the plain argument set.
         case 19:
            UiComposer composer19 = (UiComposer) composerArg;
            int $dirty19 = (Integer) changedArg;
            block.getClass();
            if (composer19.check($dirty19 & 1, (($dirty19 & 17) != 16))) {
               TextSnackbar.show(
                  "Confirm and show recovery codes",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer19,
                  6,
                  0,
                  262142
               );
            } else {
               composer19.skip();
            }
            break;
         // Index 20 shows "Sign out of this Space", passing the LocalColor colour third and 262138
         // last, like index 13.
         case 20:
            UiComposer composer20 = (UiComposer) composerArg;
            int $dirty20 = (Integer) changedArg;
            block.getClass();
            if (composer20.check($dirty20 & 1, (($dirty20 & 17) != 16))) {
               TextSnackbar.show(
                  "Sign out of this Space",
                  null,
                  ((ThemeColors)composer20.consume(LocalColor.current)).color,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer20,
                  6,
                  0,
                  262138
               );
            } else {
               composer20.skip();
            }
            break;
         // Index 21 shows "Set up authenticator", with the plain argument set.
         case 21:
            UiComposer composer21 = (UiComposer) composerArg;
            int $dirty21 = (Integer) changedArg;
            block.getClass();
            if (composer21.check($dirty21 & 1, (($dirty21 & 17) != 16))) {
               TextSnackbar.show(
                  "Set up authenticator",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer21,
                  6,
                  0,
                  262142
               );
            } else {
               composer21.skip();
            }
            break;
         // Index 22 shows "Turn on", a separate label from the longer text at index 18.
         case 22:
            UiComposer composer22 = (UiComposer) composerArg;
            int $dirty22 = (Integer) changedArg;
            block.getClass();
            if (composer22.check($dirty22 & 1, (($dirty22 & 17) != 16))) {
               TextSnackbar.show(
                  "Turn on",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer22,
                  6,
                  0,
                  262142
               );
            } else {
               composer22.skip();
            }
            break;
         // Index 23 shows "Sign out", with the same colour lookup and 262138 as indices 13 and 20.
         case 23:
            UiComposer composer23 = (UiComposer) composerArg;
            int $dirty23 = (Integer) changedArg;
            block.getClass();
            if (composer23.check($dirty23 & 1, (($dirty23 & 17) != 16))) {
               TextSnackbar.show(
                  "Sign out",
                  null,
                  ((ThemeColors)composer23.consume(LocalColor.current)).color,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer23,
                  6,
                  0,
                  262138
               );
            } else {
               composer23.skip();
            }
            break;
         // Index 24's label is the vertical ellipsis character.
         case 24:
            UiComposer composer24 = (UiComposer) composerArg;
            int $dirty24 = (Integer) changedArg;
            block.getClass();
            if (composer24.check($dirty24 & 1, (($dirty24 & 17) != 16))) {
               // The sixteenth argument is the Dimens size read through LocalDimens.current
               // instead of null, and the last argument is 131070. Index 24 is the only case with
               // either.
               TextSnackbar.show(
                  "⋮",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  ((Dimens)composer24.consume(LocalDimens.current)).size,
                  composer24,
                  6,
                  0,
                  131070
               );
            } else {
               composer24.skip();
            }
            break;
         // Index 25 repeats the "Close" call of index 6.
         case 25:
            UiComposer composer25 = (UiComposer) composerArg;
            int $dirty25 = (Integer) changedArg;
            block.getClass();
            if (composer25.check($dirty25 & 1, (($dirty25 & 17) != 16))) {
               TextSnackbar.show(
                  "Close",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer25,
                  6,
                  0,
                  262142
               );
            } else {
               composer25.skip();
            }
            break;
         // Index 26 shows "Add", with the plain argument set.
         case 26:
            UiComposer composer26 = (UiComposer) composerArg;
            int $dirty26 = (Integer) changedArg;
            block.getClass();
            if (composer26.check($dirty26 & 1, (($dirty26 & 17) != 16))) {
               TextSnackbar.show(
                  "Add", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142
               );
            } else {
               composer26.skip();
            }
            break;
         // Index 27 shows "Refresh", with the plain argument set.
         case 27:
            UiComposer composer27 = (UiComposer) composerArg;
            int $dirty27 = (Integer) changedArg;
            block.getClass();
            if (composer27.check($dirty27 & 1, (($dirty27 & 17) != 16))) {
               TextSnackbar.show(
                  "Refresh",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer27,
                  6,
                  0,
                  262142
               );
            } else {
               composer27.skip();
            }
            break;
         // Index 28 repeats the "Cancel" call of index 3; it is the highest numbered case.
         case 28:
            UiComposer composer28 = (UiComposer) composerArg;
            int $dirty28 = (Integer) changedArg;
            block.getClass();
            if (composer28.check($dirty28 & 1, (($dirty28 & 17) != 16))) {
               TextSnackbar.show(
                  "Cancel",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer28,
                  6,
                  0,
                  262142
               );
            } else {
               composer28.skip();
            }
            break;
         // Every index outside 0 to 28 lands here and shows "Widget settings", so an unexpected
         // index still draws a label instead of failing.
         default:
            UiComposer composer29 = (UiComposer) composerArg;
            int $dirty29 = (Integer) changedArg;
            block.getClass();
            if (composer29.check($dirty29 & 1, (($dirty29 & 17) != 16))) {
               TextSnackbar.show(
                  "Widget settings",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer29,
                  6,
                  0,
                  262142
               );
            } else {
               composer29.skip();
            }
      }

      // The same singleton is returned on both the show and skip paths.
      return it;
   }
}
