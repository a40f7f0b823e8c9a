/*
 * Settings that carry a delay: duration is how long (in milliseconds) a scheduled call waits
 * (DelayedCallJob hands it to its scheduler as a DelayDuration).
 */
package unnamed;

public final class ChatSettings {
    public final long duration;

    public ChatSettings(long duration) {
        this.duration = duration;
    }
}
