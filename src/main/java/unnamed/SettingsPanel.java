package unnamed;

/**
 * The settings panel and the Spaces switcher (SettingsContent modes 0 and 1) as the signed-in
 * screen opens them: the toolbar's "Settings" and "See spaces" buttons, the open panel, and the
 * confirmation a switcher row's remove asks for ("Sign out of this Space").
 *
 * SignedInContent joins it: its toolbar calls buttons(model, panel, composer) after "New", and it
 * calls panel(model, panel, setupKey, pendingRemoval, composer) before the rooms, with two more
 * states remembered there (the two-factor code and the account a switcher row asked to remove).
 */
public final class SettingsPanel {
    private SettingsPanel() {
    }

    static final String SETTINGS = "settings";
    static final String SPACES = "spaces";

    /** The toolbar buttons that open the settings panel and the Spaces switcher. */
    static void buttons(RoomViewModel model, ae1 panel, f10 composer) {
        bx0.g((an0) () -> {
            panel.setValue(SETTINGS);
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, new FormLabelLambda(12), composer, 0, 0);
        bx0.g((an0) () -> {
            panel.setValue(SPACES);
            return UnitValue.INSTANCE;
        }, null, true, null, null, null, new ShowMessageFunction(14, (byte) 0), composer, 0, 0);
    }

    /**
     * The open panel, if it is one of these: the settings panel (its setup-key field in setupKey)
     * or the switcher, whose row removal waits in pendingRemoval for the confirmation under it.
     * Every action of the panels closes them through onClose. Returns whether one was composed.
     */
    static boolean panel(RoomViewModel model, ae1 panel, ae1 setupKey, ae1 pendingRemoval, f10 composer) {
        Object open = panel.getValue();
        ActionCallback onClose = new Close(panel);
        AppColors colors = colors((ThemeConfig) composer.j(ThemeLocals.localColors));
        if (SETTINGS.equals(open)) {
            composer.e0(-1120301600);
            new SettingsContent(model, onClose, colors, (EditorState) setupKey).invoke(composer, 0);
            composer.q(false);
            return true;
        }
        if (SPACES.equals(open)) {
            composer.e0(-1120301601);
            new SettingsContent(colors, model, onClose, (EditorState) pendingRemoval).invoke(composer, 0);
            Account removing = pendingRemoval.getValue() instanceof Account ? (Account) pendingRemoval.getValue() : null;
            if (removing != null) {
                composer.e0(-1120301602);
                op2.b(AccountNames.displayLabel(removing), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 262142);
                bx0.g((an0) () -> {
                    pendingRemoval.setValue(null);
                    model.signOut(removing);
                    return UnitValue.INSTANCE;
                }, null, !model.isBusy(), null, null, null, new ShowMessageFunction(17, (byte) 0), composer, 0, 0);
                bx0.g((an0) () -> {
                    pendingRemoval.setValue(null);
                    return UnitValue.INSTANCE;
                }, null, true, null, null, null, new ActionLogHandler(9), composer, 0, 0);
                composer.q(false);
            } else {
                composer.e0(-1120301603);
                composer.q(false);
            }
            composer.q(false);
            return true;
        }
        return false;
    }

    /** Closes the open panel (every action of the settings panel and the switcher ends with it). */
    static final class Close implements ActionCallback {
        final ae1 panel;

        Close(ae1 panel) {
            this.panel = panel;
        }

        @Override
        public Object invoke() {
            panel.setValue(null);
            return UnitValue.INSTANCE;
        }
    }

    /** The settings panel's colour roles from the theme in use. */
    static AppColors colors(ThemeConfig theme) {
        return new AppColors(theme.text, theme.secondaryText, theme.tertiaryText, theme.background, theme.surface,
                theme.surface, theme.border, theme.border, theme.accent, theme.background, theme.surface, theme.accent,
                theme.tertiaryText, theme.error, theme.dark);
    }
}
