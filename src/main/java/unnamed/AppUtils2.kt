/*
 * Gathers top-level helpers that share a few patterns. loadPainterResource turns a resource into a
 * painter: it either parses vector XML into a tree cached per theme and id, or decodes a bitmap.
 * It and createStateHolder, renderWithState, renderSurfaceCard and rememberDerivedState all reuse
 * objects by comparing composer.Q() with the y00.a marker, building a new one and handing it to
 * composer.o0 only on a match or a reported change. The JSON parsers build users, rooms, messages,
 * attachments and memberships through optStringOrEmpty, optNullableString and optBooleanFlag,
 * turning most missing fields into defaults. The node visitors walk up through ancestors or down
 * through a subtree, looking only at nodes whose flags carry the 0x40000 bit, and
 * collectAncestorFilters is built on visitAncestorNodes; among the other helpers are checks that
 * report through ln.i or mo0.o and the Long packing shared by packIntPair and clampRange.
 */
@file:JvmName("AppUtils2")

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.Window
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException

/**
 * Returns null when the XML root is not <vector> or a <path> lacks android:pathData. Each branch
 * opens its own composer.e0 group with a different number and closes it with composer.q(false)
 * before returning the painter.
 */
fun loadPainterResource(id: Int, composer: f10): rm1? {
    val context = composer.j(u7.b) as Context
    val resources = composer.j(u7.c) as Resources
    val cache = composer.j(u7.e) as d52

    // Lookup and insertion run under one lock on the cache, so two callers cannot both miss and
    // then interleave their writes to map.b and map.c. Once an id's TypedValue is stored, later
    // calls for that id skip resources.getValue.
    val value = synchronized(cache) {
        val raw = cache.a.b(id) as TypedValue?
        if (raw != null) {
            raw
        } else {
            val tv = TypedValue()
            // Passing true resolves references, so value.string names the final file, which the
            // .xml test below depends on.
            resources.getValue(id, tv, true)
            val map = cache.a
            // The id and its TypedValue are written at the same slot index in map.b and map.c,
            // keeping the two arrays aligned.
            val slot = map.d(id)
            map.b[slot] = id
            map.c[slot] = tv
            tv
        }
    }
    val file = value.string
    // Only values whose file name ends in .xml take the vector branch; every other value,
    // including a null string, goes to the getDrawable branch further down.
    if (file != null && file.endsWith(".xml")) {
        composer.e0(-1771798434)
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val vectorCache = composer.j(u7.d) as it0
        // Entries are keyed on theme and id together, so the same id under another theme is parsed
        // again. The map holds WeakReferences, so an entry whose gt0 has been collected reads back
        // null and the XML is parsed anew.
        val key = ht0(theme, id)
        val cached = vectorCache.a.get(key) as WeakReference<*>?
        var holder = cached?.get() as gt0?
        if (holder == null) {
            val parser = resources.getXml(id)
            var type: Int
            // Skips events until the first START_TAG (2) or END_DOCUMENT (1); stopping on anything
            // but 2 means the file has no element at all.
            do {
                type = parser.next()
            } while (type != 2 && type != 1)
            if (type != 2) {
                throw XmlPullParserException("No start tag found")
            }
            if (parser.name != "vector") {
                ln.i("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                return null
            }
            val attributeSet = Xml.asAttributeSet(parser)
            val vp = dc(parser)
            val vectorAttrs = cz0.a
            // With a theme, obtainStyledAttributes resolves theme references in the attributes;
            // without one, obtainAttributes reads plain values. The same choice is repeated for
            // every group, path and clip-path below.
            val attributes = if (theme == null) {
                resources.obtainAttributes(attributeSet, vectorAttrs)
            } else {
                theme.obtainStyledAttributes(attributeSet, vectorAttrs, 0, 0)
            }

            vp.c(attributes.changingConfigurations)
            // Index 5 is read only when android:autoMirrored is written in the tag itself;
            // otherwise mirror stays false.
            val autoMirrored = parser.getAttributeValue(
                "http://schemas.android.com/apk/res/android", "autoMirrored"
            ) != null
            var mirror = false
            if (autoMirrored) {
                mirror = attributes.getBoolean(5, false)
            }
            vp.c(attributes.changingConfigurations)
            val viewportWidth = vp.b(attributes, "viewportWidth", 7, 0f)
            val viewportHeight = vp.b(attributes, "viewportHeight", 8, 0f)
            // Both viewport sizes must be strictly positive. The default 0 throws when the
            // attribute is absent, and so does any negative value.
            if (viewportWidth <= 0f) {
                throw XmlPullParserException(
                    "${attributes.positionDescription}<VectorGraphic> tag requires viewportWidth > 0"
                )
            }
            if (viewportHeight <= 0f) {
                throw XmlPullParserException(
                    "${attributes.positionDescription}<VectorGraphic> tag requires viewportHeight > 0"
                )
            }
            // getDimension returns pixels, and both sizes are divided by displayMetrics.density
            // further down. For example, 24dp is read as 48f at density 2.0 and ends up as 24f.
            var intrinsicWidth = attributes.getDimension(3, 0f)
            vp.c(attributes.changingConfigurations)
            var intrinsicHeight = attributes.getDimension(2, 0f)
            vp.c(attributes.changingConfigurations)
            val tintColor: Long

            // A tint value of TypedValue type 2 (an unresolved theme attribute), or no tint at
            // all, gives cx.g. Otherwise the solid color, or the default color of an inflated
            // ColorStateList, goes through uv0.e.
            if (attributes.hasValue(1)) {
                val sv = TypedValue()
                attributes.getValue(1, sv)

                if (sv.type == 2) {
                    tintColor = cx.g
                } else {
                    val csl: ColorStateList?
                    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                        val tintValue = TypedValue()
                        attributes.getValue(1, tintValue)
                        val tintType = tintValue.type

                        // An unresolved theme attribute cannot be turned into a color
                        if (tintType == 2) {
                            throw UnsupportedOperationException("Failed to resolve attribute at index 1: $tintValue")
                        }

                        // Types 28 through 31 are the TypedValue color-int types, so data already
                        // holds the ARGB value. Any other type is read as a resource id and
                        // inflated as a color-state-list through ox.a.
                        csl = if (tintType >= 28 && tintType <= 31) {
                            // Solid Color
                            ColorStateList.valueOf(tintValue.data)
                        } else {
                            val res = attributes.resources
                            val resId = attributes.getResourceId(1, 0)
                            // An inflation failure is logged under CSLCompat and becomes null,
                            // which falls back to cx.g instead of stopping the parse.
                            try {
                                ox.a(res, res.getXml(resId), theme)
                            } catch (e: Exception) {
                                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                null
                            }
                        }
                    } else {
                        csl = null
                    }

                    vp.c(attributes.changingConfigurations)

                    tintColor = if (csl != null) {
                        uv0.e(csl.defaultColor)
                    } else {
                        cx.g
                    }
                }
            } else {
                tintColor = cx.g
            }

            // Reads -1 when the attribute is absent; -1 and every value other than 3, 9, 14, 15
            // and 16 end up as 5.
            val tintModeInt = attributes.getInt(6, -1)
            vp.c(attributes.changingConfigurations)
            // Maps the platform tint mode to the blend mode value
            val blendMode = when (tintModeInt) {
                3 -> 3
                5 -> 5
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }

            intrinsicWidth /= resources.displayMetrics.density
            intrinsicHeight /= resources.displayMetrics.density
            // This is the last read of attributes, so it is recycled here; nothing may touch it
            // after this line.
            attributes.recycle()
            var depth = 0
            // root stays at index 0 for the whole parse. Groups and clip-paths are pushed on their
            // start tags, paths are added to the j list of the top entry, and entries are folded
            // into their parent as qw2 when a group ends.
            val groupStack = ArrayList<et0>()
            val root = et0()
            groupStack.add(root)

            // Runs until END_DOCUMENT (1), or until an END_TAG (3) arrives while parser.depth is
            // below 1. Tags are read through vp.a, while parser.next() at the bottom of the loop
            // advances the stream.
            while (parser.eventType != 1 && (parser.depth >= 1 || parser.eventType != 3)) {
                val resolver = vp.a
                val pk = vp.c

                val tag = resolver.eventType
                when (tag) {
                    2 -> { // Start Tag
                        when (resolver.name) {
                            "group" -> {
                                val groupAttrs = cz0.b
                                val arr = if (theme == null) {
                                    resources.obtainAttributes(attributeSet, groupAttrs)
                                } else {
                                    theme.obtainStyledAttributes(
                                        attributeSet, groupAttrs, 0, 0
                                    )
                                }
                                vp.c(arr.changingConfigurations)

                                // Scale defaults to 1 and rotation, pivots and translation to 0,
                                // so a bare <group> applies an identity transform.
                                val rot = vp.b(arr, "rotation", 5, 0f)
                                val pvX = arr.getFloat(1, 0f)
                                vp.c(arr.changingConfigurations)
                                val pvY = arr.getFloat(2, 0f)
                                vp.c(arr.changingConfigurations)
                                val sx = vp.b(arr, "scaleX", 3, 1f)
                                val sy = vp.b(arr, "scaleY", 4, 1f)
                                val tx = vp.b(arr, "translateX", 6, 0f)
                                val ty = vp.b(arr, "translateY", 7, 0f)
                                val name = arr.getString(0)
                                vp.c(arr.changingConfigurations)
                                arr.recycle()
                                // A missing name becomes an empty string. The new et0 starts with
                                // an empty clip path and becomes the parent of the following
                                // children until its end tag.
                                groupStack.add(
                                    et0(
                                        name ?: "",
                                        rot,
                                        pvX,
                                        pvY,
                                        sx,
                                        sy,
                                        tx,
                                        ty,
                                        emptyList(),
                                    ),
                                )
                            }

                            "path" -> {
                                val pathAttrs = cz0.c
                                val arr = if (theme == null) {
                                    resources.obtainAttributes(
                                        attributeSet, pathAttrs
                                    )
                                } else {
                                    theme.obtainStyledAttributes(
                                        attributeSet, pathAttrs, 0, 0
                                    )
                                }
                                vp.c(arr.changingConfigurations)

                                // The raw android:pathData attribute must appear in the tag;
                                // without it the whole load returns null instead of skipping that
                                // path. The string that is actually parsed is read from the styled
                                // array at index 2 and turned into path nodes by no0.B with pk.
                                val pathDataAttrStr = resolver.getAttributeValue(
                                    "http://schemas.android.com/apk/res/android", "pathData"
                                )
                                if (pathDataAttrStr == null) {
                                    ln.i("No path data available")
                                    return null
                                }

                                val name = arr.getString(0)
                                vp.c(arr.changingConfigurations)

                                val pathDataStr = arr.getString(2)
                                vp.c(arr.changingConfigurations)
                                val pathData = if (pathDataStr == null) emptyList() else no0.B(pk, pathDataStr)

                                val typedValue =
                                    vp.a(arr, theme, "fillColor", 1)
                                val fillAlpha = vp.b(
                                    arr, "fillAlpha", 12, 1f
                                )

                                // Cap and join are read only when n01.o finds the attribute on
                                // vp.a; absent ones read as -1. Values 1 and 2 pass through
                                // unchanged, and anything else becomes 0.
                                val strokeLineCap = if (!n01.o(
                                        vp.a, "strokeLineCap"
                                    )
                                ) {
                                    -1
                                } else {
                                    arr.getInt(8, -1)
                                }
                                vp.c(arr.changingConfigurations)
                                val strokeLineCap2 = when (strokeLineCap) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }

                                // Same presence check and mapping as the line cap above.
                                val strokeLineJoin = if (!n01.o(
                                        vp.a, "strokeLineJoin"
                                    )
                                ) {
                                    -1
                                } else {
                                    arr.getInt(9, -1)
                                }
                                vp.c(arr.changingConfigurations)
                                val strokeLineJoin2 = when (strokeLineJoin) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }

                                // Stroke defaults are a miter limit of 4, alpha 1 and width 1; the
                                // trim values default to start 0, end 1 and offset 0.
                                val strokeMiterLimit = vp.b(
                                    arr, "strokeMiterLimit", 10, 4f
                                )
                                val context2 =
                                    vp.a(arr, theme, "strokeColor", 3)
                                val strokeAlpha = vp.b(
                                    arr, "strokeAlpha", 11, 1f
                                )
                                val strokeWidth = vp.b(
                                    arr, "strokeWidth", 4, 1f
                                )
                                val trimPathEnd = vp.b(
                                    arr, "trimPathEnd", 6, 1f
                                )
                                val trimPathOffset = vp.b(
                                    arr, "trimPathOffset", 7, 0f
                                )
                                val trimPathStart = vp.b(
                                    arr, "trimPathStart", 5, 0f
                                )

                                // fillType reads 0 when the attribute is absent; any nonzero value
                                // is stored as 1 further down.
                                val fillType = if (!n01.o(
                                        vp.a, "fillType"
                                    )
                                ) {
                                    0
                                } else {
                                    arr.getInt(13, 0)
                                }
                                vp.c(arr.changingConfigurations)
                                arr.recycle()

                                // Build Brushes
                                val typedValueObj = typedValue.f as Shader?
                                val fillBrush: `in`? = if (typedValueObj != null || typedValue.e != 0) {
                                    if (typedValueObj != null) jn(typedValueObj) else jh2(
                                        uv0.e(typedValue.e),
                                    )
                                } else null

                                val context2Obj = context2.f as Shader?
                                val contextBrush: `in`? = if (context2Obj != null || context2.e != 0) {
                                    if (context2Obj != null) jn(context2Obj) else jh2(
                                        uv0.e(context2.e),
                                    )
                                } else null

                                val fillType2 = if (fillType == 0) {
                                    0
                                } else {
                                    1
                                }

                                // The path joins the children of whatever entry is on top of the
                                // stack, which may be a group or a clip-path entry.
                                groupStack[groupStack.size - 1].j.add(
                                    uw2(
                                        name ?: "",
                                        pathData,
                                        fillType2,
                                        fillBrush,
                                        fillAlpha,
                                        contextBrush,
                                        strokeAlpha,
                                        strokeWidth,
                                        strokeLineCap2,
                                        strokeLineJoin2,
                                        strokeMiterLimit,
                                        trimPathStart,
                                        trimPathEnd,
                                        trimPathOffset,
                                    ),
                                )
                            }

                            "clip-path" -> {
                                // A clip-path is pushed as an et0 with an identity transform that
                                // carries the clip data, so the paths after it become its
                                // children. depth counts the clip-paths pushed since the last
                                // group end, so that the end tag can pop them as well.
                                val clipPathAttrs = cz0.d
                                val arr = if (theme == null) {
                                    resources.obtainAttributes(
                                        attributeSet, clipPathAttrs
                                    )
                                } else {
                                    theme.obtainStyledAttributes(
                                        attributeSet, clipPathAttrs, 0, 0
                                    )
                                }
                                vp.c(arr.changingConfigurations)
                                val name = arr.getString(0)
                                vp.c(arr.changingConfigurations)
                                val pathDataStr = arr.getString(1)
                                vp.c(arr.changingConfigurations)
                                val pathData = if (pathDataStr == null) emptyList() else no0.B(pk, pathDataStr)
                                arr.recycle()
                                groupStack.add(
                                    et0(
                                        name ?: "",
                                        0f,
                                        0f,
                                        0f,
                                        1f,
                                        1f,
                                        0f,
                                        0f,
                                        pathData,
                                    )
                                )
                                depth++
                            }
                        }
                    }

                    3 -> { // End Tag
                        if (resolver.name == "group") {
                            // Closes the group together with the clip-paths opened inside it
                            while (depth >= 0) {
                                // The loop pops depth + 1 entries. For a group holding two
                                // clip-paths, depth is 2: the second clip folds into the first,
                                // the first into the group, and the group into its parent.
                                val group = groupStack.removeAt(groupStack.size - 1)
                                groupStack[groupStack.size - 1].j.add(
                                    qw2(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j)
                                )
                                depth--
                            }
                            // The loop leaves depth at -1; it is set back to 0 for the next group.
                            depth = 0
                        }
                    }
                }

                parser.next()
            }

            // vp.b is ORed with the resource TypedValue's own changingConfigurations, and the
            // result is stored in gt0 next to the vector.
            val totalChangingConfigurations = changingConfigurations or vp.b
            // Folds into root every entry that no group end popped, such as a clip-path placed
            // directly under <vector>, working from the top of the stack down.
            while (groupStack.size > 1) {
                val group = groupStack.removeAt(groupStack.size - 1)
                groupStack[groupStack.size - 1].j.add(
                    qw2(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j)
                )
            }
            val path = qw2(root.a, root.b, root.c, root.d, root.e, root.f, root.g, root.h, root.i, root.j)
            // The ft0 always gets an empty name and carries the tint, blend mode and mirror flag
            // computed above.
            val imageVector = ft0(
                "",
                intrinsicWidth,
                intrinsicHeight,
                viewportWidth,
                viewportHeight,
                path,
                tintColor,
                blendMode,
                mirror,
            )
            holder = gt0(imageVector, totalChangingConfigurations)
            vectorCache.a.put(key, WeakReference(holder))
        }

        val asset = holder.a
        val density = composer.j(u10.h) as l90

        val density2 = density.b()
        val imageVector = asset.j
        // The raw float bits of asset.j fill the upper 32 bits and those of density2 the lower 32,
        // so a change in either one changes the value given to composer.e.
        val density3 = java.lang.Float.floatToRawIntBits(imageVector).toLong()
        // The vector's key and the current density are packed into one value
        val configKey = composer.e(
            (java.lang.Float.floatToRawIntBits(density2).toLong() and 0xFFFFFFFFL) or (density3 shl 32)
        )
        var result = composer.Q()

        // The painter is rebuilt when composer.e reports a change or the slot read by Q still
        // holds y00.a; otherwise the stored tw2 is reused.
        if (configKey || result === y00.a) {
            val rootState = up0()
            sd2.q(rootState, asset.f)
            // density.y converts asset.b and asset.c, and the results are packed width-high and
            // height-low. So intBitsToFloat((size shr 32).toInt()) reads back density4, and the
            // low half reads back density5.
            val density4 = density.y(asset.b)
            val density5 = density.y(asset.c)
            val size = (java.lang.Float.floatToRawIntBits(density4).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                density5
            ).toLong() and 0xFFFFFFFFL)

            // A NaN in asset.d or asset.e is replaced by the matching converted size taken from
            // size.
            val finalSize = if (asset.d.isNaN()) java.lang.Float.intBitsToFloat(
                (size shr 32).toInt()
            ) else asset.d
            val finalHeight = if (asset.e.isNaN()) java.lang.Float.intBitsToFloat(
                (size and 0xFFFFFFFFL).toInt()
            ) else asset.e

            val cornerRadius = (java.lang.Float.floatToRawIntBits(finalSize)
                .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(finalHeight)
                .toLong() and 0xFFFFFFFFL)

            val painterState = tw2(rootState)
            val name = asset.a
            val packedParams = asset.g
            val tintParams = asset.h
            // No color filter is made when asset.g equals 16L; every other value goes to fl
            // together with asset.h.
            val colorFilter = if (packedParams != 16L) fl(
                packedParams, tintParams
            ) else null
            val shapes = asset.i

            // The size, shape tree, color filter, packed pair and name are all written into
            // painterState before composer.o0 stores it.
            painterState.e.value = mf2(size)
            painterState.f.value = shapes
            val content = painterState.g
            content.g.value = colorFilter
            content.i.value = mf2(cornerRadius)
            content.c = name
            composer.o0(painterState)
            result = painterState
        }
        val painter = result as tw2
        composer.q(false)
        return painter
    }
    composer.e0(-1771643000)
    val theme = context.theme

    // Unlike ||, or evaluates both sides, so composer.f(file), composer.d(id) and
    // composer.f(theme) all run on every pass; with || some of these calls would be skipped once
    // an earlier side is true.
    val hashKey = composer.f(file) or composer.d(id)
    val configKey = composer.f(theme) or hashKey
    var result = composer.Q()
    if (configKey || result === y00.a) {
        result = try {
            // Any failure, including a ClassCastException when the drawable is not a
            // BitmapDrawable, is rethrown wrapped in ly together with the file name.
            val t = resources.getDrawable(id, null)
            e9((t as BitmapDrawable).bitmap)
        } catch (e: Exception) {
            throw ly("Error attempting to load resource: $file", e)
        }
        composer.o0(result)
    }
    val bitmap = result as e9
    // Width goes into the upper 32 bits and height into the lower; for example, a 100 by 50 bitmap
    // packs to (100 shl 32) or 50.
    val width = (bitmap.a.height.toLong() and 0xFFFFFFFFL) or (bitmap.a.width.toLong() shl 32)
    val painter = el(bitmap, width)
    composer.q(false)
    return painter
}

