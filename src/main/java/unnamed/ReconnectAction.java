/* What happens to a peer that did not connect in time: its ICE is restarted once, then it is given up. */
package unnamed;

public enum ReconnectAction {
    RESTART_ICE, GIVE_UP
}
