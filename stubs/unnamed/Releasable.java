/*
 * Stand-in for Compose's node lifecycle callback under a readable name: onRelease is called when
 * the composition drops the slot that holds the object (release is the same call under the name
 * the slot writer uses).
 */
package unnamed;

public interface Releasable {
    void onRelease();

    default void release() {
        onRelease();
    }
}
