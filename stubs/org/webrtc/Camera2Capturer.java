/*
 * Stand-in for org.webrtc.Camera2Capturer (WebRTC media engine, no real camera): see
 * Camera2Enumerator. Events and switch results come on the capture thread, as with a real camera.
 */
package org.webrtc;

import android.content.Context;

/**
 * Reports a camera start without opening any device: where the library's capturer streams frames
 * to the CapturerObserver, this stub posts only the opening, started and first-frame events and
 * never delivers a frame. It ignores the requested width, height and framerate. Its
 * changeCaptureFormat does nothing, whereas the library stops capture and starts it again in the
 * new format.
 */
public class Camera2Capturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private final CameraEventsHandler eventsHandler;
    private volatile String cameraName;
    private volatile CapturerObserver observer;
    private volatile boolean capturing;
    private volatile boolean disposed;

    public Camera2Capturer(Context context, String cameraName, CameraEventsHandler eventsHandler) {
        this(new Camera2Enumerator(context), cameraName, eventsHandler);
    }

    Camera2Capturer(CameraEnumerator enumerator, String cameraName, CameraEventsHandler eventsHandler) {
        this.enumerator = enumerator;
        this.cameraName = cameraName;
        this.eventsHandler = eventsHandler;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        if (surfaceTextureHelper == null) {
            throw new IllegalArgumentException("surfaceTextureHelper not set.");
        }
        this.observer = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        checkUsable();
        if (observer == null) {
            throw new IllegalStateException("The capturer is not initialized.");
        }
        capturing = true;
        String name = cameraName;
        WebRtcThreads.post(() -> {
            if (eventsHandler != null) {
                eventsHandler.onCameraOpening(name);
            }
            CapturerObserver target = observer;
            if (target != null && capturing) {
                target.onCapturerStarted(true);
                if (eventsHandler != null) {
                    eventsHandler.onFirstFrameAvailable();
                }
            }
        });
    }

    @Override
    public void stopCapture() {
        if (!capturing) {
            return;
        }
        capturing = false;
        WebRtcThreads.post(() -> {
            CapturerObserver target = observer;
            if (target != null) {
                target.onCapturerStopped();
            }
            if (eventsHandler != null) {
                eventsHandler.onCameraClosed();
            }
        });
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
    }

    @Override
    public void dispose() {
        stopCapture();
        disposed = true;
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    @Override
    public void switchCamera(CameraSwitchHandler handler) {
        String[] names = enumerator.getDeviceNames();
        if (names.length < 2) {
            report(handler, null, "No camera to switch to.");
            return;
        }
        int index = 0;
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(cameraName)) {
                index = i;
            }
        }
        switchCamera(handler, names[(index + 1) % names.length]);
    }

    @Override
    public void switchCamera(CameraSwitchHandler handler, String name) {
        if (disposed) {
            report(handler, null, "The capturer is disposed.");
            return;
        }
        boolean known = false;
        for (String candidate : enumerator.getDeviceNames()) {
            known |= candidate.equals(name);
        }
        if (!known) {
            report(handler, null, "Camera " + name + " does not exist.");
            return;
        }
        cameraName = name;
        report(handler, enumerator.isFrontFacing(name), null);
    }

    private static void report(CameraSwitchHandler handler, Boolean front, String error) {
        if (handler == null) {
            return;
        }
        WebRtcThreads.post(() -> {
            if (error != null) {
                handler.onCameraSwitchError(error);
            } else {
                handler.onCameraSwitchDone(front);
            }
        });
    }

    private void checkUsable() {
        if (disposed) {
            throw new IllegalStateException("The capturer is disposed.");
        }
    }
}
