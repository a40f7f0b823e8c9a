/*
 * Stand-in for org.webrtc.EglBase (WebRTC media engine): the shared GL context that capture and
 * rendering use. Nothing is drawn here, so a context is a plain token that can be released.
 */
package org.webrtc;

public class EglBase {
    public interface Context {
        long getNativeEglContext();
    }

    private static long nextId = 1;

    private final long id;
    private volatile boolean released;
    private final Context context;

    private EglBase(long id) {
        this.id = id;
        this.context = () -> this.id;
    }

    public static synchronized EglBase create() {
        return new EglBase(nextId++);
    }

    public static synchronized EglBase create(Context sharedContext) {
        return new EglBase(nextId++);
    }

    public Context getEglBaseContext() {
        if (released) {
            throw new IllegalStateException("EglBase has been released.");
        }
        return context;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }
}
