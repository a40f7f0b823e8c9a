/*
 * Composable lambda that shows a toggle bound to an interaction source. When the packed size is
 * specified, it emits a layout node padded by that offset, with its arrangement chosen by the
 * selected flag, and nests the toggle inside. Otherwise it renders the toggle directly on the
 * given modifier. Each branch runs in its own replace group and remembers its own callback.
 */
package unnamed;

public final class SelectedContent implements SuspendFunction2 {
   public final long size;
   public final boolean selected;
   public final Modifier2 modifier;
   public final InteractionTracker interactionSource;

   public SelectedContent(long size, boolean selected, Modifier2 modifier, InteractionTracker interactionSource) {
      this.size = size;
      this.selected = selected;
      this.modifier = modifier;
      this.interactionSource = interactionSource;
   }

   public Object invoke(Object arg, Object changedArg) {
      Composer composer = (Composer)arg;
      int changed = (Integer)changedArg;
      // The low two bits of the changed mask let the composer skip the body entirely when nothing
      // needs recomposing.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         long offset = this.size;
         boolean isSelected = this.selected;
         Modifier2 baseModifier = this.modifier;
         InteractionTracker source = this.interactionSource;
         ComposerSlot empty = ComposerEmpty.EMPTY;
         ActionCallback callback;
         // a packed pair of NaN floats marks an unspecified offset
         if (offset != 9205357640488583168L) {
            // Each branch has its own group key, so switching between specified and unspecified
            // offsets never reuses the other branch's slots.
            composer.startReplaceGroup(3458246);
            LayoutArrangement arrangement;
            if (isSelected) {
               arrangement = CallUiUtils.ONE_INT;
            } else {
               arrangement = CallUiUtils.ZERO_INT;
            }

            // Unpacks x from the high 32 bits and y from the low 32 bits of the offset. They
            // become the first two padding values, and the last two stay 0.
            Modifier2 padded = ChatModifiers.padding(baseModifier, Float.intBitsToFloat((int)(offset >> 32)), Float.intBitsToFloat((int)(offset & 4294967295L)), 0.0F, 0.0F, 12);
            TopBarState policy = TopBarFactory.measurePolicy(arrangement, Controller.defaultAlignment, composer, 0);
            // changed is reused here to hold the composer's compound key hash for the node.
            changed = Long.hashCode(composer.compoundKeyHash);
            HashPersistentMap locals = composer.currentLocals();
            baseModifier = CallUiUtils.wrapWithScopeGroup(composer, padded);
            ComposeDefaults.instance.getClass();
            NodeFactory factory = ComposeKeys.nodeFactory;
            // The node must be started before it is created or reused. It is created only while
            // inserting new content, and otherwise the existing node is reused.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            // Pushes the measure policy, locals, key hash and modifier onto the node. The node is
            // closed by endGroup(true) below, before the replace group is closed.
            AccountSwitcher.update(composer, ComposeKeys.setMeasurePolicy, policy);
            AccountSwitcher.update(composer, ComposeKeys.setLocals, locals);
            AccountSwitcher.updateKeyHash(composer, changed, ComposeKeys.setKeyHash);
            AccountSwitcher.runUpdate(composer, ComposeKeys.applyUpdate);
            AccountSwitcher.update(composer, ComposeKeys.setModifier, baseModifier);
            boolean sourceChanged = composer.changed(source);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt only when the source changes or the slot is still empty, so
            // recomposition keeps the same instance.
            if (sourceChanged || remembered == empty) {
               remembered = new SourceCallback(source, 0);
               composer.updateRememberedValue(remembered);
            }

            callback = (ActionCallback)remembered;
            ComposableCache.renderToggle(EmptyModifier.INSTANCE, callback, isSelected, composer, 6);
            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(4389176);
            boolean sourceChanged = composer.changed(source);
            Object remembered = composer.rememberedValue();
            if (sourceChanged || remembered == empty) {
               remembered = new SourceCallback(source, 1);
               composer.updateRememberedValue(remembered);
            }

            callback = (ActionCallback)remembered;
            ComposableCache.renderToggle(baseModifier, callback, isSelected, composer, 0);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
