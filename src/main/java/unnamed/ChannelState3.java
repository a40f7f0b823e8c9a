package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The live socket's channel state, as its listener (PhoenixChannelListener2) reads and drives it:
 * one WebSocket to the Space speaking Phoenix v2 messages ([join ref, ref, topic, event, payload]),
 * joined to the user's own topic "user:<userId>" and, once that is joined, to the open room's topic
 * "room:<roomId>". The listener sends the user join on open and schedules the heartbeat
 * (TaskRunnable kind 13) on scheduler; a heartbeat whose reply has not come by the next one ends
 * the socket.
 *
 * closed: the socket is ending (closed here or by the server); terminated: it is gone for good.
 * Either way frames that still arrive are dropped. What the channel hears goes to connected()
 * (any ok reply to the user join or a heartbeat), event(payload), missed() (the join reply said
 * events were missed since the "since" cursor) and lost() (once, when the socket ends other than
 * by close()).
 *
 * The scheduler runs on the main looper, so heartbeats, room changes and sends all happen on the
 * main thread; only the listener's callbacks come on OkHttp's reader thread.
 */
public class ChannelState3 {
    public final String userId;
    /** The cursor of the last event seen, sent with the user join; null when there is none. */
    public final Object since;
    public final Object lock = new Object();
    public final ScheduledExecutorService scheduler;
    /** The listener calls it with TRUE for each ok reply to the user join or a heartbeat. */
    public final Function1<Boolean, Unit> connectionHandler;
    /** The listener hands it each event payload: every one on the user topic, typing on the room's. */
    public final Function1<JSONObject, Unit> eventHandler;
    /** The listener calls it when the user join's reply counts missed events. */
    public final MissedHandler missedHandler;

    public volatile boolean closed;
    public volatile boolean terminated;
    /** The room whose topic is joined (or is to be joined once the user topic is), or null. */
    public volatile String roomId;
    public volatile boolean roomJoined;
    /** Guarded by lock. */
    public boolean userJoined;

    /** The ref of the heartbeat still waiting for its reply, or null. */
    volatile String heartbeatRef;
    /** The join ref of the room topic's join, so it can be left under the same ref. */
    volatile String roomJoinRef;
    final AtomicInteger refs = new AtomicInteger();
    OkHttpClient client;
    WebSocket webSocket;

    /** Told that the user join reply counted missed events. */
    public interface MissedHandler {
        void handle();
    }

    public ChannelState3(String userId, String roomId, Object since) {
        this.userId = userId;
        this.roomId = roomId;
        this.since = since;
        this.scheduler = new LooperScheduler(new Handler(Looper.getMainLooper()));
        this.connectionHandler = ok -> {
            heartbeatRef = null;
            connected();
            return Unit.INSTANCE;
        };
        this.eventHandler = payload -> {
            event(payload);
            return Unit.INSTANCE;
        };
        this.missedHandler = this::missed;
    }

