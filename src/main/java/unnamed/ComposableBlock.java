/*
 * Emits one of six layout nodes that wrap a child composable, with the index choosing the variant
 * and the variants differing only in the modifier they apply. Every variant runs the same
 * sequence. It decides from the changed flags whether to run or skip, then computes the measure
 * policy, key hash, locals and materialized modifier. It then opens a node, creates or reuses it,
 * pushes those values into it, runs the child content inside it and closes the node. The composer
 * carries all state between these calls, so startNode, the setters, content and endGroup must run
 * in the order written.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBlock implements Function2 {
    /**
     * Selects the variant in invoke: 0, 1 and 2 each build their own modifier, while 3, 4 and
     * every other value share the plain empty modifier.
     */
    public final int index;
    /**
     * Child block, run inside the emitted node with the composer and a changed mask of 0.
     */
    public final Function2 content;

    public ComposableBlock(int index, Function2 content) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        // Each case repeats the same emission steps and only the modifier given to withGroup
        // differs, so a change to the emission order must be made in all six branches.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) arg;
                int changed = ((Number) changedArg).intValue();
                // The low bit of changed is the first argument, and the second is true unless the
                // low two bits equal 2. For example, changed 2 gives (0, false) and lets the
                // composer skip, while changed 1 gives (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Starts from the empty modifier, aligns it to CenterStart and chains a
                    // ValueHolder carrying the default alignment after it.
                    UiModifier alignedModifier = ModifierFactory.aligned(modifierCompanion, Alignments.CenterStart).then(new ValueHolder(Defaults.defaultAlignment));
                    MeasurePolicy measurePolicy = Layouts.measurePolicy(Defaults.defaultArrangement, false);
                    // Read before startNode, then compared with the node's stored value further
                    // down to decide whether it needs writing.
                    int keyHash = Animator.compositeKeyHash(composer);
                    CompositionLocalMap locals = composer.currentLocals();
                    // Resolves the modifier against the composer before the node opens; the
                    // resolved result, not alignedModifier itself, is what gets written to the
                    // node.
                    UiModifier materialized = UiHelpers.withGroup(composer, alignedModifier);
                    ComposerSupport.Companion.getClass();
                    NodeFactory nodeFactory = Updaters.constructor;
                    // Opens the node; every call from here until endGroup(true) applies to this
                    // node.
                    composer.startNode();
                    // On first composition the composer is inserting and builds a fresh node from
                    // the factory; otherwise it reuses the existing node, and the setters below
                    // update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ChatUtils.set(composer, Updaters.setPolicy, measurePolicy);
                    ChatUtils.set(composer, Updaters.setLocals, locals);
                    ComposeFunction composeFunction = Updaters.setCompositeKeyHash;
                    // Written only when inserting or when the stored value differs. For example, a
                    // stored 42 against a new keyHash of 42 skips the write, while 42 against 57
                    // rewrites it.
                    if (composer.inserting || !ObjectUtils.equals(composer.currentValue(), Integer.valueOf(keyHash))) {
                        DateFormatter.apply(keyHash, composer, keyHash, composeFunction);
                    }
                    ChatUtils.set(composer, Updaters.setModifier, materialized);
                    // Runs the child only after the node is fully configured, so whatever it emits
                    // falls between startNode and endGroup.
                    this.content.invoke(composer, 0);
                    // Closes the node opened by startNode and must run on every path that opened
                    // one.
                    composer.endGroup(true);
                } else {
                    // When skipped, the composer moves past this group and leaves the existing
                    // node as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg;
                int changed2 = ((Number) changedArg).intValue();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // Same steps as case 0, but the base is a Weight of 1.0 with the false flag,
                    // aligned CenterEnd, before the same ValueHolder is chained.
                    UiModifier alignedModifier2 = ModifierFactory.aligned(new Weight(1.0f, false), Alignments.CenterEnd).then(new ValueHolder(Defaults.defaultAlignment));
                    MeasurePolicy measurePolicy2 = Layouts.measurePolicy(Defaults.defaultArrangement, false);
                    int keyHash2 = Animator.compositeKeyHash(composer2);
                    CompositionLocalMap locals2 = composer2.currentLocals();
                    UiModifier materialized2 = UiHelpers.withGroup(composer2, alignedModifier2);
                    ComposerSupport.Companion.getClass();
                    NodeFactory nodeFactory2 = Updaters.constructor;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ChatUtils.set(composer2, Updaters.setPolicy, measurePolicy2);
                    ChatUtils.set(composer2, Updaters.setLocals, locals2);
                    ComposeFunction composeFunction2 = Updaters.setCompositeKeyHash;
                    if (composer2.inserting || !ObjectUtils.equals(composer2.currentValue(), Integer.valueOf(keyHash2))) {
                        DateFormatter.apply(keyHash2, composer2, keyHash2, composeFunction2);
                    }
                    ChatUtils.set(composer2, Updaters.setModifier, materialized2);
                    this.content.invoke(composer2, 0);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) arg;
                int changed3 = ((Number) changedArg).intValue();
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    // Has no alignment; instead it sizes the node with the default size, passing
                    // 0.0 and 2 as the remaining arguments.
                    UiModifier sizeModifier = Sizes.size(ObjectUtils.defaultSize, 0.0f, 2);
                    MeasurePolicy measurePolicy3 = Layouts.measurePolicy(Defaults.defaultArrangement, false);
                    int keyHash3 = Animator.compositeKeyHash(composer3);
                    CompositionLocalMap locals3 = composer3.currentLocals();
                    UiModifier materialized3 = UiHelpers.withGroup(composer3, sizeModifier);
                    ComposerSupport.Companion.getClass();
                    NodeFactory nodeFactory3 = Updaters.constructor;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    ChatUtils.set(composer3, Updaters.setPolicy, measurePolicy3);
                    ChatUtils.set(composer3, Updaters.setLocals, locals3);
                    ComposeFunction composeFunction3 = Updaters.setCompositeKeyHash;
                    if (composer3.inserting || !ObjectUtils.equals(composer3.currentValue(), Integer.valueOf(keyHash3))) {
                        DateFormatter.apply(keyHash3, composer3, keyHash3, composeFunction3);
                    }
                    ChatUtils.set(composer3, Updaters.setModifier, materialized3);
                    this.content.invoke(composer3, 0);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) arg;
                int changed4 = ((Number) changedArg).intValue();
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    MeasurePolicy measurePolicy4 = Layouts.measurePolicy(Defaults.defaultArrangement, false);
                    int keyHash4 = Animator.compositeKeyHash(composer4);
                    CompositionLocalMap locals4 = composer4.currentLocals();
                    // Cases 3, 4 and default are identical: the empty modifier is materialized as
                    // is, so the node carries only the policy, locals and key hash.
                    UiModifier materialized4 = UiHelpers.withGroup(composer4, ModifierCompanion.INSTANCE);
                    ComposerSupport.Companion.getClass();
                    NodeFactory nodeFactory4 = Updaters.constructor;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory4);
                    } else {
                        composer4.useNode();
                    }
                    ChatUtils.set(composer4, Updaters.setPolicy, measurePolicy4);
                    ChatUtils.set(composer4, Updaters.setLocals, locals4);
                    ComposeFunction composeFunction4 = Updaters.setCompositeKeyHash;
                    if (composer4.inserting || !ObjectUtils.equals(composer4.currentValue(), Integer.valueOf(keyHash4))) {
                        DateFormatter.apply(keyHash4, composer4, keyHash4, composeFunction4);
                    }
                    ChatUtils.set(composer4, Updaters.setModifier, materialized4);
                    this.content.invoke(composer4, 0);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) arg;
                int changed5 = ((Number) changedArg).intValue();
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    MeasurePolicy measurePolicy5 = Layouts.measurePolicy(Defaults.defaultArrangement, false);
                    int keyHash5 = Animator.compositeKeyHash(composer5);
                    CompositionLocalMap locals5 = composer5.currentLocals();
                    UiModifier materialized5 = UiHelpers.withGroup(composer5, ModifierCompanion.INSTANCE);
                    ComposerSupport.Companion.getClass();
                    NodeFactory nodeFactory5 = Updaters.constructor;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory5);
                    } else {
                        composer5.useNode();
                    }
                    ChatUtils.set(composer5, Updaters.setPolicy, measurePolicy5);
                    ChatUtils.set(composer5, Updaters.setLocals, locals5);
                    ComposeFunction composeFunction5 = Updaters.setCompositeKeyHash;
                    if (composer5.inserting || !ObjectUtils.equals(composer5.currentValue(), Integer.valueOf(keyHash5))) {
                        DateFormatter.apply(keyHash5, composer5, keyHash5, composeFunction5);
                    }
                    ChatUtils.set(composer5, Updaters.setModifier, materialized5);
                    this.content.invoke(composer5, 0);
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any index outside 0 to 4 lands here and behaves exactly like cases 3 and 4.
            default:
                Composer composer6 = (Composer) arg;
                int changed6 = ((Number) changedArg).intValue();
                if (composer6.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    MeasurePolicy measurePolicy6 = Layouts.measurePolicy(Defaults.defaultArrangement, false);
                    int keyHash6 = Animator.compositeKeyHash(composer6);
                    CompositionLocalMap locals6 = composer6.currentLocals();
                    UiModifier materialized6 = UiHelpers.withGroup(composer6, ModifierCompanion.INSTANCE);
                    ComposerSupport.Companion.getClass();
                    NodeFactory nodeFactory6 = Updaters.constructor;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory6);
                    } else {
                        composer6.useNode();
                    }
                    ChatUtils.set(composer6, Updaters.setPolicy, measurePolicy6);
                    ChatUtils.set(composer6, Updaters.setLocals, locals6);
                    ComposeFunction composeFunction6 = Updaters.setCompositeKeyHash;
                    if (composer6.inserting || !ObjectUtils.equals(composer6.currentValue(), Integer.valueOf(keyHash6))) {
                        DateFormatter.apply(keyHash6, composer6, keyHash6, composeFunction6);
                    }
                    ChatUtils.set(composer6, Updaters.setModifier, materialized6);
                    this.content.invoke(composer6, 0);
                    composer6.endGroup(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
