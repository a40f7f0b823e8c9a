package unnamed;

/**
 * Timer tasks of the live socket; kind picks the body.
 * 13: the channel's heartbeat (PhoenixChannelListener2 runs it every 30 s once the socket is open):
 *     sends [null, ref, "phoenix", "heartbeat", {}]. If the previous heartbeat is still waiting for
 *     its reply, the connection is taken as dead and the channel ends (terminal), which reports the
 *     socket lost.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 13) {
            throw new IllegalStateException("TaskRunnable has no kind " + kind);
        }
        ChannelState3 channel = (ChannelState3) target;
        if (channel.closed || channel.terminated) {
            return;
        }
        if (channel.heartbeatRef != null) {
            channel.handleClose(true);
            return;
        }
        String ref = channel.ref();
        channel.heartbeatRef = ref;
        channel.send(ChannelState3.message(null, ref, "phoenix", "heartbeat", new org.json.JSONObject()));
    }
}
