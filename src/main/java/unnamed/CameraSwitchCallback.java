/*
 * Receives the result of a WebRTC camera switch. On success it launches a CameraSwitchJob in the
 * owning CallSession's scope, carrying the new front-camera flag. On failure it only logs a
 * warning under the CallSession tag.
 */
package unnamed;

import android.util.Log;

import org.webrtc.CameraVideoCapturer;

public final class CameraSwitchCallback implements CameraVideoCapturer.CameraSwitchHandler {
   public final CallSession owner;

   public CameraSwitchCallback(CallSession owner) {
      this.owner = owner;
   }

   @Override
   public void onCameraSwitchDone(boolean isFrontCamera) {
      CallSession owner = this.owner;
      CoroutineLauncher.launch(owner.scope, null, new CameraSwitchJob(owner, isFrontCamera, null, 1), 3);
   }

   @Override
   public void onCameraSwitchError(String error) {
      StringBuilder builder = new StringBuilder();
      builder.append("camera switch failed: ");
      builder.append(error);
      Log.w("CallSession", builder.toString());
   }
}
