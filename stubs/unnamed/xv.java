/*
 * Stand-in for Compose UI's semantics modifier element under an obfuscated name
 * (Modifier.semantics { ... }): the properties block is run on a map that collects what it sets
 * (content description ...), and the node keeps that map in props "semantics".
 */
package unnamed;

import java.util.LinkedHashMap;

public final class xv extends UiKit.Element implements LayoutNode.Part {
    public final ln0 properties;

    public xv(ln0 properties) {
        super("semantics", properties);
        this.properties = properties;
    }

    @Override
    public void applyTo(LayoutNode node) {
        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        properties.g(values);
        node.props.put("semantics", values);
    }
}