/**
 * Returns epoch milliseconds for a UTC timestamp ending in Z, and null for null, blank or
 * unparseable input. Offsets other than a literal Z fit neither pattern and give null.
 */
fun parseIso8601Millis(value: String?): Long? {
    val trimmed = value?.trim()
    if (trimmed.isNullOrEmpty()) return null
    // Brings the fraction of a second to exactly three digits
    val normalized = trimmed.replace(Regex("\\.(\\d+)Z$")) { match ->
        "." + match.groupValues[1].take(3).padEnd(3, '0') + "Z"
    }
    // The millisecond pattern is tried first; the second pattern covers strings with no fraction
    // at all.
    val formats = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"
    )
    formats.forEach { pattern ->
        val format = SimpleDateFormat(pattern, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
            isLenient = false
        }
        val timestamp = try {
            format.parse(normalized)?.time
        } catch (t: Throwable) {
            null
        }
        if (timestamp != null) return timestamp
    }
    return null
}

/**
 * When the slot value from composer.Q() is the y00.a marker, a new snapshot state is created and
 * handed to composer.o0; otherwise the stored one is reused. The value is written on every call,
 * so the returned holder always holds the latest argument.
 */
fun createStateHolder(value: Any?, composer: f10): ae1 {
    var cached = composer.Q()
    if (cached === y00.a) {
        cached = createSnapshotState(value)
        composer.o0(cached)
    }
    val ae = cached as ae1
    ae.value = value
    return ae
}

