/*
 * Stand-in for Compose UI's ParentDataModifierNode: a modifier node that gives its layout's parent
 * data (createState(current) returns the parent data to use, given what the nodes after it made).
 */
package unnamed;

public interface ParentDataNode {
    Object createState(Object current);
}
