/*
 * Stand-in for org.webrtc.Camera2Enumerator (WebRTC media engine, no real camera). The device it
 * stands for has two cameras, as most phones do: "0" faces back and "1" faces front. Capturers made
 * here open no camera; they report the capture start and one first frame, and switch between the
 * two cameras on request.
 */
package org.webrtc;

import android.content.Context;

public class Camera2Enumerator implements CameraEnumerator {
    static final String BACK = "0";
    static final String FRONT = "1";

    final Context context;

    public Camera2Enumerator(Context context) {
        this.context = context;
    }

    public static boolean isSupported(Context context) {
        return true;
    }

    @Override
    public String[] getDeviceNames() {
        return new String[] {BACK, FRONT};
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return FRONT.equals(deviceName);
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return BACK.equals(deviceName);
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Camera2Capturer(this, deviceName, eventsHandler);
    }
}
