/*
 * Stand-in for the WebRTC media engine (org.webrtc), no real media: the thread the engine reports
 * on. The real library calls its observers from its own signalling thread; this one does the same,
 * so the app's code meets its callbacks off the main thread as it would on a device.
 */
package org.webrtc;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class WebRtcThreads {
    static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "webrtc-signaling");
        t.setDaemon(true);
        return t;
    });

    private WebRtcThreads() {
    }

    static void post(Runnable task) {
        SIGNALING.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                // An observer that throws must not stop the engine's thread.
                e.printStackTrace();
            }
        });
    }
}
