/*
 * Stand-in for Compose's SpanStyle (a text style) as a set of named attributes (color, fontWeight,
 * textDecoration, ...). merge lays other over this one: other's attributes win, a null other
 * changes nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TextStyleSpec {
    public final Map<String, Object> attributes;

    public TextStyleSpec(Map<String, Object> attributes) {
        this.attributes = Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
    }

    public TextStyleSpec merge(TextStyleSpec other) {
        if (other == null) {
            return this;
        }
        Map<String, Object> merged = new LinkedHashMap<>(attributes);
        merged.putAll(other.attributes);
        return new TextStyleSpec(merged);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyleSpec && ((TextStyleSpec) other).attributes.equals(attributes);
    }

    @Override
    public int hashCode() {
        return attributes.hashCode();
    }

    @Override
    public String toString() {
        return "SpanStyle" + attributes;
    }
}
