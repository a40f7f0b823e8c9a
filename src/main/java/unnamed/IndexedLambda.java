/*
 * Packs many small, unrelated callbacks into one UnaryFunction. The index given at construction
 * picks a case in invoke, target is the object that case casts and acts on, and the argument of
 * invoke is the per-call input. The cases cover self-aware string formatting, accessibility
 * descriptions written into a ContentBuilder, dispose actions that wrap a resource, border and
 * gradient drawing, drag-to-scroll handling and collection of layout elements. Most cases return
 * UnitValue.INSTANCE and the rest return a string, a value or an action. Case 28 builds a case-27
 * instance itself, so cases can hand each other out as callbacks.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class IndexedLambda implements UnaryFunction {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own case, and any other value falls
     * to the default, which expects target to be a Holder.
     */
    public final int index;
    /**
     * The receiver that each case casts to its own type; a target of the wrong type for the index
     * fails at that cast.
     */
    public final Object target;

    public IndexedLambda(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int which = this.index;
        // These locals are shared defaults. flag starts true and serves as the positive answer in
        // cases 20 and 25 and as the image-reuse gate in case 7. number starts at 0 and is the
        // loop counter in case 13 and the fallback offset in case 24. consumed stays 0 when case
        // 19 rejects a drag.
        float consumed = 0.0F;
        Selection nextSelection = null;
        boolean flag = true;
        int number = 0;
        UnitValue unit = UnitValue.INSTANCE;
        Object receiver = this.target;
        switch (which) {
            case 0:
                // Prints "(this Collection)" instead of the element when the element is the
                // collection itself, so a self-containing collection can still be printed; the
                // test is by identity, not equals.
                return arg == (CollectionBase) receiver ? "(this Collection)" : String.valueOf(arg);
            case 1:
                {
                    MapBase map = (MapBase) receiver;
                    Map.Entry entry = (Map.Entry) arg;
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    // Key and value each get the same identity guard, so key "a" with the map
                    // itself as value prints as "a=(this Map)".
                    sb.append(key != map ? String.valueOf(key) : "(this Map)");
                    sb.append('=');
                    Object value = entry.getValue();
                    sb.append(value != map ? String.valueOf(value) : "(this Map)");
                    return sb.toString();
                }
            case 2:
                {
                    ListenerHolder holder = (ListenerHolder) receiver;
                    SubscriptionEvent event = (SubscriptionEvent) arg;
                    // The holder's current value for LocalKeys.primary travels with the event, so
                    // every listener receives the same lookup result.
                    holder.listeners.dispatch(event, LocalLookup.read(holder, LocalKeys.primary));
                    return unit;
                }
            case 3:
                {
                    CaretState caret = (CaretState) receiver;
                    ContentBuilder builder = (ContentBuilder) arg;
                    PropertyKey key = SelectionKeys.HANDLE;
                    long position = caret.getPosition();
                    Anchor anchor = Anchor.Middle;
                    HandleKind kind = HandleKind.Cursor;
                    builder.put(key, new Marker(kind, position, anchor, true));
                    return unit;
                }
            case 4:
                {
                    Viewport viewport = (Viewport) receiver;
                    ContentBuilder builder = (ContentBuilder) arg;
                    // The zoom fraction is scaled by 100 and passed to Animator.roundToInt, so a
                    // zoom of 1.25 is described as "125 percent zoom".
                    String zoomText = Animator.roundToInt(viewport.getZoom() * 100.0F) + " percent zoom";
                    PropertyKey key = DescriptionKeys.STATE;
                    builder.put(key, zoomText);
                    return unit;
                }
            case 5:
                {
                    // Cases 5, 6, 9, 16, 17 and 21 wrap their target in a DisposeAction whose own
                    // index selects the cleanup; invoke performs no cleanup itself.
                    BackgroundJob job = (BackgroundJob) receiver;
                    return new DisposeAction(5, job);
                }
            case 6:
                {
                    Task task = (Task) receiver;
                    return new DisposeAction(6, task);
                }
            case 7:
                {
                    Scale scale = (Scale) receiver;
                    Measure measure = (Measure) arg;
                    float width = scale.width;
                    DrawHandle result;
                    // Unless the scaled width is non-negative and the smaller side of the area is
                    // positive, nothing is drawn but a DrawAction(11). The inset below depends on
                    // that smaller side.
                    if (measure.getDensity() * width >= 0.0F && SizeMath.minDimension(measure.scope.getSize()) > 0.0F) {
                        float strokeWidth;
                        // A width equal to zero gives a one-pixel hairline. Otherwise the width is
                        // converted to pixels and rounded up, so width 2 at density 2.75 gives
                        // ceil(5.5) = 6.
                        if (DpMath.isEqual(scale.width, 0.0F)) {
                            strokeWidth = 1.0F;
                        } else {
                            float currentWidth = scale.width;
                            strokeWidth = (float) Math.ceil(measure.getDensity() * currentWidth);
                        }
                        // The stroke is capped at half the smaller side, rounded up. For a 100 by
                        // 40 area with stroke 6, inset = min(6, 20) = 6, halfInset = 3, topLeft
                        // packs (3, 3) and insetSize packs (94, 34).
                        float inset = Math.min(strokeWidth, (float) Math.ceil(SizeMath.minDimension(measure.scope.getSize()) / 2.0F));
                        float halfInset = inset / 2.0F;
                        // Points and sizes are packed as two float bit patterns in one long, with
                        // x or width in the high 32 bits and y or height in the low 32. getSize is
                        // unpacked with the same layout below.
                        long topLeft = (long) Float.floatToRawIntBits(halfInset) << 32 | Float.floatToRawIntBits(halfInset) & 0xffffffffL;
                        float insetWidth = Float.intBitsToFloat((int) (measure.scope.getSize() >> 32)) - inset;
                        float insetHeight = Float.intBitsToFloat((int) (measure.scope.getSize() & 0xffffffffL)) - inset;
                        long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                        float doubleInset = inset * 2.0F;
                        boolean fillArea;
                        // When two insets exceed the smaller side, the border is filled instead of
                        // stroked. For example, stroke 6 on a 10 by 7 area gives inset min(6,
                        // ceil(3.5)) = 4, and 8 > 7 selects fill.
                        if (doubleInset > SizeMath.minDimension(measure.scope.getSize())) {
                            fillArea = true;
                        } else {
                            fillArea = false;
                        }
                        // The shape yields one of three outline kinds, and each kind is drawn by
                        // its own branch; any other kind reaches Errors.unreachable.
                        ShapeOutline outline = scale.shape.createOutline(measure.scope.getSize(), measure.scope.getLayoutDirection(), measure);
                        if (outline instanceof RoundedOutline) {
                            PaintBrush brush = scale.brush;
                            RoundedOutline roundedOutline = (RoundedOutline) outline;
                            ShapePath outlinePath = roundedOutline.path;
                            if (fillArea) {
                                // The filled case hands the outline and brush directly to a
                                // DrawBlock(8) and uses no offscreen image.
                                result = measure.onDraw(new DrawBlock(8, roundedOutline, brush));
                            } else {
                                TintFilter filter;
                                int configId;
                                // A solid brush gets a TintFilter that carries its color at alpha
                                // 1, together with image config 1. Any other brush gets config 0
                                // and no filter.
                                if (brush instanceof SolidBrush) {
                                    long color = ColorValue.withAlpha(1.0F, ((SolidBrush) brush).color);
                                    filter = new TintFilter(5, color);
                                    configId = 1;
                                } else {
                                    configId = 0;
                                    filter = null;
                                }
                                Bounds bounds = outlinePath.getBounds();
                                float top = bounds.top;
                                float left = bounds.left;
                                // The cache lives on scale and is created lazily, so the path,
                                // bitmap, canvas and Drawing are reused across draws; the path is
                                // reset before each use.
                                if (scale.cache == null) {
                                    scale.cache = new Cache();
                                }
                                Cache cache = scale.cache;
                                ShapePath borderPath = cache.borderPath;
                                if (borderPath == null) {
                                    borderPath = ShapePaths.create();
                                    cache.borderPath = borderPath;
                                }
                                borderPath.reset();
                                ShapePath.addBounds(borderPath, bounds);
                                // borderPath becomes the outline's bounding rectangle combined
                                // with the outline path using operation 0.
                                borderPath.combine(borderPath, outlinePath, 0);
                                Holder imageHolder = new Holder();
                                // The image is sized to the outline bounds, rounded up per side,
                                // and packed as ints with width high and height low. For example,
                                // bounds from 0.5 to 100.2 give a width of ceil(99.7) = 100.
                                long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                        | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                                Cache imageCache = scale.cache;
                                BitmapHolder image = imageCache.image;
                                ImageCanvas imageCanvas = imageCache.imageCanvas;
                                ImageConfig currentConfig;
                                if (image != null) {
                                    Bitmap.Config config = image.bitmap.getConfig();
                                    int id = ImageConfigs.fromBitmapConfig(config);
                                    currentConfig = new ImageConfig(id);
                                } else {
                                    currentConfig = null;
                                }
                                // flag is cleared when there is no cached image, or when the
                                // cached image's config id is neither 0 nor equal to configId. A
                                // cached image with config 0 keeps flag true whatever configId is.
                                if (currentConfig == null || currentConfig.id != 0) {
                                    ImageConfig cachedConfig;
                                    if (image != null) {
                                        Bitmap.Config config = image.bitmap.getConfig();
                                        int id = ImageConfigs.fromBitmapConfig(config);
                                        cachedConfig = new ImageConfig(id);
                                    } else {
                                        cachedConfig = null;
                                    }
                                    if (cachedConfig == null || configId != cachedConfig.id) {
                                        flag = false;
                                    }
                                }
                                // Reuse the cached image only when it is large enough and its config fits.
                                reuse: {
                                    if (image != null && imageCanvas != null) {
                                        float requiredWidth = Float.intBitsToFloat((int) (measure.scope.getSize() >> 32));
                                        Bitmap bitmap = image.bitmap;
                                        // Reuse also needs a cached canvas, and the area's float
                                        // width and height must not exceed the bitmap's. Failing
                                        // any test falls through to allocating a bitmap of
                                        // imageSize with configId and a fresh canvas, both stored
                                        // back into the cache.
                                        if (!(requiredWidth > bitmap.getWidth()) && !(Float.intBitsToFloat((int) (measure.scope.getSize()
                                                & 0xffffffffL)) > bitmap.getHeight()) && flag) {
                                            break reuse;
                                        }
                                    }
                                    image = Bitmaps.create((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), configId);
                                    imageCache.image = image;
                                    imageCanvas = Graphics.canvasFor(image);
                                    imageCache.imageCanvas = imageCanvas;
                                }
                                Drawing drawing = imageCache.drawing;
                                if (drawing == null) {
                                    drawing = new Drawing();
                                    imageCache.drawing = drawing;
                                }
                                TransformScope transformScope = drawing.transformScope;
                                DrawParams params = drawing.params;
                                long drawSize = Sizes.toSize(imageSize);
                                LayoutDir layoutDirection = measure.scope.getLayoutDirection();
                                // The Drawing's params are switched to this density, layout
                                // direction, canvas and size for the offscreen pass and restored
                                // afterwards, so the cached Drawing keeps its previous settings.
                                DensityScope previousDensity = params.density;
                                LayoutDir previousLayoutDirection = params.layoutDirection;
                                PaintScope paintScope = drawing;
                                DrawTarget previousTarget = params.target;
                                long previousSize = params.size;
                                params.density = measure;
                                params.layoutDirection = layoutDirection;
                                params.target = imageCanvas;
                                params.size = drawSize;
                                imageCanvas.save();
                                // Covers the whole image with black before the outline is drawn.
                                PaintScope.drawColorRect(paintScope, ColorValue.BLACK, drawSize, 0.0F, 58);
                                // Translating by minus the bounds origin maps the outline's
                                // top-left corner to the image origin; the outer finally undoes
                                // the translation even if drawing throws.
                                float offsetX = -left;
                                float offsetY = -top;
                                ((DrawHandle) transformScope.transform).translate(offsetX, offsetY);
                                try {
                                    // The outline is stroked with width doubleInset; because a
                                    // stroke is centered on its path, inset of that width falls
                                    // inside the shape.
                                    PaintScope.drawPathWith(paintScope, roundedOutline.path, brush, 0.0F, new StrokeStyle(doubleInset, 0.0F, 0, 0, 30), 52);
                                    // borderPath is then drawn scaled about the center by (w + 1)
                                    // / w and (h + 1) / h, about 1.01 for a 100-pixel side, with
                                    // its own save and restore of canvas and size.
                                    float scaleX = (Float.intBitsToFloat((int) (paintScope.getSize() >> 32)) + 1.0F)
                                            / Float.intBitsToFloat((int) (paintScope.getSize() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (paintScope.getSize() & 0xffffffffL)) + 1.0F)
                                            / Float.intBitsToFloat((int) (paintScope.getSize() & 0xffffffffL));
                                    long pivot = paintScope.getCenter();
                                    long savedSize = transformScope.getSize();
                                    transformScope.getCanvas().save();
                                    try {
                                        ((DrawHandle) transformScope.transform).scale(scaleX, scaleY, pivot);
                                        PaintScope.drawPathWith(paintScope, borderPath, brush, 0.0F, null, 28);
                                    } finally {
                                        transformScope.getCanvas().restore();
                                        transformScope.setSize(savedSize);
                                    }
                                } finally {
                                    ((DrawHandle) transformScope.transform).translate(-offsetX, -offsetY);
                                }
                                imageCanvas.restore();
                                params.density = previousDensity;
                                params.layoutDirection = previousLayoutDirection;
                                params.target = previousTarget;
                                params.size = previousSize;
                                // Asks Android to prepare the finished bitmap for drawing. The
                                // holder then carries the bitmap into the Rounded draw command,
                                // together with the bounds, image size and filter.
                                image.bitmap.prepareToDraw();
                                imageHolder.element = image;
                                result = measure.onDraw(new Rounded(bounds, imageHolder, imageSize, filter));
                            }
                        } else if (outline instanceof RectOutline) {
                            PaintBrush brush = scale.brush;
                            CornerRect roundRect = ((RectOutline) outline).roundRect;
                            // A round rectangle for which isSimple holds goes to a Clip with its
                            // top-left radius, a stroke of width inset, and the halfInset-based
                            // offset and size computed above.
                            if (RoundRects.isSimple(roundRect)) {
                                long radius = roundRect.topLeftRadius;
                                StrokeStyle stroke = new StrokeStyle(inset, 0.0F, 0, 0, 30);
                                result = measure.onDraw(new Clip(fillArea, brush, radius, halfInset, inset, topLeft, insetSize, stroke));
                            } else {
                                if (scale.cache == null) {
                                    scale.cache = new Cache();
                                }
                                Cache cache = scale.cache;
                                ShapePath borderPath = cache.borderPath;
                                if (borderPath == null) {
                                    borderPath = ShapePaths.create();
                                    cache.borderPath = borderPath;
                                }
                                borderPath.reset();
                                ShapePath.addRoundRect(borderPath, roundRect);
                                // Unless the border is filled, an inner round rectangle inset on
                                // every side, with each corner radius adjusted through
                                // Graphics.insetRadius, is combined with the outer one using
                                // operation 0. An outer 100 by 40 rectangle with inset 6 gives
                                // inner edges 6, 6, 94, 34.
                                if (!fillArea) {
                                    ShapePath innerPath = ShapePaths.create();
                                    float innerRight = roundRect.right - roundRect.left - inset;
                                    float innerBottom = roundRect.bottom - roundRect.top - inset;
                                    long topLeftRadius = Graphics.insetRadius(inset, roundRect.topLeftRadius);
                                    long topRightRadius = Graphics.insetRadius(inset, roundRect.topRightRadius);
                                    long bottomLeftRadius = Graphics.insetRadius(inset, roundRect.bottomLeftRadius);
                                    long bottomRightRadius = Graphics.insetRadius(inset, roundRect.bottomRightRadius);
                                    ShapePath.addRoundRect(innerPath, new CornerRect(inset, inset, innerRight, innerBottom, topLeftRadius,
                                            topRightRadius, bottomRightRadius, bottomLeftRadius));
                                    borderPath.combine(borderPath, innerPath, 0);
                                }
                                result = measure.onDraw(new DrawBlock(7, borderPath, brush));
                            }
                        } else if (outline instanceof GenericOutline) {
                            PaintBrush brush = scale.brush;
                            // Filled shapes start at the origin and use the full size. Stroked
                            // ones start at halfInset and shrink by inset, so a stroke of width 6
                            // on a 100-wide area has its center line from 3 to 97 and its edges at
                            // 0 and 100.
                            long start = fillArea ? 0L : topLeft;
                            long size = fillArea ? measure.scope.getSize() : insetSize;
                            DrawStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(inset, 0.0F, 0, 0, 30);
                            result = measure.onDraw(new Shade(brush, start, size, style));
                        } else {
                            Errors.unreachable();
                            result = null;
                        }
                    } else {
                        result = measure.onDraw(new DrawAction(11));
                    }
                    return result;
                }
            case 8:
                {
                    Status status = (Status) receiver;
                    ContentBuilder builder = (ContentBuilder) arg;
                    // Builds a comma-separated description: the name first, then the
                    // screen-sharing and muted flags, then the status text lowercased and passed
                    // through Strings.trimEnd with the ellipsis character. "speaking" is added
                    // only when there is no status text, so a muted speaker named Host is
                    // described as "Host, muted, speaking".
                    ListBuilder parts = Lists.newBuilder();
                    String name = status.name;
                    String statusText = status.statusText;
                    parts.add(name);
                    if (status.sharingScreen) {
                        parts.add("sharing a screen");
                    }
                    if (status.muted) {
                        parts.add("muted");
                    }
                    if (statusText != null) {
                        String lowerCase = statusText.toLowerCase(Locale.ROOT);
                        parts.add(Strings.trimEnd(lowerCase, '\u2026'));
                    }
                    if (statusText == null && status.speaking) {
                        parts.add("speaking");
                    }
                    ShortcutRegistry.setDescription(builder, CollectionUtils.joinToString(Lists.build(parts), ", ", null, null, null, 62));
                    return unit;
                }
            case 9:
                {
                    View view = (View) receiver;
                    // Keep-screen-on is switched on immediately, and the returned DisposeAction(7)
                    // wraps the view.
                    view.setKeepScreenOn(true);
                    return new DisposeAction(7, view);
                }
            case 10:
                {
                    CallListener listener = (CallListener) receiver;
                    String route = (String) arg;
                    // Starts a RouteCollector for this route on the listener's scope through
                    // Animator.launch.
                    Animator.launch(listener.scope, null, new RouteCollector(listener, route, null, 0), 3);
                    return unit;
                }
            case 11:
                {
                    Presenter presenter = (Presenter) receiver;
                    ChatSettings settings = (ChatSettings) arg;
                    // Only the high 32 bits of the packed offset, read as a float, reach the
                    // presenter, and the settings are consumed after the update.
                    presenter.update(settings, Float.intBitsToFloat((int) (Measures.offsetOf(settings, false) >> 32)));
                    settings.consume();
                    return unit;
                }
            case 12:
                {
                    EditCommand current = (EditCommand) receiver;
                    EditCommand command = (EditCommand) arg;
                    // The command that is the current one, compared by identity, gets " > " and
                    // every other command gets three spaces, so entries line up. Text commands
                    // report only the text length and cursor position, never the text itself.
                    String prefix = current == command ? " > " : "   ";
                    StringBuilder builder;
                    int cursorPosition;
                    String description;
                    if (command instanceof CommitTextCommand) {
                        builder = new StringBuilder("CommitTextCommand(text.length=");
                        CommitTextCommand commit = (CommitTextCommand) command;
                        builder.append(commit.annotatedText.text.length());
                        builder.append(", newCursorPosition=");
                        cursorPosition = commit.newCursorPosition;
                        description = EntryFormatter.appendIntAndChar(builder, cursorPosition, ')');
                    } else if (!(command instanceof SetComposingTextCommand)) {
                        if (command instanceof SetComposingRegionCommand) {
                            description = ((SetComposingRegionCommand) command).toString();
                        } else if (command instanceof DeleteSurroundingTextCommand) {
                            description = ((DeleteSurroundingTextCommand) command).toString();
                        } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
                            description = ((DeleteSurroundingTextInCodePointsCommand) command).toString();
                        } else if (command instanceof SetSelectionCommand) {
                            description = ((SetSelectionCommand) command).toString();
                        } else if (command instanceof FinishComposingTextCommand) {
                            description = "FinishComposingTextCommand()";
                        } else if (command instanceof DeleteAllCommand) {
                            description = "DeleteAllCommand()";
                        } else {
                            // Command types not listed above are named by their simple class name,
                            // with a fixed placeholder when that name is null.
                            String simpleName = ClassNames.of(command.getClass()).getSimpleName();
                            description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                        }
                    } else {
                        builder = new StringBuilder("SetComposingTextCommand(text.length=");
                        SetComposingTextCommand composing = (SetComposingTextCommand) command;
                        builder.append(composing.annotatedText.text.length());
                        builder.append(", newCursorPosition=");
                        cursorPosition = composing.newCursorPosition;
                        description = EntryFormatter.appendIntAndChar(builder, cursorPosition, ')');
                    }
                    return prefix.concat(description);
                }
            case 13:
                {
                    ActionList actions = (ActionList) receiver;
                    Object[] items = actions.items;
                    int size = actions.size;
                    // Runs the first size entries of items in order and never touches slots beyond
                    // size; an exception from one action stops the rest.
                    for (; number < size; number++) {
                        ((PendingAction) items[number]).run();
                    }
                    return unit;
                }
            case 14:
                {
                    ContentCollector collector = (ContentCollector) receiver;
                    Request request = (Request) arg;
                    RequestKind kind = request.kind;
                    int start = request.start;
                    int end = request.end;
                    Object payload = request.payload;
                    // Re-issues the request with its first field set to null, keeping kind, start,
                    // end and payload, and returns the value of the collector's result.
                    return collector.resolve(new Request(null, kind, start, end, payload)).getValue();
                }
            case 15:
                {
                    ThemeColors theme = (ThemeColors) receiver;
                    PaintScope scope = (PaintScope) arg;
                    // Both gradient radii scale with the larger side. For a 400 by 800 area, the
                    // first gradient is centered at (344, 96) with radius 600 and the second at
                    // (32, 816) with radius 480.
                    float maxDimension = Math.max(Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                            Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                    long primary = Palette.PRIMARY;
                    // Dark themes get a stronger primary glow (alpha 0.22 against 0.12) and a
                    // weaker secondary one (0.1 against 0.2); both gradients fade to transparent.
                    float primaryAlpha = theme.isDark ? 0.22F : 0.12F;
                    ColorValue[] firstStops = new ColorValue[2];
                    long firstColor = ColorValue.withAlpha(primaryAlpha, primary);
                    firstStops[0] = new ColorValue(firstColor);
                    long transparent = ColorValue.TRANSPARENT;
                    firstStops[1] = new ColorValue(transparent);
                    List firstColors = Lists.listOf(firstStops);
                    float firstX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.86F;
                    float firstY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.12F;
                    long firstCenter = (long) Float.floatToRawIntBits(firstX) << 32 | Float.floatToRawIntBits(firstY) & 0xffffffffL;
                    PaintScope.drawBrushRect(scope, new Gradient(firstColors, firstCenter, 0.75F * maxDimension), 0L, 0L, 0.0F, null, 126);
                    long secondary = Palette.SECONDARY;
                    float secondaryAlpha = theme.isDark ? 0.1F : 0.2F;
                    ColorValue[] secondStops = new ColorValue[2];
                    long secondColor = ColorValue.withAlpha(secondaryAlpha, secondary);
                    secondStops[0] = new ColorValue(secondColor);
                    secondStops[1] = new ColorValue(transparent);
                    List secondColors = Lists.listOf(secondStops);
                    float secondX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.08F;
                    float secondY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 1.02F;
                    long secondXBits = Float.floatToRawIntBits(secondX);
                    long secondCenter = Float.floatToRawIntBits(secondY) & 0xffffffffL | secondXBits << 32;
                    PaintScope.drawBrushRect(scope, new Gradient(secondColors, secondCenter, maxDimension * 0.6F), 0L, 0L, 0.0F, null, 126);
                    return unit;
                }
            case 16:
                {
                    Painter2 painter = (Painter2) receiver;
                    return new DisposeAction(9, painter);
                }
            case 17:
                {
                    Painter3 painter = (Painter3) receiver;
                    return new DisposeAction(11, painter);
                }
            case 18:
                // Returns the target unchanged and ignores the argument.
                return receiver;
            case 19:
                {
                    Scroller scroller = (Scroller) receiver;
                    // The incoming delta is negated here, and the consumed amount is negated again
                    // on return, so the caller sees consumption with its own sign.
                    float delta = -(Float) arg;
                    // A drag toward a side the scroller cannot move to is ignored and reports zero
                    // consumed.
                    if ((!(delta < 0.0F) || scroller.canMoveBackward()) && (!(delta > 0.0F) || scroller.canMoveForward())) {
                        if (!(Math.abs(scroller.pendingDelta) <= 0.5F)) {
                            Diagnostics.reportError("entered drag with non-zero pending scroll");
                        }
                        scroller.dragging = true;
                        // Deltas accumulate in pendingDelta until its magnitude passes 0.5, then
                        // round to whole steps. For example, 0.3 followed by 0.4 gives 0.7 and one
                        // step, while a single 0.3 moves nothing but still counts as consumed.
                        if (Math.abs(scroller.pendingDelta += delta) > 0.5F) {
                            float pending = scroller.pendingDelta;
                            int steps = Math.round(pending);
                            // The selection shifts by steps in the direction given by forward. If
                            // an anchor exists it must shift as well; otherwise nextSelection
                            // stays null and the move takes the blocked path.
                            Selection moved = ((Selection) scroller.selectionState.getValue()).shift(steps, !scroller.forward);
                            if (moved != null) {
                                Selection anchor = scroller.anchor;
                                if (anchor != null) {
                                    Selection movedAnchor = anchor.shift(steps, true);
                                    if (movedAnchor != null) {
                                        scroller.anchor = movedAnchor;
                                        nextSelection = moved;
                                    }
                                } else {
                                    nextSelection = moved;
                                }
                            } else {
                                nextSelection = moved;
                            }
                            if (nextSelection != null) {
                                scroller.select(nextSelection, scroller.forward, true);
                                scroller.changeSignal.setValue(unit);
                                // onMoved receives pending minus the pendingDelta left after
                                // select, together with the new selection.
                                scroller.onMoved(pending - scroller.pendingDelta, nextSelection);
                            } else {
                                // When no move is possible, any running job is cancelled and
                                // onMoved receives the current selection.
                                ScrollJob job = scroller.job;
                                if (job != null) {
                                    job.cancel();
                                }
                                scroller.onMoved(pending - scroller.pendingDelta, scroller.currentSelection());
                            }
                        }
                        // Leftover pending beyond 0.5 is taken back out of the consumed amount and
                        // cleared, so blocked movement does not build up across calls.
                        if (!(Math.abs(scroller.pendingDelta) <= 0.5F)) {
                            delta -= scroller.pendingDelta;
                            scroller.pendingDelta = 0.0F;
                        }
                        consumed = delta;
                    }
                    return -consumed;
                }
            case 20:
                {
                    Predicates predicates = (Predicates) receiver;
                    // A null predicate set accepts everything by returning flag, which is still
                    // true at this point.
                    return predicates != null ? predicates.test(arg) : flag;
                }
            case 21:
                {
                    Dialog dialog = (AppDialog) receiver;
                    dialog.show();
                    return new DisposeAction(12, dialog);
                }
            case 22:
                {
                    Mapper mapper = (Mapper) receiver;
                    Event event = (Event) arg;
                    return mapper.delegate.map(event.key);
                }
            case 23:
                {
                    PendingResult pendingResult = (PendingResult) receiver;
                    // Completes the pending result with null and ignores the argument.
                    pendingResult.complete(null);
                    return unit;
                }
            case 24:
                {
                    Transition transition = (Transition) receiver;
                    DensityScope density = (DensityScope) arg;
                    AnimatedValue animation = transition.animation;
                    float position = animation.position.getFloat();
                    // The offset is the animated position passed through Animator.roundToInt when
                    // it is a number. While the position is NaN, a panel not in the Open state
                    // sits at minus Dimens.OFFSET in pixels and an Open one at 0. The offset goes
                    // in the high 32 bits, with 0 in the low 32.
                    if (!Float.isNaN(position)) {
                        number = Animator.roundToInt(position);
                    } else if ((PanelState) animation.state.getValue() != PanelState.Open) {
                        number = -density.roundToPx(Dimens.OFFSET);
                    }
                    return new PackedValue((long) number << 32);
                }
            case 25:
                {
                    Event event = (Event) receiver;
                    // True only when the entry carries this very event instance; equals is never
                    // consulted.
                    return ((EventEntry) arg).event != event ? false : flag;
                }
            case 26:
                {
                    ContainerTransformTransition transition = (ContainerTransformTransition) receiver;
                    ContentBuilder builder = (ContentBuilder) arg;
                    ShortcutRegistry.setDescription(builder, transition.description);
                    return unit;
                }
            case 27:
                {
                    LayerNode node = (LayerNode) receiver;
                    node.invalidate();
                    return unit;
                }
            case 28:
                {
                    LayerRenderer renderer = (LayerRenderer) receiver;
                    LayerNode node = (LayerNode) arg;
                    // A case-27 instance becomes the invalidation callback handed to the
                    // recording, so the recorded content can invalidate this same node.
                    IndexedLambda invalidateBlock = new IndexedLambda(27, node);
                    long size = node.scope.getSize();
                    // The float size is truncated to ints and repacked with width high and height
                    // low, so 100.7 by 40.2 becomes 100 by 40.
                    long intSize = (long) (int) Float.intBitsToFloat((int) (size >> 32)) << 32
                            | (int) Float.intBitsToFloat((int) (size & 0xffffffffL)) & 0xffffffffL;
                    DrawContent content = node.drawContent;
                    renderer.record(node, node.getLayoutDirection(), intSize, new RecordBlock(node, content, invalidateBlock, 4));
                    // The node is attached to the renderer only after its content has been
                    // recorded.
                    LayerUtils.attach(node, renderer);
                    return unit;
                }
            default:
                {
                    Holder holder = (Holder) receiver;
                    TreeEntry entry = (TreeEntry) arg;
                    // Adds each visited wrapper's element to the list stored in holder, creating
                    // the list on the first hit, and returns a traversal action that skips the
                    // element's subtree so nested elements are not collected.
                    LayoutElement element = ((NodeWrapper) entry).node;
                    List elements = (List) holder.element;
                    if (elements != null) {
                        elements.add(element);
                    } else {
                        elements = Lists.mutableListOf(new LayoutElement[]{element});
                    }
                    holder.element = elements;
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
        }
    }

    /**
     * The third argument is ignored, so this builds the same object as the two-argument
     * constructor.
     */
    public IndexedLambda(int index, Object target, Object unused) {
        this.index = index;
        this.target = target;
    }
}
