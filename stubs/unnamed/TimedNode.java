/*
 * Stand-in for a node of a time-driven drawing (an animated vector node): it is applied at most once
 * per frame timestamp (lastUpdate, Long.MIN_VALUE before the first), moving from startValue to
 * endValue for the play time; apply is what the node does with that.
 */
package unnamed;

public abstract class TimedNode {
    public long lastUpdate = Long.MIN_VALUE;
    public Object startValue;
    public Object endValue;

    public abstract void apply(Object startValue, Object endValue, long time, long mask, float[] ratios);
}
