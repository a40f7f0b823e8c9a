package unnamed;

/**
 * Restart block that holds every argument, so a later recomposition can re-run the renderer
 * exactly as first called.
 */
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
  }

  @Override
  public final Object invoke(Object composer, Object changedArg) {
    Composer container = (Composer) composer;
    // Sets bit 0 on the saved changed flags before ChangedBits adjusts them. defaults is passed
    // through untouched.
    int changedFlags = ChangedBits.updateFlags(this.changed | 1);
    this.renderer.render(this.enabled, this.interactionSource, this.modifier, this.colors, this.shape, this.elevation, this.tonalElevation, container, changedFlags, this.defaults);
    return UnitValue.INSTANCE;
  }
}
