/*
 * Pairs a source holder with its own queue chain and a reference count starting at zero.
 */
package unnamed;

public final class DecoderState {
  public static final ComposerSlot SIZE_LIMIT = new ComposerSlot(14);
  public final Chain queue = new Chain();
  public int refCount = 0;
  public final Holder source;

  public DecoderState(Holder pSource) {
    this.source = pSource;
  }
}
