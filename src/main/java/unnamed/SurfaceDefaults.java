/*
 * Surface composables that resolve defaulted arguments from a bitmask and read the elevation
 * inherited through LOCAL_ELEVATION. They provide a content color and the resulting elevation to a
 * body lambda. clipToShape chains an optional shadow layer, an optional border, a background and a
 * clip. resolveCurrentColor tints the palette surface by elevation when tonal elevation is on.
 */
package unnamed;

public abstract class SurfaceDefaults {
  public static final CompositionLocalKey LOCAL_ELEVATION;

  static {
    DefaultFactory factory = new DefaultFactory(10);
    LOCAL_ELEVATION = new CompositionLocalKey(factory);
  }

  public static final void Surface(
      Modifier2 modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
      BorderParams border,
      ContentPainter content,
      Composer composer, int changed, int defaults) {
    // A set bit selects the default: defaults 0x18 keeps the given modifier and shape, derives the
    // content color from color and zeroes tonal elevation.
    Modifier2 resolvedModifier = (defaults & 1) != 0 ? EmptyModifier.INSTANCE : modifier;
    Shape resolvedShape = (defaults & 2) != 0 ? ComposeUtils.DEFAULT_SHAPE : shape;
    long resolvedContentColor = (defaults & 8) != 0 ? LocalColor.resolve(color, composer) : contentColor;
    float resolvedTonal = (defaults & 0x10) != 0 ? 0.0F : tonalElevation;
    float resolvedShadow = (defaults & 0x20) != 0 ? 0.0F : shadowElevation;
    BorderParams resolvedBorder = (defaults & 0x40) != 0 ? null : border;
    ProvidedLocal[] locals = new ProvidedLocal[2];
    CompositionLocalKey elevationKey = SurfaceDefaults.LOCAL_ELEVATION;
    // Elevations accumulate: inherited 2 plus tonal 3 means children of this surface see 5.
    float absoluteElevation = resolvedTonal + ((Dimension) composer.consume(elevationKey)).value;
    locals[0] = ContentLocals.COLOR.provides(new Color2(resolvedContentColor));
    locals[1] = elevationKey.provides(new Dimension(absoluteElevation));
    ComposeUtils.provideLocals(locals, ComposeHelpers.composableLambda(421772006,
        new SurfaceBodyLambda(resolvedModifier, resolvedShape, color, absoluteElevation, resolvedBorder,
            resolvedShadow, content),
        composer), composer, 56);
  }

  public static final void SurfaceWithBorder(
      ActionCallback onClick, Modifier2 modifier, boolean enabled, Shape shape, long color, long contentColor,
      float tonalElevation, BorderParams border,
      ComposeRemember interactionSource, ContentPainter content, Composer composer, int changed, int defaults) {
    // Here the default bits are 0x4 for enabled, 0x20 content color, 0x80 tonal elevation, 0x100
    // border and 0x200 interaction source.
    boolean resolvedEnabled = (defaults & 4) != 0 ? true : enabled;
    long resolvedContentColor = (defaults & 0x20) != 0 ? LocalColor.resolve(color, composer) : contentColor;
    float resolvedTonal = (defaults & 0x80) != 0 ? 0.0F : tonalElevation;
    ComposeRemember resolvedSource = null;
    BorderParams resolvedBorder = (defaults & 0x100) != 0 ? null : border;
    if ((defaults & 0x200) == 0) {
      resolvedSource = interactionSource;
    }
    // Without a source, one is remembered across recompositions; the two branches use different
    // group keys so their slots stay apart.
    if (resolvedSource == null) {
      composer.startReplaceableGroup(-1701037204);
      Object objectValue = composer.rememberedValue();
      if (objectValue == ComposerEmpty.EMPTY) {
        objectValue = new ComposeRemember();
        composer.updateRememberedValue(objectValue);
      }
      resolvedSource = (ComposeRemember) objectValue;
    } else {
      composer.startReplaceableGroup(2023337163);
    }
    composer.endReplaceableGroup(false);
    ProvidedLocal[] locals = new ProvidedLocal[2];
    CompositionLocalKey elevationKey = SurfaceDefaults.LOCAL_ELEVATION;
    // This variant provides the inherited elevation unchanged (plus 0), and passes its tonal
    // elevation to the body separately.
    float absoluteElevation = ((Dimension) composer.consume(elevationKey)).value + 0.0F;
    locals[0] = ContentLocals.COLOR.provides(new Color2(resolvedContentColor));
    locals[1] = elevationKey.provides(new Dimension(absoluteElevation));
    ComposeUtils.provideLocals(locals, ComposeHelpers.composableLambda(849208527,
        new SurfaceLambda(modifier, shape, color, absoluteElevation, resolvedBorder, resolvedSource, resolvedEnabled,
            onClick, resolvedTonal, content),
        composer), composer, 56);
  }

  public static final Modifier2 clipToShape(Modifier2 modifier, Shape shape, long l, BorderParams borderParams, float elevation) {
    Modifier2 emptyModifier = EmptyModifier.INSTANCE;
    // Positive elevation adds a graphics layer built with that elevation and the shape; zero or
    // negative adds nothing.
    Modifier2 shadow = modifier.then(elevation > 0.0F
        ? GraphicsUtils.graphicsLayer(emptyModifier, 0.0F, 0.0F, 0.0F, elevation, shape, 124895)
        : emptyModifier);
    // Without borderParams the border step reuses the empty modifier; the background with color l
    // and the clip to shape follow in that order.
    if (borderParams != null) {
      float width = borderParams.width;
      Brush brush = borderParams.brush;
      emptyModifier = new BorderElement(width, brush, shape);
    }
    return ComposeHelpers.clip(Objects2.background(shadow.then(emptyModifier), l, shape), shape);
  }

  public static final long resolveCurrentColor(long j, float f, Composer composer) {
    Palette palette = (Palette) composer.consume(LocalColor.COLORS);
    boolean tonalEnabled = (Boolean) composer.consume(LocalColor.TONAL_ENABLED);
    long surface = palette.surface;
    // The color is changed only when it equals the palette surface and tonal elevation is enabled;
    // any other color is returned as is.
    if (Color2.isSameColor(j, surface) && tonalEnabled) {
      if (Dimension.equalTo(f, 0.0F)) {
        return surface;
      }
      // overlay the tint on the surface with an alpha that grows with elevation
      j = GraphicsUtils.blend(Color2.copy(((float) Math.log(f + 1.0F) * 4.5F + 2.0F) / 100.0F, palette.tint), surface);
    }
    return j;
  }
}
