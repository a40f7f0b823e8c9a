/*
 * Stand-in for Compose UI's MeasureResult under the name MeasureScope.layout returns it by; the
 * same thing as MeasureOutcome.
 */
package unnamed;

public interface MeasureResult extends MeasureOutcome {
}
