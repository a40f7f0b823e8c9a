/*
 * Marker interface with no members of its own, extending BaseSetting.
 */
package unnamed;

public interface ClientMetricsSetting extends BaseSetting {

}
