/* Stand-in for a handle on something to close (a pop-up or window) when its owner is done with it. */
package unnamed;

public interface ResourceHandle {
    void close();
}
