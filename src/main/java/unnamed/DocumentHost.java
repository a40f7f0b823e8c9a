/*
 * What a room's document card hands to the screen around it: a text for the user to copy (the
 * address that a document's updates are sent to).
 */
package unnamed;

public interface DocumentHost {
    /** Puts text on the clipboard under label, as the user asked. */
    void copyText(String label, String text);
}
