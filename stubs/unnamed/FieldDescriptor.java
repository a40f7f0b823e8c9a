/*
 * Stand-in for Firebase encoders' FieldDescriptor: a field's name and its annotations (by
 * annotation type, e.g. its protobuf tag).
 */
package unnamed;

import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
