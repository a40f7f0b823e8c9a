package unnamed;

/**
 * Callback interface receiving one SignalEvent per onEvent call.
 */
public interface SignalEventListener {
  void onEvent(SignalEvent signalevent);
}
