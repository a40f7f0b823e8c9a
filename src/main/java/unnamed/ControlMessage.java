/* A call-socket frame that ends the channel: the server closed it (phx_close) or reported an error (phx_error). */
package unnamed;

public final class ControlMessage {
    public static final ControlMessage INSTANCE = new ControlMessage();

    private ControlMessage() {
    }

    @Override
    public String toString() {
        return "ControlMessage";
    }
}
