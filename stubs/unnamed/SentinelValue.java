/* Stand-in: a readable name of the Compose composer's empty-slot marker (ComposerEmpty.EMPTY); EmptyMarker is the one instance. */
package unnamed;

public interface SentinelValue {
}
