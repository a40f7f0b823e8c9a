package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.ArrayDeque
import java.util.Arrays
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min

/**
 * Shared UI helpers: animation vector bounds, color packing, focus traversal, layer drawing,
 * cookie date parsing, baseline profile installation and the home screen composables.
 */
object UiHelpers {
    /**
     * All-positive-infinity vectors of one to four components, shared so that callers do not
     * allocate them; any finite component compares below them.
     */
    @JvmField val positive_infinity_1d = FloatVector1(Float.POSITIVE_INFINITY)
    @JvmField val positive_infinity_2d = FloatVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    @JvmField val positive_infinity_3d = FloatVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    @JvmField val positive_infinity_4d = FloatVector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    /**
     * All-negative-infinity counterparts of the vectors above; any finite component compares above
     * them.
     */
    @JvmField val negative_infinity_1d = FloatVector1(Float.NEGATIVE_INFINITY)
    @JvmField val negative_infinity_2d = FloatVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    @JvmField val negative_infinity_3d = FloatVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    @JvmField val negative_infinity_4d = FloatVector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    @JvmField val full_corner_shape = ShapeToken.CornerFull

    @JvmField val unit_scale: Float = 1f

    /**
     * Two composable bodies built from SharedComposableBodies with indices 0 and 1; each is paired
     * with its own fixed integer, and both pass false as the last flag.
     */
    @JvmField val first_composable_body = ComposableLambda(636288403, SharedComposableBodies(0), false)

    @JvmField val second_composable_body = ComposableLambda(-1357803046, SharedComposableBodies(1), false)

    /**
     * Sentinel marker. find_segment returns this exact instance when the segment list is closed,
     * so callers must test it with identity before treating the result as a Segment.
     */
    @JvmField val closed_state_marker = Marker("CLOSED", 1)

    @JvmField val default_entry = DefaultEntry()

    @JvmField val no_owner_state_marker = Marker("NO_OWNER", 1)

    @JvmField val selector = IndexedSelector(21)

    /**
     * The five converters share the first argument 9 and differ only in the index handed to
     * ForwardMapping and BackwardMapping, which are 25 to 29 and 2 to 6 in step.
     */
    @JvmField val first_converter = Converter(9, ForwardMapping(25), BackwardMapping(2))
    @JvmField val second_converter = Converter(9, ForwardMapping(26), BackwardMapping(3))
    @JvmField val third_converter = Converter(9, ForwardMapping(27), BackwardMapping(4))
    @JvmField val fourth_converter = Converter(9, ForwardMapping(28), BackwardMapping(5))
    @JvmField val fifth_converter = Converter(9, ForwardMapping(29), BackwardMapping(6))

    /**
     * Shared empty table whose long array and value array both have length zero, so one instance
     * can stand for every empty table.
     */
    @JvmField val empty_long_table = LongTable(0, LongArray(0), arrayOfNulls<Any?>(0))

    /**
     * Each of these fields is a distinct plain Any, equal only to itself, which makes it usable as
     * an identity sentinel that no real value can collide with.
     */
    @JvmField val uninitialized_lock: Any = Any()

    @JvmField val pending_lock: Any = Any()

    @JvmField val resumed_lock: Any = Any()

    @JvmField val cancelled_lock: Any = Any()

    @JvmField val no_value_lock: Any = Any()

