/*
 * Bundles four behaviours behind one three-argument callback, picked by controlIndex: indices 0, 1
 * and 2 each draw one call control button through CallButtons.button, and any other index reacts
 * to a selection by starting a SelectionJob. The three button cases share one shape: settle the
 * flags, ask the composer whether to draw, reuse or rebuild the click action, then draw the button
 * or skip the group. All cases read the same CallListener, which supplies the audio route, the
 * selected id and the coroutine scope. Every path returns Unit except an unknown audio route.
 */
package unnamed;

import app.norlatix.relaii.R;
import kotlin.Unit;

public final class CallControlsRow implements Scheduler {
    /**
     * Chooses the branch in invoke and is fixed at construction, so one instance always plays the
     * same role.
     */
    public final int controlIndex;
    public final CallListener callState;

    public CallControlsRow(CallListener callListener, int i) {
        this.controlIndex = i;
        this.callState = callListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Sentinel the composer returns when nothing was remembered yet; comparing against it is
        // how each button case knows to build its first action.
        SlotMarker empty = Slots.EMPTY;
        CallListener callListener = this.callState;
        Unit unit = Unit.INSTANCE;
        switch (this.controlIndex) {
            case 0: {
                LayoutScope scope = (LayoutScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int flags = (Integer) obj3;
                // Throws NullPointerException when scope is null, before any flag work is done.
                scope.getClass();
                // When neither bit 2 nor bit 4 is set, the caller did not say whether scope
                // changed, so the composer is asked: 4 marks changed, 2 unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.isChanged(scope) ? 4 : 2;
                }
                // The second argument is false only when bits 1, 2 and 16 read as 2 and 16 without
                // 1: flags 18 gives 18 & 0x13 = 18 and so false, while flags 6 gives 2 and so
                // true.
                if (composer.shouldRender(flags & 1, (flags & 0x13) != 18)) {
                    long tint = ColorUtils.withAlpha(0.28F, ColorUtils.DEFAULT_COLOR);
                    // The single | makes both checks run on every pass, rather than stopping at
                    // the first true as || would.
                    boolean invalid = composer.isBooleanChanged(false) | composer.isInstanceChanged(callListener);
                    Object onClick = composer.rememberedValue();
                    // the click action is kept until the listener changes
                    if (invalid || onClick == empty) {
                        onClick = new ControlAction(callListener, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // flags << 6 & 0x380 moves bits 2, 4 and 8 up to 128, 256 and 512, so flags 4
                    // becomes 0x100.
                    CallButtons.button(R.drawable.ic_call_video_off, "Start video", scope, null, 0L, tint, true,
                            (Action) onClick, composer, flags << 6 & 0x380, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Read through getValue at each use below, so the icon, label, description and
                // tint all come from the current route.
                StateValue audioRoute = callListener.audioRoute;
                LayoutScope scope = (LayoutScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.isChanged(scope) ? 4 : 2;
                }
                if (composer.shouldRender(flags & 1, (flags & 0x13) != 18)) {
                    int icon;
                    // Icons follow the ordinal of AudioRoute, so reordering its constants changes
                    // which icon each route gets, while the label still comes from Labels by
                    // value.
                    switch (((AudioRoute) audioRoute.getValue()).ordinal()) {
                        case 0:
                            icon = R.drawable.ic_call_speaker;
                            break;
                        case 1:
                            icon = R.drawable.ic_call_earpiece;
                            break;
                        case 2:
                            icon = R.drawable.ic_call_headset;
                            break;
                        case 3:
                            icon = R.drawable.ic_call_bluetooth;
                            break;
                        default:
                            // An ordinal beyond 3 is reported through Errors.unexpectedBranch and
                            // returns null instead of Unit, drawing nothing.
                            Errors.unexpectedBranch();
                            return null;
                    }
                    String label = Labels.audioRouteLabel((AudioRoute) audioRoute.getValue());
                    String description = Strings.concat("Sound: ", Labels.audioRouteLabel((AudioRoute) audioRoute.getValue()), ". Switch");
                    long baseColor = ColorUtils.DEFAULT_COLOR;
                    // Only the speaker route gets the stronger 0.28 alpha; earpiece, headset and
                    // bluetooth all use 0.12.
                    long tint = ColorUtils.withAlpha((AudioRoute) audioRoute.getValue() != AudioRoute.SPEAKER ? 0.12F : 0.28F, baseColor);
                    boolean invalid = composer.isInstanceChanged(callListener);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ControlAction(callListener, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    CallButtons.button(icon, label, scope, description, 0L, tint, false, (Action) onClick, composer,
                            flags << 6 & 0x380, 80);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LayoutScope scope = (LayoutScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.isChanged(scope) ? 4 : 2;
                }
                if (composer.shouldRender(flags & 1, (flags & 0x13) != 18)) {
                    boolean invalid = composer.isInstanceChanged(callListener);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ControlAction(callListener, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // Unlike the other two buttons, this one passes 0L as the tint and ORs the
                    // extra bits 0x180030 into the flags.
                    CallButtons.button(R.drawable.ic_call_share, "Share screen", scope, null, 0L, 0L, true,
                            (Action) onClick, composer, flags << 6 & 0x380 | 0x180030, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any index above 2 reads the arguments as a selection: an id and two flags that
                // are handed on to SelectionJob.
                String id = (String) obj;
                boolean firstFlag = (Boolean) obj2;
                boolean secondFlag = (Boolean) obj3;
                // Selecting the id that is already selected does nothing, so repeated calls with
                // the same id start no new job.
                if (!Checks.areEqual(id, callListener.selectedId)) {
                    Coroutines.launch(callListener.scope, null, new SelectionJob(callListener, id, firstFlag, secondFlag, null), 3);
                }
                return unit;
            }
        }
    }
}
