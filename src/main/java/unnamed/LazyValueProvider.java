/*
 * Builds a value on each a() call. Kind 0 subscribes a new Subscriber to source.get() and returns
 * that subscriber. Any other kind returns a ValueWrapper around ReconnectTask(4, source).
 */
package unnamed;

public final class LazyValueProvider implements an0 {
  public final int kind;
  public final ValueSource source;

  public LazyValueProvider(ValueSource source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object a() {
    int kind = this.kind;
    ValueSource source = this.source;
    switch (kind) {
      case 0:
        {
          Subscriber subscriber = new Subscriber();
          source.get().subscribe(subscriber);
          return subscriber;
        }
      default:
        return new ValueWrapper(new ReconnectTask(4, source));
    }
  }
}