    /**
     * Paints the screen backdrop behind content: a vertical gradient plus two radial glows in dark
     * mode, or a flat fill plus two fainter glows in light mode. size packs the width's float bits
     * in the high 32 bits and the height's in the low 32.
     */
    fun draw_background(scope: NodeDrawingScope, dark: Boolean, size: Long) {
        // An unspecified size has no usable width or height, so nothing is drawn.
        if (SizeChecks.isUnspecified(size)) {
            return
        }
        // Unpacks the two halves of size. For a 1000 by 2000 px area, widthBits decodes to 1000f
        // and heightBits to 2000f.
        val widthBits = (size shr 32).toInt()
        val width = Float.fromBits(widthBits)
        val heightBits = (size and 0xffffffffL).toInt()
        // The larger side scales both dark-mode glow radii, so the glows grow with the long edge;
        // for 1000 by 2000 the base is 2000.
        val radiusBase = max(width, Float.fromBits(heightBits))
        // Dark mode returns early below, so exactly one of the two branches ever draws.
        if (dark) {
            val colors = arrayOf(ColorValue(Palette.gradientStart), ColorValue(Palette.gradientEnd))
            // The vertical gradient ends at the full height, so the two palette colors span the
            // whole area from top to bottom.
            DrawingScope.drawRectBrush(scope, BrushFactory.verticalGradient(CommonUtils.listOfAll(colors), Float.fromBits(heightBits), 10), 0L, size, 0f, null, 122)
            val glow = ColorValue.withAlpha(0.16f, Palette.glowPrimary)
            val transparent = ColorValue.TRANSPARENT
            val glowColors = CommonUtils.listOfAll(arrayOf(ColorValue(glow), ColorValue(transparent)))
            // The first glow centres at 74% of the width and 40% of the height; for 1000 by 2000
            // that is (740, 800) with radius 0.6 × 2000 = 1200.
            val centerX = Float.fromBits(widthBits) * 0.74f
            val centerY = Float.fromBits(heightBits) * 0.4f
            // A point is packed the same way as size: x bits shifted into the high half, y bits
            // masked into the low half.
            val centerXBits = centerX.toRawBits().toLong()
            val center = (centerY.toRawBits().toLong() and 0xffffffffL) or (centerXBits shl 32)
            DrawingScope.drawRectBrush(scope, RadialBrush(glowColors, center, 0.6f * radiusBase), 0L, size, 0f, null, 122)
            val secondGlow = ColorValue.withAlpha(0.08f, Palette.glowSecondary)
            val secondColors = CommonUtils.listOfAll(arrayOf(ColorValue(secondGlow), ColorValue(transparent)))
            val secondX = Float.fromBits(widthBits) * 0.12f
            val secondY = Float.fromBits(heightBits) * 1.05f
            // The second glow sits at 12% of the width and 105% of the height, just below the
            // bottom edge; for 1000 by 2000 that is (120, 2100) with radius 900.
            val secondCenter = (secondX.toRawBits().toLong() shl 32) or (0xffffffffL and secondY.toRawBits().toLong())
            DrawingScope.drawRectBrush(scope, RadialBrush(secondColors, secondCenter, radiusBase * 0.45f), 0L, size, 0f, null, 122)
            return
        }
        // The light theme starts from a solid fill instead of a gradient.
        DrawingScope.drawRectColor(scope, Palette.lightBackground, size, 0f, 122)
        val glow = ColorValue.withAlpha(0.07f, Palette.glowPrimary)
        val transparent = ColorValue.TRANSPARENT
        val glowColors = CommonUtils.listOfAll(arrayOf(ColorValue(glow), ColorValue(transparent)))
        // The glow centre is (width, 0), the top-right corner, because the x bits hold the full
        // width and the y bits hold 0f.
        val center = (Float.fromBits(widthBits).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        // The radius never drops below 500 converted to pixels by the scope's density, so narrow
        // screens still get a wide glow.
        val radius = max(Float.fromBits(widthBits) * 0.8f, scope.toPx(500f))
        DrawingScope.drawRectBrush(scope, RadialBrush(glowColors, center, radius), 0L, size, 0f, null, 122)
        val secondGlow = ColorValue.withAlpha(0.025f, Palette.glowSecondary)
        val secondColors = CommonUtils.listOfAll(arrayOf(ColorValue(secondGlow), ColorValue(transparent)))
        val height = Float.fromBits(heightBits)
        val zeroBits = 0.0f.toRawBits().toLong()
        // Here the x half is 0f and the y half is the height, which puts the centre at the
        // bottom-left corner; the radius is 55% of the width.
        val secondCenter = (0xffffffffL and height.toRawBits().toLong()) or (zeroBits shl 32)
        val secondRadius = Float.fromBits(widthBits) * 0.55f
        DrawingScope.drawRectBrush(scope, RadialBrush(secondColors, secondCenter, secondRadius), 0L, size, 0f, null, 122)
    }

    /**
     * Lets runner fill a task list through CollectTasks, then runs every task in order. A failure
     * never stops the remaining tasks; after all have run, the first error is rethrown with later
     * ones attached as suppressed.
     */
    suspend fun run_collected(sources: List<*>, runner: SuspendRunner) {
        val tasks = ArrayList<suspend () -> Any?>()
        // Tasks are collected before any of them runs, so a task cannot add further tasks to this
        // loop.
        runner.run(CollectTasks(sources, tasks, null, 1))
        // Holds the first failure seen; it stays null when every task completes, and then the
        // function returns normally.
        var failure: Throwable? = null
        for (task in tasks) {
            try {
                task()
            } catch (e: Throwable) {
                // Only the first exception is thrown at the end. Later ones are attached to it, so
                // for failures A then B the caller receives A with B suppressed.
                val first = failure
                if (first == null) {
                    failure = e
                } else {
                    add_suppressed(first, e)
                }
            }
        }
        val error = failure
        if (error != null) {
            throw error
        }
    }

    /**
     * Attaches suppressed to target, choosing how by the runtime major version: directly when the
     * version is unknown or at least 19, otherwise through the reflective method when one is
     * available.
     */
    fun add_suppressed(target: Throwable, suppressed: Throwable) {
        // Throwable.addSuppressed rejects self-suppression, so the same instance is never passed
        // to it.
        if (target !== suppressed) {
            val major = RuntimeVersion.major
            // A null major version is handled like a modern runtime.
            if (major == null || major >= 19) {
                target.addSuppressed(suppressed)
                return
            }
            // On older runtimes the call goes through the reflected method; when it is null,
            // nothing is attached.
            val method = SuppressedMethod.addSuppressed
            method?.invoke(target, suppressed)
        }
    }

    /**
     * Adds a graphics layer only when alpha is not exactly 1f, so fully opaque content keeps its
     * modifier chain unchanged.
     */
    fun with_alpha(modifier: UiModifier, alpha: Float): UiModifier {
        if (alpha == 1f) {
            return modifier
        }
        return ModifierUtils.graphicsLayer(modifier, alpha, null, 520187)
    }

    /**
     * Paints the theme background with a rectangle shape, then layers a drawBehind block built
     * from IndexedLambda(15, theme) on top of it.
     */
    fun themed_surface(modifier: UiModifier, theme: ThemeColors): UiModifier {
        return CommonUtils.drawBehind(Backgrounds.background(modifier, theme.background, LayoutKit.rectangleShape), IndexedLambda(15, theme))
    }

    /**
     * Returns whether focus could be released from target and its focused descendants. force
     * matters only for ordinal 2, which yields force itself, so only a forced clear passes it.
     */
    fun clear_focus(target: FocusTarget, force: Boolean): Boolean {
        // Ordinals 0 and 3 need no work and return true. Ordinal 1 first clears its active child
        // recursively and then steps itself from ActiveParent to Inactive.
        val ordinal = target.focusState().ordinal
        if (ordinal != 0) {
            if (ordinal == 1) {
                val child = ModifierUtils.activeChild(target)
                // A missing active child counts as already cleared, so the parent still moves to
                // Inactive.
                if (if (child != null) clear_focus(child, force) else true) {
                    target.dispatchStateChange(FocusStateKind.ActiveParent, FocusStateKind.Inactive)
                    return true
                }
                return false
            }
            // Ordinal 2 changes no state here; the result depends only on force.
            if (ordinal == 2) {
                return force
            }
            if (ordinal != 3) {
                Branches.unreachable()
                return false
            }
        }
        // Reached for ordinals 0 and 3, which report success without dispatching any state change.
        return true
    }

    /**
     * Joins the chunks in queue into one array of size bytes and consumes them from the head. An
     * empty queue gives an empty array whatever size is asked for.
     */
    fun coalesce_buffer_queue(queue: ArrayDeque<ByteArray>, size: Int): ByteArray {
        if (queue.isEmpty()) {
            return ByteArray(0)
        }
        val first = queue.remove()
        // When the first chunk already has exactly size bytes, it is returned as is, without a
        // copy.
        if (first.size == size) {
            return first
        }
        // copyOf pads or truncates the first chunk to size. For chunks of 128 and 512 bytes and
        // size 300, result holds 128 bytes and offset starts at 172.
        val result = first.copyOf(size)
        var offset = result.size - first.size
        // offset counts the bytes still missing at the tail; each chunk fills up to that many, so
        // in the example 172 bytes of the 512-byte chunk land at index 128.
        while (offset > 0) {
            val next = queue.remove()
            val copyLen = minOf(offset, next.size)
            System.arraycopy(next, 0, result, result.size - offset, copyLen)
            offset -= copyLen
        }
        return result
    }

    /**
     * Appends a LayoutBlockElement that wraps block at the end of the chain.
     */
    fun with_layout_block(modifier: UiModifier, block: (Any?, Any?, Any?) -> Any?): UiModifier {
        return modifier.then(LayoutBlockElement(block))
    }

    /**
     * Composites color a over color b with source-over alpha and returns the result in b's color
     * space. a is converted first so that both sides use the same components.
     */
    fun blend_packed_colors(a: Long, b: Long): Long {
        val converted = ColorValue.convert(a, ColorValue.colorSpace(b))
        val backgroundAlpha = ColorValue.alpha(b)
        val foregroundAlpha = ColorValue.alpha(converted)
        // remaining is the share of b that shows through a. With a at alpha 0.5 and b opaque, the
        // result alpha is 1 × 0.5 + 0.5 = 1.
        val remaining = 1f - foregroundAlpha
        // Each channel is a premultiplied sum divided by the result alpha. With a opaque red at
        // 0.5 alpha over opaque blue, red = (0 + 1 × 0.5) / 1 = 0.5.
        val alpha = backgroundAlpha * remaining + foregroundAlpha
        val foregroundRed = ColorValue.red(converted)
        val backgroundRed = ColorValue.red(b)
        // A fully transparent result has no meaningful color, so each channel is set to 0 rather
        // than dividing by zero.
        val red = if (alpha == 0f) 0f else (backgroundRed * backgroundAlpha * remaining + foregroundRed * foregroundAlpha) / alpha
        val foregroundGreen = ColorValue.green(converted)
        val backgroundGreen = ColorValue.green(b)
        val green = if (alpha == 0f) 0f else (backgroundGreen * backgroundAlpha * remaining + foregroundGreen * foregroundAlpha) / alpha
        val foregroundBlue = ColorValue.blue(converted)
        val backgroundBlue = ColorValue.blue(b)
        val blue = if (alpha != 0f) (backgroundBlue * backgroundAlpha * remaining + foregroundBlue * foregroundAlpha) / alpha else 0f
        return pack_color(red, green, blue, alpha, ColorValue.colorSpace(b))
    }

    /**
     * Creates a new vector of the same kind through newInstance and copies each component by
     * index; the copy's size sets how many indices are read.
     */
    fun copy_vector(source: AnimVector): AnimVector {
        val copy = source.newInstance()
        val size = copy.size()
        for (i in 0 until size) {
            copy.store(source.valueAt(i), i)
        }
        return copy
    }

    /**
     * Wraps the composer's effect context in a ScopeFromContext.
     */
    fun create_scope(composer: UiComposer): ScopeHandle {
        val context = composer.effectContext
        return ScopeFromContext(context)
    }

    /**
     * Scans input from start to end and returns the first index whose class matches the request: a
     * date character when invert is false, a delimiter when it is true. It returns end when none
     * is found.
     */
    fun find_date_delimiter(input: String, start: Int, end: Int, invert: Boolean): Int {
        var index = start
        while (index < end) {
            val c = input[index]
            // Date characters follow the RFC 6265 cookie-date grammar: control characters other
            // than tab, characters from 0x7f upward, digits, ASCII letters and the colon. Every
            // other character is a delimiter.
            val isDateChar = c < ' ' && c != '\t' || c >= '\u007f' || c in '0'..'9' ||
                c in 'a'..'z' || c in 'A'..'Z' || c == ':'
            // With invert false the loop stops on the first date character, which is a token
            // start; with invert true it stops on the first delimiter, which is a token end.
            if (isDateChar == !invert) {
                return index
            }
            index++
        }
        return end
    }

    /**
     * Deletes the children of a directory depth-first, or the file itself otherwise. The result is
     * false when a directory listing fails or any child reports false.
     */
    fun delete_tree(file: File): Boolean {
        if (file.isDirectory) {
            // listFiles returns null on an I/O error or missing permission, and that is reported
            // as a failure.
            val children = file.listFiles() ?: return false
            var success = true
            for (child in children) {
                // The recursive call runs before the && check, so every child is attempted even
                // after an earlier one fails.
                success = delete_tree(child) && success
            }
            return success
        }
        // For a plain file the return value of delete is not checked, so this branch always
        // reports true.
        file.delete()
        return true
    }

    /**
     * Draws layer into the scope's canvas. When the canvas is not hardware accelerated it
     * reproduces offset, transform, alpha and clip by hand, and it records layer as a dependency
     * of whatever layer is currently recording. Each save is matched by a restore in reverse order
     * at the end.
     */
    fun draw_layer(scope: DrawingScope, layer: DrawLayer) {
        val canvas = scope.drawContext().canvas()
        val parentLayer = scope.drawContext().layer as DrawLayer?
        val impl = layer.impl
        // A released layer draws nothing and is not registered as a dependency.
        if (!layer.released) {
            layer.prepare()
            // Records the display list on demand when none exists; any exception from recording is
            // swallowed, and drawing goes on.
            if (!impl.hasDisplayList()) {
                try {
                    layer.impl.record(layer.density, layer.layoutDirection, layer, layer.drawBlock)
                } catch (e: Throwable) {
                }
            }
            // Z ordering is switched on only for layers that cast a shadow, and it is switched off
            // again after drawing.
            val elevated = impl.shadowElevation() > 0f
            if (elevated) {
                canvas.enableZ()
            }
            // The software path below needs the platform canvas, because it calls saveLayer,
            // translate and concat directly.
            val nativeCanvas = CanvasBridge.nativeCanvas(canvas)
            val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
            // Without hardware acceleration the render node cannot position the layer, so its
            // bounds come from topLeft and size, each packing two ints as high and low halves.
            if (!hardwareAccelerated) {
                val topLeft = layer.topLeft
                // For topLeft (10, 20) and size (100, 50), the layer bounds are left 10, top 20,
                // right 110 and bottom 70.
                val left = (topLeft shr 32).toInt().toFloat()
                val top = (topLeft and 0xffffffffL).toInt().toFloat()
                val size = layer.size
                val right = (size shr 32).toInt() + left
                val bottom = (size and 0xffffffffL).toInt() + top
                val alpha = impl.alpha()
                val colorFilter = impl.colorFilter()
                val blendMode = impl.blendMode()
                // An offscreen layer is avoided when alpha is at least 1, blend mode equals 3,
                // there is no color filter and the compositing strategy is not 1; in that case a
                // plain save is enough.
                if (!(alpha < 1f) && blendMode == 3 && colorFilter == null && impl.compositingStrategy() != 1) {
                    nativeCanvas.save()
                } else {
                    // The paint is created once and cached on the layer, so later frames reuse it.
                    var paint = layer.paint
                    if (paint == null) {
                        paint = ModifierUtils.newPaint()
                        layer.paint = paint
                    }
                    paint.setAlpha(alpha)
                    paint.setBlendMode(blendMode)
                    paint.setColorFilter(colorFilter)
                    nativeCanvas.saveLayer(left, top, right, bottom, paint.nativePaint as Paint)
                }
                // After the save, the origin moves to the layer's top-left and the layer's matrix
                // is applied, so content draws in layer-local coordinates.
                nativeCanvas.translate(left, top)
                nativeCanvas.concat(impl.matrix())
            }
            // Clipping is applied by hand only on the software path and only when the layer asks
            // for it.
            val clip = !hardwareAccelerated && layer.clip
            if (clip) {
                canvas.save()
                val outline = layer.outline()
                // A rectangle outline clips by rect, a rounded one by a cached path and a general
                // path outline by its own path; any other outline kind hits Branches.unreachable
                // and stops drawing.
                if (outline is RectOutline) {
                    DrawCanvas.clipRect(canvas, outline.rect)
                } else if (outline is RoundedOutline) {
                    // The cached clip path is rewound and reused rather than allocated on every
                    // draw.
                    var path = layer.clipPath
                    if (path != null) {
                        path.nativePath.rewind()
                    } else {
                        path = Paths.create()
                        layer.clipPath = path
                    }
                    PathHandle.addRoundRect(path, outline.roundRect)
                    canvas.clipPath(path)
                } else {
                    if (outline !is PathOutline) {
                        Branches.unreachable()
                        return
                    }
                    canvas.clipPath(outline.path)
                }
            }
            if (parentLayer != null) {
                // Registers this layer as a dependency of the layer that is currently recording.
                val tracker = parentLayer.childTracker
                // Adding a dependency is allowed only while the parent tracker is tracking.
                if (!tracker.tracking) {
                    StateChecks.fail("Only add dependencies during a tracking")
                }
                // The tracker keeps a single dependency slot and switches to a LayerSet once a
                // second distinct layer arrives; the single slot is then cleared so that exactly
                // one form is in use.
                val dependencies = tracker.dependencies as LayerSet?
                if (dependencies != null) {
                    dependencies.add(layer)
                } else if (tracker.dependency as DrawLayer? != null) {
                    val set = LayerSet()
                    val previous = tracker.dependency as DrawLayer
                    set.add(previous)
                    set.add(layer)
                    tracker.dependencies = set
                    tracker.dependency = null
                } else {
                    tracker.dependency = layer
                }
                // Old dependencies are from the previous recording pass. A layer found and removed
                // there is already counted; any other layer is new and raises parentUsages by one.
                val oldDependencies = tracker.oldDependencies as LayerSet?
                val added: Boolean
                if (oldDependencies != null) {
                    added = !oldDependencies.remove(layer)
                } else if (tracker.oldDependency as DrawLayer? !== layer) {
                    added = true
                } else {
                    tracker.oldDependency = null
                    added = false
                }
                // parentUsages counts the parents that reference this layer, so it is raised only
                // for a newly seen parent link.
                if (added) {
                    layer.parentUsages++
                }
            }
            // Software canvases redraw the content directly each time rather than replaying a
            // recorded node.
            if (!(canvas as PlatformDrawCanvas).canvas.isHardwareAccelerated) {
                var drawScope = layer.softwareScope
                if (drawScope == null) {
                    drawScope = CanvasDrawingScope()
                    layer.softwareScope = drawScope
                }
                val context = drawScope.drawContext
                val density = layer.density
                val direction = layer.layoutDirection
                val size = IntSizes.toSize(layer.size)
                // The reusable draw context's density, direction, canvas, size and layer are saved
                // here and restored in the finally block, so a throwing drawContent cannot leave
                // another layer's state in it.
                val previousDensity = context.density()
                val previousDirection = context.layoutDirection()
                val previousCanvas = context.canvas()
                val previousSize = context.size()
                val previousLayer = context.layer as DrawLayer?
                context.setDensity(density)
                context.setLayoutDirection(direction)
                context.setCanvas(canvas)
                context.setSize(size)
                context.layer = layer
                canvas.save()
                try {
                    layer.drawContent(drawScope)
                } finally {
                    canvas.restore()
                    context.setDensity(previousDensity)
                    context.setLayoutDirection(previousDirection)
                    context.setCanvas(previousCanvas)
                    context.setSize(previousSize)
                    context.layer = previousLayer
                }
            } else {
                // The hardware path replays the recorded display list in one call.
                impl.draw(canvas)
            }
            // These restores undo, in reverse order, the clip save, the Z switch and the outer
            // save or saveLayer from above.
            if (clip) {
                canvas.restore()
            }
            if (elevated) {
                canvas.disableZ()
            }
            if (!hardwareAccelerated) {
                nativeCanvas.restore()
            }
        }
    }

    /**
     * Paints each paragraph in order and moves the canvas down by that paragraph's height after
     * it, so paragraphs stack vertically. The canvas is left moved down by the total height of all
     * paragraphs.
     */
    fun paint_paragraphs(layout: MultiParagraphLayout, canvas: DrawCanvas, brush: BrushSpec, alpha: Float, shadow: ShadowSpec, decoration: DecorationSpec, style: DrawStyleSpec) {
        val infos = layout.paragraphInfos
        val size = infos.size
        for (i in 0 until size) {
            val info = infos.get(i) as ParagraphEntry
            info.paragraph.paint(canvas, brush, alpha, shadow, decoration, style)
            // The translation adds up. With heights 20 and 30, the second paragraph draws at y 20
            // and the canvas ends at y 50.
            canvas.translate(0f, info.paragraph.height())
        }
    }

    /**
     * Walks the linked segments from start to the first live one whose id is at least id,
     * appending segments made by create where the chain ends. Returns closed_state_marker when the
     * chain has been closed.
     */
    fun find_segment(start: Segment, id: Long, create: (Any?, Any?) -> Any?): Any {
        var current = start
        // Removed segments are skipped even when their id is high enough, so the result is always
        // live or the closed marker.
        while (current.id < id || current.isRemoved()) {
            val next = current.nextOrClosed()
            val closed = closed_state_marker
            // A closed chain ends the search at once, before any segment is created.
            if (next === closed) {
                return closed
            }
            var nextSegment = next as Segment?
            if (nextSegment == null) {
                // The new segment gets the next id and a link to current as its predecessor.
                nextSegment = create(current.id + 1L, current) as Segment
                // Linking is a compare-and-set. When another thread linked a segment first, the
                // loop runs again from the same current and picks up that segment as next.
                if (!current.trySetNext(nextSegment)) {
                    continue
                }
                // If current was removed while the new segment was being linked, removal is
                // finished now that a successor exists.
                if (current.isRemoved()) {
                    current.remove()
                }
            }
            current = nextSegment
        }
        return current
    }

    /**
     * Builds a three-stop linear brush from the dark or light brand palette, so the palette must
     * hold at least three colors.
     */
    fun brand_gradient(theme: ThemeColors): LinearBrush {
        val colors = if (theme.isDark) Palette.darkBrand else Palette.lightBrand
        val first = (colors.get(0) as ColorValue).value
        val second = (colors.get(1) as ColorValue).value
        val third = (colors.get(2) as ColorValue).value
        // The middle color sits at 55% of the run, which gives the first color a longer blend than
        // the last.
        val stops = arrayOf(
            ValuePair(0.0f, ColorValue(first)),
            ValuePair(0.55f, ColorValue(second)),
            ValuePair(1.0f, ColorValue(third))
        )
        val colorList = ArrayList<ColorValue>(3)
        for (i in 0 until 3) {
            val value = (stops[i].second as ColorValue).value
            colorList.add(ColorValue(value))
        }
        val offsets = ArrayList<Float>(3)
        for (i in 0 until 3) {
            offsets.add((stops[i].first as Number).toFloat())
        }
        // Both offsets are passed as fixed packed constants, so the gradient direction does not
        // depend on the theme.
        return LinearBrush(colorList, offsets, 0L, 9187343241974906880L)
    }

    /**
     * The four callback helpers differ only in the index given to NodeCallback: 22, 23, 24 and 25.
     */
    fun with_first_callback(modifier: UiModifier): UiModifier {
        val callback = NodeCallback(22)
        return modifier.then(CallbackElement(callback))
    }

    fun with_layout_modifier(modifier: UiModifier, block: (Any?, Any?, Any?) -> Any?): UiModifier {
        return modifier.then(LayoutModifierElement(block))
    }

    /**
     * Interpolates between two colors in Oklab and returns the result in end's color space.
     * Because Oklab is perceptual, midpoints avoid the muddy tones that interpolating sRGB
     * channels can give.
     */
    fun lerp_color(start: Long, end: Long, fraction: Float): Long {
        val space = ColorSpaces.oklab
        val from = ColorValue.convert(start, space)
        val to = ColorValue.convert(end, space)
        val fromAlpha = ColorValue.alpha(from)
        val fromRed = ColorValue.red(from)
        val fromGreen = ColorValue.green(from)
        val fromBlue = ColorValue.blue(from)
        val toAlpha = ColorValue.alpha(to)
        val toRed = ColorValue.red(to)
        val toGreen = ColorValue.green(to)
        val toBlue = ColorValue.blue(to)
        // fraction is clamped to 0..1, so −0.5 gives start and 1.7 gives end.
        var t = fraction
        if (t < 0f) {
            t = 0f
        }
        if (t > 1f) {
            t = 1f
        }
        // The interpolated components are packed in Oklab and converted only once, into the color
        // space of end.
        return ColorValue.convert(
            pack_color(
                Interpolation.lerp(fromRed, toRed, t),
                Interpolation.lerp(fromGreen, toGreen, t),
                Interpolation.lerp(fromBlue, toBlue, t),
                Interpolation.lerp(fromAlpha, toAlpha, t),
                space
            ),
            ColorValue.colorSpace(end)
        )
    }

    /**
     * Adds a shadow whose color is black at an alpha chosen by the theme mode. The level's alpha
     * is scaled against 0.19 and capped at 1.
     */
    fun with_elevation_shadow(modifier: UiModifier, theme: ThemeColors, shape: ShapeSpec, level: ElevationLevel): UiModifier {
        val alpha = if (theme.isDark) level.darkAlpha else level.lightAlpha
        val black = ColorValue.BLACK
        // A level alpha of 0.095 gives 0.5, and any alpha of 0.19 or more gives fully opaque
        // black.
        val ratio = alpha / 0.19f
        val shadowColor = ColorValue.withAlpha(if (ratio > 1f) 1f else ratio, black)
        val elevation = level.elevation
        // A zero or negative elevation leaves the modifier unchanged and discards the computed
        // color.
        if (DpOps.compare(elevation, 0f) <= 0) {
            return modifier
        }
        return modifier.then(ShadowElement(elevation, shape, false, shadowColor, shadowColor))
    }

    /**
     * Expands any composed elements in modifier into plain ones inside a composer group. A chain
     * with no such elements is returned untouched, without starting a group.
     */
    fun materialize_modifier(composer: UiComposer, modifier: UiModifier): UiModifier {
        // The shortcut runs before startGroup, so an unchanged chain adds no group to the
        // composition.
        if (modifier.all(NodeHook.notComposed)) {
            return modifier
        }
        // Folding happens between startGroup and endGroup, so the composition sees the same group
        // structure on every pass.
        composer.startGroup(1219399079, 0, null, null)
        val result = modifier.foldIn(ComposedFolder(3, composer), EmptyModifier.INSTANCE) as UiModifier
        composer.endGroup(false)
        return result
    }

    /**
     * Every layout node here passes its modifier through this wrapper before setting it, inside a
     * replace group with a fixed key.
     */
    fun materialize(composer: UiComposer, modifier: UiModifier): UiModifier {
        composer.startReplaceGroup(439770924)
        val result = materialize_modifier(composer, modifier)
        composer.endGroup(false)
        return result
    }

    fun with_third_callback(modifier: UiModifier): UiModifier {
        val callback = NodeCallback(24)
        return modifier.then(CallbackElement(callback))
    }

    /**
     * Records the installed package's lastUpdateTime in the marker file that install_profile reads
     * on its next run. A failed write is ignored, and then the next call simply installs again.
     */
    fun write_profile_marker(info: PackageInfo, dir: File) {
        val marker = File(dir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
        try {
            DataOutputStream(FileOutputStream(marker)).use { out ->
                out.writeLong(info.lastUpdateTime)
            }
        } catch (e: IOException) {
            // best-effort
        }
    }

    /**
     * Parses a cookie expiry date from input[0, end) and returns UTC epoch milliseconds. Tokens
     * may appear in any order; the first token that fits each of time, day of month, month and
     * year is used.
     */
    fun parse_expires(input: String, end: Int): Long {
        // Skips leading delimiters to reach the first token.
        var pos = find_date_delimiter(input, 0, end, false)
        val matcher = CookieDatePatterns.time.matcher(input)
        var year = -1
        var hour = -1
        var dayOfMonth = -1
        var month = -1
        var minute = -1
        var second = -1
        while (pos < end) {
            // tokenEnd is found by searching for the first delimiter after pos, so a token spans
            // at least one character.
            var tokenEnd = find_date_delimiter(input, pos + 1, end, true)
            matcher.region(pos, tokenEnd)
            // Each field is checked only while still unset, in the fixed order time, day, month,
            // year. With "06 Nov 1994 08:49:37", "06" is taken as the day and "1994" as the year.
            if (hour == -1 && matcher.usePattern(CookieDatePatterns.time).matches()) {
                hour = Integer.parseInt(matcher.group(1))
                minute = Integer.parseInt(matcher.group(2))
                second = Integer.parseInt(matcher.group(3))
            } else if (dayOfMonth == -1 && matcher.usePattern(CookieDatePatterns.dayOfMonth).matches()) {
                dayOfMonth = Integer.parseInt(matcher.group(1))
            } else if (month == -1 && matcher.usePattern(CookieDatePatterns.month).matches()) {
                val monthPattern = CookieDatePatterns.month
                val lowered = matcher.group(1).lowercase(Locale.US)
                // The month number is the position of the lowercased name in the month pattern's
                // source text divided by 4, so names in that pattern must sit at four-character
                // spacing.
                month = TextOps.indexOfDefault(monthPattern.pattern(), lowered, 0, false, 6) / 4
            } else if (year == -1 && matcher.usePattern(CookieDatePatterns.year).matches()) {
                year = Integer.parseInt(matcher.group(1))
            }
            // Moves one past the delimiter that ended the token, then skips any further
            // delimiters.
            tokenEnd++
            pos = find_date_delimiter(input, tokenEnd, end, false)
        }
        // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to
        // 2069, so "94" is 1994 and "12" is 2012.
        if (70 <= year && year < 100) {
            year += 1900
        }
        if (year >= 0 && year < 70) {
            year += 2000
        }
        // A missing or out-of-range field fails the requirement. Years before 1601 are rejected,
        // along with hour 24, minute 60 and second 60.
        if (year < 1601 || month == -1 || !(1 <= dayOfMonth && dayOfMonth < 32) ||
            !(hour >= 0 && hour < 24) || !(minute >= 0 && minute < 60) || !(second >= 0 && second < 60)
        ) {
            Preconditions.requireFailed("Failed requirement.")
            return 0L
        }
        // Calendar fields 1, 2, 5, 11, 12, 13 and 14 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE, SECOND and MILLISECOND. MONTH is zero-based, hence month − 1.
        val calendar = GregorianCalendar(TimeZones.utc)
        // In non-lenient mode an impossible day such as February 30 makes timeInMillis throw
        // instead of rolling over into the next month.
        calendar.isLenient = false
        calendar.set(1, year)
        calendar.set(2, month - 1)
        calendar.set(5, dayOfMonth)
        calendar.set(11, hour)
        calendar.set(12, minute)
        calendar.set(13, second)
        calendar.set(14, 0)
        return calendar.timeInMillis
    }

    /**
     * Creates a float AnimatedValue that starts at value and uses the shared float converter with
     * a threshold argument of 0.01f.
     */
    fun float_animatable(value: Float): AnimatedValue {
        return AnimatedValue(value, ComposableLambdas.floatConverter, 0.01f, 8)
    }

    /**
     * Works out what leaving focus does for target's focused branch. Ordinals 0 and 3 give None
     * and ordinal 2 gives Cancelled; ordinal 1 asks the deepest focused child first and runs this
     * target's onExit only when the child had no outcome.
     */
    fun perform_exit_focus(target: FocusTarget, direction: Int): FocusOutcome? {
        val ordinal = target.focusState().ordinal
        val none = FocusOutcome.None
        // Ordinal 1 must have an active child; without one the requirement fails and null is
        // returned.
        if (ordinal != 0) {
            val cancelled = FocusOutcome.Cancelled
            if (ordinal == 1) {
                val child = ModifierUtils.activeChild(target)
                if (child == null) {
                    Preconditions.requireFailed("ActiveParent with no focused child")
                    return null
                }
                val childResult = perform_exit_focus(child, direction)
                // None from the child is folded into null, so any other outcome from deeper down
                // returns at once.
                val result = if (childResult != none) childResult else null
                if (result != null) {
                    return result
                }
                // The guard flag stops reentry while onExit runs; a nested call during that time
                // returns None.
                if (!target.isProcessingExit) {
                    target.isProcessingExit = true
                    try {
                        val properties = target.fetchProperties()
                        val request = FocusRequestScope(direction)
                        val owner = (NodeTree.requireOwner(target) as OwnerView).getFocusOwner() as FocusOwnerState
                        // The active target is compared before and after onExit, which shows
                        // whether the callback moved focus somewhere else.
                        val before = owner.activeTarget()
                        properties.onExit.invoke(request)
                        val after = owner.activeTarget()
                        // A cancelled request wins over any redirect made in the same callback.
                        if (request.cancelled) {
                            return cancelled
                        }
                        // No change, or focus left with nothing active, both count as None.
                        if (before === after || after == null) {
                            return none
                        }
                        // When the two FocusTokens fields are the same object, a redirect is
                        // reported as Cancelled instead of Redirected.
                        if (FocusTokens.defaultToken === FocusTokens.cancelToken) {
                            return cancelled
                        }
                        return FocusOutcome.Redirected
                    } finally {
                        target.isProcessingExit = false
                    }
                }
                return none
            }
            if (ordinal == 2) {
                return cancelled
            }
            if (ordinal != 3) {
                Branches.unreachable()
                return null
            }
        }
        return none
    }

    /**
     * Picks a queue implementation from capacity and overflow policy. Bit 1 of mask replaces the
     * capacity with 0 and bit 2 replaces the policy with SUSPEND before the choice is made.
     */
    fun create_channel(capacity: Int, mask: Int, overflow: OverflowPolicy): BufferedQueue? {
        var size = capacity
        var policy = overflow
        // With mask 3, both the capacity and the policy are replaced, so the result is
        // BufferedQueue(0).
        if ((mask and 1) != 0) {
            size = 0
        }
        val suspendPolicy = OverflowPolicy.SUSPEND
        if ((mask and 2) != 0) {
            policy = suspendPolicy
        }
        // The special capacities are checked first: −2, −1, 0 and Int.MAX_VALUE each have their
        // own branch, and any other value becomes an ordinary bounded queue.
        if (size != -2) {
            if (size != -1) {
                if (size != 0) {
                    if (size != Int.MAX_VALUE) {
                        if (policy == suspendPolicy) {
                            return BufferedQueue(size)
                        }
                        return ConflatedQueue(size, policy)
                    }
                    // Int.MAX_VALUE always gives an unbounded buffered queue, whatever the policy.
                    return BufferedQueue(Int.MAX_VALUE)
                }
                if (policy == suspendPolicy) {
                    return BufferedQueue(0)
                }
                // Capacity 0 with a policy other than SUSPEND becomes a one-slot conflated queue
                // that applies that policy.
                return ConflatedQueue(1, policy)
            }
            // The conflated capacity −1 allows only SUSPEND, which maps to a one-slot queue that
            // drops the oldest element; any other policy fails the requirement.
            if (policy == suspendPolicy) {
                return ConflatedQueue(1, OverflowPolicy.DROP_OLDEST)
            }
            Preconditions.requireFailed("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            return null
        }
        // Capacity −2 uses the default capacity when suspending, and otherwise a one-slot queue
        // with the given policy.
        if (policy == suspendPolicy) {
            return BufferedQueue(ChannelDefaults.capacity)
        }
        return ConflatedQueue(1, policy)
    }

    /**
     * Runs target's onEnter once and classifies the result: Cancelled if the request was
     * cancelled, Redirected if another target became active, otherwise None. A reentrant call
     * while onEnter runs returns None.
     */
    fun perform_enter_focus(target: FocusTarget, direction: Int): FocusOutcome {
        // The flag is cleared in the finally block, so an exception from onEnter does not leave
        // the target locked against later entries.
        if (!target.isProcessingEnter) {
            target.isProcessingEnter = true
            try {
                val properties = target.fetchProperties()
                val request = FocusRequestScope(direction)
                val owner = (NodeTree.requireOwner(target) as OwnerView).getFocusOwner() as FocusOwnerState
                val before = owner.activeTarget()
                properties.onEnter.invoke(request)
                val after = owner.activeTarget()
                val cancelled = FocusOutcome.Cancelled
                if (request.cancelled) {
                    return cancelled
                }
                // Redirected needs a different, non-null active target after the callback. It is
                // reported as Cancelled when the two FocusTokens fields are the same object.
                if (before !== after && after != null) {
                    if (FocusTokens.defaultToken === FocusTokens.cancelToken) {
                        return cancelled
                    }
                    return FocusOutcome.Redirected
                }
                return FocusOutcome.None
            } finally {
                target.isProcessingEnter = false
            }
        }
        return FocusOutcome.None
    }

    /**
     * Packs four float components into a color Long in space. Unlike pack_color it first clamps
     * each component to the valid range, 0..1 for sRGB or the space's own min and max otherwise.
     */
    fun pack_rgb_from_floats(r: Float, g: Float, b: Float, a: Float, space: ColorSpaceSpec): Long {
        // sRGB packs 8-bit channels as ARGB in the high 32 bits and leaves the low bits zero,
        // which is color space id 0.
        if (space.is_srgb()) {
            // Rounding adds 0.5 before truncating: r 0.5 gives 128, so opaque (1, 0.5, 0) packs as
            // 0xFFFF8000 shifted left by 32.
            val ai = (a.coerceIn(0f, 1f) * 255f + 0.5f).toInt() shl 24
            val ri = (r.coerceIn(0f, 1f) * 255f + 0.5f).toInt() shl 16
            val gi = (g.coerceIn(0f, 1f) * 255f + 0.5f).toInt() shl 8
            val bi = (b.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
            return (ai or ri or gi or bi).toLong() shl 32
        }
        // Other spaces must have exactly three components, read from the high half of model.
        if ((space.model shr 32).toInt() != 3) {
            StateChecks.fail("Color only works with ColorSpaces with 3 components")
        }
        // An id of −1 would not fit the 6-bit id field, so such a color space fails the check.
        val id = space.id
        if (id == -1) {
            StateChecks.fail("Unknown color space, please use a color space in ColorSpaces")
        }
        // Each component is clamped to the color space range and stored as a half float.
        val redMin = space.minValue(0)
        // The red value is clamped to the space's own range for component 0 before it is
        // converted.
        val redMax = space.maxValue(0)
        var redValue = if (r < redMin) redMin else r
        if (redValue > redMax) {
            redValue = redMax
        }
        // The conversion to half precision pulls out the float's sign, 8-bit exponent and 23-bit
        // mantissa.
        val redBits = redValue.toRawBits()
        val redSign = redBits ushr 31
        var redExponent = (redBits ushr 23) and 0xff
        val redMantissa = redBits and 0x7fffff
        val redHalf: Short
        // Exponent 255 means infinity or NaN. It keeps the all-ones half exponent and sets bit 512
        // only for NaN, so NaN stays NaN.
        if (redExponent == 255) {
            redHalf = ((redSign shl 15) or (31 shl 10) or (if (redMantissa != 0) 512 else 0)).toShort()
        } else {
            // Subtracting 112 moves the exponent from float bias 127 to half bias 15. 1.0f has
            // exponent 127, which becomes 15, giving the half 0x3C00.
            redExponent -= 112
            if (redExponent >= 31) {
                redHalf = ((redSign shl 15) or (49 shl 10)).toShort()
            } else if (redExponent <= 0) {
                // Results at or below zero become half subnormals, with the implicit leading bit
                // shifted in. Below −10 nothing survives and a signed zero is stored.
                var outMantissa = 0
                if (redExponent >= -10) {
                    val shifted = (redMantissa or 0x800000) shr (1 - redExponent)
                    outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                }
                redHalf = ((redSign shl 15) or outMantissa).toShort()
            } else {
                // Normal numbers keep the top 10 mantissa bits. Bit 12 of the float is the highest
                // dropped bit; when set it rounds up, and a carry may move into the exponent.
                val outMantissa = redMantissa shr 13
                redHalf = if ((redBits and 0x1000) != 0) {
                    ((((redExponent shl 10) or outMantissa) + 1) or (redSign shl 15)).toShort()
                } else {
                    ((redSign shl 15) or (redExponent shl 10) or outMantissa).toShort()
                }
            }
        }
        // Green repeats the red conversion, using the range of component 1.
        val greenMin = space.minValue(1)
        val greenMax = space.maxValue(1)
        var greenValue = if (g < greenMin) greenMin else g
        if (greenValue > greenMax) {
            greenValue = greenMax
        }
        val greenBits = greenValue.toRawBits()
        val greenSign = greenBits ushr 31
        var greenExponent = (greenBits ushr 23) and 0xff
        val greenMantissa = greenBits and 0x7fffff
        val greenHalf: Short
        if (greenExponent == 255) {
            greenHalf = ((greenSign shl 15) or (31 shl 10) or (if (greenMantissa != 0) 512 else 0)).toShort()
        } else {
            greenExponent -= 112
            if (greenExponent >= 31) {
                greenHalf = ((greenSign shl 15) or (49 shl 10)).toShort()
            } else if (greenExponent <= 0) {
                var outMantissa = 0
                if (greenExponent >= -10) {
                    val shifted = (greenMantissa or 0x800000) shr (1 - greenExponent)
                    outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                }
                greenHalf = ((greenSign shl 15) or outMantissa).toShort()
            } else {
                val outMantissa = greenMantissa shr 13
                greenHalf = if ((greenBits and 0x1000) != 0) {
                    ((((greenExponent shl 10) or outMantissa) + 1) or (greenSign shl 15)).toShort()
                } else {
                    ((greenSign shl 15) or (greenExponent shl 10) or outMantissa).toShort()
                }
            }
        }
        // Blue repeats the same conversion, using the range of component 2.
        val blueMin = space.minValue(2)
        val blueMax = space.maxValue(2)
        var blueValue = if (b < blueMin) blueMin else b
        if (blueValue > blueMax) {
            blueValue = blueMax
        }
        val blueBits = blueValue.toRawBits()
        val blueSign = blueBits ushr 31
        var blueExponent = (blueBits ushr 23) and 0xff
        val blueMantissa = 0x7fffff and blueBits
        val blueHalf: Short
        if (blueExponent == 255) {
            blueHalf = ((blueSign shl 15) or (31 shl 10) or (if (blueMantissa != 0) 512 else 0)).toShort()
        } else {
            blueExponent -= 112
            if (blueExponent >= 31) {
                blueHalf = ((blueSign shl 15) or (49 shl 10)).toShort()
            } else if (blueExponent <= 0) {
                var outMantissa = 0
                if (blueExponent >= -10) {
                    val shifted = (blueMantissa or 0x800000) shr (1 - blueExponent)
                    outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                }
                blueHalf = ((blueSign shl 15) or outMantissa).toShort()
            } else {
                val outMantissa = blueMantissa shr 13
                blueHalf = if ((blueBits and 0x1000) != 0) {
                    ((((blueExponent shl 10) or outMantissa) + 1) or (blueSign shl 15)).toShort()
                } else {
                    ((blueSign shl 15) or (blueExponent shl 10) or outMantissa).toShort()
                }
            }
        }
        // Alpha is clamped to 0..1 and stored as 10 bits. 0.5 becomes (0.5 × 1023 + 0.5) = 512.
        val alphaValue = if (a < 0f) 0f else a
        // Layout from high to low: red half at bit 48, green half at bit 32, blue half at bit 16,
        // alpha at bit 6 and the color space id in the lowest 6 bits.
        return (id.toLong() and 0x3fL) or (
            ((redHalf.toLong() and 0xffffL) shl 48) or
                ((greenHalf.toLong() and 0xffffL) shl 32) or
                ((0xffffL and blueHalf.toLong()) shl 16) or
                ((((if (alphaValue > 1f) 1f else alphaValue) * 1023f + 0.5f).toInt().toLong() and 0x3ffL) shl 6)
            )
    }

    /**
     * Decides whether focus may move to target and returns Cancelled, Redirected or None. An
     * active parent defers to its child's exit outcome, and an inactive target climbs to its
     * nearest focus-target ancestor and asks it the same question.
     */
    fun perform_request_focus(target: FocusTarget, direction: Int): FocusOutcome? {
        val ordinal = target.focusState().ordinal
        val none = FocusOutcome.None
        if (ordinal != 0) {
            var result: FocusOutcome? = null
            // Ordinal 1 hands the decision to the focused child's exit handling and fails the
            // requirement when no such child exists.
            if (ordinal == 1) {
                val child = ModifierUtils.activeChild(target)
                if (child != null) {
                    return perform_exit_focus(child, direction)
                }
                Preconditions.requireFailed("ActiveParent with no focused child")
                return null
            }
            // Ordinals 0 and 2 fall through and return None; only ordinal 3 searches upward.
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (!target.node.isAttached) {
                        NodeChecks.fail("visitAncestors called on an unattached node")
                    }
                    // Walks up the node tree to the nearest focus target ancestor.
                    var node: ModNode? = target.node.parent
                    // The search goes up layout nodes, and within each one it walks modifier nodes
                    // from the tail toward the head.
                    var layoutNode: LayoutNodeRef? = NodeTree.requireLayoutNode(target)
                    var found: ModNode? = null
                    search@ while (layoutNode != null) {
                        // A layout node whose aggregate kind set lacks the 0x400 bit has no
                        // candidate nodes at all, so its whole chain is skipped.
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                            while (node != null) {
                                if ((node.kindSet and 0x400) != 0) {
                                    var current: ModNode? = node
                                    var stack: NodeVector? = null
                                    while (current != null) {
                                        if (current is FocusTarget) {
                                            found = current
                                            break@search
                                        }
                                        // Delegating nodes are unpacked. A single matching
                                        // delegate is followed in place, while two or more go onto
                                        // a stack that is popped later, so every branch is
                                        // visited.
                                        if ((current.kindSet and 0x400) != 0 && current is DelegatingModNode) {
                                            var delegate = current.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = NodeVector(arrayOfNulls<ModNode>(16))
                                                        }
                                                        if (current != null) {
                                                            stack.add(current)
                                                            current = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            // Exactly one matching delegate means current already
                                            // points at it, so the loop restarts without popping.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // pop returns the next stacked node, or null once the
                                        // stack is empty or was never created.
                                        current = NodeTree.pop(stack)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.parent()
                        node = layoutNode?.nodes?.tail
                    }
                    // Without any focus-target ancestor there is nothing to consult, and the
                    // outcome is None.
                    val parentTarget = found as FocusTarget?
                    if (parentTarget == null) {
                        return none
                    }
                    // The parent's ordinal picks the next step: 0 enters it, 1 asks it
                    // recursively, 2 cancels, and 3 asks it recursively and enters it only when
                    // that gives None.
                    val parentOrdinal = parentTarget.focusState().ordinal
                    if (parentOrdinal != 0) {
                        if (parentOrdinal != 1) {
                            if (parentOrdinal != 2) {
                                if (parentOrdinal == 3) {
                                    // None from the parent is treated as no decision, and then
                                    // focus enters the parent itself.
                                    val parentResult = perform_request_focus(parentTarget, direction)
                                    if (parentResult != none) {
                                        result = parentResult
                                    }
                                    if (result == null) {
                                        return perform_enter_focus(parentTarget, direction)
                                    }
                                    return result
                                }
                                Branches.unreachable()
                                return null
                            }
                            return FocusOutcome.Cancelled
                        }
                        return perform_request_focus(parentTarget, direction)
                    }
                    return perform_enter_focus(parentTarget, direction)
                }
                Branches.unreachable()
                return null
            }
        }
        return none
    }

    /**
     * Places a 32-bit ARGB value in the high half of a color Long; the low half is zero, which
     * selects sRGB.
     */
    fun color_from_argb(argb: Int): Long {
        return argb.toLong() shl 32
    }

    /**
     * Moves focus to target and reports whether target ends up active. Ancestors of the old focus
     * that are not above target become Inactive, ancestors above target become ActiveParent, and
     * target becomes Active, with checks that no callback moved focus along the way.
     */
    fun request_focus(target: FocusTarget): Boolean {
        val owner = (NodeTree.requireOwner(target) as OwnerView).getFocusOwner() as FocusOwnerState
        val previous = owner.activeTarget()
        val state = target.focusState()
        // Asking again for the current target re-dispatches its unchanged state and reports
        // success.
        if (previous === target) {
            target.dispatchStateChange(state, state)
            return true
        }
        // Focus moves only when the current holder lacks priority, the new target has it, or a
        // focus transaction is in progress. With no current holder, the first clause is false.
        if (previous != null && !previous.hasPriority || target.hasPriority ||
            ((NodeTree.requireOwner(target) as OwnerView).getFocusOwner() as FocusOwnerState).transactions.isOngoing()
        ) {
            val previousAncestors: NodeVector?
            if (previous != null) {
                // All focus-target ancestors of the old holder are collected, nearest first, so
                // the ones no longer needed can be deactivated afterwards.
                previousAncestors = NodeVector(arrayOfNulls<FocusTarget>(16))
                if (!previous.node.isAttached) {
                    NodeChecks.fail("visitAncestors called on an unattached node")
                }
                // Collects every focus target above the previously focused node.
                var node: ModNode? = previous.node.parent
                var layoutNode: LayoutNodeRef? = NodeTree.requireLayoutNode(previous)
                while (layoutNode != null) {
                    if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                        while (node != null) {
                            if ((node.kindSet and 0x400) != 0) {
                                var current: ModNode? = node
                                var stack: NodeVector? = null
                                while (current != null) {
                                    if (current is FocusTarget) {
                                        previousAncestors.add(current)
                                    } else if ((current.kindSet and 0x400) != 0 && current is DelegatingModNode) {
                                        var delegate = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<ModNode>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = NodeTree.pop(stack)
                                }
                            }
                            node = node.parent
                        }
                    }
                    layoutNode = layoutNode.parent()
                    node = layoutNode?.nodes?.tail
                }
            } else {
                previousAncestors = null
            }
            // ancestors is a growable array of target's ancestors that did not already have focus,
            // doubling when full, for example from 16 to 32.
            var ancestors = arrayOfNulls<Any?>(16)
            if (!target.node.isAttached) {
                NodeChecks.fail("visitAncestors called on an unattached node")
            }
            // Collects the focus targets above the new target that were not above the previous one.
            var node: ModNode? = target.node.parent
            var layoutNode: LayoutNodeRef? = NodeTree.requireLayoutNode(target)
            // Stays true unless the old holder turns out to be an ancestor of target. In that case
            // it is not cleared, and only its state changes.
            var previousOutside = true
            var count = 0
            while (layoutNode != null) {
                if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
                    while (node != null) {
                        if ((node.kindSet and 0x400) != 0) {
                            var current: ModNode? = node
                            var stack: NodeVector? = null
                            while (current != null) {
                                if (current is FocusTarget) {
                                    val candidate = current
                                    // Removing a shared ancestor from previousAncestors leaves
                                    // that list holding only ancestors that must become Inactive,
                                    // while the shared ones need no change.
                                    val removed: Boolean? = previousAncestors?.remove(candidate)
                                    if (removed == null || !removed) {
                                        val nextCount = count + 1
                                        if (ancestors.size < nextCount) {
                                            val length = ancestors.size
                                            val grown = arrayOfNulls<Any?>(max(nextCount, length * 2))
                                            System.arraycopy(ancestors, 0, grown, 0, length)
                                            ancestors = grown
                                        }
                                        ancestors[count] = candidate
                                        count = nextCount
                                    }
                                    // The old holder is found among target's ancestors when focus
                                    // moves down into one of its descendants.
                                    if (candidate === previous) {
                                        previousOutside = false
                                    }
                                } else if ((current.kindSet and 0x400) != 0 && current is DelegatingModNode) {
                                    var delegate = current.delegate
                                    var delegateCount = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            delegateCount++
                                            if (delegateCount == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (delegateCount == 1) {
                                        continue
                                    }
                                }
                                current = NodeTree.pop(stack)
                            }
                        }
                        node = node.parent
                    }
                }
                layoutNode = layoutNode.parent()
                node = layoutNode?.nodes?.tail
            }
            // The move continues when the old holder is an ancestor, when there was none, or when
            // clear_focus succeeds without force; a captured holder therefore blocks the move.
            if (!previousOutside || previous == null || clear_focus(previous, false)) {
                // observeReads runs with FocusObserver(5, target) before target's state is read
                // below.
                LayoutExtras.observeReads(target, FocusObserver(5, target))
                // The owner records target as active for ordinals 1, 2 and 3; ordinal 0 skips the
                // call.
                val ordinal = target.focusState().ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Branches.unreachable()
                                return false
                            }
                            ((NodeTree.requireOwner(target) as OwnerView).getFocusOwner() as FocusOwnerState).setActive(target)
                        }
                    } else {
                        ((NodeTree.requireOwner(target) as OwnerView).getFocusOwner() as FocusOwnerState).setActive(target)
                    }
                }
                val inactive = FocusStateKind.Inactive
                val active = FocusStateKind.Active
                // An old holder outside the new branch goes from Active to Inactive.
                if (previousOutside && previous != null) {
                    previous.dispatchStateChange(active, inactive)
                }
                val activeParent = FocusStateKind.ActiveParent
                // Old ancestors are visited from the end of the list, the outermost first. Each
                // step checks that focus still rests on target, because a callback may have moved
                // it.
                if (previousAncestors != null) {
                    var index = previousAncestors.size - 1
                    val content = previousAncestors.content
                    if (index < content.size) {
                        while (index >= 0) {
                            val ancestor = content[index] as FocusTarget
                            if (owner.activeTarget() !== target) {
                                return false
                            }
                            ancestor.dispatchStateChange(activeParent, inactive)
                            index--
                        }
                    }
                }
                // count now indexes the last stored ancestor, the outermost. Ancestors become
                // ActiveParent from the outside in; the old holder's previous state was Active,
                // and every other's was Inactive.
                count--
                if (count < ancestors.size) {
                    while (count >= 0) {
                        val ancestor = ancestors[count] as FocusTarget
                        if (owner.activeTarget() !== target) {
                            return false
                        }
                        ancestor.dispatchStateChange(if (ancestor === previous) active else inactive, activeParent)
                        count--
                    }
                }
                // target becomes Active last. Success needs it still to hold focus after its own
                // callback has run.
                if (owner.activeTarget() === target) {
                    target.dispatchStateChange(state, active)
                    if (owner.activeTarget() === target) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Same high-half placement as color_from_argb, but for a Long input.
     */
    fun color_from_long(value: Long): Long = value shl 32

    /**
     * Returns the participant's ringUntil, or 60 000 ms after startedAt when it is not set. Null
     * means userId has no participant entry in the call.
     */
    fun ring_deadline(call: CallSession, userId: String, startedAt: Long): Long? {
        val participant = Lookups.participant(call, userId) ?: return null
        val ringUntil = participant.ringUntil
        // With startedAt at 1 000 000 and no ringUntil, the deadline is 1 060 000.
        return ringUntil ?: (60000L + startedAt)
    }

    /**
     * Builds an opaque sRGB color from three 0..255 ints, masking each to 8 bits, so (255, 128, 0)
     * gives 0xFFFF8000 shifted left by 32.
     */
    fun pack_rgb_from_ints(r: Int, g: Int, b: Int): Long {
        return color_from_argb(((r and 0xFF) shl 16) or 0xff000000.toInt() or ((g and 0xFF) shl 8) or (b and 0xFF))
    }

    /**
     * Classifies the ring for userId: NONE when the call is dismissed, the user is not a
     * participant, the call has ended or the user is not in invited status; otherwise RINGING
     * before the deadline and IN_PROGRESS after it.
     */
    fun ring_state(call: CallSession, userId: String, now: Long, startedAt: Long, dismissed: Set<*>): RingState {
        // The dismissed check comes first, so a dismissed call never rings, whatever its status.
        val isDismissed = dismissed.contains(call.id)
        val none = RingState.NONE
        if (isDismissed) {
            return none
        }
        val participant = Lookups.participant(call, userId) ?: return none
        // Only an invited participant on a call that has not ended reaches the deadline check.
        if (call.status != "ended" && participant.status == "invited") {
            val deadline = ring_deadline(call, userId, startedAt)
            if (deadline != null) {
                if (now < deadline) {
                    return RingState.RINGING
                }
                return RingState.IN_PROGRESS
            }
        }
        return none
    }

    /**
     * Lays out the overview: up to four favorite channels in rows of two, then a stacked area with
     * a public and an other section. Each tile shows the newest message that messages holds for
     * its channel.
     */
    fun favorites_overview(viewModel: ChatViewModel, messages: ArrayList<*>, onOpen: () -> Any?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-302542640)
        // Each parameter has a 3-bit slot in dirty: 4, 32 and 256 mark viewModel, messages and
        // onOpen as changed, while 2, 16 and 128 mark them unchanged.
        val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
            (if (composer.changedInstance(messages)) 32 else 16) or
            (if (composer.changedInstance(onOpen)) 256 else 128)
        // When all three slots report unchanged, the masked value is 2 + 16 + 128 = 146 and the
        // body may be skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val theme = composer.consume(ThemeLocals.colors) as ThemeColors
            val showFavorites = viewModel.favoritesVisible.getValue() as Boolean
            val grouped = LinkedHashMap<Any?, Any?>()
            // Messages are grouped by channel id; LinkedHashMap keeps the order in which channels
            // first appear.
            for (message in messages) {
                val key = (message as RecentMessage).channel.id
                var bucket = grouped[key]
                if (bucket == null) {
                    bucket = ArrayList<Any?>()
                    grouped[key] = bucket
                }
                @Suppress("UNCHECKED_CAST")
                (bucket as MutableList<Any?>).add(message)
            }
            // Keeps the newest message of every channel.
            val latest = LinkedHashMap<Any?, RecentMessage>(LayoutExtras.mapCapacity(grouped.size))
            for (entry in grouped.entries) {
                val key = entry.key
                val iterator = (entry.value as List<*>).iterator()
                var best: Any?
                if (!iterator.hasNext()) {
                    best = null
                } else {
                    best = iterator.next()
                    if (iterator.hasNext()) {
                        // The newest message is chosen by createdAt with compareTo; on equal
                        // values the earlier list entry is kept, because only a strictly greater
                        // key replaces it.
                        var bestKey = (best as RecentMessage).message.createdAt
                        do {
                            val candidate = iterator.next()
                            val candidateKey = (candidate as RecentMessage).message.createdAt
                            if (bestKey.compareTo(candidateKey) < 0) {
                                bestKey = candidateKey
                                best = candidate
                            }
                        } while (iterator.hasNext())
                    }
                }
                latest[key] = best as RecentMessage
            }
            // The sort key lambda is rebuilt only when the favorites flag or the latest map
            // changes, and otherwise it is reused from the remembered slot.
            val sorterChanged = composer.changedBoolean(showFavorites) or composer.changedInstance(latest)
            var sorter = composer.rememberedValue()
            if (sorterChanged || sorter === ComposerDefaults.empty) {
                sorter = LatestActivityKey(latest, showFavorites)
                composer.updateRememberedValue(sorter)
            }
            @Suppress("UNCHECKED_CAST")
            val sortKey = sorter as (Any?) -> Any?
            val channels = viewModel.channels()
            // Archived channels are left out before sorting, so they appear in no section.
            val active = ArrayList<Any?>()
            for (item in channels) {
                if ((item as Channel).archivedAt == null) {
                    active.add(item)
                }
            }
            // Active channels are sorted with ChannelComparator, which wraps a selector over the
            // remembered sort key.
            val selectorComparator = SelectorComparator(4, sortKey)
            val sorted = CollectionOps.sortedWith(active, ChannelComparator(selectorComparator, viewModel))
            val favoriteCandidates = ArrayList<Any?>()
            for (item in sorted) {
                if ((item as Channel).isFavorite) {
                    favoriteCandidates.add(item)
                }
            }
            // At most four favorites are shown, in sorted order.
            val favorites = CollectionOps.take(favoriteCandidates, 4)
            val tileContent = ComposableLambdas.remember(1689856599, FavoriteTile(showFavorites, viewModel, latest), composer)
            val publicCandidates = ArrayList<Any?>()
            for (item in sorted) {
                if ((item as Channel).isPublic()) {
                    publicCandidates.add(item)
                }
            }
            // The public and other sections are capped at seven channels each; a channel is in
            // exactly one of them, depending on isPublic.
            val publicChannels = CollectionOps.take(publicCandidates, 7)
            val otherCandidates = ArrayList<Any?>()
            for (item in sorted) {
                if (!(item as Channel).isPublic()) {
                    otherCandidates.add(item)
                }
            }
            val otherChannels = CollectionOps.take(otherCandidates, 7)
            val publicSection = ComposableLambdas.remember(-201526962, ChannelSection(publicChannels, tileContent, onOpen, 5), composer)
            val otherSection = ComposableLambdas.remember(351936860, ChannelSection(otherChannels, tileContent, viewModel, 6), composer)
            // The column fills the width, with 24 of top padding and 20 between children.
            val columnModifier = ModifierUtils.padding(SizeModifiers.fillWidth, 0f, 24f, 0f, 0f, 13)
            val columnPolicy = Columns.policy(SpacedArrangement(20f, AlignAdjust(0, 0.toByte())), Alignments.start, composer, 6)
            val hash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = materialize(composer, columnModifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, NodeSetters.setMeasurePolicy, columnPolicy)
            Updaters.set(composer, NodeSetters.setLocals, locals)
            Updaters.setHash(composer, hash, NodeSetters.setHash)
            Updaters.runSetup(composer, NodeSetters.setup)
            Updaters.set(composer, NodeSetters.setModifier, materialized)
            if (!favorites.isEmpty()) {
                composer.startReplaceGroup(1312026857)
                val titleStyle = (composer.consume(TypographyLocals.typography) as Typography).title
                Texts.text("Favorites", null, theme.content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                    131066)
                // chunked(favorites, 2) splits three favorites into rows of sizes 2 and 1.
                val rows = CollectionOps.chunked(favorites, 2)
                for (row in rows) {
                    val rowItems = row as List<*>
                    val rowPolicy = Rows.policy(SpacedArrangement(12f, AlignAdjust(0, 0.toByte())), Alignments.top, composer, 6)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowModifier = materialize(composer, EmptyModifier.INSTANCE)
                    val rowFactory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                    Updaters.set(composer, NodeSetters.setLocals, rowLocals)
                    Updaters.setHash(composer, rowHash, NodeSetters.setHash)
                    Updaters.runSetup(composer, NodeSetters.setup)
                    Updaters.set(composer, NodeSetters.setModifier, rowModifier)
                    composer.startReplaceGroup(-1808512132)
                    for (item in rowItems) {
                        val channel = item as Channel
                        val weighted = RowSlots.weighted()
                        val shape = ShapeSet.small
                        Surfaces.surface(with_elevation_shadow(weighted, theme, shape, ElevationLevel.Small), shape, theme.surface, 0L, 0f, 0f, null,
                            ComposableLambdas.remember(-571161509, FavoriteContent(20, tileContent, channel), composer), composer, 12582960, 120)
                    }
                    composer.endGroup(false)
                    // A row with one tile gets a weighted spacer, so the tile keeps half the width
                    // instead of stretching across the row.
                    if (rowItems.size == 1) {
                        composer.startReplaceGroup(-1808504779)
                        LayoutExtras.spacer(composer, RowSlots.weighted())
                    } else {
                        composer.startReplaceGroup(-247828888)
                    }
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
            } else {
                composer.startReplaceGroup(1293744700)
            }
            composer.endGroup(false)
            // Both section lambdas are remembered under fixed keys and handed to one
            // stacked-content container.
            LayoutKit.stackedContent(null, null, ComposableLambdas.remember(-1386795108, OverviewSections(2, publicSection, otherSection), composer), composer, 3072, 7)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        // The restart lambda stores the original changed value, so a restart of this scope alone
        // calls the function again with the same arguments.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RestartLambda(viewModel, messages, onOpen, changed, 10)
        }
    }

    fun with_fourth_callback(modifier: UiModifier): UiModifier {
        val callback = NodeCallback(25)
        return modifier.then(CallbackElement(callback))
    }

    /**
     * Draws one clickable row: a 28-wide initial badge, the channel name and the message text, and
     * the message time when there is a message. A click runs OpenMessageAction for that message.
     */
    fun recent_message_row(viewModel: ChatViewModel, channel: Channel, message: RecentMessage?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(406576966)
        var dirty: Int
        // A slot that the caller already reports as known keeps its bits; only unknown slots are
        // compared with the composer.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(channel)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(message)) 256 else 128)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val theme = composer.consume(ThemeLocals.colors) as ThemeColors
            val fill = SizeModifiers.fillWidth
            // The click action is rebuilt when the channel slot equals 32, meaning changed, or
            // when message or viewModel is a new instance.
            val clickChanged = ((dirty and 0x70) == 32) or (composer.changedInstance(message) or composer.changedInstance(viewModel))
            var click = composer.rememberedValue()
            if (clickChanged || click === ComposerDefaults.empty) {
                click = OpenMessageAction(message, viewModel, channel, 9)
                composer.updateRememberedValue(click)
            }
            @Suppress("UNCHECKED_CAST")
            val rowModifier = ModifierUtils.paddingSymmetric(Interactions.clickable(fill, false, null, null, click as () -> Any?, 15), 10f, 12f)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = Rows.policy(LayoutKit.rowStart, centerVertically, composer, 48)
            val hash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = materialize(composer, rowModifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updaters.set(composer, setMeasurePolicy, rowPolicy)
            val setLocals = NodeSetters.setLocals
            Updaters.set(composer, setLocals, locals)
            val setHash = NodeSetters.setHash
            Updaters.setHash(composer, hash, setHash)
            val setup = NodeSetters.setup
            Updaters.runSetup(composer, setup)
            val setModifier = NodeSetters.setModifier
            Updaters.set(composer, setModifier, materialized)
            val empty = EmptyModifier.INSTANCE
            val avatarModifier = SizeModifiers.size(empty, 28f)
            val boxPolicy = Boxes.policy(Alignments.center, false)
            val avatarHash = composer.compoundKeyHash.hashCode()
            val avatarLocals = composer.currentLocals()
            val avatarMaterialized = materialize(composer, avatarModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, setMeasurePolicy, boxPolicy)
            Updaters.set(composer, setLocals, avatarLocals)
            ComposeHelpers.applyHash(avatarHash, composer, setHash, composer, setup)
            Updaters.set(composer, setModifier, avatarMaterialized)
            // Public channels show "#", and others show the first character of the display name.
            Texts.text(if (channel.isPublic()) "#" else TextOps.takeChars(viewModel.displayName(channel), 1), null, theme.content, 0L, null, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, 1572864, 0, 262074)
            composer.endGroup(true)
            LayoutExtras.spacer(composer, SizeModifiers.width(empty, 8f))
            val weight = LayoutWeight(1f, true)
            val columnPolicy = Columns.policy(SpacedArrangement(4f, AlignAdjust(0, 0.toByte())), Alignments.start, composer, 6)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentLocals()
            val columnMaterialized = materialize(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, setMeasurePolicy, columnPolicy)
            Updaters.set(composer, setLocals, columnLocals)
            ComposeHelpers.applyHash(columnHash, composer, setHash, composer, setup)
            Updaters.set(composer, setModifier, columnMaterialized)
            val name = viewModel.displayName(channel)
            val typography = TypographyLocals.typography
            Texts.text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, (composer.consume(typography) as Typography).title, composer, 0, 24960,
                110590)
            // With no message, or a null text, the row shows "Open conversation"; blank text shows
            // "Shared a file".
            var body: String? = message?.message?.text
            if (message != null && body != null) {
                if (TextOps.isBlankText(body)) {
                    body = "Shared a file"
                }
            } else {
                body = "Open conversation"
            }
            val bodyStyle = (composer.consume(typography) as Typography).body
            Texts.text(body, null, theme.content, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110586)
            composer.endGroup(true)
            // The two branches use different group keys, so toggling between a present and a
            // missing message replaces the time text rather than reusing it.
            if (message == null) {
                composer.startReplaceGroup(1824406822)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1824406823)
                // The time is the text after the first 'T', cut to five characters, so a value
                // ending in T14:05:33Z shows 14:05.
                val time = TextOps.takeChars(TextOps.substringAfterChar(message.message.createdAt, 'T'), 5)
                val timeStyle = TextStyles.tabular((composer.consume(typography) as Typography).caption)
                Texts.text(time, null, theme.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066)
                composer.endGroup(false)
            }
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = MessageRowRestart(viewModel, channel, message, changed, 12)
        }
    }

    fun with_second_callback(modifier: UiModifier): UiModifier {
        val callback = NodeCallback(23)
        return modifier.then(CallbackElement(callback))
    }

    /**
     * Draws a titled section: a header row with the title and trailing content, the empty text
     * when channels is empty, then itemContent once per channel. Six parameters share the dirty
     * bits, three bits each.
     */
    fun channel_section(title: String, emptyText: String, channels: List<*>, itemContent: ComposableLambda, modifier: UiModifier, trailing: ComposableLambda, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-950077721)
        var dirty: Int
        // changed already carries the caller's knowledge, so only slots it leaves at zero are
        // compared here.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(emptyText)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(channels)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(itemContent)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(trailing)) 131072 else 65536)
        }
        // All six slots unchanged gives 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, the only value
        // that lets the body skip.
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            val fill = SizeModifiers.fillWidth
            val columnModifier = modifier.then(fill)
            val columnPolicy = Columns.policy(LayoutKit.columnTop, Alignments.start, composer, 6)
            val hash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = materialize(composer, columnModifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updaters.set(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeSetters.setLocals
            Updaters.set(composer, setLocals, locals)
            val setHash = NodeSetters.setHash
            Updaters.setHash(composer, hash, setHash)
            val setup = NodeSetters.setup
            Updaters.runSetup(composer, setup)
            val setModifier = NodeSetters.setModifier
            Updaters.set(composer, setModifier, materialized)
            val headerModifier = SizeModifiers.heightIn(fill, 40f, 0f, 2)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = Rows.policy(LayoutKit.rowStart, centerVertically, composer, 48)
            val headerHash = composer.compoundKeyHash.hashCode()
            val headerLocals = composer.currentLocals()
            val headerMaterialized = materialize(composer, headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, setMeasurePolicy, rowPolicy)
            Updaters.set(composer, setLocals, headerLocals)
            ComposeHelpers.applyHash(headerHash, composer, setHash, composer, setup)
            Updaters.set(composer, setModifier, headerMaterialized)
            val weight = LayoutWeight(1f, true)
            val typography = TypographyLocals.typography
            val titleStyle = (composer.consume(typography) as Typography).title
            val colors = ThemeLocals.colors
            // dirty and 0xe forwards title's slot as the first slot of the text call, so that call
            // can skip its own comparison.
            Texts.text(title, weight, (composer.consume(colors) as ThemeColors).content, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, dirty and 0xe,
                24960, 110584)
            // Shifting right by 15 moves trailing's slot, bits 16 to 18, down into bits 1 to 3.
            trailing.invokeContent(composer, (dirty shr 15) and 0xe)
            composer.endGroup(true)
            LayoutExtras.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 8f))
            // The empty text is composed only for an empty list; both branches use replace groups
            // with distinct keys.
            if (channels.isEmpty()) {
                composer.startReplaceGroup(-1132468510)
                val bodyStyle = (composer.consume(typography) as Typography).body
                Texts.text(emptyText, null, (composer.consume(colors) as ThemeColors).muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                    (dirty shr 3) and 0xe, 0, 131066)
            } else {
                composer.startReplaceGroup(-1153013915)
            }
            composer.endGroup(false)
            composer.startReplaceGroup(-1837642982)
            val iterator = channels.iterator()
            while (iterator.hasNext()) {
                // Shifting right by 6 and masking 0x70 places itemContent's slot in the second
                // slot of the item call, after the channel.
                itemContent.invokeWithItem(iterator.next() as Channel, composer, (dirty shr 6) and 0x70)
            }
            composer.endGroup(false)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = SectionRestart(title, emptyText, channels, itemContent, modifier, trailing, changed)
        }
    }

