package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * The view model's live socket to the Space: the Phoenix channel of ChannelState3 (its listener is
 * PhoenixChannelListener2) on the user's topic and the open room's, for one socket version of the
 * view model. What the channel hears goes to the view model on the main thread: socketOpened for
 * each ok reply (the join, then every heartbeat), socketEvent for events, socketMissed when the
 * join says events were missed, socketLost when the socket fails or the server ends it (the view
 * model reconnects with backoff). close() ends it quietly.
 *
 * The room topic follows the view model's open room: the view model moves the channel with setRoom
 * when it opens another room.
 */
public final class SocketHandle extends ChannelState3 {
    public final RoomViewModel owner;
    /** The view model's socket version this socket was opened for. */
    public final long version;
    public final String url;
    final Handler main;

    /**
     * Opens the socket at url for the user; roomId is the room open now (or null), since the
     * cursor of the last event the view model saw (or null before any socket joined).
     */
    public SocketHandle(RoomViewModel owner, long version, String url, String userId, String roomId, Object since) {
        super(userId, roomId, since);
        this.owner = owner;
        this.version = version;
        this.url = url;
        this.main = new Handler(Looper.getMainLooper());
        open(url);
    }

    @Override
    protected void connected() {
        main.post(() -> owner.socketOpened(this));
    }

    @Override
    protected void event(JSONObject payload) {
        main.post(() -> owner.socketEvent(this, payload));
    }

    @Override
    protected void missed() {
        main.post(() -> owner.socketMissed(this));
    }

    @Override
    protected void lost() {
        main.post(() -> owner.socketLost(this));
    }
}
