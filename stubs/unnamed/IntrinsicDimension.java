/* Stand-in for Compose UI's IntrinsicWidthHeight: which side an intrinsic query asks about. */
package unnamed;

public enum IntrinsicDimension {
    Width,
    Height
}
