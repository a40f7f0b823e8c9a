/*
 * Provides, for one key, a saver holder to composable content. On first composition the restorer
 * checks the key, the values stored under it seed a SaveContext, and the resulting SaverWrapper is
 * remembered and offered through two composition locals. A disposable effect built from a
 * ValueObserver is re-created whenever this provider, the key or the wrapper changes. After the
 * group ends, the restart scope gets a block that calls provideValue again with the same
 * arguments.
 */
package unnamed;

import java.util.Map;

public final class SavedStateProvider implements ValueProvider {

    /**
     * Shared saver configuration, built once at class load from a can-save and a restore function.
     */
    public static final SaverConfig SAVER_CONFIG;

    public final Map values;
    public final StateHolderImpl stateHolder;
    public SaveableHolder saveableHolder;
    public final RestorerFunction restorer;

    static {
        CanSaveFunction canSave = new CanSaveFunction(23);
        RestoreFunction restore = new RestoreFunction(7);
        SAVER_CONFIG = new SaverConfig(10, canSave, restore);
    }

    public SavedStateProvider(Map values) {
        this.values = values;
        long[] emptyArray = ScatterMetadata.EMPTY;
        this.stateHolder = new StateHolderImpl();
        // The restorer wraps this provider and decides whether a key can be used.
        this.restorer = new RestorerFunction(5, this);
    }

    @Override
    public final void provideValue(Object key, ContentPainter aliveFlow, GroupComposer composer, int changed) {
        composer.startReplaceGroup(533563200);
        int dirty;
        // Collect which of the parameters changed since the last composition
        if ((changed & 6) == 0) {
            // Each parameter's bits are asked of the composer only when the caller left them
            // unset; for the key, 4 means changed and 2 unchanged, merged into the caller's bits.
            dirty = (composer.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(aliveFlow) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(this) ? 256 : 128;
        }
        // The body runs unless the composer decides from these bits that it can be skipped, in
        // which case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.recordUsage(key);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                RestorerFunction restorer = this.restorer;
                // An unsupported key type logs a warning and closes the group early, still
                // registering the restart block so a later recomposition retries.
                if (!(Boolean) restorer.invoke(key)) {
                    Diagnostics.warn("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    composer.end(false);
                    RestartScope earlyRestartGroup = composer.endRestartGroup();
                    if (earlyRestartGroup != null) {
                        earlyRestartGroup.block = new ProvideValueBlock(this, key, aliveFlow, changed, 15);
                    }
                    return;
                }
                // A key with no stored entry gives null here, and the SaveContext receives it as
                // is.
                Map map = (Map) this.values.get(key);
                SaverType saver = SaverRegistry.SAVER;
                SaveContext saveContext = new SaveContext(map, restorer);
                SaverWrapper saverWrapper = new SaverWrapper(saveContext);
                composer.updateRememberedValue(saverWrapper);
                remembered = saverWrapper;
            }
            ProvidedLocal[] provided = new ProvidedLocal[2];
            SaverWrapper wrapper = (SaverWrapper) remembered;
            provided[0] = SaverRegistry.SAVER.provides(wrapper);
            provided[1] = ParcelableRegistry.SAVER.provides(wrapper);
            ComposeUtils.provideLocals(provided, aliveFlow, composer, dirty & 112 | 8);
            // The non-short-circuit | makes changed() run for all three values, so the composer
            // records each of them every time.
            boolean invalid = composer.changed(this) | composer.changed(key) | composer.changed(wrapper);
            Object observer = composer.rememberedValue();
            if (invalid || observer == empty) {
                observer = new ValueObserver(this, key, wrapper, 15);
                composer.updateRememberedValue(observer);
            }
            ContentSlot effect = (ContentSlot) observer;
            ComposeUtils.disposableEffect(UnitValue.INSTANCE, effect, composer);
            // Leave reuse mode once the reused group has been closed
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a block so the composer can rerun provideValue with the same arguments when
        // this scope is invalidated.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProvideValueBlock(this, key, aliveFlow, changed, 15);
        }
    }
}
