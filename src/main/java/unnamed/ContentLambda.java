/*
 * Holds the arguments for one of two composable bodies, chosen by kind. With kind 0 it re-invokes
 * a ContentRenderer with the saved surface arguments and bit 0 of the change mask forced on. The
 * second constructor adapts Controller.animateSurface into such a renderer and wraps the modifier
 * with UiKit.wrap. Kind 8 draws the view model's space name in bold through TextSnackbar, and any
 * other kind takes the renderer path.
 */
package unnamed;

public final class ContentLambda implements SuspendFunction2 {
  public final ContentRenderer renderer;

  public final boolean enabled;

  public final ComposeRemember interactionSource;

  public final Modifier2 modifier;

  public final ContentColors colors;

  public final Shape shape;

  public final float elevation;

  public final float tonalElevation;

  public final int changed;

  public final int defaults;

  /** 0 for the restart block above; 8 for the account menu's header (ChannelListContent's menu). */
  public final int kind;

  /** Kind 8: the view model whose Space the header names. */
  public final ChannelsViewModel viewModel;

  public ContentLambda(ContentRenderer renderer, boolean enabled, ComposeRemember interactionSource, Modifier2 modifier, ContentColors colors, Shape shape, float elevation, float tonalElevation, int changed, int defaults) {
    this.renderer = renderer;
    this.enabled = enabled;
    this.interactionSource = interactionSource;
    this.modifier = modifier;
    this.colors = colors;
    this.shape = shape;
    this.elevation = elevation;
    this.tonalElevation = tonalElevation;
    this.changed = changed;
    this.defaults = defaults;
    this.kind = 0;
    this.viewModel = null;
  }

  /** Controller.animateSurface's restart block: the renderer calls it again with the same arguments. */
  public ContentLambda(Controller controller, boolean enabled, ComposeRemember interactionSource, wb1 modifier, Palette colors, Shape3 shape, float elevation, float tonalElevation, int changed, int defaults) {
    // The adapter ignores the renderer's shape argument and uses the captured shape, which is why
    // the stored shape is null; it casts colors back to Palette and the composer to f10.
    this((en, is, m, c, s, e, t, composer, ch, d) -> controller.animateSurface(en, is, m, (Palette) c, shape, e, t, (f10) composer, ch, d),
        enabled, interactionSource, UiKit.wrap(modifier), colors, null, elevation, tonalElevation, changed, defaults);
  }

  /** Kind 8: the account menu's header, the name of the Space the account is in. */
  public ContentLambda(ChannelsViewModel viewModel, int kind) {
    this.renderer = null;
    this.enabled = false;
    this.interactionSource = null;
    this.modifier = null;
    this.colors = null;
    this.shape = null;
    this.elevation = 0.0F;
    this.tonalElevation = 0.0F;
    this.changed = 0;
    this.defaults = 0;
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object composer, Object changedArg) {
    Composer container = (Composer) composer;
    if (this.kind == 8) {
      int flags = (Integer) changedArg;
      // shouldExecute gets bit 0 of changedArg and whether its low two bits differ from 2; when it
      // returns false the group is skipped instead of drawing the header.
      if (container.shouldExecute(flags & 1, (flags & 3) != 2)) {
        TextSnackbar.text(this.viewModel.getSpaceName(), null, 0L, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, container, 196608, 0, 262142);
      } else {
        container.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
    }
    int changedFlags = ChangedBits.updateFlags(this.changed | 1);
    this.renderer.render(this.enabled, this.interactionSource, this.modifier, this.colors, this.shape, this.elevation, this.tonalElevation, container, changedFlags, this.defaults);
    return UnitValue.INSTANCE;
  }
}
