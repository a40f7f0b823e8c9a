/*
 * Stand-in for the measure scope a sub-composition measures in (the layout node's own scope), to
 * which DelegatingMeasureScope hands every call.
 */
package unnamed;

public interface MeasureDelegate extends MeasureScope {
}
