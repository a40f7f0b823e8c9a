package unnamed;

/**
 * An entry of a list that a screen shows joined into one line of text ("a, b, c"); the text of an
 * entry is its toString.
 */
public interface ListItem {
}