/**
 * Non-public channels get a # prefix, public channels show the bare title, and anything that is
 * not a channel shows dmFallback. The non-public test comes first because it already requires
 * isChannel.
 */
fun channelLabel(room: RoomInfo, dmFallback: String): String {
    return when {
        isNonPublicChannel(room) -> "#${room.title()}"
        room.isChannel() -> room.title()
        else -> dmFallback
    }
}

/**
 * API 35 and up goes through k1.g, and API 30 to 34 through k1.f. Below 30 the decor view's
 * systemUiVisibility is edited directly: true clears the three layout flags, false sets them, and
 * every other bit is left as it was.
 */
fun setLightStatusBars(window: Window, lightStatusBars: Boolean) {
    if (Build.VERSION.SDK_INT >= 35) {
        k1.g(window, lightStatusBars)
    } else if (Build.VERSION.SDK_INT >= 30) {
        k1.f(window, lightStatusBars)
    } else {
        val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (lightStatusBars) {
            systemUiVisibility and layoutFlags.inv()
        } else {
            systemUiVisibility or layoutFlags
        }
    }
}

/**
 * block is wrapped by e3 with a null second argument and then passed to c72 together with the
 * number 24.
 */
fun newCoroutineScope(block: an0): c72 {
    val producer = e3(block, null)
    return c72(24, producer)
}

