/*
 * Immutable record of one call: its id, room, media, status, initiator, participant list, start
 * time and screen-sharing details. The constructor also copies several of these into alias fields,
 * so each alias holds the same reference as its source. Participant lookups scan the participants
 * list and cast each entry to CallInvitation. copyOf and markEnded build new instances from an
 * existing one rather than changing it. Equality, hashing and toString cover only the ten
 * constructor fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallPayload {
   public final String callId;
   public final String roomId;
   public final String media;
   public final String status;
   public final UserProfile initiator;
   /**
    * Raw list whose entries the lookups below cast to CallInvitation; the constructor stores the
    * reference it is given rather than a copy.
    */
   public final List participants;
   public final String startedAt;
   public final String sharingUserId;
   public final String sharingSource;
   public final String sharingStreamId;
   // calls (S): the same values under the names the call screens read
   public final String id;
   public final String kind;
   public final String sharerId;
   public final String shareSurface;
   public final UserProfile callerAvatar;
   // call controls: the user sharing their screen, as the call bar reads it
   public final String sharingParticipantId;
   // settings: the call's media under the name the call actions read (CallActionTask)
   public final String mode;

   public CallPayload(String callId, String roomId, String media, String status, UserProfile initiator, List participants, String startedAt, String sharingUserId, String sharingSource, String sharingStreamId) {
      super();
      this.callId = callId;
      this.roomId = roomId;
      this.media = media;
      this.status = status;
      this.initiator = initiator;
      this.participants = participants;
      this.startedAt = startedAt;
      this.sharingUserId = sharingUserId;
      this.sharingSource = sharingSource;
      this.sharingStreamId = sharingStreamId;
      // Aliases are set only from the parameters, so they cannot drift from the primary fields;
      // for example, sharerId and sharingParticipantId both equal sharingUserId.
      this.id = callId;
      this.kind = media;
      this.sharerId = sharingUserId;
      this.shareSurface = sharingSource;
      this.callerAvatar = initiator;
      this.sharingParticipantId = sharingUserId;
      this.mode = media;
   }

   /** The participants in the call now (calls, S: the call screens' name). */
   public final ArrayList activeParticipants() {
      return getJoinedParticipants();
   }

   /** The name of participant userId (calls, S: the call screens' name). */
   public final String nameOf(String userId) {
      return findParticipantName(userId);
   }

   /** A copy of call (calls, S: the notification sync keeps a copy when the Space has no newer state). */
   public static CallPayload copyOf(CallPayload call) {
      // Passes the same participants list and initiator object, so the copy shares them with the
      // original.
      return new CallPayload(call.callId, call.roomId, call.media, call.status, call.initiator, call.participants, call.startedAt, call.sharingUserId, call.sharingSource, call.sharingStreamId);
   }

   /**
    * Returns a new payload identical to callMessage except that status is the literal "ended";
    * callMessage itself is left unchanged.
    */
   public static CallPayload markEnded(CallPayload callMessage) {
      return new CallPayload(callMessage.callId, callMessage.roomId, callMessage.media, "ended", callMessage.initiator, callMessage.participants, callMessage.startedAt, callMessage.sharingUserId, callMessage.sharingSource, callMessage.sharingStreamId);
   }

   public final ArrayList getJoinedParticipants() {
      // Keeps the participants whose invitation status equals "joined", in list order, and returns
      // a new, possibly empty list, so callers can modify it without touching participants.
      ArrayList destination = new ArrayList<>();
      for (Object element : this.participants) {
         if (((CallInvitation)element).status.equals("joined")) {
            destination.add(element);
         }
      }
      return destination;
   }

   public final String findParticipantName(String userId) {
      CallInvitation match = null;
      for (Object element : this.participants) {
         UserProfile user = ((CallInvitation)element).user;
         // Takes the first entry whose user id matches; for an entry with no user, a null id is
         // compared against userId.
         if (Objects2.areEqual(user != null ? user.userId : null, userId)) {
            match = (CallInvitation)element;
            break;
         }
      }

      // Returns null when no participant matches or the match has no user. Example: a blank
      // nickname with userName "user" gives "user", while nickname "nick" gives "nick".
      if (match != null) {
         UserProfile user = match.user;
         if (user != null) {
            // prefer a non-blank nickname, fall back to the user name
            String nickname = user.nickname;
            String name = null;
            if (!StringUtils.isBlank(nickname)) {
               name = nickname;
            }

            if (name == null) {
               return user.userName;
            }

            return name;
         }
      }
      return null;
   }

   @Override
   public final String toString() {
      // Labels callId as id and leaves out the alias fields.
      return "CallPayload(id=" + this.callId + ", roomId=" + this.roomId + ", media=" + this.media + ", status=" + this.status + ", initiator=" + this.initiator + ", participants=" + this.participants + ", startedAt=" + this.startedAt + ", sharingUserId=" + this.sharingUserId + ", sharingSource=" + this.sharingSource + ", sharingStreamId=" + this.sharingStreamId + ")";
   }

   @Override
   public final int hashCode() {
      // Folds callId, roomId, media and status through HashCodes.combine, then adds each remaining
      // field and multiplies by 31, with null fields adding 0. The aliases are left out because
      // they repeat these values.
      int result = HashCodes.combine(this.status, HashCodes.combine(this.media, HashCodes.combine(this.roomId, this.callId.hashCode() * 31, 31), 31), 31);
      result = (result + (this.initiator == null ? 0 : this.initiator.hashCode())) * 31;
      result = (this.participants.hashCode() + result) * 31;
      result = (result + (this.startedAt == null ? 0 : this.startedAt.hashCode())) * 31;
      result = (result + (this.sharingUserId == null ? 0 : this.sharingUserId.hashCode())) * 31;
      result = (result + (this.sharingSource == null ? 0 : this.sharingSource.hashCode())) * 31;
      return result + (this.sharingStreamId != null ? this.sharingStreamId.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CallPayload)) {
         return false;
      } else {
         CallPayload that = (CallPayload)other;
         // Compares fields in constructor order and stops at the first difference; the optional
         // fields go through Objects2.areEqual.
         if (!this.callId.equals(that.callId)) {
            return false;
         } else if (!this.roomId.equals(that.roomId)) {
            return false;
         } else if (!this.media.equals(that.media)) {
            return false;
         } else if (!this.status.equals(that.status)) {
            return false;
         } else if (!Objects2.areEqual(this.initiator, that.initiator)) {
            return false;
         } else if (!this.participants.equals(that.participants)) {
            return false;
         } else if (!Objects2.areEqual(this.startedAt, that.startedAt)) {
            return false;
         } else if (!Objects2.areEqual(this.sharingUserId, that.sharingUserId)) {
            return false;
         } else if (!Objects2.areEqual(this.sharingSource, that.sharingSource)) {
            return false;
         } else {
            return Objects2.areEqual(this.sharingStreamId, that.sharingStreamId);
         }
      }
   }
}
