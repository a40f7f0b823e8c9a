/*
 * Stand-in for a renamed transport descriptor (the channel a participant set or an event batch
 * goes through). The code only passes it on, so it has no members.
 */
package unnamed;

public interface Transport {
}