    /**
     * Converts any packed color to sRGB and returns its ARGB int from the high 32 bits.
     */
    fun to_argb(color: Long): Int {
        return (ColorValue.convert(color, ColorSpaces.srgb) ushr 32).toInt()
    }

    /**
     * Stores a new DisposableEffectHolder when key changed or on first composition; otherwise the
     * remembered holder and its effect stay as they are.
     */
    fun disposable_effect(key: Any?, effect: (Any?) -> Any?, composer: UiComposer) {
        val changed = composer.changed(key)
        val current = composer.rememberedValue()
        if (changed || current === ComposerDefaults.empty) {
            composer.updateRememberedValue(DisposableEffectHolder(effect))
        }
    }

    /**
     * Reads the whole stream into one array. Chunk sizes start at 128 bytes, grow fourfold below
     * 4096 and double after that, and at most 2147483639 bytes are read.
     */
    @Throws(IOException::class)
    fun read_all_bytes(input: InputSource): ByteArray {
        val buffers = ArrayDeque<ByteArray>(20)
        // highestOneBit(0) is 0, so the max gives 128 and the first chunk is 128 bytes.
        var bufferSize = min(8192, max(128, Integer.highestOneBit(0) * 2))
        var total = 0
        // The limit is Int.MAX_VALUE − 8, the largest size many runtimes allow for an array.
        while (total < 2147483639) {
            val chunk = min(bufferSize, 2147483639 - total)
            val buffer = ByteArray(chunk)
            buffers.add(buffer)
            var offset = 0
            while (offset < chunk) {
                val read = input.read(buffer, offset, chunk - offset)
                if (read == -1) {
                    // A 600-byte input fills the 128-byte chunk, reads 472 bytes into a 512-byte
                    // one, then hits −1; coalesce_buffer_queue joins them into exactly 600 bytes.
                    return coalesce_buffer_queue(buffers, total)
                }
                offset += read
                total += read
            }
            // Growth goes 128, 512, 2048, 8192 and then doubles. The multiplication runs in Long,
            // and the clamp keeps it within Int range.
            val grown = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
            bufferSize = if (grown > 2147483647L) {
                Int.MAX_VALUE
            } else if (grown < -2147483648L) {
                Int.MIN_VALUE
            } else {
                grown.toInt()
            }
        }
        // At the limit one more byte is probed; any further data means the input cannot fit in an
        // array.
        if (input.read() != -1) {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }
        return coalesce_buffer_queue(buffers, 2147483639)
    }

