/*
 * Runs as a suspendable task that creates the local WebRTC media for a call session. invoke builds
 * a fresh copy through create and runs invokeSuspend at once. invokeSuspend makes the audio track
 * if missing and, when video is wanted and camera permission is granted, chooses a camera, starts
 * capture and makes the video track. All results are stored on the shared CallSession, and nothing
 * is created once the session has ended.
 */
package unnamed;

import android.content.Context;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/** Create the local audio (and optionally video) tracks, starting the camera capture. */
public final class CreateMediaTracks extends SuspendLambdaBase implements SuspendFunction2 {
    public final CallSession session;
    public final boolean videoEnabled;

    /**
     * The arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public CreateMediaTracks(CallSession session, boolean videoEnabled, TaskContinuation continuation) {
        super(2, continuation);
        this.session = session;
        this.videoEnabled = videoEnabled;
    }

    @Override // SuspendFunction2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) scope;
        // Runs on a fresh copy bound to the given continuation, so the copy held by the caller
        // keeps no per-run state.
        CreateMediaTracks task = (CreateMediaTracks) create((TaskContinuation) continuation, coroutineScope2);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambdaBase
    public final TaskContinuation create(TaskContinuation continuation, Object obj) {
        return new CreateMediaTracks(session, videoEnabled, continuation);
    }

    @Override // SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before any media is touched.
        Exceptions.throwOnFailure(obj);
        CallSession session = this.session;
        Context context = session.appContext;
        PeerConnectionFactory peerConnectionFactory = session.peerConnectionFactory;
        boolean ended = session.ended;
        UnitValue unit = UnitValue.INSTANCE;
        if (!ended) {
            // The null check makes repeated runs keep the existing audio track instead of adding a
            // second one.
            if (session.localAudioTrack == null) {
                AudioSource audioSourceCreateAudioSource = peerConnectionFactory.createAudioSource(new MediaConstraints());
                session.audioSource = audioSourceCreateAudioSource;
                AudioTrack audioTrackCreateAudioTrack = peerConnectionFactory.createAudioTrack("audio0", audioSourceCreateAudioSource);
                // The new track starts enabled or muted to match the session's current audio
                // setting.
                audioTrackCreateAudioTrack.setEnabled(session.isAudioOn());
                session.localAudioTrack = audioTrackCreateAudioTrack;
            }
            // checkPermission returning 0 means granted; without the permission, or with video
            // off, the method returns with only audio set up.
            if (videoEnabled && session.localVideoTrack == null && StyleDefaults.checkPermission(context, "android.permission.CAMERA") == 0) {
                Camera2Enumerator camera2Enumerator = new Camera2Enumerator(context);
                String[] deviceNames = camera2Enumerator.getDeviceNames();
                int length = deviceNames.length;
                int i = 0;
                String deviceName;
                // Prefer the first front-facing camera
                while (true) {
                    if (i >= length) {
                        deviceName = null;
                        break;
                    }
                    deviceName = deviceNames[i];
                    if (camera2Enumerator.isFrontFacing(deviceName)) {
                        break;
                    }
                    i++;
                }
                // If no camera faces front, the first listed device is used; with no devices at
                // all the name stays null and no video is created.
                if (deviceName == null) {
                    String[] deviceNames2 = camera2Enumerator.getDeviceNames();
                    deviceName = deviceNames2.length != 0 ? deviceNames2[0] : null;
                }
                if (deviceName != null) {
                    CameraVideoCapturer cameraCreateCapturer = camera2Enumerator.createCapturer(deviceName, session.cameraEventsHandler);
                    session.cameraCapturer = cameraCreateCapturer;
                    // Front-facing and multiple-camera flags go into observable values, so the UI
                    // learns which camera is active and whether switching is possible; for example
                    // two devices, the second front-facing, pick the second and set both flags
                    // true.
                    boolean zIsFrontFacing = camera2Enumerator.isFrontFacing(deviceName);
                    session.isFrontCamera.setValue(zIsFrontFacing);
                    boolean multipleCameras = camera2Enumerator.getDeviceNames().length > 1;
                    session.hasMultipleCameras.setValue(multipleCameras);
                    // The capture helper runs on its own thread named CaptureThread and shares the
                    // session's EGL context, so frames can be used by the session's renderers.
                    SurfaceTextureHelper textureHelperCreate = SurfaceTextureHelper.create("CaptureThread", session.eglBase.getEglBaseContext());
                    session.surfaceHelper = textureHelperCreate;
                    VideoSource videoSourceCreateVideoSource = peerConnectionFactory.createVideoSource(cameraCreateCapturer.isScreencast());
                    session.videoSource = videoSourceCreateVideoSource;
                    // The capturer has to be initialized with the helper and the source's observer
                    // before startCapture, or frames have nowhere to go.
                    cameraCreateCapturer.initialize(textureHelperCreate, context, videoSourceCreateVideoSource.getCapturerObserver());
                    // Capture asks for 1280×720 at 30 frames per second.
                    cameraCreateCapturer.startCapture(1280, 720, 30);
                    VideoTrack videoTrackCreateVideoTrack = peerConnectionFactory.createVideoTrack("video0", videoSourceCreateVideoSource);
                    videoTrackCreateVideoTrack.setEnabled(session.isVideoOn());
                    // The track is published to the observable state before it is stored in the
                    // plain field; both hold the same object.
                    session.localVideoTrackState.setValue(videoTrackCreateVideoTrack);
                    session.localVideoTrack = videoTrackCreateVideoTrack;
                }
                return unit;
            }
        }
        return unit;
    }
}
