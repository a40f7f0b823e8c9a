/*
 * Stand-in for org.webrtc.TextureBufferImpl (WebRTC media engine, no real video): a frame buffer
 * with a reference count. b is the release step the library runs on the capture thread when the
 * last reference goes (it returns nothing).
 */
package org.webrtc;

import java.util.concurrent.atomic.AtomicInteger;

public class TextureBufferImpl {
    private final int width;
    private final int height;
    private final Runnable releaseCallback;
    private final AtomicInteger refCount = new AtomicInteger(1);

    public TextureBufferImpl(int width, int height, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.releaseCallback = releaseCallback;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void retain() {
        refCount.incrementAndGet();
    }

    public void release() {
        if (refCount.decrementAndGet() == 0) {
            b(this);
        }
    }

    /** Runs the buffer's release callback; the value is null. */
    public static Object b(TextureBufferImpl buffer) {
        if (buffer.releaseCallback != null) {
            buffer.releaseCallback.run();
        }
        return null;
    }
}
