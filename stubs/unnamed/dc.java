/*
 * Stand-in for the state of Compose's Android vector XML reader (AndroidVectorParser) under an
 * obfuscated name: a is the XML parser, b the configuration-change mask collected from every
 * TypedArray read (c(int) adds to it), c the scratch list the path-data parser (no0.B) reuses.
 * b(...) reads a float attribute only when the element has it; a(...) reads a colour attribute
 * that may be a plain colour, a colour state list or a <gradient> (a shader).
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import java.util.ArrayList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class dc {
    /** The attributes of <gradient>, in ascending id order as TypedArray needs them. */
    private static final int[] GRADIENT = {
        android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
        android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor,
        android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY,
    };
    /** The attributes of a gradient <item>. */
    private static final int[] GRADIENT_ITEM = {android.R.attr.color, android.R.attr.offset};

    public final XmlPullParser a;
    public int b;
    public final ArrayList<Object> c = new ArrayList<>();

    public dc(XmlPullParser parser) {
        this.a = parser;
    }

    /** Adds a TypedArray's configuration-change mask to b. */
    public void c(int changingConfigurations) {
        b |= changingConfigurations;
    }

    /** The float attribute at index, or def when the element does not carry name. */
    public float b(TypedArray array, String name, int index, float def) {
        if (!n01.o(a, name)) {
            return def;
        }
        float value = array.getFloat(index, def);
        c(array.getChangingConfigurations());
        return value;
    }

    /** A colour attribute: e the colour (0 for none), f the shader of a gradient (or null). */
    public static final class ComplexColor {
        public final Shader f;
        public final int e;

        ComplexColor(Shader shader, int color) {
            this.f = shader;
            this.e = color;
        }
    }

    /** The colour attribute name at index: none, a colour, a colour state list's default colour or a gradient. */
    public ComplexColor a(TypedArray array, Resources.Theme theme, String name, int index) {
        if (!n01.o(a, name)) {
            return new ComplexColor(null, 0);
        }
        TypedValue value = new TypedValue();
        array.getValue(index, value);
        c(array.getChangingConfigurations());
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return new ComplexColor(null, value.data);
        }
        int resId = array.getResourceId(index, 0);
        if (resId == 0) {
            return new ComplexColor(null, 0);
        }
        Resources resources = array.getResources();
        try {
            XmlResourceParser xml = resources.getXml(resId);
            int type;
            do {
                type = xml.next();
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }
            String tag = xml.getName();
            if ("gradient".equals(tag)) {
                return new ComplexColor(gradient(resources, xml, theme), 0);
            }
            if ("selector".equals(tag)) {
                // The inflater reads the document from its start, so it gets a fresh parser.
                ColorStateList list = ox.a(resources, resources.getXml(resId), theme);
                return new ComplexColor(null, list.getDefaultColor());
            }
            throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + tag);
        } catch (Exception e) {
            Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            return new ComplexColor(null, 0);
        }
    }

    private static TypedArray obtain(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return theme == null ? resources.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /** The shader of a <gradient> element: linear (type 0), radial (1) or sweep (2). */
    private static Shader gradient(Resources resources, XmlResourceParser xml, Resources.Theme theme)
            throws Exception {
        AttributeSet set = Xml.asAttributeSet(xml);
        TypedArray g = obtain(resources, theme, set, GRADIENT);
        float startX = g.getFloat(8, 0.0F);
        float startY = g.getFloat(9, 0.0F);
        float endX = g.getFloat(10, 0.0F);
        float endY = g.getFloat(11, 0.0F);
        float centerX = g.getFloat(3, 0.0F);
        float centerY = g.getFloat(4, 0.0F);
        int type = g.getInt(2, 0);
        int startColor = g.getColor(0, 0);
        boolean hasCenter = g.hasValue(7);
        int centerColor = g.getColor(7, 0);
        int endColor = g.getColor(1, 0);
        int tile = g.getInt(6, 0);
        float radius = g.getFloat(5, 0.0F);
        g.recycle();

        ArrayList<Integer> itemColors = new ArrayList<>();
        ArrayList<Float> itemOffsets = new ArrayList<>();
        int depth = xml.getDepth() + 1;
        int event;
        while ((event = xml.next()) != XmlPullParser.END_DOCUMENT
                && (xml.getDepth() >= depth || event != XmlPullParser.END_TAG)) {
            if (event == XmlPullParser.START_TAG && xml.getDepth() <= depth && "item".equals(xml.getName())) {
                TypedArray item = obtain(resources, theme, set, GRADIENT_ITEM);
                boolean hasColor = item.hasValue(0);
                boolean hasOffset = item.hasValue(1);
                if (!hasColor || !hasOffset) {
                    item.recycle();
                    throw new XmlPullParserException(xml.getPositionDescription()
                        + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                itemColors.add(item.getColor(0, 0));
                itemOffsets.add(item.getFloat(1, 0.0F));
                item.recycle();
            }
        }

        int[] colors;
        float[] offsets;
        if (!itemColors.isEmpty()) {
            colors = new int[itemColors.size()];
            offsets = new float[itemColors.size()];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = itemColors.get(i);
                offsets[i] = itemOffsets.get(i);
            }
        } else if (hasCenter) {
            colors = new int[] {startColor, centerColor, endColor};
            offsets = new float[] {0.0F, 0.5F, 1.0F};
        } else {
            colors = new int[] {startColor, endColor};
            offsets = new float[] {0.0F, 1.0F};
        }

        Shader.TileMode mode = tile == 1 ? Shader.TileMode.REPEAT
            : tile == 2 ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP;
        if (type == 1) {
            if (radius <= 0.0F) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            return new RadialGradient(centerX, centerY, radius, colors, offsets, mode);
        }
        if (type == 2) {
            return new SweepGradient(centerX, centerY, colors, offsets);
        }
        return new LinearGradient(startX, startY, endX, endY, colors, offsets, mode);
    }
}