/**
 * A missing key gives an empty string.
 */
fun optStringOrEmpty(name: String, obj: JSONObject): String = obj.optString(name, "")

/**
 * Returns null for a missing key, a JSON null, or a value whose string form is blank, so callers
 * never receive an empty or whitespace-only string.
 */
fun optNullableString(name: String, obj: JSONObject): String? {
    if (obj.isNull(name) || !obj.has(name)) return null
    val value = obj.optString(name)
    return if (value.isBlank()) null else value
}

/**
 * Missing fields default to empty strings, 0 bytes and preview_ready false. A blank mime_type
 * becomes application/octet-stream, and message_id is the only field that can be null.
 */
fun parseAttachment(obj: JSONObject): Attachment {
    val id = optStringOrEmpty("id", obj)
    val roomId = optStringOrEmpty("room_id", obj)
    val messageId = optNullableString("message_id", obj)
    val filename = optStringOrEmpty("filename", obj)
    val mimeType = optStringOrEmpty("mime_type", obj)
    return Attachment(
        id,
        roomId,
        messageId,
        filename,
        mimeType.ifBlank { "application/octet-stream" },
        obj.optLong("byte_size", 0L),
        optStringOrEmpty("status", obj),
        obj.optBoolean("preview_ready", false),
    )
}

/**
 * A missing sender is parsed from an empty JSONObject, so sender is a UserProfile of defaults
 * rather than null. parseObjectList drops non-object entries from attachments and reactions, and
 * reactions with a blank emoji are dropped too; count defaults to 0 and me to false.
 */
fun parseMessage(obj: JSONObject): ChatMessage {
    val id = optStringOrEmpty("id", obj)
    val roomId = optStringOrEmpty("room_id", obj)
    val roomSequence = obj.optLong("room_sequence", 0L)
    val text = optStringOrEmpty("text", obj)
    val sender = parseUser(obj.optJSONObject("sender") ?: JSONObject())
    val senderOverride = optNullableString("sender_override", obj)
    val clientMessageId = optNullableString("client_message_id", obj)
    val parentId = optNullableString("parent_id", obj)
    val replyCount = obj.optInt("reply_count", 0)
    val attachments = obj.optJSONArray("attachments")?.let { arr ->
        arr.parseObjectList().map { parseAttachment(it) }
    } ?: emptyList()
    val deletedAt = optNullableString("deleted_at", obj)
    val createdAt = optStringOrEmpty("created_at", obj)
    val reactions = (obj.optJSONArray("reactions")?.let { arr ->
        arr.parseObjectList().mapNotNull { item ->
            val emoji = optStringOrEmpty("emoji", item)
            if (emoji.isBlank()) null else ReactionCount(
                emoji, item.optInt("count", 0), optBooleanFlag("me", item)
            )
        }
    } ?: emptyList())
    return ChatMessage(
        id,
        roomId,
        roomSequence,
        text,
        sender,
        senderOverride,
        clientMessageId,
        parentId,
        replyCount,
        attachments,
        deletedAt,
        createdAt,
        reactions,
    )
}

fun parseRoom(obj: JSONObject): RoomInfo {
    // membership is null when my_membership is absent, JSON null, or not an object, and every
    // membership-derived field below depends on it.
    val membership = if (obj.has("my_membership") && !obj.isNull("my_membership")) {
        obj.optJSONObject("my_membership")
    } else {
        null
    }
    val id = optStringOrEmpty("id", obj)
    val kind = optStringOrEmpty("kind", obj)
    val name = optNullableString("name", obj)
    val topic = optNullableString("topic", obj)
    val lastSequence = obj.optLong("last_sequence", 0L)
    // unread is null when the object is missing. ReadCounters takes lastReadSequence first, then
    // count, then mentions, which is not the order they are read in.
    val unread = obj.optJSONObject("unread")?.let {
        val count = it.optInt("count", 0)
        val mentions = it.optInt("mentions", 0)
        val lastReadSequence = it.optLong("last_read_sequence", 0L)
        ReadCounters(lastReadSequence, count, mentions)
    }
    // Without a membership, muted stays null while starred falls back to false, so only muted
    // separates having no membership from not being muted.
    val muted = if (membership != null) optBooleanFlag("muted", membership) else null
    val slug = optNullableString("slug", obj)
    // A blank or missing visibility becomes public, and isNonPublicChannel then treats the room as
    // public.
    val visibility = optStringOrEmpty("visibility", obj).ifBlank { "public" }
    val memberCount = obj.optInt("member_count", 0)
    val membershipId = if (membership != null) optNullableString("id", membership) else null
    val role = if (membership != null) optNullableString("role", membership) else null
    val starred = if (membership != null) optBooleanFlag("starred", membership) else false
    val isMember = membership != null
    val archivedAt = optNullableString("archived_at", obj)
    val isLocal = obj.optBoolean("is_local", false)
    // getLong is reached only after the has and isNull checks; a value it cannot turn into a
    // number throws JSONException out of parseRoom.
    val contentRevision =
        if (obj.has("content_revision") && !obj.isNull("content_revision")) obj.getLong("content_revision") else null
    return RoomInfo(
        id,
        kind,
        name,
        topic,
        lastSequence,
        unread,
        muted,
        slug,
        visibility,
        memberCount,
        membershipId,
        role,
        starred,
        isMember,
        archivedAt,
        isLocal,
        contentRevision,
    )
}

/**
 * A missing user object is parsed from an empty JSONObject, which gives a UserProfile of defaults.
 */
fun parseMembership(obj: JSONObject): RoomMember = RoomMember(
    optStringOrEmpty("id", obj),
    optStringOrEmpty("role", obj),
    optStringOrEmpty("joined_at", obj),
    optBooleanFlag("muted", obj),
    parseUser(obj.optJSONObject("user") ?: JSONObject()),
)

fun parseUser(obj: JSONObject): UserProfile {
    val id = optStringOrEmpty("id", obj)
    val username = optStringOrEmpty("username", obj)
    // A blank display_name falls back to username, which may itself be empty.
    val displayName =
        optStringOrEmpty("display_name", obj).ifBlank { optStringOrEmpty("username", obj) }
    val serverId = optStringOrEmpty("server_id", obj)
    val avatarUrl = optNullableString("avatar_url", obj)
    // A blank or missing preference becomes all.
    val notificationPreference = optStringOrEmpty("notification_preference", obj).ifBlank { "all" }
    val mfaEnabled = optBooleanFlag("mfa_enabled", obj)
    // Without a qualified_id, one is built as username@server_id when both parts are non-blank;
    // for example, u1 and s1 give u1@s1. Otherwise it stays empty.
    val qualifiedId = optStringOrEmpty("qualified_id", obj).ifBlank {
        val qualifiedUsername = optStringOrEmpty("username", obj)
        val qualifiedServerId = optStringOrEmpty("server_id", obj)
        if (qualifiedUsername.isNotBlank() && qualifiedServerId.isNotBlank()) "$qualifiedUsername@$qualifiedServerId" else ""
    }
    // isLocal is true when is_local is missing or null. Otherwise optBoolean decides with true as
    // the fallback, so only a value it reads as false gives false.
    val isLocal = !obj.has("is_local") || obj.isNull("is_local") || obj.optBoolean("is_local", true)
    return UserProfile(
        id,
        username,
        displayName,
        serverId,
        avatarUrl,
        notificationPreference,
        mfaEnabled,
        qualifiedId,
        isLocal,
        optBooleanFlag("is_bot", obj),
        optBooleanFlag("is_admin", obj),
        optNullableString("timezone", obj),
        optNullableString("last_seen_at", obj),
        optNullableString("bio", obj),
    )
}

