/*
 * Reports a box's float width and height and whether it is empty.
 */
package unnamed;

public interface BoxSize {
    float getWidth();

    boolean isEmpty();

    float getHeight();
}
