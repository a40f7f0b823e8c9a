/*
 * Wraps a slot and a chat message as a callback; running it passes the message to the slot's
 * handle method and returns the shared unit value.
 */
package unnamed;

public final class DispatchRunnable implements ActionCallback {
  public final int kind;
  public final ContentSlot owner;
  public final ChatMessage action;

  public DispatchRunnable(ContentSlot contentSlot, ChatMessage action, int i) {
    this.kind = i;
    this.owner = contentSlot;
    this.action = action;
  }

  @Override
  public final Object run() {
    int i = kind;
    UnitValue kUnit = UnitValue.UNIT;
    ChatMessage messageAction = this.action;
    ContentSlot contentSlot = this.owner;
    // Both branches call handle with the same message and return the same value, so kind does not
    // change the outcome.
    switch (i) {
      case 0:
        contentSlot.handle(messageAction);
        return kUnit;
      default:
        contentSlot.handle(messageAction);
        return kUnit;
    }
  }
}