// Calls the visitor on each ancestor traversable node whose key equals the given one, until it returns false.
fun visitAncestorNodes(start: r80, key: Any, visitor: ln0) {
    // start.e.r must be true; when it is false, uu0.b is given the error text.
    if (!(start as vb1).e.r) {
        uu0.b("visitAncestors called on an unattached node")
    }
    // The walk follows .i links from start.e.i. When they run out, it moves on to layoutNode.u()
    // and starts again at that node's K.e.
    var node = start.e.i

    var layoutNode = g2.F(start)

    while (layoutNode != null) {
        // K.f.h is tested first; when it lacks the 0x40000 bit, this layoutNode's whole chain is
        // passed over without looking at its nodes.
        if ((layoutNode.K.f.h and 0x40000) != 0) {
            while (node != null) {
                if ((node.g and 0x40000) != 0) {
                    var queue: ce1? = null
                    var next: vb1? = node

                    while (next != null) {
                        // Only an at2 whose p() equals key reaches the visitor. Non-matching at2
                        // nodes leave proceed true, and a false from the visitor ends the whole
                        // walk.
                        if (next is at2) {
                            var proceed = true
                            if (key == next.p()) {
                                proceed = visitor.g(next) as Boolean
                            }
                            if (!proceed) return
                        } else if ((next.g and 0x40000) != 0 && next is s80) {
                            var child = next.t
                            var count = 0

                            while (child != null) {
                                if ((child.g and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        next = child
                                    } else {
                                        if (queue == null) {
                                            queue = ce1(arrayOfNulls<vb1>(16))
                                        }
                                        if (next != null) {
                                            queue.b(next)
                                            next = null
                                        }
                                        queue.b(child)
                                    }
                                }

                                child = child.j
                            }

                            // continue re-enters the loop with next set to the one flagged child;
                            // with zero or several flagged children, next comes from g2.g(queue).
                            if (count == 1) {
                                continue
                            }
                        }

                        next = g2.g(queue)
                    }
                }

                node = node.i
            }
        }

        layoutNode = layoutNode.u()
        node = layoutNode?.K?.e
    }
}

// Same walk, matching nodes that share the start node's key and class.
fun visitMatchingAncestors(start: at2, visitor: ln0) {
    val node = start as vb1
    if (!node.e.r) {
        uu0.b("visitAncestors called on an unattached node")
    }

    var current = node.e.i

    var layoutNode = g2.F(start)

    while (layoutNode != null) {
        if ((layoutNode.K.f.h and 0x40000) != 0) {
            while (current != null) {
                if ((current.g and 0x40000) != 0) {
                    var queue: ce1? = null
                    var next: vb1? = current

                    while (next != null) {
                        if (next is at2) {
                            var proceed = true
                            // A node matches only when its p() equals start.p() and it has exactly
                            // start's runtime class, so a subclass with the same key is not
                            // visited.
                            val keyMatch = start.p() == next.p()
                            val typeMatch = start.javaClass == next.javaClass
                            if (keyMatch && typeMatch) {
                                proceed = visitor.g(next) as Boolean
                            }
                            if (!proceed) return
                        } else if ((next.g and 0x40000) != 0 && next is s80) {
                            var child = next.t
                            var count = 0

                            while (child != null) {
                                if ((child.g and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        next = child
                                    } else {
                                        if (queue == null) {
                                            queue = ce1(arrayOfNulls<vb1>(16))
                                        }
                                        if (next != null) {
                                            queue.b(next)
                                            next = null
                                        }
                                        queue.b(child)
                                    }
                                }

                                child = child.j
                            }

                            if (count == 1) {
                                continue
                            }
                        }

                        next = g2.g(queue)
                    }
                }

                current = current.i
            }
        }

        layoutNode = layoutNode.u()
        current = layoutNode?.K?.e
    }
}

// Visits the subtree below the start node; the visitor decides whether to go on, skip a subtree or stop.
fun visitSubtreeByKey(start: r80, key: String, visitor: ln0) {
    if (!(start as vb1).e.r) {
        uu0.b("visitSubtreeIf called on an unattached node")
    }
    // nodeQueue holds the nodes still to expand; when root.j is null, g2.f(nodeQueue, root) fills
    // it instead of root.j itself.
    val nodeQueue = ce1(arrayOfNulls<vb1>(16))
    val root = start.e
    val child = root.j
    if (child == null) {
        g2.f(nodeQueue, root)
    } else {
        nodeQueue.b(child)
    }

    // Each round takes the entry at index g - 1 through k. When its h has the 0x40000 bit, the
    // round walks that entry and its j siblings for as long as their r is true. g2.f(nodeQueue,
    // node) then runs for the taken node, and the loop returns once nodeQueue.g is 0.
    loop@ while (true) {
        var size = nodeQueue.g
        if (size == 0) {
            return
        }
        size--
        val node = nodeQueue.k(size) as vb1
        if ((node.h and 0x40000) != 0) {
            var sibling: vb1? = node
            while (sibling != null && sibling.r) {
                if ((sibling.g and 0x40000) != 0) {
                    var queue: ce1? = null
                    var next: vb1? = sibling

                    while (next != null) {
                        if (next is at2) {
                            // A non-matching at2 counts as ContinueTraversal. CancelTraversal
                            // returns at once. SkipSubtreeAndContinueTraversal jumps to the next
                            // round, so g2.f is not called for this round's node and any siblings
                            // not yet walked are left out.
                            val result = if (key == next.p()) visitor.g(next) as zs2 else
                                zs2.ContinueTraversal

                            if (result == zs2.CancelTraversal) {
                                return
                            }
                            if (result == zs2.SkipSubtreeAndContinueTraversal) {
                                continue@loop
                            }
                        } else if ((next.g and 0x40000) != 0 && next is s80) {
                            var delegate = next.t
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.g and 0x40000) != 0) {
                                    count++

                                    if (count == 1) {
                                        next = delegate
                                    } else {
                                        if (queue == null) {
                                            queue = ce1(arrayOfNulls<vb1>(16))
                                        }
                                        if (next != null) {
                                            queue.b(next)
                                            next = null
                                        }
                                        queue.b(delegate)
                                    }
                                }
                                delegate = delegate.j
                            }
                            if (count == 1) {
                                continue
                            }
                        }

                        next = g2.g(queue)
                    }
                }
                sibling = sibling.j
            }
        }
        g2.f(nodeQueue, node)
    }
}

