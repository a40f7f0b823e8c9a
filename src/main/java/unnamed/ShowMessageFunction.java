/*
 * Two-argument function that picks its behavior by kind. Kind 0 computes an integer from a size
 * and a TextOverflowMode. Kind 1 hands the composer to the view host, and kind 2 joins strings for
 * a fold. Kinds 3 to 28, and every other value, each draw one fixed text label through
 * TableColumnInfo.text, but only when the composer's shouldExecute check passes; otherwise they
 * skip the group. Every branch but 0 and 2 returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ShowMessageFunction implements SuspendFunction2 {
   public final int kind;

   /**
    * The stored kind is always 1, so invoke takes the view-host branch.
    */
   public ShowMessageFunction(int kind) {
      this.kind = 1;
   }

   /**
    * The marker is not stored; kind is kept as given and selects a branch of invoke.
    */
   public ShowMessageFunction(int kind, byte marker) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object a, Object b) {
      switch (this.kind) {
         case 0:
            // Here a must be a boxed Integer and b a TextOverflowMode; other types throw
            // ClassCastException.
            int size = (Integer) a;
            TextOverflowMode mode = (TextOverflowMode) b;
            // Ltr gives dir -1 and so a result of 0; any other mode gives dir 1 and the full size.
            // Example: size 101 with a non-Ltr mode gives round(50.5 * 2) = 101.
            float dir = mode == TextOverflowMode.Ltr ? -1.0f : 1.0f;
            return Math.round((size / 2.0f) * (1.0f + dir));
         case 1:
            final Composer composer = (Composer) a;
            // The second argument plays no part in this branch.
            CallScreens.ViewHost(ChangedBits.update(1), composer);
            return UnitValue.INSTANCE;
         case 2:
            final String left = (String) a;
            ListItem message = (ListItem) b;
            // Joining with a comma lets a fold that starts from an empty string build a list:
            // empty and a give "a", then "a" and b give "a, b".
            return left.length() == 0 ? message.toString() : left + ", " + message;
         case 3:
            final Composer composer2 = (Composer) a;
            final int changed2 = (Integer) b;
            // Bit 0 of changed and whether its low two bits differ from 2 go to shouldExecute;
            // changed 2 passes 0 and false, and changed 1 passes 1 and true.
            if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
               // Every label call passes zero or null for the other arguments, flags 6 and mask
               // 262142, except kind 20.
               TableColumnInfo.text("Name, username, or user@other-server", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
            } else {
               // When shouldExecute declines, skipToGroupEnd is called instead and no text is
               // drawn in this call.
               composer2.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 4 uses the same check and arguments as kind 3 and draws the lock-screen call
         // permission text.
         case 4:
            final Composer composer3 = (Composer) a;
            final int changed3 = (Integer) b;
            if (composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
               TableColumnInfo.text("Allow Exampleapp to show incoming calls on the lock screen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
            } else {
               composer3.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 5 uses the same check as kind 3 and draws the search hint.
         case 5:
            final Composer composer4 = (Composer) a;
            final int changed4 = (Integer) b;
            if (composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
               TableColumnInfo.text("Search name or username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
            } else {
               composer4.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 6 uses the same check and draws the hint for filtering loaded files.
         case 6:
            final Composer composer5 = (Composer) a;
            final int changed5 = (Integer) b;
            if (composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
               TableColumnInfo.text("Filter loaded files", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
            } else {
               composer5.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 7 uses the same check and draws the username label.
         case 7:
            final Composer composer6 = (Composer) a;
            final int changed6 = (Integer) b;
            if (composer6.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
               TableColumnInfo.text("Username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
            } else {
               composer6.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 8 uses the same check and draws the generic error text.
         case 8:
            final Composer composer7 = (Composer) a;
            final int changed7 = (Integer) b;
            if (composer7.shouldExecute(changed7 & 1, (changed7 & 3) != 2)) {
               TableColumnInfo.text("Something went wrong", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
            } else {
               composer7.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 9 uses the same check and draws the email address label.
         case 9:
            final Composer composer8 = (Composer) a;
            final int changed8 = (Integer) b;
            if (composer8.shouldExecute(changed8 & 1, (changed8 & 3) != 2)) {
               TableColumnInfo.text("Email address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
            } else {
               composer8.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 10 uses the same check and draws the password label.
         case 10:
            final Composer composer9 = (Composer) a;
            final int changed9 = (Integer) b;
            if (composer9.shouldExecute(changed9 & 1, (changed9 & 3) != 2)) {
               TableColumnInfo.text("Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
            } else {
               composer9.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 11 uses the same check and draws the minimum-length hint.
         case 11:
            final Composer composer10 = (Composer) a;
            final int changed10 = (Integer) b;
            if (composer10.shouldExecute(changed10 & 1, (changed10 & 3) != 2)) {
               TableColumnInfo.text("At least 12 characters.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
            } else {
               composer10.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 12 uses the same check and draws the confirm-password label.
         case 12:
            final Composer composer11 = (Composer) a;
            final int changed11 = (Integer) b;
            if (composer11.shouldExecute(changed11 & 1, (changed11 & 3) != 2)) {
               TableColumnInfo.text("Confirm password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
            } else {
               composer11.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 13 uses the same check and draws a fixed digit-group text.
         case 13:
            final Composer composer12 = (Composer) a;
            final int changed12 = (Integer) b;
            if (composer12.shouldExecute(changed12 & 1, (changed12 & 3) != 2)) {
               TableColumnInfo.text("123 456", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
            } else {
               composer12.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 14 uses the same check and draws the see-spaces text.
         case 14:
            final Composer composer13 = (Composer) a;
            final int changed13 = (Integer) b;
            if (composer13.shouldExecute(changed13 & 1, (changed13 & 3) != 2)) {
               TableColumnInfo.text("See spaces", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
            } else {
               composer13.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 15 uses the same check and draws the add-space text.
         case 15:
            final Composer composer14 = (Composer) a;
            final int changed14 = (Integer) b;
            if (composer14.shouldExecute(changed14 & 1, (changed14 & 3) != 2)) {
               TableColumnInfo.text("Add space", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
            } else {
               composer14.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 16 uses the same check and draws the settings label.
         case 16:
            final Composer composer15 = (Composer) a;
            final int changed15 = (Integer) b;
            if (composer15.shouldExecute(changed15 & 1, (changed15 & 3) != 2)) {
               TableColumnInfo.text("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
            } else {
               composer15.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 17 uses the same check and draws the sign-out text.
         case 17:
            final Composer composer16 = (Composer) a;
            final int changed16 = (Integer) b;
            if (composer16.shouldExecute(changed16 & 1, (changed16 & 3) != 2)) {
               TableColumnInfo.text("Sign out of this Space", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
            } else {
               composer16.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 18 uses the same check and draws the copy-text label.
         case 18:
            final Composer composer17 = (Composer) a;
            final int changed17 = (Integer) b;
            if (composer17.shouldExecute(changed17 & 1, (changed17 & 3) != 2)) {
               TableColumnInfo.text("Copy text", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
            } else {
               composer17.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 19 uses the same check and draws the edit-message label.
         case 19:
            final Composer composer18 = (Composer) a;
            final int changed18 = (Integer) b;
            if (composer18.shouldExecute(changed18 & 1, (changed18 & 3) != 2)) {
               TableColumnInfo.text("Edit message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
            } else {
               composer18.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         case 20:
            final Composer composer19 = (Composer) a;
            final int changed19 = (Integer) b;
            if (composer19.shouldExecute(changed19 & 1, (changed19 & 3) != 2)) {
               // Only this branch reads a color: errorColor of the TextStyle that the composer
               // provides for LocalColor.key, passed as the third argument.
               long color = ((TextStyle) composer19.consume(LocalColor.key)).errorColor;
               // Mask 262138 is 262142 with bit 2 (value 4) cleared; the color is the only
               // argument that differs from the other label calls.
               TableColumnInfo.text("Delete message", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262138);
            } else {
               composer19.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 21 uses the same check and draws the delete-confirmation question.
         case 21:
            final Composer composer20 = (Composer) a;
            final int changed20 = (Integer) b;
            if (composer20.shouldExecute(changed20 & 1, (changed20 & 3) != 2)) {
               TableColumnInfo.text("Delete this message?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
            } else {
               composer20.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 22 uses the same check and draws the explanation of what deleting removes.
         case 22:
            final Composer composer21 = (Composer) a;
            final int changed21 = (Integer) b;
            if (composer21.shouldExecute(changed21 & 1, (changed21 & 3) != 2)) {
               TableColumnInfo.text("Everyone in this room sees it disappear. Attachments go with it.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
            } else {
               composer21.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 23 uses the same check and draws the server address label.
         case 23:
            final Composer composer22 = (Composer) a;
            final int changed22 = (Integer) b;
            if (composer22.shouldExecute(changed22 & 1, (changed22 & 3) != 2)) {
               TableColumnInfo.text("Server address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
            } else {
               composer22.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 24 uses the same check and draws the not-deleted text.
         case 24:
            final Composer composer23 = (Composer) a;
            final int changed23 = (Integer) b;
            if (composer23.shouldExecute(changed23 & 1, (changed23 & 3) != 2)) {
               TableColumnInfo.text("Not deleted", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
            } else {
               composer23.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 25 draws the same edit-message text as kind 19.
         case 25:
            final Composer composer24 = (Composer) a;
            final int changed24 = (Integer) b;
            if (composer24.shouldExecute(changed24 & 1, (changed24 & 3) != 2)) {
               TableColumnInfo.text("Edit message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
            } else {
               composer24.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 26 uses the same check and draws a fixed server-name text.
         case 26:
            final Composer composer25 = (Composer) a;
            final int changed25 = (Integer) b;
            if (composer25.shouldExecute(changed25 & 1, (changed25 & 3) != 2)) {
               TableColumnInfo.text("chat.example.no", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
            } else {
               composer25.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 27 uses the same check and draws the membership-unchanged text.
         case 27:
            final Composer composer26 = (Composer) a;
            final int changed26 = (Integer) b;
            if (composer26.shouldExecute(changed26 & 1, (changed26 & 3) != 2)) {
               TableColumnInfo.text("Membership unchanged", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
            } else {
               composer26.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Kind 28 uses the same check and draws the photos label.
         case 28:
            final Composer composer27 = (Composer) a;
            final int changed27 = (Integer) b;
            if (composer27.shouldExecute(changed27 & 1, (changed27 & 3) != 2)) {
               TableColumnInfo.text("Photos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
            } else {
               composer27.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Every kind not matched above, including negatives and values over 28, draws the files
         // label.
         default:
            final Composer composer28 = (Composer) a;
            final int changed28 = (Integer) b;
            if (composer28.shouldExecute(changed28 & 1, (changed28 & 3) != 2)) {
               TableColumnInfo.text("Files", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
            } else {
               composer28.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
      }
   }
}
