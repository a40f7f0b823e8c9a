/*
 * Finds text ranges one node height tall by combining the node's bounds with the paragraph layout.
 * getPreviousBoundaries moves forward one node height from an offset, and getNextBoundaries moves
 * back one. Each turns the line it reaches into an offset through getLineBoundary and returns the
 * range built by getRange. Both need node and layoutResult set before use, and a bounds read that
 * fails yields null.
 */
package unnamed;

public final class TextNavigationHelper extends TextBoundaryIterator {
  public static TextNavigationHelper instance;
  /**
   * These direction constants are compared with the paragraph direction in getLineBoundary: ltr is
   * used for range ends and rtl for range starts.
   */
  public static final BidiDirection rtlDirection = BidiDirection.Rtl;
  public static final BidiDirection ltrDirection = BidiDirection.Ltr;
  public TextLayoutInfo layoutResult;
  public AccessibilityNode node;

  @Override
  public final int[] getPreviousBoundaries(int offset) {
    int boundary;
    // Returns null for empty text or for an offset at or past the end, since there is no range to
    // extend forward.
    if (getText().length() > 0 && offset < getText().length()) {
      int left;
      try {
        AccessibilityNode nodeVar = this.node;
        if (nodeVar == null) {
          Objects2.throwUninitialized("node");
          throw null;
        }
        Rect2 rectD = nodeVar.getBounds();
        // Node height, rounded; e.g. bounds from 100.2 to 400.6 give 300.
        left = Math.round(rectD.bottom - rectD.top);
      } catch (IllegalStateException e) {
        return null;
      }
      int start = offset;
      if (offset <= 0) {
        start = 0;
      }
      TextLayoutInfo layoutResultVar = this.layoutResult;
      if (layoutResultVar == null) {
        Objects2.throwUninitialized("layoutResult");
        throw null;
      }
      int line = layoutResultVar.paragraphLayout.getLineForOffset(start);
      TextLayoutInfo layoutResult2 = this.layoutResult;
      if (layoutResult2 == null) {
        Objects2.throwUninitialized("layoutResult");
        throw null;
      }
      // The target y is the top of start's line plus the node height; e.g. a line top of 120 and a
      // height of 300 give 420.
      float xPos = layoutResult2.paragraphLayout.getLineTop(line) + left;
      TextLayoutInfo layoutResult3 = this.layoutResult;
      if (layoutResult3 == null) {
        Objects2.throwUninitialized("layoutResult");
        throw null;
      }
      ParagraphLayout paragraphLayout = layoutResult3.paragraphLayout;
      float lastLineTop = paragraphLayout.getLineTop(paragraphLayout.lineCount - 1);
      // A target at or below the last line's top clamps to lineCount, so getLineBoundary then
      // receives the final line index.
      if (xPos < lastLineTop) {
        TextLayoutInfo layoutResult4 = this.layoutResult;
        if (layoutResult4 == null) {
          Objects2.throwUninitialized("layoutResult");
          throw null;
        }
        boundary = layoutResult4.paragraphLayout.getLineForVerticalPosition(xPos);
      } else {
        TextLayoutInfo layoutResult5 = this.layoutResult;
        if (layoutResult5 == null) {
          Objects2.throwUninitialized("layoutResult");
          throw null;
        }
        boundary = layoutResult5.paragraphLayout.lineCount;
      }
      int line2 = getLineBoundary(boundary - 1, ltrDirection);
      return getRange(start, line2 + 1);
    }
    return null;
  }

  @Override
  public final int[] getNextBoundaries(int offset) {
    if (getText().length() > 0 && offset > 0) {
      int iRound;
      try {
        AccessibilityNode nodeVar = this.node;
        if (nodeVar == null) {
          Objects2.throwUninitialized("node");
          throw null;
        }
        Rect2 rectD = nodeVar.getBounds();
        iRound = Math.round(rectD.bottom - rectD.top);
      } catch (IllegalStateException e) {
        return null;
      }
      int cLength = offset;
      int iEnd = getText().length();
      if (iEnd <= cLength) {
        cLength = iEnd;
      }
      TextLayoutInfo layoutResultVar = this.layoutResult;
      if (layoutResultVar == null) {
        Objects2.throwUninitialized("layoutResult");
        throw null;
      }
      int line = layoutResultVar.paragraphLayout.getLineForOffset(cLength);
      TextLayoutInfo layoutResult2 = this.layoutResult;
      if (layoutResult2 == null) {
        Objects2.throwUninitialized("layoutResult");
        throw null;
      }
      float xPos = layoutResult2.paragraphLayout.getLineTop(line) - iRound;
      int line2 = 0;
      if (xPos > 0.0f) {
        TextLayoutInfo layoutResult3 = this.layoutResult;
        if (layoutResult3 == null) {
          Objects2.throwUninitialized("layoutResult");
          throw null;
        }
        line2 = layoutResult3.paragraphLayout.getLineForVerticalPosition(xPos);
      }
      return getRange(getLineBoundary(cLength == getText().length() && line2 < line ? line2 + 1 : line2, rtlDirection), cLength);
    }
    return null;
  }

  /**
   * Maps a line index to an offset. When the paragraph direction at that line's start equals
   * textDirection, it returns one less than getLineEnd, e.g. 20 gives 19; otherwise it returns the
   * line's start offset.
   */
  public final int getLineBoundary(int position, BidiDirection textDirection) {
    TextLayoutInfo layoutResultVar = this.layoutResult;
    if (layoutResultVar == null) {
      Objects2.throwUninitialized("layoutResult");
      throw null;
    }
    int line = layoutResultVar.getLineStart(position);
    TextLayoutInfo layoutResult2 = this.layoutResult;
    if (layoutResult2 == null) {
      Objects2.throwUninitialized("layoutResult");
      throw null;
    }
    BidiDirection direction = layoutResult2.getParagraphDirection(line);
    TextLayoutInfo layoutResult3 = this.layoutResult;
    if (textDirection == direction) {
      if (layoutResult3 == null) {
        Objects2.throwUninitialized("layoutResult");
        throw null;
      }
      int cOffset = layoutResult3.paragraphLayout.getLineEnd(position, false);
      return cOffset - 1;
    }
    if (layoutResult3 == null) {
      Objects2.throwUninitialized("layoutResult");
      throw null;
    }
    return layoutResult3.getLineStart(position);
  }
}
