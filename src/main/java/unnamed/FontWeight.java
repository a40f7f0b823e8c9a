/*
 * Wraps an integer font weight in the range 1..1000 and defines shared constants for the
 * hundred-steps 100 through 900. Normal, Medium, SemiBold and Bold are the same instances as 400,
 * 500, 600 and 700. Instances are ordered by weight through compareTo. Equality and hashing depend
 * only on the weight, so a separately built FontWeight(500) equals Medium.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight W400;
    public static final FontWeight W500;
    public static final FontWeight W600;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;
    public final int weight;

    static {
        // The array is filled in ascending order, 100 at index 0 up to 900 at index 8, and reuses
        // the aliased constants so 400 to 700 each exist as a single instance.
        FontWeight[] fontWeights = new FontWeight[9];
        fontWeights[0] = new FontWeight(100);
        fontWeights[1] = new FontWeight(200);
        fontWeights[2] = new FontWeight(300);
        W400 = new FontWeight(400);
        W500 = new FontWeight(500);
        W600 = new FontWeight(600);
        FontWeight fontWeight4 = new FontWeight(700);
        FontWeight fontWeight5 = new FontWeight(800);
        FontWeight fontWeight6 = new FontWeight(900);
        Normal = W400;
        Medium = W500;
        SemiBold = W600;
        Bold = fontWeight4;
        fontWeights[3] = Normal;
        fontWeights[4] = Medium;
        fontWeights[5] = SemiBold;
        fontWeights[6] = Bold;
        fontWeights[7] = fontWeight5;
        fontWeights[8] = fontWeight6;
        CallUiUtils.listOf(fontWeights);
    }

    public FontWeight(int i) {
        this.weight = i;
        // Accepts 1 through 1000 inclusive; values such as 0 or 1001 fall through to
        // Preconditions.fail, and the weight has already been stored by then.
        if (1 <= i && i < 1001) {
            return;
        }
        Preconditions.fail("Font weight can be in range [1, 1000]. Current value: " + i);
    }

    public final int compareWeight(FontWeight other) {
        return ObjectUtils.compareInts(this.weight, other.weight);
    }

    @Override
    public final int compareTo(Object obj) {
        return compareWeight((FontWeight) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeight)) {
            return false;
        }
        return this.weight == ((FontWeight) obj).weight;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.weight);
    }

    @Override
    public final String toString() {
        return MathUtils.appendIntChar(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
