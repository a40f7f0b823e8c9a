/*
 * Forwards WebRTC events for one connection, identified by connectionId, to the owning call
 * session. Only three callbacks act. New video tracks and connection-state changes are handed to
 * tasks launched on the session's scope, and local ICE candidates are sent as JSON over the
 * session's signaling socket. Every other callback is ignored.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoTrack;

public final class PeerConnectionObserver implements PeerConnection.Observer {
   public final CallSession client;
   public final String connectionId;

   public PeerConnectionObserver(CallSession client, String connectionId) {
      super();
      this.client = client;
      this.connectionId = connectionId;
   }

   @Override
   public void onSignalingChange(PeerConnection.SignalingState state) {
   }

   @Override
   public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
   }

   @Override
   public void onIceGatheringChange(PeerConnection.IceGatheringState state) {
   }

   @Override
   public void onIceConnectionReceivingChange(boolean receiving) {
   }

   @Override
   public void onIceCandidatesRemoved(IceCandidate[] candidates) {
   }

   @Override
   public void onAddStream(MediaStream stream) {
   }

   @Override
   public void onRemoveStream(MediaStream stream) {
   }

   @Override
   public void onRenegotiationNeeded() {
   }

   @Override
   public void onDataChannel(DataChannel channel) {
   }

   @Override
   public void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {
      MediaStreamTrack track = receiver != null ? receiver.track() : null;
      // A missing receiver, or an audio or other non-video track, returns here without launching a
      // task.
      MediaStreamTrack videoTrack = track instanceof VideoTrack ? (VideoTrack) track : null;
      if (videoTrack == null) {
         return;
      }

      // use the first stream's id, falling back to the track id
      String streamId;
      // Example: a null or empty streams array, or a first stream with a null id, all fall back to
      // the video track's own id.
      if (streams != null) {
         MediaStream stream;
         if (streams.length == 0) {
            stream = null;
         } else {
            stream = streams[0];
         }

         if (stream != null) {
            streamId = stream.getId();
            if (streamId == null) {
               streamId = videoTrack.id();
            }
         } else {
            streamId = videoTrack.id();
         }
      } else {
         streamId = videoTrack.id();
      }

      CoroutineHelpers.launch(this.client.scope, null, new RemoteTrackTask(this.client, this.connectionId, streamId, videoTrack, null, 0), 3);
   }

   @Override
   public void onConnectionChange(PeerConnection.PeerConnectionState state) {
      // Null states are dropped; any other state is handed to ConnectionStateTask.
      if (state != null) {
         CoroutineHelpers.launch(this.client.scope, null, new ConnectionStateTask(this.client, this.connectionId, state, null), 3);
      }
   }

   @Override
   public void onIceCandidate(IceCandidate candidate) {
      if (candidate != null) {
         CallSignalingClient signaling = this.client.callSocket;
         // With no signaling socket, the candidate is dropped rather than queued.
         if (signaling != null) {
            String sdp = candidate.sdp;
            Object sdpMid = candidate.sdpMid;
            int sdpMLineIndex = candidate.sdpMLineIndex;
            JSONObject message;
            try {
               // Builds {"candidate": {"candidate": sdp, "sdpMid": mid, "sdpMLineIndex": index}}.
               // A null mid is written as JSONObject.NULL because org.json's put with a null value
               // removes the key instead of storing it.
               message = new JSONObject().put("candidate", new JSONObject().put("candidate", sdp).put("sdpMid", sdpMid == null ? JSONObject.NULL : sdpMid).put("sdpMLineIndex", sdpMLineIndex));
            } catch (JSONException e) {
               throw new RuntimeException(e);
            }
            try {
               // Sent under the "ice" type for this connection; JSON errors here and above are
               // rethrown unchecked because the observer methods cannot declare them.
               signaling.sendSignal(this.connectionId, "ice", message);
            } catch (JSONException e) {
               throw new RuntimeException(e);
            }
         }
      }

   }
}
