/*
 * Stand-in for Compose foundation's BringIntoViewRequesterNode under its obfuscated name: the
 * modifier node of a bring-into-view requester modifier; s is the requester it is registered with.
 */
package unnamed;

public final class xm extends vb1 {
    public wm s;
}
