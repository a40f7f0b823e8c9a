/*
 * Supplies an outline that is always a PathSource wrapping the stored path, whatever size, mode or
 * density is requested.
 */
package unnamed;

public final class SourceFactory implements Shape3 {
   public final AndroidPath source;

   public SourceFactory(AndroidPath source) {
      this.source = source;
   }

   @Override
   public final AccountSwitcher createOutline(long size, TextOverflowMode mode, DensityScope density) {
      return new PathSource(this.source);
   }
}
