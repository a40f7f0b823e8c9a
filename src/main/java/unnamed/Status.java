/* How a call's channel ended: NORMAL when it was closed here before it was ever joined. */
package unnamed;

public enum Status {
    NORMAL, FAILED
}
