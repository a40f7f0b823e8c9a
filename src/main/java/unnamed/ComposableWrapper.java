/*
 * Captures every argument of one ComposableCache.render call, so the composer can call it again
 * later with only a composer and a changed mask. Each call replays the stored arguments unchanged.
 */
package unnamed;

public final class ComposableWrapper extends LambdaBase implements SuspendFunction2 {
   public final ComponentState state;
   public final ContentSlot content;
   public final Modifier2 modifier;
   public final StyleSpec style;
   public final TextStyleSpec textStyle;
   public final SuspendFunction2 onClick;
   public final ContentPainter shape;
   public final int flags;

   public ComposableWrapper(ComponentState state, ContentSlot content, Modifier2 modifier, StyleSpec style, TextStyleSpec textStyle, SuspendFunction2 onClick, ContentPainter shape, int flags) {
      super(2);
      this.state = state;
      this.content = content;
      this.modifier = modifier;
      this.style = style;
      this.textStyle = textStyle;
      this.onClick = onClick;
      this.shape = shape;
      this.flags = flags;
   }

   public Object invoke(Object arg, Object changed) {
      Composer composer = (Composer)arg;
      ((Number)changed).intValue();
      // The incoming changed value is unboxed but ignored. Instead, the stored flags with the
      // lowest bit forced on go through ChangedBits.updateFlags, and the result is used as
      // render's mask.
      int updatedFlags = ChangedBits.updateFlags(this.flags | 1);
      ComposableCache.render(this.state, this.content, this.modifier, this.style, this.textStyle, this.onClick, this.shape, composer, updatedFlags);
      return UnitValue.INSTANCE;
   }
}
