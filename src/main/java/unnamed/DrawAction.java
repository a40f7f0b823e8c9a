/*
 * Callback with two variants, chosen by which constructor built it. Variant 0 takes a list scope,
 * adds an optional leading item keyed "remote:" plus the message, then one item per entry of
 * messages. Variant 1 takes a draw scope, paints a rounded square either as a single fill or as a
 * fill with a border, then strokes a check path trimmed to a fraction of its length. Both variants
 * reuse the same fields under the drawing names, so each branch casts them back to its own types.
 */
package unnamed;

import java.util.ArrayList;

public final class DrawAction implements ContentSlot {
   // Both variants share these fields; the names follow the drawing variant.
   public final int variant;
   public final Object startColor;
   public final Object endColor;
   public final Object boxStroke;
   public final StateValue arrowColor;
   public final StateValue trimFraction;
   public final Object morphFraction;
   public final Object arrowStroke;
   public final Object arrowGeometry;

   /**
    * Drawing variant: colors and fractions are state holders read inside draw, so new values show
    * on the next draw.
    */
   public DrawAction(StateValue startColor, StateValue endColor, StrokeStyle boxStroke, StateValue arrowColor, FloatStateValue trimFraction, FloatStateValue morphFraction, StrokeStyle arrowStroke, ArrowGeometry arrowGeometry) {
      this.variant = 1;
      this.startColor = startColor;
      this.endColor = endColor;
      this.boxStroke = boxStroke;
      this.arrowColor = arrowColor;
      this.trimFraction = trimFraction;
      this.morphFraction = morphFraction;
      this.arrowStroke = arrowStroke;
      this.arrowGeometry = arrowGeometry;
   }