fun visitSubtreeMatching(start: at2, visitor: ln0) {
    val node = start as vb1
    if (!node.e.r) {
        uu0.b("visitSubtreeIf called on an unattached node")
    }
    val nodeQueue = ce1(arrayOfNulls<vb1>(16))
    val root = node.e
    val child = root.j
    if (child == null) {
        g2.f(nodeQueue, root)
    } else {
        nodeQueue.b(child)
    }

    loop@ while (true) {
        var size = nodeQueue.g
        if (size == 0) {
            return
        }
        size--
        val current = nodeQueue.k(size) as vb1
        if ((current.h and 0x40000) != 0) {
            var sibling: vb1? = current
            while (sibling != null && sibling.r) {
                if ((sibling.g and 0x40000) != 0) {
                    var queue: ce1? = null
                    var next: vb1? = sibling

                    while (next != null) {
                        if (next is at2) {
                            // A match needs equal p() and the same runtime class as start; the
                            // rest, including the skip and cancel handling, works as in
                            // visitSubtreeByKey.
                            val matches = start.p() == next.p() && start.javaClass == next.javaClass
                            val result = if (matches) visitor.g(next) as zs2 else
                                zs2.ContinueTraversal
                            if (result == zs2.CancelTraversal) {
                                return
                            }
                            if (result == zs2.SkipSubtreeAndContinueTraversal) {
                                continue@loop
                            }
                        } else if ((next.g and 0x40000) != 0 && next is s80) {
                            var p1 = next.t
                            var count = 0
                            while (p1 != null) {
                                if ((p1.g and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        next = p1
                                    } else {
                                        if (queue == null) {
                                            queue = ce1(arrayOfNulls<vb1>(16))
                                        }
                                        if (next != null) {
                                            queue.b(next)
                                            next = null
                                        }
                                        queue.b(p1)
                                    }
                                }
                                p1 = p1.j
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        next = g2.g(queue)
                    }
                }
                sibling = sibling.j
            }
        }
        g2.f(nodeQueue, current)
    }
}

// Reports visible descendants that have both the action and a positive value; their own children are searched one level deeper.
fun visitMatchingDescendants(
    parent: nc2, depth: Int, results: ba2
) {
    val queue = ce1(arrayOfNulls<nc2>(16))
    // The first children come from parent.i(false, false); later ones are appended through queue.d
    // at index queue.g when the outer loop repeats.
    var children = parent.i(false, false)

    while (true) {
        queue.d(queue.g, children)
        while (true) {
            var size = queue.g
            if (size == 0) {
                return
            }
            size--
            val child = queue.k(size) as nc2
            // A node is dropped together with its whole subtree when r60.w reports it or its
            // config has sc2.i.
            val skipped = r60.w(child)
            val config = child.d
            val properties = config.e
            if (!skipped && !properties.c(sc2.i)) {
                // Every remaining node must have a coordinator; without one, the exception built
                // by ds1.e is thrown.
                val cw = child.d() ?: throw ds1.e(
                    "Expected semantics node to have a coordinator."
                )

                val jiVar = r60.L(sd2.i(cw, true))
                // Only bounds with a < c and b < d go on; for example, a = c = 10 drops the node
                // and its subtree.
                if (jiVar.a < jiVar.c && jiVar.b < jiVar.d) {
                    val pnVar = config.e.g(hc2.e) as pn0?
                    val vpnVar = properties.g(sc2.v) as aa2?

                    if (pnVar != null && vpnVar != null && (vpnVar.b.a() as Number).toFloat() > 0.0f) {
                        val childDepth = 1 + depth
                        results.g(ca2(child, childDepth, jiVar, cw))
                        visitMatchingDescendants(child, childDepth, results)
                        continue
                    }
                    children = child.i(false, false)
                    break
                }
            }
        }
    }
}

fun renderWithState(
    key: Any?, opacity: Int, factory: i21, content: pz, composer: f10, changed: Int
) {
    composer.f0(872548579)

    // changed carries three bits per parameter: key in 0x6, opacity in 0x30, factory in 0x180 and
    // content in 0xc00. Where a group is 0, the composer is asked. For example, changed 0 with
    // h(key) and h(factory) true and the other two checks false gives 4 or 16 or 256 or 1024 =
    // 1300.
    var i = if ((changed and 0x6) == 0) {
        (if (composer.h(key)) 4 else 2) or changed
    } else {
        changed
    }

    if ((changed and 0x30) == 0) {
        i = i or (if (composer.d(opacity)) 32 else 16)
    }

    if ((changed and 0x180) == 0) {
        i = i or (if (composer.h(factory)) 256 else 128)
    }

    if ((changed and 0xc00) == 0) {
        i = i or (if (composer.h(content)) 2048 else 1024)
    }

    // 1300 and 0x493 is 1040, not 1170, so V gets true. Only when every group holds its lower
    // value (2, 16, 128, 1024) and bit 0 is clear does the masked value equal 1170; V then gets
    // false, and composer.Y() runs instead of the body.
    if (composer.V(i and 0x1, (i and 0x493) != 1170)) {
        // or evaluates both sides, so both composer.f calls run on every pass. A new h21 is built
        // when either call reports a change or the slot holds y00.a.
        val dirty = composer.f(key) or composer.f(factory)

        var value = composer.Q()

        val empty = y00.a

        if (dirty || value === empty) {
            value = h21(key, factory)
            composer.o0(value)
        }

        val holder = value as h21

        // opacity is written into the holder on every pass, not only when the holder is built.
        holder.c = opacity
        val stateHolder = holder.g

        val renderCtx = mp1.a

        val renderStateHolder = composer.j(renderCtx) as h21?

        val scope = bz0.o()
        val readObserver = scope?.e()
        val observer = bz0.v(scope)

        // The state write sits between bz0.v and bz0.B, and the finally makes bz0.B run with
        // scope, observer and readObserver even if the block throws.
        try {
            if (renderStateHolder !== stateHolder.value as h21?) {
                stateHolder.value = renderStateHolder

                // Only while holder.d is above 0 does the old holder.e get b() and the new one
                // a(), in that order, before holder.e is replaced. With d at 0, only stateHolder
                // changes.
                if (holder.d > 0) {
                    holder.e?.b()
                    renderStateHolder?.a()
                    holder.e = renderStateHolder
                }
            }
        } finally {
            bz0.B(scope, observer, readObserver)
        }

        val result = composer.f(holder)

        var value1 = composer.Q()

        if (result || value1 === empty) {
            // The p(16, holder) object is rebuilt only when composer.f reports a change in holder;
            // it is then handed to ax0.d.
            value1 = p(16, holder)
            composer.o0(value1)
        }

        ax0.d(
            holder, value1 as ln0, composer
        )

        // i shr 6 and 0x70 moves content's bits down, and 0x8 is added to them. With i = 1300 this
        // is 20 and 0x70 = 16, and or 8 gives 24.
        ax0.b(
            renderCtx.a(holder), content, composer, i shr 6 and 0x70 or 0x8
        )
    } else {
        composer.Y()
    }

    val w = composer.u()

    // When u() returns non-null, its d receives an nm built from the same five arguments.
    if (w != null) {
        w.d = nm(key, opacity, factory, content, changed)
    }
}

fun renderSurfaceCard(
    selected: Boolean, onClick: an0?, modifier: wb1, enabled: Boolean, colors: av1, composer: f10, changed: Int
) {
    composer.f0(408580840)
    // Only selected and onClick are checked against the composer; the other parameters get the
    // fixed bits 0x32d80. With changed 0 and both checks false, dirty and 0x12493 is 0x2 + 0x10 +
    // 0x12480 = 0x12492, so V gets false and composer.Y() runs instead of the body.
    val dirty = changed or (if (composer.g(selected)) 0x4 else 0x2) or
        (if (composer.h(onClick)) 0x20 else 0x10) or 0x32d80
    var isEnabled = enabled
    val appliedModifier: wb1
    val resolvedColors: av1
    if (composer.V(dirty and 0x1, (dirty and 0x12493) != 0x12492)) {
        composer.a0()
        var baseModifier: wb1 = tb1.a
        // When bit 0 of changed is set and composer.C() is false, the passed modifier and colors
        // are kept; otherwise the default branch replaces modifier, colors and enabled.
        if ((changed and 0x1) != 0 && !composer.C()) {
            composer.Y()
            appliedModifier = modifier
            resolvedColors = colors
        } else {
            val ix = composer.j(
                kx.a
            ) as ix

            // Colors are built once and cached in ix.e0, so later calls with the same ix get the
            // same av1.
            val times = ix.e0

            if (times == null) {
                val enabledContainer =
                    kx.d(
                        ix,
                        uv0.v
                    )

                val onSurface = kx.d(
                    ix,
                    uv0.x
                )

                // Both disabled colors are the looked-up colors at alpha 0.38, applied through
                // cx.b.
                val alpha = 0.38f

                val disabledContainer =
                    cx.b(
                        alpha,
                        kx.d(
                            ix,
                            uv0.s
                        )
                    )

                val disabledContent =
                    cx.b(
                        alpha,
                        kx.d(
                            ix,
                            uv0.t
                        )
                    )

                val created = av1(
                    enabledContainer,
                    onSurface,
                    disabledContainer,
                    disabledContent
                )

                ix.e0 = created
                resolvedColors = created
            } else {
                resolvedColors = times
            }
            appliedModifier = baseModifier
            // The default branch sets isEnabled to true whatever enabled was passed in.
            isEnabled = true
        }

        composer.r()

        val tw = n01.B(jc1.FastSpatial, composer)

        // The target is 6f when selected and 0f otherwise, using the spec n01.B gives for
        // FastSpatial.
        val animationSpec2 = ad.a(
            if (selected) 6.0f else 0.0f, tw, composer
        )

        // Color by state: enabled and selected uses a, enabled only uses b, selected only uses c,
        // and neither uses d.
        val color = when {
            isEnabled && selected -> resolvedColors.a
            isEnabled && !selected -> resolvedColors.b
            !isEnabled && selected -> resolvedColors.c
            else -> resolvedColors.d
        }

        // Enabled cards pass the color through kf2.a. Disabled ones use createStateHolder, which
        // writes the new color into its state on every pass. Each branch sits in its own e0 and
        // q(false) pair with a different number.
        val a: ei2 = if (isEnabled) {
            composer.e0(1194696477)

            val startRadius =
                n01.B(
                    jc1.DefaultEffects,
                    composer
                )

            val animationSpec = kf2.a(
                color, startRadius, composer
            )

            composer.q(false)

            animationSpec
        } else {
            composer.e0(1194874138)

            val stateHolder = createStateHolder(
                cx(color), composer
            )

            composer.q(false)

            stateHolder
        }

        // With onClick, g2.I builds a modifier from selected, a j62 made with half of uv0.w,
        // isEnabled, an m62 and onClick; without onClick, animationSpec4 is just the base
        // modifier.
        val animationSpec4 = if (onClick != null) {
            val endRadius = uv0.w / 2.0f

            val brush =
                m62(
                    3
                )

            g2.I(
                baseModifier,
                selected,
                null,
                j62.a(endRadius, 4, 0L, false),
                isEnabled,
                brush,
                onClick
            )
        } else {
            baseModifier
        }

        // baseModifier changes to ua1.a only after animationSpec4 was built from the earlier
        // value, so only the chain below sees ua1.a.
        if (onClick != null) {
            baseModifier = ua1.a
        }

        // The chain is appliedModifier, then baseModifier, then animationSpec4, wrapped in turn by
        // of2.r with nq0.j, m7.F with 2f and of2.h with uv0.u.
        val animationSpec3 = of2.h(
            m7.F(
                of2.r(
                    appliedModifier.c(baseModifier).c(animationSpec4), nq0.j
                ), 2.0f
            ), uv0.u
        )

        // or keeps both composer.f calls running on every pass; the e(26, ...) object is rebuilt
        // when either a or animationSpec2 reports a change.
        val invalid = composer.f(a) or composer.f(animationSpec2)

        var value = composer.Q()

        if (invalid || value === y00.a) {
            value = e(26, a, animationSpec2)
            composer.o0(value)
        }

        d23.d(
            animationSpec3, value as ln0, composer, 0
        )
    } else {
        composer.Y()
        appliedModifier = modifier
        resolvedColors = colors
    }

    val result = composer.u()
    if (result != null) {
        // yu receives the resolved modifier, colors and enabled flag rather than the raw
        // arguments, together with the original changed value and the constant 1.
        result.d = yu(selected, onClick, appliedModifier, isEnabled, resolvedColors, changed, 1)
    }
}

/**
 * Packs start into the upper 32 bits and end into the lower 32; for example, (3, 7) gives
 * 0x0000000300000007. The mask on end stops a sign-extended value from spilling into the upper
 * half. vu0.a receives the message when either value is negative.
 */
fun packIntPair(start: Int, end: Int): Long {
    if (start < 0 || end < 0) {
        vu0.a("start and end cannot be negative. [start: $start, end: $end]")
    }
    val value = ((start.toLong()) shl 32) or ((end.toLong()) and 0xFFFFFFFFL)
    return value
}

// Waits for a pointer event of the wanted type in which every change passes k11.d, and returns its first change.
suspend fun invokeOnMain(handler: pk2): Any? {
    while (true) {
        val event = handler.a(tq1.Main) as sq1
        val changes = event.a
        // Events whose d has neither bit of 0x42 are skipped without looking at their changes.
        // Otherwise, one change failing k11.d breaks out, and the outer loop waits for the next
        // event.
        if ((event.d and 0x42) != 0) {
            val size = changes.size
            var index = 0
            while (true) {
                if (index >= size) {
                    return changes[0]
                }
                if (!k11.d(changes[index] as zq1)) {
                    break
                }
                index++
            }
        }
    }
}

/**
 * True only when the key exists, is not JSON null, and optBoolean reads it as true; missing and
 * null keys both give false.
 */
fun optBooleanFlag(name: String, obj: JSONObject): Boolean {
    return obj.has(name) && !obj.isNull(name) && obj.optBoolean(name)
}

/**
 * A false condition passes the message to ln.i; a true one returns without any call.
 */
fun requireCondition(message: String, condition: Boolean) {
    if (condition) {
        return
    }
    ln.i(message)
}

fun ensureOnLooper(handler: Handler) {
    val currentLooper = Looper.myLooper()
    // Loopers are compared, not threads. A thread without a looper never matches, and its name in
    // the message becomes null current looper.
    if (currentLooper != handler.looper) {
        val currentThreadName =
            if (currentLooper != null) currentLooper.thread.name else "null current looper"
        val handlerThreadName = handler.looper.thread.name
        // 36 is the length of the fixed text: 18 for Must be called on with its trailing space, 17
        // for thread, but got with its spaces, and 1 for the period.
        val errorMessage = StringBuilder(
            36 + handlerThreadName.length + currentThreadName.length
        ).run {
            append("Must be called on ")
            append(handlerThreadName)
            append(" thread, but got ")
            append(currentThreadName)
            append(".")
            toString()
        }
        throw IllegalStateException(errorMessage)
    }
}

fun checkNotEmptyString(str: String?) {
    // TextUtils.isEmpty is true for both null and an empty string, so both reach ln.i; a string of
    // spaces is not empty and passes.
    if (TextUtils.isEmpty(str)) {
        ln.i("Given String is empty or null")
    }
}

fun checkNotEmptyWithMessage(str: String?, arg: String) {
    // Same test as checkNotEmptyString, but the caller's text goes to ln.i.
    if (TextUtils.isEmpty(str)) {
        ln.i(arg)
    }
}

fun checkNotNull(obj: Any?) {
    // Only null reaches mo0.o, with the fixed text null reference.
    if (obj == null) {
        mo0.o("null reference")
    }
}

fun checkNotNullWithMessage(any: Any?, message: String) {
    if (any == null) {
        mo0.o(message)
    }
}

/**
 * Unpacks a packIntPair value and clamps both halves into 0..end. For example, end 10 with (5, 12)
 * gives (5, 10), and (-2, 4) gives (0, 4). When nothing changes, the original Long is returned as
 * is; start is not ordered against end, so (8, 3) stays (8, 3).
 */
fun clampRange(end: Int, range: Long): Long {
    val startInt = (range shr 32).toInt()
    val endInt = (range and 0xFFFFFFFFL).toInt()
    val clampedStart = (if (startInt < 0) 0 else startInt).let { if (it > end) end else it }
    val clampedEnd = (if (endInt < 0) 0 else endInt).let { if (it > end) end else it }
    return if (clampedStart == startInt && clampedEnd == endInt) {
        range
    } else {
        packIntPair(clampedStart, clampedEnd)
    }
}

fun rememberDerivedState(stateVal: fi2, composer: f10): ae1 {

    val initial = stateVal.value

    val context = nf0.e
    // or runs both composer.h checks, and a change in nf0.e or stateVal makes a new ec2 collector.
    val invalidated = composer.h(context) or composer.h(stateVal)

    var collector = composer.Q()

    if (invalidated || collector === y00.a) {
        collector = ec2(context, stateVal, null, 1)
        composer.o0(collector)
    }

    val deriveState = collector as pn0

    var collectEffect = composer.Q()

    // effectState is created once, from the value stateVal held on the first call. It is not
    // recreated when stateVal or the collector changes, and on later passes initial goes unused.
    if (collectEffect === y00.a) {
        collectEffect = createSnapshotState(initial)
        composer.o0(collectEffect)
    }

    val effectState = collectEffect as ae1

    val changed = composer.h(deriveState)

    var effect = composer.Q()

    // The yg2 effect is rebuilt whenever the collector object changes, and is then handed to ax0.h
    // together with stateVal and nf0.e.
    if (changed || effect === y00.a) {
        effect = yg2(deriveState, effectState, null, 1)
        composer.o0(effect)
    }

    ax0.h(stateVal, context, effect as pn0, composer)

    return effectState
}

// Leading and repeated jn2.b entries are skipped, as is a trailing one; other entries must pass every filter.
fun collectAncestorFilters(node: r80): ym2 {
    val wm = wm2()

    val addFilter = g(
        1, wm, wm2::class.java, "addFilter",
        "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 0, 8
    )
    val collect = pz1(14, wm)
    // The visitor is built from a bound reference to wm's addFilter and a pz1 over wm; it runs for
    // each ancestor whose key equals an2.a.
    val visitor = pz1(collect, addFilter)

    visitAncestorNodes(node, an2.a, visitor)

    val md = md1()

    val a = wm.a
    val content = a.a
    val size = a.b
    var atStart = true
    var previous: xm2? = null
    var separator = jn2.b
    // With S standing for jn2.b and every filter passing, [S, A, S, S, B, S] gives [A, S, B]. The
    // first S is skipped at the start, the next follows A and is kept, the third follows an S and
    // is dropped, and the trailing S is removed below.
    for (index in 0 until size) {
        separator = jn2.b
        val item = content[index] as xm2
        // atStart is cleared by the first entry examined even when the filters reject it, so [X,
        // S, A] with X rejected keeps the leading S. previous moves only on accepted entries, so a
        // rejected entry between two S entries does not let the second S in.
        if (!atStart || item !== separator) {
            var accepted = item !== separator || previous !== separator
            if (accepted && item !== separator) {
                val filters = wm.b
                val filterContent = filters.a
                val filterCount = filters.b
                for (filterIndex in 0 until filterCount) {
                    if (!((filterContent[filterIndex] as ln0).g(item) as Boolean)) {
                        accepted = false
                        break
                    }
                }
            }
            if (accepted) {
                md.a(item)
                previous = item
            }
            atStart = false
        }
    }
    separator = jn2.b

    val last = (if (!md.h()) md.a[md.b - 1] else null) as xm2?
    if (last === separator) {
        md.k(md.b - 1)
    }

    // md.c is created once as kd1(0, md) and kept on md, so the returned ym2 wraps that same list
    // object.
    var list = md.c
    if (list == null) {
        list = kd1(0, md)
        md.c = list
    }

    return ym2(list)
}

fun obtainThreadLocalVector(): ce1 {
    val local = xg2.b
    // The ce1 in xg2.b is created empty on the first call and stored back through v. Later calls
    // return that same vector with whatever contents earlier callers left in it.
    var vector = local.get() as ce1?
    if (vector == null) {
        vector = ce1(arrayOfNulls<e10>(0))
        local.v(vector)
    }
    return vector
}

/**
 * v90 gets a null policy here, whereas createDerivedStateWithPolicy passes the given one.
 */
fun createDerivedState(calculation: an0): v90 {
    return v90(calculation, null)
}

fun createDerivedStateWithPolicy(calculation: an0, policy: wg2): v90 {
    return v90(calculation, policy)
}

fun objectsEqual(o: Any?, o1: Any?): Boolean {
    // Identity is checked first, so two nulls are equal. Otherwise equals runs only when o is
    // non-null, so null against a value gives false.
    return o === o1 || o != null && o == o1
}

fun longsEqual(a: Long, b: Long): Boolean {
    return a == b
}

fun findLineBoundary(layout: Layout, offset: Int, z: Boolean): Int {
    if (offset <= 0) {
        return 0
    } else if (offset >= layout.text.length) {
        return layout.lineCount - 1
    } else {
        var line = layout.getLineForOffset(offset)

        val lineStart = layout.getLineStart(line)

        val lineEnd =
            layout.getLineEnd(
                line
            )
        if (!(lineStart == offset || lineEnd == offset)) {
            return line
        } else if (lineStart == offset) {
            if (!z) {
                return line
            } else {
                line -= 1
                return line
            }
        } else if (!z) {
            return line + 1
        } else {
            return line
        }
    }
}

fun getDisplayOrFallbackName(account: Account): String {
    val i = account.displayName
    // A null or blank display name falls back to username.
    val ii = if (i != null && !i.isBlank()) i else null
    return if (ii != null) ii else account.username
}

fun hasActiveFlag(room: RoomInfo): Boolean {
    // For rooms built by parseRoom, membershipId is set only when a membership object exists, so
    // there the result equals isMember.
    return room.membershipId != null || room.isMember
}

fun isNonPublicChannel(room: RoomInfo): Boolean {
    // The comparison is exact and case-sensitive, so any visibility other than the string public,
    // including Public, counts as non-public.
    return room.isChannel() && room.visibility != "public"
}

fun JSONArray.parseObjectList(): List<JSONObject> {
    val source = this
    return buildList {
        val length = source.length()

        for (i in 0 until length) {
            // optJSONObject gives null for entries that are not objects, so nulls, strings and
            // numbers are dropped while the objects keep their order.
            val obj = source.optJSONObject(i)

            if (obj != null) {
                add(obj)
            }
        }
    }
}

fun interleave(first: String, second: String): String? {
    val difference = first.length - second.length
    // first must be as long as second or exactly one longer. Characters alternate starting with
    // first, so ace and bd give abcde; any other pair of lengths goes to ln.i and returns null.
    if (difference >= 0 && difference <= 1) {
        val builder = StringBuilder(first.length + second.length)
        for (index in 0 until first.length) {
            builder.append(first[index])
            if (second.length > index) {
                builder.append(second[index])
            }
        }
        return builder.toString()
    }
    ln.i("Invalid input received")
    return null
}

fun createSnapshotState(obj: Any?): MutableState {
    // Every state made here uses the fp0.F policy, and stateOf returns the same kind of state.
    val policy = fp0.F
    return MutableState(obj, policy)
}

fun stateOf(value: Any?): gn1 = createSnapshotState(value)

/**
 * Passes straight to requireCondition with the arguments in the same order.
 */
fun logIfFalse(message: String, condition: Boolean) = requireCondition(message, condition)
