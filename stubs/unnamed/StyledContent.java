/*
 * Stand-in for the state of a running fling or scroll animation (Compose's animation state): whether it
 * is running now and whether it has run to its end. Whoever runs the animation sets them.
 */
package unnamed;

public class StyledContent {
    public boolean running;
    public boolean finished;

    public boolean isRunning() {
        return running;
    }

    public boolean isFinished() {
        return finished;
    }
}
