/* Stand-in for Compose UI's IntrinsicMinMax: whether an intrinsic query asks the minimum or the maximum size. */
package unnamed;

public enum IntrinsicMode {
    Min,
    Max
}
