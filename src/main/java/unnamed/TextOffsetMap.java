/*
 * Declares how offsets map between text maps, how line starts and ends, neighbouring offsets,
 * widths and bounds are queried, and how a map is copied; each implementation defines the results.
 */
package unnamed;

public interface TextOffsetMap {
  void fillWidths(float[] widths);
  void fillWidthsFrom(TextOffsetMap target, float[] widths);
  long mapOffsetTo(TextOffsetMap target, long offset);
  long offsetToLine(long offset);
  long mapOffsetFrom(TextOffsetMap origin, long offset);
  TextOffsetMap copy();
  long getLength();
  long getLineStart(long lineIndex);
  long getPrecedingOffset(long offset);
  long getFollowingOffset(long offset);
  long getLineEnd(long lineIndex);
  Rect2 getBoundsFrom(TextOffsetMap origin, boolean left);
  boolean isRtl();
}