    /**
     * Same as disposable_effect, but the holder is rebuilt when either of two keys changes.
     */
    fun disposable_effect2(key1: Any?, key2: Any?, effect: (Any?) -> Any?, composer: UiComposer) {
        val changed = composer.changed(key1) or composer.changed(key2)
        val current = composer.rememberedValue()
        if (changed || current === ComposerDefaults.empty) {
            composer.updateRememberedValue(DisposableEffectHolder(effect))
        }
    }

    /**
     * Appends a ThemeBackdropElement that depends only on whether the theme is dark.
     */
    fun with_theme_backdrop(modifier: UiModifier, theme: ThemeColors): UiModifier {
        return modifier.then(ThemeBackdropElement(theme.isDark))
    }

    /**
     * Every key is compared, with no early exit, so the composer sees each one on every pass; any
     * change rebuilds the holder.
     */
    fun disposable_effect_keys(keys: Array<Any?>, effect: (Any?) -> Any?, composer: UiComposer) {
        var changed = false
        for (key in keys) {
            changed = changed or composer.changed(key)
        }
        val current = composer.rememberedValue()
        if (!changed && current !== ComposerDefaults.empty) {
            return
        }
        composer.updateRememberedValue(DisposableEffectHolder(effect))
    }

    /**
     * Installs the app's bundled baseline profile into the device profile file and reports each
     * step through numbered result codes. Unless force is set, the marker file from
     * write_profile_marker skips an install whose lastUpdateTime matches. Status is always
     * recorded before returning.
     */
    fun install_profile(context: Context, executor: Executor, callback: InstallCallback, force: Boolean) {
        val applicationContext = context.applicationContext
        val packageName = applicationContext.packageName
        val applicationInfo = applicationContext.applicationInfo
        val assets = applicationContext.assets
        // The APK file name is passed to DeviceProfileWriter and later to readProfile.
        val apkName = File(applicationInfo.sourceDir).name
        val packageManager = context.packageManager
        val packageInfo: PackageInfo
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package info reports code 7 with the exception and stops.
            callback.onResult(7, e)
            ProfileStatus.record(context, false)
            return
        }
        val filesDir = context.filesDir
        // Without force, a matching marker reports code 2 and skips the install.
        if (!force) {
            val marker = File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
            var upToDate = false
            if (marker.exists()) {
                // An unreadable marker is treated like a missing one, so the install goes ahead.
                val lastUpdateTime: Long? = try {
                    DataInputStream(FileInputStream(marker)).use { it.readLong() }
                } catch (e: IOException) {
                    null
                }
                if (lastUpdateTime != null) {
                    upToDate = lastUpdateTime == packageInfo.lastUpdateTime
                    if (upToDate) {
                        callback.onResult(2, null)
                    }
                }
            }
            if (upToDate) {
                Log.d("ProfileInstaller", "Skipping profile installation for " + context.packageName)
                ProfileStatus.record(context, false)
                return
            }
        }
        Log.d("ProfileInstaller", "Installing profile for " + context.packageName)
        val magic = ModifierUtils.profileMagic
        // The target is primary.prof in the package's folder under the device's current-profile
        // directory.
        val target = File(File("/data/misc/profiles/cur/0", packageName), "primary.prof")
        var writer = DeviceProfileWriter(assets, executor, callback, apkName, target)
        // With no desired version for this device, code 3 is reported with the SDK level and
        // nothing is written.
        val desired = writer.desiredVersion as ByteArray?
        if (desired == null) {
            writer.report(3, Build.VERSION.SDK_INT)
            ProfileStatus.record(context, false)
            return
        }
        // The target must exist and be writable, or be created here; either failure reports code
        // 4.
        if (target.exists()) {
            if (!target.canWrite()) {
                writer.report(4, null)
                ProfileStatus.record(context, false)
                return
            }
        } else {
            val created = try {
                target.createNewFile()
            } catch (e: IOException) {
                false
            }
            if (!created) {
                writer.report(4, null)
                ProfileStatus.record(context, false)
                return
            }
        }
        // Set before the steps below, which check the flag and fail when it is not set.
        writer.deviceSupportsAot = true
        // A missing baseline asset reports code 6 and any other I/O failure code 7; in both cases
        // no profile is read.
        val stream: FileInputStream? = try {
            writer.openAsset(assets, "dexopt/baseline.prof")
        } catch (e: FileNotFoundException) {
            callback.onResult(6, e)
            null
        } catch (e: IOException) {
            callback.onResult(7, e)
            null
        }
        if (stream != null) {
            var profiles: Array<ProfileData>?
            try {
                // The first four bytes must equal the profile magic, and the next four are the
                // version passed to readProfile. A magic mismatch reports code 8.
                if (!Arrays.equals(magic, CommonUtils.readBytes(stream, 4))) {
                    throw IllegalStateException("Invalid magic")
                }
                // A profile that fails to parse leaves writer.profile null, which makes the
                // remaining steps write nothing.
                profiles = ModifierUtils.readProfile(stream, CommonUtils.readBytes(stream, 4), writer.apkName as String)
            } catch (e: IOException) {
                callback.onResult(7, e)
                profiles = null
            } catch (e: IllegalStateException) {
                callback.onResult(8, e)
                profiles = null
            } finally {
                try {
                    stream.close()
                } catch (e: IOException) {
                    callback.onResult(7, e)
                }
            }
            // profiles is null after any error in the try, so the cleared value is stored.
            writer.profile = profiles
        }
        @Suppress("UNCHECKED_CAST")
        val profile = writer.profile as Array<ProfileData>?
        if (profile != null) {
            val sdk = Build.VERSION.SDK_INT
            // Metadata is merged only on SDK 24, 25 and 31 or higher; other versions use the
            // profile as read.
            if (sdk >= 31 || sdk == 24 || sdk == 25) {
                var updated: DeviceProfileWriter?
                try {
                    val metadataStream = writer.openAsset(assets, "dexopt/baseline.profm")
                    if (metadataStream != null) {
                        // The metadata stream has its own magic and version, and the merged result
                        // replaces writer.profile.
                        metadataStream.use { input ->
                            if (!Arrays.equals(ModifierUtils.metadataMagic, CommonUtils.readBytes(input, 4))) {
                                throw IllegalStateException("Invalid magic")
                            }
                            writer.profile = ModifierUtils.readMetadata(input, CommonUtils.readBytes(input, 4), desired, profile)
                        }
                        updated = writer
                    } else {
                        updated = null
                    }
                } catch (e: FileNotFoundException) {
                    // A missing metadata asset reports code 9 and keeps the profile read earlier;
                    // invalid metadata clears the profile and reports code 8.
                    callback.onResult(9, e)
                    updated = null
                } catch (e: IOException) {
                    callback.onResult(7, e)
                    updated = null
                } catch (e: IllegalStateException) {
                    writer.profile = null
                    callback.onResult(8, e)
                    updated = null
                }
                if (updated != null) {
                    writer = updated
                }
            }
        }
        // The diagnostics callback receives the results of the transcoding step.
        val diagnostics = writer.diagnostics as InstallCallback
        @Suppress("UNCHECKED_CAST")
        val profileData = writer.profile as Array<ProfileData>?
        val version = writer.desiredVersion as ByteArray?
        if (profileData != null && version != null) {
            // deviceSupportsAot was set to true above on the only writer in use, so this check
            // passes along this path.
            if (!writer.deviceSupportsAot) {
                Preconditions.checkFailed("This device doesn't support aot. Did you call deviceSupportsAotProfile()?")
                return
            }
            try {
                ByteArrayOutputStream().use { out ->
                    out.write(magic)
                    out.write(version)
                    // The output is the magic, then the desired version, then the profile encoded
                    // for that version; an encoding refusal reports code 5 and drops the profile.
                    if (!ModifierUtils.writeProfile(out, version, profileData)) {
                        diagnostics.onResult(5, null)
                        writer.profile = null
                    } else {
                        writer.transcoded = out.toByteArray()
                    }
                }
            } catch (e: IOException) {
                diagnostics.onResult(7, e)
            } catch (e: IllegalStateException) {
                diagnostics.onResult(8, e)
            }
            // The profile is released whether transcoding succeeded or not; from here on only the
            // transcoded bytes matter.
            writer.profile = null
        }
        val transcoded = writer.transcoded as ByteArray?
        var written = false
        if (transcoded != null) {
            // The same support check guards the final write.
            if (!writer.deviceSupportsAot) {
                Preconditions.checkFailed("This device doesn't support aot. Did you call deviceSupportsAotProfile()?")
                return
            }
            try {
                // The bytes are copied only while holding an exclusive lock on the target; no
                // lock, or an invalid one, becomes an IOException and reports code 7.
                ByteArrayInputStream(transcoded).use { input ->
                    FileOutputStream(writer.targetFile as File).use { output ->
                        output.channel.use { channel ->
                            channel.tryLock().use { lock ->
                                if (lock == null || !lock.isValid) {
                                    throw IOException("Unable to acquire a lock on the underlying file channel.")
                                }
                                // The copy runs in 512-byte blocks until read returns no more
                                // bytes; code 1 then reports a successful write.
                                val buffer = ByteArray(512)
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read <= 0) {
                                        break
                                    }
                                    output.write(buffer, 0, read)
                                }
                                writer.report(1, null)
                            }
                        }
                    }
                }
                written = true
            } catch (e: FileNotFoundException) {
                writer.report(4, e)
            } catch (e: IOException) {
                writer.report(7, e)
            } finally {
                // Both buffers are cleared in finally, so the writer keeps no profile data after
                // this call.
                writer.transcoded = null
                writer.profile = null
            }
        }
        // The marker is written only after a successful copy, so a failed install is retried on
        // the next run.
        if (written) {
            write_profile_marker(packageInfo, filesDir)
        }
        // Status is recorded as true only when a forced install actually wrote the file.
        ProfileStatus.record(context, written && force)
    }

    /**
     * Shows the getting-started card until the workspace has public channels and either a
     * non-public listed channel or a public one with more than one member. The card can open a
     * dialog whose visibility is remembered per workspace.
     */
    fun getting_started(viewModel: ChatViewModel, onCreate: () -> Any?, onInvite: () -> Any?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-444701212)
        val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
            (if (composer.changedInstance(onCreate)) 32 else 16) or
            (if (composer.changedInstance(onInvite)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val theme = composer.consume(ThemeLocals.colors) as ThemeColors
            val channels = viewModel.channels()
            val listed = ArrayList<Any?>()
            for (item in channels) {
                val channel = item as Channel
                // Only channels that are listed and not archived count toward the checks below.
                if (Updaters.isListed(channel) && channel.archivedAt == null) {
                    listed.add(item)
                }
            }
            var hasPublic = false
            if (!listed.isEmpty()) {
                for (item in listed) {
                    if ((item as Channel).isPublic()) {
                        hasPublic = true
                        break
                    }
                }
            }
            // True when every counted channel is public with at most one member; with no channels
            // it stays true.
            var onlySmallPublic = true
            if (!listed.isEmpty()) {
                for (item in listed) {
                    val channel = item as Channel
                    if (!channel.isPublic() || channel.memberCount > 1) {
                        onlySmallPublic = false
                        break
                    }
                }
            }
            // When the card is not needed, the restart group is closed here and the function
            // returns, skipping the rest of the body.
            if (hasPublic && !onlySmallPublic) {
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateBlock = GettingStartedRestart(viewModel, onCreate, onInvite, changed, 0)
                    return
                }
                return
            }
            val workspace = viewModel.currentWorkspace()
            // The dialog flag is keyed by workspace id, so switching workspace starts with the
            // dialog closed.
            val workspaceChanged = composer.changed(workspace?.id)
            var dialogState = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (workspaceChanged || dialogState === empty) {
                dialogState = StateFactory.mutable(false)
                composer.updateRememberedValue(dialogState)
            }
            val showDialog = dialogState as MutableStateHandle
            val setupDone = viewModel.isSetupComplete()
            // The compact form needs public channels that all have at most one member, and setup
            // already complete.
            val compact = hasPublic && onlySmallPublic && setupDone
            val cardModifier = ModifierUtils.padding(SizeModifiers.fillWidth, 0f, 0f, 0f, 16f, 7)
            val shape = ShapeSet.medium
            // The card is tagged "overview.getting-started"; its content lambda receives the
            // dialog state, so it can open the dialog.
            Surfaces.surface(Lookups.testTag(with_elevation_shadow(cardModifier, theme, shape, ElevationLevel.Small), "overview.getting-started"), shape, theme.surface, 0L, 0f, 0f, Interactions.border(1f, theme.border),
                ComposableLambdas.remember(1942919423, GettingStartedContent(theme, viewModel, compact, setupDone, onInvite, onCreate, showDialog), composer), composer, 12582960, 56)
            val lastVisit = viewModel.lastVisitedAt()
            val stateChanged = composer.changed(showDialog)
            var resetTask = composer.rememberedValue()
            if (stateChanged || resetTask === empty) {
                // ResetOnChange runs as an effect keyed by the last visit time, so a new visit
                // runs it again with the same dialog state.
                resetTask = ResetOnChange(showDialog, null, 1)
                composer.updateRememberedValue(resetTask)
            }
            @Suppress("UNCHECKED_CAST")
            launched_effect(composer, resetTask as (Any?, Any?) -> Any?, lastVisit)
            // The dialog is composed only while the flag is true, with a dismiss action remembered
            // per state object.
            if (showDialog.getValue() as Boolean) {
                composer.startReplaceGroup(2138957110)
                val dialogChanged = composer.changed(showDialog)
                var dismiss = composer.rememberedValue()
                if (dialogChanged || dismiss === empty) {
                    dismiss = DismissAction(showDialog, 16)
                    composer.updateRememberedValue(dismiss)
                }
                // The dialog receives viewModel's slot bits from dirty.
                @Suppress("UNCHECKED_CAST")
                GettingStartedDialogs.show(viewModel, dismiss as () -> Any?, composer, dirty and 0xe)
            } else {
                composer.startReplaceGroup(1854897342)
            }
            composer.endGroup(false)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope == null) {
            return
        }
        scope.updateBlock = GettingStartedRestart(viewModel, onCreate, onInvite, changed, 1)
    }

    /**
     * Draws one conversation row: an initial badge, the channel name, either a draft or a summary
     * of the last message, and a relative time label. A click runs OpenChannelAction.
     */
    fun conversation_row(changed: Int, composer: UiComposer, viewModel: ChatViewModel, channel: Channel) {
        composer.startRestartGroup(449759381)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(channel)) 32 else 16)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val theme = composer.consume(ThemeLocals.colors) as ThemeColors
            // The zone is remembered once with no key, so each row keeps the default zone it read
            // on first composition.
            var zoneValue = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (zoneValue === empty) {
                zoneValue = ZoneId.systemDefault()
                composer.updateRememberedValue(zoneValue)
            }
            val zone = zoneValue as ZoneId
            val preview = channel.lastMessage
            // A blank draft counts as no draft, and then the summary is shown instead.
            var draft: String? = viewModel.draftFor(channel.id, null)
            if (TextOps.isBlankText(draft)) {
                draft = null
            }
            // myId is null when there is no current user, and then no message is labelled as one's
            // own.
            val me = viewModel.currentUser()
            val myId: String? = me?.id
            var summary: String?
            if (preview == null) {
                // With no last message the summary falls back to "No messages yet" further down.
                summary = null
            } else {
                val author = preview.author
                val kind = preview.kind
                // Messages whose kind starts with "call:" are summarised as "Meeting", without an
                // author prefix.
                if (kind != null && PrefixOps.startsWith(kind, "call:", false)) {
                    summary = "Meeting"
                } else {
                    summary = MessageFormatting.preview(preview.text)
                    if (summary.length == 0) {
                        summary = if (preview.hasAttachment) "Shared a file" else ""
                    }
                    // An empty summary stays null, and then the "No messages yet" text is used.
                    if (summary.length == 0) {
                        summary = null
                    } else if (myId != null && author.id == myId) {
                        summary = "You: " + summary
                    } else if (channel.type != "direct") {
                        // Group conversations prefix the preview with the author's first name.
                        val authorName = preview.authorName
                        // The stated author name wins when it is not blank after trimming;
                        // otherwise the author's display name is used, then the username.
                        var shortName: String? = if (authorName != null) TextOps.trimText(authorName).toString() else null
                        if (shortName != null && shortName.length <= 0) {
                            shortName = null
                        }
                        if (shortName == null) {
                            var fallback = TextOps.trimText(author.displayName).toString()
                            if (fallback.length == 0) {
                                fallback = author.username
                            }
                            val sequence: CharSequence = TextOps.trimText(fallback).toString()
                            // The name is split on whitespace runs and the first piece is kept, so
                            // "  Sam Lee " becomes "Sam".
                            val pattern = Pattern.compile("\\s+")
                            TextOps.requireLimit(0)
                            val matcher = pattern.matcher(sequence)
                            val parts: List<*>
                            if (!matcher.find()) {
                                parts = CommonUtils.listOfOne(sequence.toString())
                            } else {
                                val pieces = ArrayList<String>(10)
                                var start = 0
                                do {
                                    pieces.add(sequence.subSequence(start, matcher.start()).toString())
                                    start = matcher.end()
                                } while (matcher.find())
                                // The text after the last separator is added as the final piece,
                                // as in a normal split.
                                pieces.add(sequence.subSequence(start, sequence.length).toString())
                                parts = pieces
                            }
                            shortName = CollectionOps.firstOrNull(parts) as String?
                            if (shortName != null) {
                                // An empty first piece, as with a name that starts with
                                // whitespace, falls back to the whole trimmed name.
                                if (shortName.length == 0) {
                                    shortName = null
                                }
                                if (shortName == null) {
                                    shortName = TextOps.trimText(fallback).toString()
                                }
                            } else {
                                shortName = TextOps.trimText(fallback).toString()
                            }
                        }
                        // Group rows read "Sam: text"; direct chats show the plain text without a
                        // name.
                        summary = ComposeHelpers.concat(shortName, ": ", summary)
                    }
                }
            }
            // The summary text is never null from here on.
            val summaryText = summary ?: "No messages yet"
            var timeLabel: String?
            if (preview != null) {
                // The label uses whole calendar days between the message date and today in the
                // remembered zone. Timestamps that cannot be parsed give an empty label.
                val sentAt = preview.sentAt
                val today = LocalDate.now(zone)
                val instant = Instants.parse(sentAt)
                if (instant != null) {
                    val time = instant.atZone(zone)
                    if (time != null) {
                        val between = ChronoUnit.DAYS.between(time.toLocalDate(), today)
                        // Today or a future date shows the time; one day back shows "Yesterday";
                        // two to six days the weekday; older dates this year the month and day;
                        // earlier years the full date.
                        if (between <= 0L) {
                            timeLabel = time.format(MessageFormatting.timeFormat)
                        } else if (between == 1L) {
                            timeLabel = "Yesterday"
                        } else if (between < 7L) {
                            timeLabel = time.format(MessageFormatting.weekdayFormat)
                        } else if (time.year == today.year) {
                            timeLabel = time.format(MessageFormatting.monthDayFormat)
                        } else {
                            timeLabel = time.format(MessageFormatting.fullDateFormat)
                        }
                    } else {
                        timeLabel = ""
                    }
                } else {
                    timeLabel = ""
                }
            } else {
                timeLabel = null
            }
            if (timeLabel == null) {
                timeLabel = ""
            }
            val fill = SizeModifiers.fillWidth
            // The click action is rebuilt when viewModel is a new instance or the channel slot
            // equals 32, which marks it as changed.
            val clickChanged = composer.changedInstance(viewModel) or ((dirty and 0x70) == 32)
            var click = composer.rememberedValue()
            if (clickChanged || click === empty) {
                click = OpenChannelAction(viewModel, channel, 0)
                composer.updateRememberedValue(click)
            }
            @Suppress("UNCHECKED_CAST")
            val rowModifier = ModifierUtils.paddingSymmetric(Interactions.clickable(fill, false, null, null, click as () -> Any?, 15), 10f, 12f)
            val centerVertically = Alignments.centerVertically
            val rowPolicy = Rows.policy(LayoutKit.rowStart, centerVertically, composer, 48)
            val hash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = materialize(composer, rowModifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updaters.set(composer, setMeasurePolicy, rowPolicy)
            val setLocals = NodeSetters.setLocals
            Updaters.set(composer, setLocals, locals)
            val setHash = NodeSetters.setHash
            Updaters.setHash(composer, hash, setHash)
            val setup = NodeSetters.setup
            Updaters.runSetup(composer, setup)
            val setModifier = NodeSetters.setModifier
            Updaters.set(composer, setModifier, materialized)
            val emptyModifier = EmptyModifier.INSTANCE
            val avatarModifier = SizeModifiers.size(emptyModifier, 28f)
            val boxPolicy = Boxes.policy(Alignments.center, false)
            val avatarHash = composer.compoundKeyHash.hashCode()
            val avatarLocals = composer.currentLocals()
            val avatarMaterialized = materialize(composer, avatarModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, setMeasurePolicy, boxPolicy)
            Updaters.set(composer, setLocals, avatarLocals)
            ComposeHelpers.applyHash(avatarHash, composer, setHash, composer, setup)
            Updaters.set(composer, setModifier, avatarMaterialized)
            // Public channels show "#" in the badge, and others the first character of their
            // display name.
            val initial = if (channel.isPublic()) "#" else TextOps.takeChars(viewModel.displayName(channel), 1)
            val contentColor = theme.content
            val semiBold = FontWeights.semiBold
            Texts.text(initial, null, contentColor, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074)
            composer.endGroup(true)
            LayoutExtras.spacer(composer, SizeModifiers.width(emptyModifier, 8f))
            val weight = LayoutWeight(1f, true)
            val columnPolicy = Columns.policy(SpacedArrangement(4f, AlignAdjust(0, 0.toByte())), Alignments.start, composer, 6)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentLocals()
            val columnMaterialized = materialize(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, setMeasurePolicy, columnPolicy)
            Updaters.set(composer, setLocals, columnLocals)
            ComposeHelpers.applyHash(columnHash, composer, setHash, composer, setup)
            Updaters.set(composer, setModifier, columnMaterialized)
            val name = viewModel.displayName(channel)
            val typography = TypographyLocals.typography
            Texts.text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, (composer.consume(typography) as Typography).title, composer, 0,
                24960, 110590)
            // A draft replaces the summary: a pencil icon, then "Draft:" in the accent color
            // followed by a preview of the draft.
            if (draft != null) {
                composer.startReplaceGroup(1156780858)
                val draftPolicy = Rows.policy(SpacedArrangement(5f, AlignAdjust(0, 0.toByte())), centerVertically, composer, 54)
                val draftHash = composer.compoundKeyHash.hashCode()
                val draftLocals = composer.currentLocals()
                val draftMaterialized = materialize(composer, emptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, setMeasurePolicy, draftPolicy)
                Updaters.set(composer, setLocals, draftLocals)
                ComposeHelpers.applyHash(draftHash, composer, setHash, composer, setup)
                Updaters.set(composer, setModifier, draftMaterialized)
                val accent = theme.accent
                Icons.icon(IconGlyph.Pencil, accent, 13f, null, composer, 390, 8)
                // Only "Draft:" carries the bold accent span; pop ends it before the preview text
                // is added.
                val builder = AnnotatedBuilder()
                builder.pushStyle(SpanStyleSpec(theme.accent, 0L, semiBold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530))
                builder.append("Draft:")
                builder.pop()
                builder.append(" ")
                builder.append(MessageFormatting.preview(draft))
                val annotated = builder.build()
                val bodyStyle = (composer.consume(typography) as Typography).body
                Texts.annotatedText(annotated, null, theme.content, 0L, null, 0L, 0L, 2, false, 1, 0, null, null, bodyStyle, composer, 0, 24960, 241658)
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1157604063)
                val bodyStyle = (composer.consume(typography) as Typography).body
                Texts.text(summaryText, null, theme.content, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110586)
                composer.endGroup(false)
            }
            composer.endGroup(true)
            // The time text and its 8-wide spacer appear only for a non-empty label.
            if (timeLabel.length > 0) {
                composer.startReplaceGroup(1582243173)
                LayoutExtras.spacer(composer, SizeModifiers.width(emptyModifier, 8f))
                val timeStyle = TextStyles.tabular((composer.consume(typography) as Typography).caption)
                Texts.text(timeLabel, null, theme.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, timeStyle, composer, 0, 24576, 114682)
            } else {
                composer.startReplaceGroup(1557476529)
            }
            composer.endGroup(false)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ConversationRestart(changed, 6, viewModel, channel)
        }
    }

    /**
     * Stores a new LaunchedEffectTask with the composer's effect context and block when key
     * changes or on first composition.
     */
    fun launched_effect(composer: UiComposer, block: (Any?, Any?) -> Any?, key: Any?) {
        val context = composer.effectContext
        val changed = composer.changed(key)
        val current = composer.rememberedValue()
        if (changed || current === ComposerDefaults.empty) {
            composer.updateRememberedValue(LaunchedEffectTask(context, block))
        }
    }

    /**
     * Two-key form of launched_effect; a change in either key replaces the task.
     */
    fun launched_effect2(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?, composer: UiComposer) {
        val context = composer.effectContext
        val changed = composer.changed(key1) or composer.changed(key2)
        val current = composer.rememberedValue()
        if (changed || current === ComposerDefaults.empty) {
            composer.updateRememberedValue(LaunchedEffectTask(context, block))
        }
    }

    /**
     * Three-key form; channel_list uses it with a refresh key, the filter value and the favorites
     * flag.
     */
    fun launched_effect3(key1: Any?, key2: Any?, key3: Any?, block: (Any?, Any?) -> Any?, composer: UiComposer) {
        val context = composer.effectContext
        val changed = composer.changed(key1) or composer.changed(key2) or composer.changed(key3)
        val current = composer.rememberedValue()
        if (changed || current === ComposerDefaults.empty) {
            composer.updateRememberedValue(LaunchedEffectTask(context, block))
        }
    }

    /**
     * Array form; every key is compared without short-circuiting, and the task is replaced when
     * any has changed.
     */
    fun launched_effect_keys(keys: Array<Any?>, block: (Any?, Any?) -> Any?, composer: UiComposer) {
        val context = composer.effectContext
        var changed = false
        for (key in keys) {
            changed = changed or composer.changed(key)
        }
        val current = composer.rememberedValue()
        if (!changed && current !== ComposerDefaults.empty) {
            return
        }
        composer.updateRememberedValue(LaunchedEffectTask(context, block))
    }

    /**
     * Shows a scrolling list for one home tab. It keeps remembered states for messages, paging
     * cursor, loading, error, search query and filter, and runs a LoadTask whenever the refresh
     * inputs change. Seven parameters share the dirty bits.
     */
    fun channel_list(viewModel: ChatViewModel, filter: String, modifier: UiModifier, bottomPadding: Float, onPrimaryAction: () -> Any?, onSecondaryAction: () -> Any?, onTertiaryAction: () -> Any?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1018316274)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(filter)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedFloat(bottomPadding)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onPrimaryAction)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSecondaryAction)) 131072 else 65536)
        }
        // The seventh slot, onTertiaryAction, occupies bits 19 to 21, which is why it is computed
        // separately into fullDirty.
        val fullDirty = if ((0x180000 and changed) == 0) dirty or (if (composer.changedInstance(onTertiaryAction)) 1048576 else 524288) else dirty
        // All seven slots unchanged gives 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186.
        if (composer.shouldExecute(fullDirty and 1, (fullDirty and 0x92493) != 599186)) {
            // Each rememberedValue call reads the next slot in order, so these blocks must keep
            // their order or one state would receive another's value.
            var scopeValue = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (scopeValue === empty) {
                scopeValue = create_scope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as ScopeHandle
            val theme = composer.consume(ThemeLocals.colors) as ThemeColors
            val context = composer.consume(PlatformLocals.context) as Context
            var messagesValue = composer.rememberedValue()
            if (messagesValue === empty) {
                messagesValue = StateFactory.mutable(EmptyLists.INSTANCE)
                composer.updateRememberedValue(messagesValue)
            }
            val messages = messagesValue as MutableStateHandle
            var cursorValue = composer.rememberedValue()
            if (cursorValue === empty) {
                cursorValue = StateFactory.mutable(null)
                composer.updateRememberedValue(cursorValue)
            }
            val cursor = cursorValue as MutableStateHandle
            var loadingValue = composer.rememberedValue()
            if (loadingValue === empty) {
                loadingValue = StateFactory.mutable(false)
                composer.updateRememberedValue(loadingValue)
            }
            val loading = loadingValue as MutableStateHandle
            var errorValue = composer.rememberedValue()
            if (errorValue === empty) {
                errorValue = StateFactory.mutable(null)
                composer.updateRememberedValue(errorValue)
            }
            val error = errorValue as MutableStateHandle
            var queryValue = composer.rememberedValue()
            if (queryValue === empty) {
                queryValue = StateFactory.mutable("")
                composer.updateRememberedValue(queryValue)
            }
            val query = queryValue as MutableStateHandle
            var filterValueState = composer.rememberedValue()
            if (filterValueState === empty) {
                filterValueState = StateFactory.mutable("all")
                composer.updateRememberedValue(filterValueState)
            }
            val filterState = filterValueState as MutableStateHandle
            var preferencesValue = composer.rememberedValue()
            if (preferencesValue === empty) {
                // Mode 0 is a private preferences file; it is read once and kept for the lifetime
                // of the slot.
                preferencesValue = context.getSharedPreferences("relaii.appearance", 0)
                composer.updateRememberedValue(preferencesValue)
            }
            val preferences = preferencesValue as SharedPreferences
            var fileCardsValue = composer.rememberedValue()
            if (fileCardsValue === empty) {
                // The file-cards flag starts from the stored preference, defaulting to true, and
                // later changes go through the state.
                fileCardsValue = StateFactory.mutable(preferences.getBoolean("file_cards", true))
                composer.updateRememberedValue(fileCardsValue)
            }
            val fileCards = fileCardsValue as MutableStateHandle
            // Each channel adds the larger of its message and mention counts; a channel with 3
            // messages and 5 mentions adds 5, and missing counts add 0.
            var unreadTotal = 0
            for (item in viewModel.channels()) {
                val counts = (item as Channel).unread
                unreadTotal += max(counts?.messages ?: 0, counts?.mentions ?: 0)
            }
            val revision = viewModel.revision()
            val channels = viewModel.channels()
            var keySelector = composer.rememberedValue()
            if (keySelector === empty) {
                keySelector = KeySelector(17)
                composer.updateRememberedValue(keySelector)
            }
            // The refresh key joins the view model revision with a key for every channel, so any
            // revision bump or channel list change produces a new key and restarts loading.
            @Suppress("UNCHECKED_CAST")
            val refreshKey = revision.toString() + ":" + CollectionOps.joinToString(channels, "|", null, null, keySelector as (Any?) -> Any?, 30)
            // Messages from channels that no longer exist are hidden; each message is checked
            // against the current channel list.
            val visible = ArrayList<Any?>()
            for (item in messages.getValue() as List<*>) {
                val message = item as RecentMessage
                val current = viewModel.channels()
                if (current.any { (it as Channel).id == message.channel.id }) {
                    visible.add(item)
                }
            }
            // Only attachments with status "ready" are listed, each paired with the message it
            // belongs to.
            val attachments = ArrayList<Any?>()
            for (item in visible) {
                val message = item as RecentMessage
                val ready = ArrayList<Any?>()
                for (attachment in message.message.attachments) {
                    if ((attachment as Attachment).status == "ready") {
                        ready.add(attachment)
                    }
                }
                val pairs = ArrayList<Any?>(CommonUtils.sizeOrDefault(ready))
                for (attachment in ready) {
                    pairs.add(ValuePair(attachment as Attachment, message))
                }
                CollectionAppend.addAll(pairs, attachments)
            }
            // The search query is matched against attachment names without regard to case; an
            // empty query matches every name.
            val matching = ArrayList<Any?>()
            for (item in attachments) {
                if (TextOps.containsText(((item as ValuePair).first as Attachment).name, query.getValue() as String, true)) {
                    matching.add(item)
                }
            }
            // A one-element IntArray kept across recompositions and passed to LoadTask and
            // ListContent; load_page uses such an array to tell stale responses apart.
            var counterValue = composer.rememberedValue()
            if (counterValue === empty) {
                counterValue = intArrayOf(0)
                composer.updateRememberedValue(counterValue)
            }
            val counter = counterValue as IntArray
            // Favorites affect loading only on the overview tab and only while the view model
            // shows them.
            val overviewFavorites = filter == "overview" && (viewModel.favoritesVisible.getValue() as Boolean)
            val filterValue = filterState.getValue() as String
            val favoritesKey: Boolean = overviewFavorites
            val keysChanged = composer.changedBoolean(overviewFavorites) or composer.changedInstance(counter)
            val filterBits = fullDirty and 0x70
            // A filter slot of 32 means the caller reports filter as changed, and then a new
            // loader is built.
            val shouldReload = keysChanged or (filterBits == 32) or composer.changedInstance(viewModel)
            var loader = composer.rememberedValue()
            if (shouldReload || loader === empty) {
                loader = LoadTask(overviewFavorites, counter, filter, viewModel, loading, cursor, filterState, messages, error, null)
                composer.updateRememberedValue(loader)
            }
            // The loader restarts when the refresh key, the chosen filter value or the favorites
            // flag changes.
            @Suppress("UNCHECKED_CAST")
            launched_effect3(refreshKey, filterValue, favoritesKey, loader as (Any?, Any?) -> Any?, composer)
            val listModifier = modifier.then(SizeModifiers.fillWidth)
            // The list is padded 16 on three sides and by bottomPadding at the bottom, which
            // home_screen sets for the compact bar.
            val padding = PaddingSpec(16f, 16f, 16f, bottomPadding)
            val spacing = SpacedArrangement(8f, AlignAdjust(0, 0.toByte()))
            val filterChanged = filterBits == 32
            // The content lambda captures nearly every input, so it is rebuilt when any of them
            // changes, including the unread total and the visible and matching lists.
            val contentChanged = composer.changedInstance(viewModel) or filterChanged or ((fullDirty and 0xe000) == 16384) or
                ((fullDirty and 0x70000) == 131072) or composer.changedInt(unreadTotal) or composer.changed(theme) or
                composer.changedInstance(visible) or ((fullDirty and 0x380000) == 1048576) or composer.changedInstance(preferences) or
                composer.changedInstance(scope) or composer.changedInstance(counter) or composer.changedInstance(matching) or
                composer.changedInstance(context)
            var content = composer.rememberedValue()
            if (contentChanged || content === empty) {
                content = ListContent(filter, matching, visible, viewModel, onPrimaryAction, onSecondaryAction, onTertiaryAction, unreadTotal, theme, preferences, scope, counter, fileCards, loading, cursor,
                    filterState, messages, error, query, context)
                composer.updateRememberedValue(content)
            }
            // The list receives the rebuilt or remembered content lambda together with the spacing
            // and padding built above.
            @Suppress("UNCHECKED_CAST")
            Interpolation.verticalList(24576, 490, null, null, spacing, composer, null, content as (Any?) -> Any?, null, listModifier, padding, false)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = ChannelListRestart(viewModel, filter, modifier, bottomPadding, onPrimaryAction, onSecondaryAction, onTertiaryAction, changed)
        }
    }

    fun state_flag(state: MutableStateHandle): Boolean {
        return state.getValue() as Boolean
    }

    /**
     * Hosts the home tabs inside a box that records its own size and draws through a remembered
     * graphics layer. In compact mode it overlays a bottom bar that shows the unread count.
     */
    fun home_screen(viewModel: ChatViewModel, modifier: UiModifier, compact: Boolean, onPrimaryAction: () -> Any?, onSecondaryAction: () -> Any?, onTertiaryAction: () -> Any?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1899726413)
        val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or
            (if (composer.changedBoolean(compact)) 256 else 128) or (if (composer.changedInstance(onPrimaryAction)) 2048 else 1024) or
            (if (composer.changedInstance(onSecondaryAction)) 16384 else 8192) or (if (composer.changedInstance(onTertiaryAction)) 131072 else 65536)
        // The six slots unchanged sum to 74898, the same mask check as channel_section.
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            // The tab index picks the content: 4 shows ExtraTab, and any other value maps to a
            // HomeTab.
            val tabIndex = viewModel.tabState.currentIndex()
            val graphics = composer.consume(GraphicsLocals.context) as GraphicsProvider
            var holder = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            // The layer holder is created once from the graphics provider and kept, so the same
            // layer is drawn every frame.
            if (holder === empty) {
                holder = LayerHolder(graphics)
                composer.updateRememberedValue(holder)
            }
            val layer = (holder as LayerHolder).layer
            var sizeValue = composer.rememberedValue()
            // The size state starts at zero; the placement callback fills it in after the first
            // layout.
            if (sizeValue === empty) {
                sizeValue = StateFactory.mutable(SizeBox(0L))
                composer.updateRememberedValue(sizeValue)
            }
            val sizeState = sizeValue as MutableStateHandle
            val bottomPadding: Float
            // Compact mode reserves 100 at the bottom for the overlay bar, otherwise 16.
            if (compact) {
                bottomPadding = 100f
            } else {
                bottomPadding = 16f
            }
            val topStart = Alignments.topStart
            val boxPolicy = Boxes.policy(topStart, false)
            val hash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = materialize(composer, modifier)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updaters.set(composer, setMeasurePolicy, boxPolicy)
            val setLocals = NodeSetters.setLocals
            Updaters.set(composer, setLocals, locals)
            val setHash = NodeSetters.setHash
            Updaters.setHash(composer, hash, setHash)
            val setup = NodeSetters.setup
            Updaters.runSetup(composer, setup)
            val setModifier = NodeSetters.setModifier
            Updaters.set(composer, setModifier, materialized)
            val boxScope = Alignments.boxScope
            val fillSize = SizeModifiers.fillSize
            var recorder = composer.rememberedValue()
            if (recorder === empty) {
                recorder = SizeRecorder(sizeState, 11)
                composer.updateRememberedValue(recorder)
            }
            // The recorder writes the placed size into sizeState, which the compact overlay reads
            // below.
            @Suppress("UNCHECKED_CAST")
            val placed = LayoutKit.onPlaced(fillSize, recorder as (Any?) -> Any?)
            val layerChanged = composer.changedInstance(layer)
            var drawer = composer.rememberedValue()
            // The drawing lambda is rebuilt only when the layer instance changes.
            if (layerChanged || drawer === empty) {
                drawer = IndexedLambda(28, layer)
                composer.updateRememberedValue(drawer)
            }
            // The drawing block, then the theme backdrop, are applied to the placed, full-size
            // modifier.
            @Suppress("UNCHECKED_CAST")
            val contentModifier = with_theme_backdrop(CommonUtils.drawWithContent(placed, drawer as (Any?) -> Any?), composer.consume(ThemeLocals.colors) as ThemeColors)
            val innerPolicy = Boxes.policy(topStart, false)
            val innerHash = composer.compoundKeyHash.hashCode()
            val innerLocals = composer.currentLocals()
            val innerMaterialized = materialize(composer, contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, setMeasurePolicy, innerPolicy)
            Updaters.set(composer, setLocals, innerLocals)
            ComposeHelpers.applyHash(innerHash, composer, setHash, composer, setup)
            Updaters.set(composer, setModifier, innerMaterialized)
            val workspace = viewModel.currentWorkspace()
            val workspaceId: String? = workspace?.id
            val tabKey: Int = tabIndex
            val reader = composer.slotReader
            val current = reader.current
            // When the group at the reader's position carries a key matching this workspace id and
            // tab, that key is reused; otherwise a new JoinedKey is made. The movable group ties
            // the tab content and its remembered state to that pair.
            val existing = Backgrounds.joinKey(if (current < reader.end) reader.groupKey(reader.groups, current) else null, workspaceId, tabKey)
            composer.startMovableGroup(-1718362497, existing ?: JoinedKey(workspaceId, tabKey))
            // Index 4 is handled before the HomeTab lookup, so it never reaches the fallback
            // below.
            if (tabIndex == 4) {
                composer.startReplaceGroup(-1718359919)
                ExtraTab.render(viewModel, null, bottomPadding, composer, dirty and 0xe)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1718357458)
                val tab: Any?
                if (tabIndex >= 0) {
                    val tabs = HomeTab.all
                    if (tabIndex < tabs.count()) {
                        tab = tabs.get(tabIndex)
                    } else {
                        tab = HomeTab.Overview
                    }
                } else {
                    tab = HomeTab.Overview
                }
                // The tab's lowercased name becomes the filter string, for example "overview" for
                // Overview.
                val tabFilter = (tab as HomeTab).name.lowercase(Locale.ROOT)
                // Shifting left by 3 moves the three callback slots from bits 10 to 18 to bits 13
                // to 21, their positions in channel_list; 0x180 marks the modifier slot as fixed,
                // because fillSize is always passed there.
                val shifted = dirty shl 3
                channel_list(viewModel, tabFilter, fillSize, bottomPadding, onPrimaryAction, onSecondaryAction, onTertiaryAction, composer,
                    (dirty and 0xe) or 0x180 or (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000))
                composer.endGroup(false)
            }
            composer.endGroup(false)
            composer.endGroup(true)
            // The overlay is aligned to the bottom centre of the outer box and shown only in
            // compact mode.
            if (compact) {
                composer.startReplaceGroup(-1050274787)
                val bottom = Alignments.bottomCenter
                val aligned = boxScope.align(EmptyModifier.INSTANCE, bottom)
                val overlayPolicy = Boxes.policy(topStart, false)
                val overlayHash = composer.compoundKeyHash.hashCode()
                val overlayLocals = composer.currentLocals()
                val overlayMaterialized = materialize(composer, aligned)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, setMeasurePolicy, overlayPolicy)
                Updaters.set(composer, setLocals, overlayLocals)
                ComposeHelpers.applyHash(overlayHash, composer, setHash, composer, setup)
                Updaters.set(composer, setModifier, overlayMaterialized)
                // The unread total uses the same per-channel rule as channel_list: the larger of
                // messages and mentions.
                var unreadTotal = 0
                for (item in viewModel.channels()) {
                    val counts = (item as Channel).unread
                    unreadTotal += max(counts?.messages ?: 0, counts?.mentions ?: 0)
                }
                // The overlay gets the recorded box size, which is zero until the first placement
                // has happened.
                val size = (sizeState.getValue() as SizeBox).value
                val viewModelChanged = composer.changedInstance(viewModel)
                var tabCounter = composer.rememberedValue()
                if (viewModelChanged || tabCounter === empty) {
                    tabCounter = TabCountAction(viewModel, 1)
                    composer.updateRememberedValue(tabCounter)
                }
                // The overlay receives the tab index, the unread total, the shared layer, the
                // recorded size and the remembered tab action.
                @Suppress("UNCHECKED_CAST")
                CommonUtils.overlay(tabIndex, unreadTotal, layer, size, tabCounter as (Any?) -> Any?, composer, 512)
                composer.endGroup(true)
            } else {
                composer.startReplaceGroup(-1053380677)
            }
            composer.endGroup(false)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = HomeScreenRestart(viewModel, modifier, compact, onPrimaryAction, onSecondaryAction, onTertiaryAction, changed)
        }
    }

    /**
     * Draws a button tagged with tag that shows label.
     */
    fun action_button(label: String, tag: String, onClick: () -> Any?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(291664961)
        // Only onClick is compared, in the third slot (256 or 128); label and tag add no bits of
        // their own.
        val dirty = (if (composer.changedInstance(onClick)) 256 else 128) or changed
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Shifting right by 6 moves the onClick slot into the first slot of the button call.
            CommonUtils.button(onClick, Lookups.testTag(EmptyModifier.INSTANCE, tag), false, null, null, null, ComposableLambdas.remember(41931454, ButtonLabel(label, 1), composer), composer,
                ((dirty shr 6) and 0xe) or 0x30000000, 508)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RestartLambda(label, tag, onClick, changed, 9)
        }
    }

    /**
     * Pushes a side-effect operation onto the composer's change list and stores effect as its
     * first argument, so it runs when the changes are applied, not during composition.
     */
    fun record_side_effect(effect: () -> Any?, composer: UiComposer) {
        val operations = composer.changeListWriter.changeList.operations
        operations.push(Operations.sideEffect)
        OperationArgs.set(operations, 0, effect)
    }

    /**
     * Packs four float components into a color Long. It matches pack_rgb_from_floats except that
     * no component is clamped to the space's range, so callers must pass values within it.
     */
    fun pack_color(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpaceSpec): Long {
        // For sRGB the components must lie in 0..1; 1.0 maps to 255, and a larger value would not
        // fit its 8-bit field.
        if (space.is_srgb()) {
            return (((alpha * 255f + 0.5f).toInt() shl 24) or ((red * 255f + 0.5f).toInt() shl 16) or
                ((green * 255f + 0.5f).toInt() shl 8) or (255f * blue + 0.5f).toInt()).toLong() shl 32
        }
        // Each component is stored as a half float.
        val redBits = red.toRawBits()
        val redSign = redBits ushr 31
        var redExponent = (redBits ushr 23) and 0xff
        val redMantissa = redBits and 0x7fffff
        val redHalf: Short
        // Infinity and NaN keep the all-ones exponent; bit 512 marks NaN.
        if (redExponent == 255) {
            redHalf = ((redSign shl 15) or (31 shl 10) or (if (redMantissa != 0) 512 else 0)).toShort()
        } else {
            // Rebiasing from 127 to 15: 0.5f has exponent 126, which becomes 14, giving the half
            // 0x3800.
            redExponent -= 112
            if (redExponent >= 31) {
                redHalf = ((redSign shl 15) or (49 shl 10)).toShort()
            } else if (redExponent <= 0) {
                // At rebiased exponent 0 the value is a half subnormal. For 2^-15 the mantissa
                // with its implicit bit shifts right by 1 and then by 13, giving 0x0200, which is
                // 512 × 2^-24.
                var outMantissa = 0
                if (redExponent >= -10) {
                    val shifted = (redMantissa or 0x800000) shr (1 - redExponent)
                    outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                }
                redHalf = ((redSign shl 15) or outMantissa).toShort()
            } else {
                // Bit 12 is the highest of the 13 dropped mantissa bits; when set, 1 is added,
                // which rounds up and can carry into the exponent.
                val outMantissa = redMantissa shr 13
                redHalf = if ((redBits and 0x1000) != 0) {
                    ((((redExponent shl 10) or outMantissa) + 1) or (redSign shl 15)).toShort()
                } else {
                    ((redSign shl 15) or (redExponent shl 10) or outMantissa).toShort()
                }
            }
        }
        // Green and blue repeat the red conversion on their own bits.
        val greenBits = green.toRawBits()
        val greenSign = greenBits ushr 31
        var greenExponent = (greenBits ushr 23) and 0xff
        val greenMantissa = greenBits and 0x7fffff
        val greenHalf: Short
        if (greenExponent == 255) {
            greenHalf = ((greenSign shl 15) or (31 shl 10) or (if (greenMantissa != 0) 512 else 0)).toShort()
        } else {
            greenExponent -= 112
            if (greenExponent >= 31) {
                greenHalf = ((greenSign shl 15) or (49 shl 10)).toShort()
            } else if (greenExponent <= 0) {
                var outMantissa = 0
                if (greenExponent >= -10) {
                    val shifted = (greenMantissa or 0x800000) shr (1 - greenExponent)
                    outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                }
                greenHalf = ((greenSign shl 15) or outMantissa).toShort()
            } else {
                val outMantissa = greenMantissa shr 13
                greenHalf = if ((greenBits and 0x1000) != 0) {
                    ((((greenExponent shl 10) or outMantissa) + 1) or (greenSign shl 15)).toShort()
                } else {
                    ((greenSign shl 15) or (greenExponent shl 10) or outMantissa).toShort()
                }
            }
        }
        val blueBits = blue.toRawBits()
        val blueSign = blueBits ushr 31
        var blueExponent = (blueBits ushr 23) and 0xff
        val blueMantissa = 0x7fffff and blueBits
        val blueHalf: Short
        if (blueExponent == 255) {
            blueHalf = ((blueSign shl 15) or (31 shl 10) or (if (blueMantissa == 0) 0 else 512)).toShort()
        } else {
            blueExponent -= 112
            // The blue branch tests the same three ranges as red and green, only in a different
            // order.
            if (blueExponent < 31) {
                if (blueExponent <= 0) {
                    var outMantissa = 0
                    if (blueExponent >= -10) {
                        val shifted = (blueMantissa or 0x800000) shr (1 - blueExponent)
                        outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                    }
                    blueHalf = ((blueSign shl 15) or outMantissa).toShort()
                } else {
                    val outMantissa = blueMantissa shr 13
                    blueHalf = if ((blueBits and 0x1000) != 0) {
                        ((((blueExponent shl 10) or outMantissa) + 1) or (blueSign shl 15)).toShort()
                    } else {
                        ((blueSign shl 15) or (blueExponent shl 10) or outMantissa).toShort()
                    }
                }
            } else {
                blueHalf = ((blueSign shl 15) or (49 shl 10)).toShort()
            }
        }
        // Same layout as in pack_rgb_from_floats; alpha is clamped to 0..1 here, and only the
        // lowest 6 bits of the space id are kept.
        return ((blueHalf.toLong() and 0xffffL) shl 16) or
            (((redHalf.toLong() and 0xffffL) shl 48) or ((greenHalf.toLong() and 0xffffL) shl 32)) or
            (((max(0f, min(alpha, 1f)) * 1023f + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
            (space.id.toLong() and 0x3fL)
    }

    /**
     * Loads one page of saved items or files into items and tracks the cursor, loading and error
     * states. requestCounter tags each request, so only the newest one may publish results or
     * clear the loading flag.
     */
    suspend fun load_page(requestCounter: IntArray, kind: String, viewModel: ChatViewModel, loading: MutableStateHandle, cursor: MutableStateHandle, filterState: MutableStateHandle, items: MutableStateHandle, error: MutableStateHandle, reset: Boolean) {
        // A non-reset call is ignored while a load is running; a reset always goes ahead and makes
        // the running request stale.
        if ((loading.getValue() as Boolean) && !reset) {
            return
        }
        // The counter goes up before the await, so any older request that finishes later sees a
        // different value.
        val request = requestCounter[0] + 1
        requestCounter[0] = request
        loading.setValue(true)
        try {
            val result: ValuePair
            // "saved" pages need only the cursor; every other kind also sends the current filter
            // value.
            if (kind == "saved") {
                val pageCursor = if (reset) null else cursor.getValue() as String?
                result = viewModel.loadSaved(pageCursor) as ValuePair
            } else {
                val pageCursor = if (reset) null else cursor.getValue() as String?
                val filterValue = filterState.getValue() as String
                result = viewModel.loadFiles(kind, pageCursor, filterValue) as ValuePair
            }
            // A response for an older request is dropped; its finally block also leaves loading
            // untouched.
            if (request != requestCounter[0]) {
                return
            }
            val merged: List<*>
            // A reset replaces the list, and later pages are appended to it.
            if (reset) {
                merged = result.first as List<*>
            } else {
                // Appends the new page and drops messages that are already listed.
                val combined = CollectionOps.plus(items.getValue() as List<*>, result.first as Iterable<*>)
                val seen = HashSet<Any?>()
                val unique = ArrayList<Any?>()
                for (item in combined) {
                    if (seen.add((item as RecentMessage).message.id)) {
                        unique.add(item)
                    }
                }
                merged = unique
            }
            items.setValue(merged)
            // The next cursor comes from the second half of the result pair and is used by the
            // next non-reset call.
            cursor.setValue(result.second as String?)
            error.setValue(null)
        } catch (e: Exception) {
            // Cancellation is rethrown, so a cancelled load stops quietly and sets no error
            // message.
            if (e is CancellationException) {
                throw e
            }
            // Only the latest request may show an error; the message names the kind that failed.
            if (request == requestCounter[0]) {
                error.setValue("Could not load " + kind + ". Try again when connected.")
            }
        } finally {
            // The loading flag is cleared only by the latest request, so an old request cannot end
            // the spinner of a newer one.
            if (request == requestCounter[0]) {
                loading.setValue(false)
            }
        }
    }

    /**
     * Tests whether a window position lies inside node's bounds, edges included. A detached node,
     * or one whose outer coordinator is detached, never contains the point.
     */
    fun contains_point(node: SizedNode, position: Long): Boolean {
        if (node.node.isAttached) {
            val coordinator = NodeTree.requireLayoutNode(node).nodes.outer
            if (coordinator.tailNode.isAttached) {
                // The node's origin in window coordinates comes from its outermost coordinator;
                // its size packs the width and height as ints in the high and low halves.
                val origin = coordinator.positionInWindow(0L)
                val left = Float.fromBits((origin shr 32).toInt())
                val top = Float.fromBits((origin and 0xffffffffL).toInt())
                val size = node.size
                val bottom = (size and 0xffffffffL).toInt() + top
                val x = Float.fromBits((position shr 32).toInt())
                // With origin (10, 20) and size 100 by 50, x must lie in 10..110 and y in 20..70;
                // both edges count as inside.
                if (left <= x && x <= (size shr 32).toInt() + left) {
                    val y = Float.fromBits((position and 0xffffffffL).toInt())
                    if (top <= y && y <= bottom) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
