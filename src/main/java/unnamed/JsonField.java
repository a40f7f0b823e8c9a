/*
 * One name and value of a JSON object being built (JsonUtils.buildObject); the value may be null,
 * which the object keeps as JSON null, so a cached room or message keeps every key it had.
 */
package unnamed;

public final class JsonField {
    public final String name;
    public final Object value;

    public JsonField(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
