/* The time a document card measures its document's age against. */
package unnamed;

public interface ClockSource {
    /** The current time, in milliseconds since the epoch. */
    long currentTime();

    /** The system clock. */
    ClockSource SYSTEM = System::currentTimeMillis;
}
