/*
 * Value key that describes a typeface lookup: family, weight, integer style and synthesis codes,
 * and an opaque cache key. equals compares all five fields, and Objects2.areEqual handles the
 * nullable ones. hashCode mixes the fields in the same order with multiplier 31. toString gives
 * names to the known style and synthesis codes.
 */
package unnamed;

public final class TypefaceRequest {
    public final TypefaceFamily fontFamily;
    public final TypefaceWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(TypefaceFamily fontFamily, TypefaceWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        if (!Objects2.areEqual(this.fontFamily, typefaceRequest.fontFamily) || !Objects2.areEqual(this.fontWeight, typefaceRequest.fontWeight) || this.fontStyle != typefaceRequest.fontStyle || this.fontSynthesis != typefaceRequest.fontSynthesis || !Objects2.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TypefaceFamily family = this.fontFamily;
        // A null family contributes 0, but fontWeight must be non-null because its weight field is
        // read directly. The sum is multiplied by 31 before the style is folded in.
        int hashCode = ((family == null ? 0 : family.hashCode()) * 31 + this.fontWeight.weight) * 31;
        // Trace: family hash 0, weight 400, style 0, synthesis 0 and a null key give 400*31 =
        // 12400, then 12400*31 = 384400, then 384400*31 = 11916400, plus 0 for the key.
        hashCode = MathUtils.hashInt(this.fontStyle, hashCode, 31);
        hashCode = MathUtils.hashInt(this.fontSynthesis, hashCode, 31);
        Object obj = this.resourceLoaderCacheKey;
        // The cache key's hash is added last and is not multiplied afterwards.
        return hashCode + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("TypefaceRequest(fontFamily=").append(this.fontFamily).append(", fontWeight=").append(this.fontWeight).append(", fontStyle=");
        int style = this.fontStyle;
        String styleName;
        // Only 0 and 1 have names; every other style code prints as Invalid.
        if (style == 0) {
            styleName = "Normal";
        } else if (style == 1) {
            styleName = "Italic";
        } else {
            styleName = "Invalid";
        }
        append = append.append(styleName).append(", fontSynthesis=");
        int synthesis = this.fontSynthesis;
        String str;
        // Codes 0, 1, 2 and 65535 have names; every other value prints as Invalid.
        if (synthesis == 0) {
            str = "None";
        } else if (synthesis == 1) {
            str = "Weight";
        } else if (synthesis == 2) {
            str = "Style";
        } else if (synthesis == 65535) {
            str = "All";
        } else {
            str = "Invalid";
        }
        return append.append(str).append(", resourceLoaderCacheKey=").append(this.resourceLoaderCacheKey).append(')').toString();
    }
}
