/*
 * Result of measuring one item of a lazy layout; it wraps a placeable and passes size, alignment
 * lines, release and content drawing through to it. Its main logic is copyWithOffset, which reuses
 * an existing placement after a shift by moving every non-placeholder entry instead of measuring
 * again. When that shortcut cannot be taken, it returns null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MeasuredItem implements MeasureOutcome {
   public final boolean isVertical;
   public final int mainAxisEnd;
   public final int index;
   public final List placeables;
   public final long size;
   public final int spacingEnd;
   public final CoroutineScope2 alignment;
   public final PageInfo item;
   public final int beforeContentPadding;
   public final LazyLayoutKey lazyLayoutKey;
   public final int mainAxisStart;
   public final DensityScope layoutDirection;
   public final boolean reverseLayout;
   public final int spacingStart;
   public final float spacing;
   public final float crossAxisOffset;
   public final MeasureOutcome placeable;

   public MeasuredItem(PageInfo item, int index, boolean reverseLayout, float crossAxisOffset, MeasureOutcome placeable, float spacing, boolean isVertical, CoroutineScope2 alignment, DensityScope layoutDirection, long size, List placeables, int mainAxisStart, int mainAxisEnd, int beforeContentPadding, LazyLayoutKey parentData, int spacingStart, int spacingEnd) {
      super();
      this.item = item;
      this.index = index;
      this.reverseLayout = reverseLayout;
      this.crossAxisOffset = crossAxisOffset;
      this.placeable = placeable;
      this.spacing = spacing;
      this.isVertical = isVertical;
      this.alignment = alignment;
      this.layoutDirection = layoutDirection;
      this.size = size;
      this.placeables = placeables;
      this.mainAxisStart = mainAxisStart;
      this.mainAxisEnd = mainAxisEnd;
      this.beforeContentPadding = beforeContentPadding;
      this.lazyLayoutKey = parentData;
      this.spacingStart = spacingStart;
      this.spacingEnd = spacingEnd;
   }

   @Override
   public Map getAlignmentLines() {
      return this.placeable.getAlignmentLines();
   }

   @Override
   public void release() {
      this.placeable.release();
   }

   @Override
   public ContentSlot getContentDrawer() {
      return this.placeable.getContentDrawer();
   }

   // Shifts the placed items in place when the offset keeps them inside the visible range.
   public final MeasuredItem copyWithOffset(int offset, boolean updateAnimations) {
      // Only the non-vertical case with placed entries and a PageInfo is handled; every other case
      // returns null.
      if(!this.isVertical && !this.placeables.isEmpty()) {
         PageInfo pageInfo = this.item;
         if(pageInfo != null) {
            int itemsCount = pageInfo.size;
            // The index moves opposite to the offset and must stay inside the item count; for
            // example, index 3 with offset 5 gives -2, which returns null.
            int newIndex = this.index - offset;
            if(newIndex < 0 || newIndex >= itemsCount) {
               return null;
            }

            PageInfo firstPlaceable = (PageInfo)ListUtils.first(this.placeables);
            PageInfo lastPlaceable = (PageInfo)ListUtils.last(this.placeables);
            // A placeholder at either end stops the shift.
            if(!firstPlaceable.placeholder && !lastPlaceable.placeholder) {
               int firstPlaceableOffset = firstPlaceable.position;
               int maxOffset = this.mainAxisEnd;
               int minOffset = this.mainAxisStart;
               // A negative shift must stay smaller than the room left at both ends. Example:
               // first at 10 of size 50 with minOffset 0 gives 60; last at 200 of size 50 with
               // maxOffset 240 gives 10; so -10 or lower returns null and -9 proceeds.
               if(offset < 0) {
                  if(Math.min(firstPlaceableOffset + firstPlaceable.size - minOffset, lastPlaceable.position + lastPlaceable.size - maxOffset) <= -offset) {
                     return null;
                  }
               } else if(Math.min(minOffset - firstPlaceableOffset, maxOffset - lastPlaceable.position) <= offset) {
                  return null;
               }

               int count = this.placeables.size();

               // Positions and offset arrays are changed in place, so this instance's entries move
               // too; the copy shares the same list.
               for(int itemIndex = 0; itemIndex < count; ++itemIndex) {
                  PageInfo modernPlaceable = (PageInfo)this.placeables.get(itemIndex);
                  int[] offsets = modernPlaceable.offsets;
                  if(!modernPlaceable.placeholder) {
                     modernPlaceable.position += offset;
                     int i = 0;

                     // Odd entries hold main-axis positions.
                     for(int length = offsets.length; i < length; ++i) {
                        if((i & 1) != 0) {
                           offsets[i] = offsets[i] + offset;
                        }
                     }

                     // When asked, looks up each entry's key in its slot cache and releases the
                     // value found there, if any, once per child placeable.
                     if(updateAnimations) {
                        int placeableCount = modernPlaceable.placeables.size();

                        for(int j = 0; j < placeableCount; ++j) {
                           SlotSource slots = modernPlaceable.slots;
                           Object key = modernPlaceable.key;
                           MathUtils.releaseIfNotNull(((SlotMap)slots.cache).get(key));
                        }
                     }
                  }
               }

               boolean reverse;
               // The copy is flagged reverse if this one was, or if the offset is positive.
               if(!this.reverseLayout && offset <= 0) {
                  reverse = false;
               } else {
                  reverse = true;
               }

               // The offset is stored as the copy's crossAxisOffset; all other fields carry over
               // unchanged.
               return new MeasuredItem(this.item, newIndex, reverse, offset, this.placeable, this.spacing, this.isVertical, this.alignment, this.layoutDirection, this.size, this.placeables, this.mainAxisStart, this.mainAxisEnd, this.beforeContentPadding, this.lazyLayoutKey, this.spacingStart, this.spacingEnd);
            }

            return null;
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   // Width in the high 32 bits, height in the low 32 bits.
   public final long packedSize() {
      MeasureOutcome placeable = this.placeable;
      return (long)placeable.getWidth() << 32 | placeable.getHeight() & 0xffffffffL;
   }

   @Override
   public int getHeight() {
      return this.placeable.getHeight();
   }

   @Override
   public int getWidth() {
      return this.placeable.getWidth();
   }
}