    /**
     * Opens the WebSocket to url (ws:// or wss://) with PhoenixChannelListener2 as its listener. An
     * address OkHttp refuses ends the channel at once, as a failed connection does.
     */
    public final void open(String url) {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS)
                .build();
        try {
            webSocket = client.newWebSocket(new Request.Builder().url(url).build(),
                    new PhoenixChannelListener2(this).asOkHttp());
        } catch (IllegalArgumentException unusable) {
            handleClose(true);
        }
    }

    /** The next message ref, "1", "2", ... */
    public final String ref() {
        return String.valueOf(refs.incrementAndGet());
    }

    /** Sends one message, unless the socket is ending. */
    public final void send(JSONArray message) {
        WebSocket socket = webSocket;
        if (socket != null && !closed && !terminated) {
            socket.send(message.toString());
        }
    }


    /** The join of a room's topic; its ref becomes the room's join ref. */
    public final JSONArray roomJoinMessage(String roomId) {
        String ref = ref();
        roomJoinRef = ref;
        return message(ref, ref, "room:" + roomId, "phx_join", new JSONObject());
    }

    /**
     * Follows the open room: leaves the old room's topic and, once the user topic is joined, joins
     * the new one.
     */
    public final void setRoom(String newRoomId) {
        String old = roomId;
        if (Objects.equals(old, newRoomId) || closed || terminated) {
            return;
        }
        if (old != null && roomJoined) {
            send(message(roomJoinRef, ref(), "room:" + old, "phx_leave", new JSONObject()));
        }
        roomJoined = false;
        roomId = newRoomId;
        boolean joined;
        synchronized (lock) {
            joined = userJoined;
        }
        if (newRoomId != null && joined) {
            send(roomJoinMessage(newRoomId));
        }
    }

    /**
     * The socket ends from the other side: terminal when it is already gone (failed, closed, or the
     * server closed the user topic), otherwise (the server is closing it, or refused the join) it is
     * closed from here in turn. lost() is told once.
     */
    public final void handleClose(boolean terminal) {
        boolean report;
        synchronized (lock) {
            if (terminated) {
                return;
            }
            if (terminal) {
                terminated = true;
            }
            report = !closed;
            closed = true;
            userJoined = false;
        }
        roomJoined = false;
        scheduler.shutdownNow();
        WebSocket socket = webSocket;
        if (socket != null) {
            if (terminal) {
                socket.cancel();
            } else {
                // 1000 is the WebSocket normal-closure code.
                socket.close(1000, null);
            }
        }
        if (terminal) {
            shutDownClient();
        }
        if (report) {
            lost();
        }
    }

    /** Ends the socket from here, without reporting it lost. Safe to call more than once. */
    public void close() {
        synchronized (lock) {
            if (closed && terminated) {
                return;
            }
            closed = true;
            terminated = true;
            userJoined = false;
        }
        roomJoined = false;
        scheduler.shutdownNow();
        WebSocket socket = webSocket;
        if (socket != null) {
            socket.close(1000, "Closed");
        }
        shutDownClient();
    }

    private void shutDownClient() {
        OkHttpClient c = client;
        if (c != null) {
            c.dispatcher().executorService().shutdown();
        }
    }

    static JSONArray message(String joinRef, String ref, String topic, String event, JSONObject payload) {
        return new JSONArray()
                .put(joinRef == null ? JSONObject.NULL : joinRef)
                .put(ref == null ? JSONObject.NULL : ref)
                .put(topic)
                .put(event)
                .put(payload);
    }

    // What the channel hears; the live socket of the view model (SocketHandle) takes these on.

    protected void connected() {
    }

    protected void event(JSONObject payload) {
    }

    protected void missed() {
    }

    protected void lost() {
    }

    /**
     * A ScheduledExecutorService on a looper's Handler: tasks run on that looper's thread at their
     * uptime, so the socket's timers keep the looper's clock. Shut down, it runs nothing more.
     */
    static final class LooperScheduler extends AbstractExecutorService implements ScheduledExecutorService {
        final Handler handler;
        final List<Task> pending = new ArrayList<>();
        volatile boolean shutdown;

        LooperScheduler(Handler handler) {
            this.handler = handler;
        }

        final class Task implements ScheduledFuture<Object>, Runnable {
            final Callable<?> body;
            /** 0: once; above 0: fixed rate; below 0: fixed delay (the negated period). */
            final long periodMillis;
            long dueAt;
            boolean cancelled;
            boolean done;
            Object result;
            Throwable failure;

            Task(Callable<?> body, long delayMillis, long periodMillis) {
                this.body = body;
                this.periodMillis = periodMillis;
                this.dueAt = SystemClock.uptimeMillis() + Math.max(0L, delayMillis);
            }

            void post() {
                synchronized (LooperScheduler.this) {
                    if (shutdown || cancelled) {
                        return;
                    }
                    pending.add(this);
                }
                handler.postAtTime(this, this, dueAt);
            }

            @Override
            public void run() {
                synchronized (LooperScheduler.this) {
                    pending.remove(this);
                    if (shutdown || cancelled) {
                        return;
                    }
                }
                try {
                    result = body.call();
                } catch (Throwable t) {
                    // A periodic task that fails runs no more, as with ScheduledThreadPoolExecutor.
                    failure = t;
                    done = true;
                    return;
                }
                if (periodMillis == 0L) {
                    done = true;
                    return;
                }
                dueAt = periodMillis > 0L ? dueAt + periodMillis : SystemClock.uptimeMillis() - periodMillis;
                post();
            }

            @Override
            public long getDelay(TimeUnit unit) {
                return unit.convert(dueAt - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
            }

            @Override
            public int compareTo(Delayed other) {
                return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                synchronized (LooperScheduler.this) {
                    if (done || cancelled) {
                        return false;
                    }
                    cancelled = true;
                    pending.remove(this);
                }
                handler.removeCallbacksAndMessages(this);
                return true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled;
            }

            @Override
            public boolean isDone() {
                return done || cancelled;
            }

            @Override
            public Object get() throws ExecutionException {
                if (!isDone()) {
                    throw new IllegalStateException("Waiting on the looper's own task would never end");
                }
                if (failure != null) {
                    throw new ExecutionException(failure);
                }
                return result;
            }

            @Override
            public Object get(long timeout, TimeUnit unit) throws ExecutionException {
                return get();
            }
        }

        private ScheduledFuture<?> start(Callable<?> body, long delay, long period, TimeUnit unit) {
            if (shutdown) {
                throw new java.util.concurrent.RejectedExecutionException("Shut down");
            }
            Task task = new Task(body, unit.toMillis(delay), unit.toMillis(period));
            task.post();
            return task;
        }

        @Override
        public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
            return start(java.util.concurrent.Executors.callable(command), delay, 0L, unit);
        }

        @Override
        public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
            return (ScheduledFuture<V>) start(callable, delay, 0L, unit);
        }

        @Override
        public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
            if (period <= 0L) {
                throw new IllegalArgumentException("period " + period);
            }
            return start(java.util.concurrent.Executors.callable(command), initialDelay, period, unit);
        }

        @Override
        public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
            if (delay <= 0L) {
                throw new IllegalArgumentException("delay " + delay);
            }
            return start(java.util.concurrent.Executors.callable(command), initialDelay, -delay, unit);
        }

        @Override
        public void execute(Runnable command) {
            schedule(command, 0L, TimeUnit.MILLISECONDS);
        }

        @Override
        public void shutdown() {
            shutdownNow();
        }

        @Override
        public List<Runnable> shutdownNow() {
            List<Runnable> left;
            synchronized (this) {
                shutdown = true;
                left = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable task : left) {
                handler.removeCallbacksAndMessages(task);
            }
            return Collections.unmodifiableList(left);
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public boolean isTerminated() {
            return shutdown;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return shutdown;
        }
    }
}
