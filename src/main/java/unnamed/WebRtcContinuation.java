/*
 * Holds the state of CallSession.drainPendingIceCandidates across suspension: the peer connection,
 * the candidate iterator and the resumption result.
 */
package unnamed;

import java.util.Iterator;

import org.webrtc.PeerConnection;

public final class WebRtcContinuation extends BaseContinuation {
   public PeerConnection peerConnection;
   public Iterator candidates;
   public Object result;
   public int flags;
   public final CallSession owner;

   public WebRtcContinuation(CallSession owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // After storing the result, sets the top bit of flags and calls the method again with null
      // arguments, so the saved state must come from this object.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.drainPendingIceCandidates((PeerConnection)null, (Iterator)null, this);
   }
}
