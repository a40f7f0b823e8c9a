/* How the server answered a push on a call's channel. */
package unnamed;

public enum AckStatus {
    OK, CONFLICT, REFUSED
}
