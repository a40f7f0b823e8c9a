/*
 * Stand-in for Compose UI's layout node: what composition emits. Nothing is measured or drawn; a
 * node keeps what a user can see and do: its text, whether it is a text field (with its value,
 * label and input callback), its click and enabled state, and its children. Modifiers and
 * composables put these on the node through Part.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LayoutNode {
    /** A modifier element or setter value that puts something a user sees onto the node. */
    public interface Part {
        void applyTo(LayoutNode node);
    }

    public final ArrayList<LayoutNode> children = new ArrayList<>();
    /** The factory that made the node (a node kind), or null. */
    public final Object factory;
    public Object modifier;
    public Object measurePolicy;
    public String text;
    public boolean field;
    public String value;
    public String label;
    public ln0 onValueChange;
    public an0 onClick;
    public boolean enabled = true;
    public final Map<String, Object> props = new LinkedHashMap<>();
    /** What the node is attached to (its owner and outermost coordinator); none in the stand-in. */
    public NodeOwner owner;
    /** The node's semantics state (hidden or not); null counts as visible. */
    public LayoutState state;

    public LayoutNode(Object factory) {
        this.factory = factory;
    }

    public LayoutState getState() {
        return state;
    }

    public static LayoutNode create(Object factory) {
        return new LayoutNode(factory);
    }

    /** Applies a modifier (or any other value) that carries parts for this node. */
    public void apply(Object value) {
        if (value instanceof Part) {
            ((Part) value).applyTo(this);
        }
    }

    /** The texts of this node and its descendants, in order, joined by spaces. */
    public String allText() {
        StringBuilder sb = new StringBuilder();
        collectText(sb);
        return sb.toString().trim();
    }

    private void collectText(StringBuilder sb) {
        if (text != null && !text.isEmpty()) {
            sb.append(text).append(' ');
        }
        for (LayoutNode child : children) {
            child.collectText(sb);
        }
    }

    /** All nodes of the tree, depth first. */
    public List<LayoutNode> flatten() {
        ArrayList<LayoutNode> out = new ArrayList<>();
        flattenInto(out);
        return out;
    }

    private void flattenInto(List<LayoutNode> out) {
        out.add(this);
        for (LayoutNode child : children) {
            child.flattenInto(out);
        }
    }

    /** The screen as a user reads it: one line for each text, field and button. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        dumpInto(sb, 0);
        return sb.toString();
    }

    private void dumpInto(StringBuilder sb, int depth) {
        String indent = "  ".repeat(depth);
        if (field) {
            sb.append(indent).append("[field ").append(label == null ? "" : "\"" + label + "\" ")
                .append(enabled ? "" : "(disabled) ").append("] ").append(value == null ? "" : value).append('\n');
            return;
        }
        if (onClick != null) {
            // A button without text (an icon) shows its click label instead.
            String words = allText();
            sb.append(indent).append("[button").append(enabled ? "" : " (disabled)").append("] ")
                .append(words.isEmpty() && props.containsKey("clickLabel") ? "(" + props.get("clickLabel") + ")" : words)
                .append('\n');
            return;
        }
        boolean shown = text != null && !text.isEmpty();
        if (shown) {
            sb.append(indent).append(text).append('\n');
        }
        for (LayoutNode child : children) {
            child.dumpInto(sb, shown ? depth + 1 : depth);
        }
    }
}
