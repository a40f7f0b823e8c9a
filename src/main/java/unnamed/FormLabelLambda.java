/*
 * Holds a selector and, when invoked with a render context and an integer flag word, draws one
 * fixed label through TextSnackbar.render or tells the context to skip drawing. The kind value
 * given at construction picks the text: 0 to 28 each select one case, and every other value,
 * negatives included, falls to the default case. Each branch takes the same three steps: cast the
 * arguments, ask the context whether to render, then render or skip. Each branch then returns the
 * unit value.
 */
package unnamed;

/**
 * invoke is the only entry point, takes two untyped parameters, and returns the unit value
 * whenever it completes.
 */
public final class FormLabelLambda implements SuspendFunction2 {
  public final int kind;

  /**
   * kind is stored once and never changed, so every call on one instance takes the same branch of
   * invoke.
   */
  public FormLabelLambda(int i) {
    this.kind = i;
  }

  /**
   * p0 must be a RenderContext and p1 an Integer; any other type fails the cast with
   * ClassCastException, and a null p1 fails on unboxing with NullPointerException, before anything
   * is drawn.
   */
  @Override
  public final Object invoke(Object p0, Object p1) {
    int i = kind;
    // UnitValue.UNIT is read once and returned from whichever branch runs.
    UnitValue kUnit = UnitValue.UNIT;
    // Dispatch is on kind only; p0 and p1 are read the same way in every branch.
    switch (i) {
      // Case 0 shows the full pattern that each later case repeats; changing a label means editing
      // only the string literal in its case.
      case 0: {
        RenderContext composer = (RenderContext) p0;
        // Only the low two bits of flags are used below.
        int flags = (Integer) p1;
        // The first argument is bit 0 of flags and the second is true unless the low two bits
        // equal 2; for example flags 3 gives (1, true), flags 2 gives (0, false) and flags 0 gives
        // (0, true).
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          // Only the label string differs between branches; every other argument, including the
          // context and the trailing constants, is the same in all of them.
          TextSnackbar.render("Use your server's HTTPS address.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          // When the context declines, skipRender is called instead and no label is drawn; the
          // method still returns the unit value.
          composer.skipRender();
        }
        // The unit value is returned on both paths, so callers get no signal of whether the label
        // was drawn.
        return kUnit;
      }
      case 1: {
        // Each case repeats the casts inside its own block, so the local names composer and flags
        // are scoped per case and do not clash.
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Insert table", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 2: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        // The gate is recomputed on every call, so the same instance may draw on one call and skip
        // on the next, depending on flags.
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Space address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      // Kind 3 and kind 18 render the same "Search" text, so either value gives the same visible
      // result.
      case 3: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Search", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 4: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Search rooms and messages", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 5: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Username or email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 6: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("New channel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      // Kinds 7 and 22 both render "Name"; either value selects the same output.
      case 7: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 8: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Topic (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 9: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("chat.example.no", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 10: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Search channels by name or topic", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 11: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("you", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 12: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 13: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Registration code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 14: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Code from the app", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      // Kinds 14 and 15 render identical text through identical calls, so the two values are
      // interchangeable here.
      case 15: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Code from the app", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 16: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 17: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("ABCD-EFGH-JKLM", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 18: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Search", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 19: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Members", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 20: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Links & widgets", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 21: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Authentication code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      // Kind 22 matches kind 7 in text and call; the two differ only in the kind value used to
      // build the instance.
      case 22: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      // The aspect-ratio label includes its own example of the expected input form.
      case 23: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Aspect ratio (for example 16:9)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 24: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Links", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 25: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Height (160\u20131200 pixels)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      // Kinds 26 and 27 form a pair of optional size labels, height then width, each rendered
      // under the same gate.
      case 26: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Maximum height (pixels, optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      case 27: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Maximum width (pixels, optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      // Kind 28 is the last numbered case; a new label needs a new case here, since any higher
      // kind falls to the default.
      case 28: {
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("URL", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
      // The default branch catches every kind outside 0 to 28, including negative values, so an
      // out-of-range kind still draws the "Description" label rather than failing.
      default: {
        // The casts here behave as in the numbered cases, so a bad argument still fails even for
        // an unknown kind.
        RenderContext composer = (RenderContext) p0;
        int flags = (Integer) p1;
        if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
          TextSnackbar.render("Description", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
          composer.skipRender();
        }
        return kUnit;
      }
    }
  }
}
