/*
 * Provides two composable text-input entry points that compute change bitmasks, resolve defaults,
 * remember callbacks and hand drawing to CloseUtils.renderContent. Content takes an EditorText
 * directly. LabeledContent takes a plain String and keeps an EditorText in remembered state, so
 * selection and composition survive recompositions, and it routes edits back through a
 * StateBinding. Both follow the restart-group order: start the group, execute or skip, end the
 * group, then store a block that re-invokes the function.
 */
package unnamed;

public abstract class ComposeLayouts {
  public static final int ZERO;

  static {
    ZERO = 0;
    AbstractRequest.ofSize(40.0F, 40.0F);
  }

  public static final void Content(
      EditorText text, ContentSlot onChange, Modifier2 modifier, boolean enabled, ColorScheme colorScheme,
      ColorProvider colorProvider, ImeActions actions, int maxLines, int minLines,
      MotionState motionState, ContentSlot onLayout,
      Brush brush, ContentPainter content,
      Composer composer, int changed) {
    composer.startRestartGroup(-971111025);
    // Each tracked argument sets one of two bits in its slot: the higher one when the composer
    // reports a change, the lower otherwise; text adds 4 or 2 and onChange 32 or 16, while the
    // constant bits fill slots for arguments not checked.
    int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16)
        | (composer.changed(modifier) ? 256 : 128) | 0x6c00
        | (composer.changed(colorScheme) ? 131072 : 65536) | 0x6c00000;
    int dirty1 = (composer.changed(brush) ? 16384 : 8192) | 0x30db6;
    ContentSlot layoutSlot;
    ImeActions resolvedActions;
    // The body runs unless both masked patterns equal the all-unchanged pattern; shouldExecute
    // also receives bit 0.
    if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (0x12493 & dirty1) != 74898)) {
      composer.startDefaults();
      ComposerSlot empty = ComposerEmpty.EMPTY;
      int one;
      // Bit 0 of changed, outside skipping, means the defaults were already resolved, so the
      // caller's actions and onLayout are kept.
      if ((changed & 1) != 0 && !composer.getSkipping()) {
        composer.skipToGroupEnd();
        layoutSlot = onLayout;
        one = 1;
        resolvedActions = actions;
      } else {
        // On the default path actions become DEFAULT, minLines 1 and enabled true whatever was
        // passed (minLines 3 becomes 1), and the layout slot is a SwitchingLambda(8) created once
        // and then read back from the composer.
        resolvedActions = ImeActions.DEFAULT;
        Object rememberedSlot = composer.rememberedValue();
        if (rememberedSlot == empty) {
          rememberedSlot = new SwitchingLambda(8);
          composer.updateRememberedValue(rememberedSlot);
        }
        layoutSlot = (ContentSlot) rememberedSlot;
        one = 1;
        minLines = 1;
        enabled = true;
      }
      composer.endDefaults();
      ResolvedOptions options = colorProvider.resolve(false);
      // The LayoutLambda pairing text and onChange is rebuilt only when the text bits are 4 or the
      // onChange bits are 32, meaning either changed; otherwise the remembered one is reused.
      int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : one);
      Object objectValue = composer.rememberedValue();
      if (invalid != 0 || objectValue == empty) {
        objectValue = new LayoutLambda(4, text, onChange);
        composer.updateRememberedValue(objectValue);
      }
      // Content always passes true where LabeledContent passes !singleLine, and a null interaction
      // source; the two trailing ints are repacked change bits for renderContent.
      CloseUtils.renderContent(text, (ContentSlot) objectValue, modifier, colorScheme, motionState, layoutSlot, null,
          brush, true, maxLines, minLines, options, resolvedActions, enabled, content, composer,
          dirty >> 6 & 0x1c00 | dirty & 0x38e | 0x1b6000 | dirty1 << 9 & 0x1c00000, 224640);
    } else {
      // When skipped, the arguments are kept as passed so the restart block re-creates the same
      // call.
      composer.skipToGroupEnd();
      resolvedActions = actions;
      layoutSlot = onLayout;
    }
    RecomposeScope endRestartGroup = composer.endRestartGroup();

    if (endRestartGroup != null) {
      endRestartGroup.block =
          new ContentBlock(text, onChange, modifier, enabled, colorScheme, colorProvider, resolvedActions,
              maxLines, minLines, motionState,
              layoutSlot,
              brush,
              content,
              changed);
    }
  }

  public static final void LabeledContent(
      String text,
      ContentSlot onChange, Modifier2 modifier, boolean enabled, ColorScheme colorScheme, ColorProvider colorProvider,
      ImeActions actions, boolean singleLine,
      int maxLines, int minLines,
      MotionState motionState, ContentSlot onLayout,
      ComposeRemember interactionSource, Brush brush,
      ContentPainter content, Composer composer,
      int changed) {
    composer.startRestartGroup(2026950908);
    int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16)
        | (composer.changed(modifier) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024)
        | (composer.changed(false) ? 16384 : 8192) | (composer.changed(colorScheme) ? 131072 : 65536)
        | (composer.changed(colorProvider) ? 1048576 : 524288) | (composer.changed(actions) ? 8388608 : 4194304)
        | (composer.changed(singleLine) ? 67108864 : 33554432)
        | (composer.changed(maxLines) ? 536870912 : 268435456);
    int dirty1 = 0x30000 | (composer.changed(minLines) ? 4 : 2) | (composer.changed(motionState) ? 32 : 16) | 0x180
        | (composer.changed(interactionSource) ? 2048 : 1024) | (composer.changed(brush) ? 16384 : 8192);
    boolean alwaysTrue = true;
    ContentSlot layoutSlot;
    if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x12493 & dirty1) != 74898)) {
      composer.startDefaults();
      ComposerSlot empty = ComposerEmpty.EMPTY;
      if ((changed & 1) != 0 && !composer.getSkipping()) {
        composer.skipToGroupEnd();
        layoutSlot = onLayout;
      } else {
        Object rememberedSlot = composer.rememberedValue();
        if (rememberedSlot == empty) {
          rememberedSlot = new SwitchingLambda(8);
          composer.updateRememberedValue(rememberedSlot);
        }
        layoutSlot = (ContentSlot) rememberedSlot;
      }
      composer.endDefaults();
      Object objectValue = composer.rememberedValue();
      if (objectValue == empty) {
        // The EditorText state is created once from the first text seen; later text arguments
        // don't replace it here.
        objectValue = AppUtils2.stateOf(new EditorText(0L, text, 6));
        composer.updateRememberedValue(objectValue);
      }
      ReadableState textState = (WritableState) objectValue;
      EditorText current = (EditorText) textState.getValue();
      long selection = current.selection;
      CompositionRange composition = current.composition;
      // Each composition joins the current text argument with the stored selection and
      // composition, so a caret at 3 stays put when the parent passes a new string.
      EditorText value = new EditorText(new AnnotatedText(text), selection, composition);
      boolean valueChanged = composer.changed(value);
      Object effect = composer.rememberedValue();
      // The ActionThunk holding value and textState is rebuilt whenever value changes and is
      // handed to sideEffect.
      if (valueChanged || effect == empty) {
        effect = new ActionThunk(4, value, textState);
        composer.updateRememberedValue(effect);
      }
      ComposeUtils.sideEffect((ActionCallback) effect, composer);
      int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
      Object lastText = composer.rememberedValue();
      // lastText becomes a new state whenever the text bits show a change (value 4).
      if (textChanged != 0 || lastText == empty) {
        lastText = AppUtils2.stateOf(text);
        composer.updateRememberedValue(lastText);
      }
      WritableState lastTextState = (WritableState) lastText;
      ResolvedOptions options = colorProvider.resolve(singleLine);
      boolean multiLine = !singleLine;
      // singleLine clamps both counts to 1, so minLines 2 and maxLines 5 become 1 and 1.
      int minLineCount = singleLine ? 1 : minLines;
      int maxLineCount = singleLine ? 1 : maxLines;
      boolean invalid = composer.changed(lastTextState) | ((dirty & 0x70) != 32 ? false : alwaysTrue);
      Object binding = composer.rememberedValue();
      if (invalid || binding == empty) {
        // The StateBinding used as the change callback is rebuilt when lastTextState is a
        // different object or onChange changed.
        binding = new StateBinding(onChange, textState, lastTextState, 0);
        composer.updateRememberedValue(binding);
      }
      ContentSlot onValueChange = (ContentSlot) binding;
      // dirty1 is shifted left by 9 so its bits line up with the positions renderContent reads in
      // its first mask.
      int shifted = dirty1 << 9;
      CloseUtils.renderContent(value, onValueChange, modifier, colorScheme, motionState, layoutSlot, interactionSource,
          brush, multiLine, maxLineCount, minLineCount, options, actions, enabled, content, composer,
          dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
          dirty & 0xe000 | (dirty >> 15 & 0x380 | dirty & 0x1c00) | 0x30000);
    } else {
      composer.skipToGroupEnd();
      layoutSlot = onLayout;
    }
    RecomposeScope endRestartGroup = composer.endRestartGroup();

    if (endRestartGroup != null) {
      endRestartGroup.block =
          new LabeledContentBlock(text, onChange, modifier, enabled, colorScheme, colorProvider, actions, singleLine,
              maxLines, minLines, motionState,
              layoutSlot,
              interactionSource,
              brush,
              content,
              changed);
    }
  }
}
