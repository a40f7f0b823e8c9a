/*
 * Stand-in for org.webrtc.EglBase (WebRTC media engine): the shared GL context that capture and
 * rendering use. Nothing is drawn here, so a context is a plain token that can be released.
 */
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private volatile boolean released;
    private final Context context = new Context() {
    };

    private EglBase() {
    }

    public static EglBase create() {
        return new EglBase();
    }

    public static EglBase create(Context sharedContext) {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        if (released) {
            throw new IllegalStateException("EglBase has been released.");
        }
        return context;
    }

    public void release() {
        released = true;
    }
}
