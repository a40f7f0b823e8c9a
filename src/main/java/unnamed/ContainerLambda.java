/*
 * Captures the arguments of a SelectableContainer.render call so it can run again. invoke casts
 * its first argument to Composer and ignores the second. It forces bit 0 of the saved change mask
 * through ChangedBits.updateFlags, then calls render with the same values and returns the unit
 * value.
 */
package unnamed;

public final class ContainerLambda implements SuspendFunction2 {
  public final boolean enabled;

  public final ActionCallback onClick;

  public final Modifier2 modifier;

  public final boolean selected;

  public final long color;

  public final long border;

  public final ContentPainter content;

  /**
   * This is the change mask of the original call; invoke ORs in bit 0 before reuse.
   */
  public final int changed;

  public ContainerLambda(boolean enabled, ActionCallback onClick, Modifier2 modifier, boolean selected, long color, long border, ContentPainter content, int changed) {
    this.enabled = enabled;
    this.onClick = onClick;
    this.modifier = modifier;
    this.selected = selected;
    this.color = color;
    this.border = border;
    this.content = content;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composer, Object changedArg) {
    Composer container = (Composer) composer;
    int changedFlags = ChangedBits.updateFlags(this.changed | 1);
    SelectableContainer.render(this.enabled, this.onClick, this.modifier, this.selected, this.color, this.border, this.content, container, changedFlags);
    return UnitValue.INSTANCE;
  }
}
