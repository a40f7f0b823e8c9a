/*
 * Stand-in for Compose UI's IntrinsicMeasurable: a child layout that can be asked for its
 * intrinsic sizes. Intrinsic measure policies wrap each child in an IntrinsicRequest.
 */
package unnamed;

public interface IntrinsicMeasureable {
}