   @Override
   public final Object draw(Object receiver) {
      int variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      switch (variant) {
         case 0: {
            String msg = (String)this.startColor;
            ArrayList messages = (ArrayList)this.endColor;
            FloatState unreadCount = (FloatState)this.boxStroke;
            FloatState archivedCount = (FloatState)this.arrowColor;
            CoroutineScope2 scope = (CoroutineScope2)this.morphFraction;
            RoomViewModel viewModel = (RoomViewModel)this.arrowStroke;
            RoomInfo room = (RoomInfo)this.arrowGeometry;
            FloatState isCurrentlyLoading = (FloatState)this.trimFraction;
            x21 listScope = (x21)receiver;
            // The leading item is added only when msg is non-null.
            if (msg != null) {
               String key = "remote:".concat(msg);
               RemoteItem remoteItem = new RemoteItem(scope, unreadCount, archivedCount, isCurrentlyLoading, viewModel, room, msg);
               x21.item(listScope, key, new ContentPainter(74897065, remoteItem, true), 2);
            }

            r1 keyFactory = new r1(1);
            int size = messages.size();
            HeaderBlock itemKeys = new HeaderBlock(0, keyFactory, messages);
            ItemKeys itemContentType = new ItemKeys(0, messages);
            ItemContent itemContent = new ItemContent(messages, unreadCount, archivedCount, scope, viewModel, room, isCurrentlyLoading);
            // Item count, keys and content types are all derived from messages, so they stay
            // aligned with its indices.
            listScope.items(size, itemKeys, itemContentType, new ContentPainter(802480018, itemContent, true));
            return unit;
         }
         default: {
            StateValue startColorState = (StateValue)this.startColor;
            StateValue endColorState = (StateValue)this.endColor;
            StrokeStyle stroke = (StrokeStyle)this.boxStroke;
            StateValue morphState = (StateValue)this.morphFraction;
            StrokeStyle pathStroke = (StrokeStyle)this.arrowStroke;
            ArrowGeometry geometry = (ArrowGeometry)this.arrowGeometry;
            gd0 drawScope = (gd0)receiver;
            // Colors come out of the states as packed long values.
            long startValue = ((Color2)startColorState.getValue()).value;
            long endValue = ((Color2)endColorState.getValue()).value;
            float cornerRadius = drawScope.dpToPx(2.0F);
            float strokeWidth = stroke.width;
            float halfStroke = strokeWidth / 2.0F;
            // The packed size keeps the width's float bits in the high 32 bits; only width is
            // used, so the box is always a width-by-width square.
            float width = Float.intBitsToFloat((int)(drawScope.getSize() >> 32));
            boolean sameColor = Color2.colorsEqual(startValue, endValue);
            FillStyle fill = FillStyle.INSTANCE;
            // Equal colors draw one filled square of full width with a 2 dp corner radius.
            if (sameColor) {
               gd0.drawRect(drawScope, startValue, 0L,
                       (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(width) & 0xffffffffL,
                       (long)Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, fill,
                       226);
            } else {
               // Different colors draw a fill inset by one stroke width, then a border stroked
               // half a stroke in. Example: width 48, stroke 2 and a 4 px radius give a fill at
               // (2,2) of size 44 and radius 2, and a border at (1,1) of size 46 and radius 3.
               int strokeBitsX = Float.floatToRawIntBits(strokeWidth);
               int strokeBitsY = Float.floatToRawIntBits(strokeWidth);
               float innerSize = width - strokeWidth * 2.0F;
               long innerSizePacked = (long)Float.floatToRawIntBits(innerSize) << 32 | Float.floatToRawIntBits(innerSize) & 0xffffffffL;
               // Clamped at zero so a stroke wider than the corner radius gives square inner
               // corners rather than a negative radius.
               float innerRadius = Math.max(0.0F, cornerRadius - strokeWidth);
               gd0.drawRect(drawScope, startValue, strokeBitsY & 0xffffffffL | (long)strokeBitsX << 32, innerSizePacked,
                       (long)Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL,
                       fill, 224);
               long halfStrokeBits = Float.floatToRawIntBits(halfStroke);
               long borderOffset = Float.floatToRawIntBits(halfStroke) & 0xffffffffL | halfStrokeBits << 32;
               float borderSize = width - strokeWidth;
               long borderSizePacked = (long)Float.floatToRawIntBits(borderSize) << 32 | Float.floatToRawIntBits(borderSize) & 0xffffffffL;
               float borderRadius = cornerRadius - halfStroke;
               gd0.drawRect(drawScope, endValue, borderOffset, borderSizePacked,
                       (long)Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL,
                       stroke, 224);
            }

            long checkColor = ((Color2)this.arrowColor.getValue()).value;
            float trim = ((Number)this.trimFraction.getValue()).floatValue();
            float morph = ((Number)morphState.getValue()).floatValue();
            float size = Float.intBitsToFloat((int)(drawScope.getSize() >> 32));
            // Morph 0 makes a check through (0.2,0.5), (0.4,0.7) and (0.8,0.3) of the size; morph
            // 1 flattens all three points to a horizontal line at half height.
            float centerX = Lerp.lerp(0.4F, 0.5F, morph);
            float centerY = Lerp.lerp(0.7F, 0.5F, morph);
            float startY = Lerp.lerp(0.5F, 0.5F, morph);
            float endY = Lerp.lerp(0.3F, 0.5F, morph);
            ca arrowPath = geometry.arrowPath;
            ca segmentPath = geometry.segmentPath;
            // Both paths in the shared geometry are rewound and rebuilt on every draw, so nothing
            // from the previous frame remains.
            arrowPath.path.rewind();
            ca path = geometry.arrowPath;
            path.path.moveTo(0.2F * size, startY * size);
            path.lineTo(centerX * size, centerY * size);
            path.lineTo(0.8F * size, size * endY);
            PathMeasurer measurer = geometry.measurer;
            measurer.measure.setPath(path != null ? path.path : null, false);
            segmentPath.path.rewind();
            // Only the leading part of the arrow is drawn, according to the trim fraction.
            measurer.getSegment(0.0F, measurer.measure.getLength() * trim, segmentPath);
            // Example: a measured length of 40 px with trim 0.25 strokes only the first 10 px.
            drawScope.drawPath(segmentPath, checkColor, pathStroke);
            return unit;
         }
      }
   }

   /**
    * List variant: the drawing-named fields hold the message, list, counts, scope, view model and
    * room; trimFraction holds the loading state.
    */
   public DrawAction(String msg, ArrayList messages, FloatState unreadCount, FloatState archivedCount, CoroutineScope2 scope, RoomViewModel viewModel, RoomInfo room, FloatState isCurrentlyLoading) {
      this.variant = 0;
      this.startColor = msg;
      this.endColor = messages;
      this.boxStroke = unreadCount;
      this.arrowColor = archivedCount;
      this.morphFraction = scope;
      this.arrowStroke = viewModel;
      this.arrowGeometry = room;
      this.trimFraction = isCurrentlyLoading;
   }
}
