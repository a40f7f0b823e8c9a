/*
 * Value object for a link made of a server URL, a room id and a message id, any of which may be
 * null. Equality and hashing both use all three fields, so two links match only when every field
 * matches.
 */
package unnamed;

public final class MeetingLink {
   public final String serverUrl;
   public final String roomId;
   public final String messageId;

   public MeetingLink(String serverUrl, String roomId, String messageId) {
      super();
      this.serverUrl = serverUrl;
      this.roomId = roomId;
      this.messageId = messageId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MeetingLink)) {
         return false;
      } else {
         MeetingLink link = (MeetingLink)other;
         // Fields are compared in order, stopping at the first that differs.
         if (!Objects2.equal(this.serverUrl, link.serverUrl)) {
            return false;
         } else if (!Objects2.equal(this.roomId, link.roomId)) {
            return false;
         } else {
            return Objects2.equal(this.messageId, link.messageId);
         }
      }
   }

   @Override
   public final int hashCode() {
      String serverUrl = this.serverUrl;
      // The hash is (h(serverUrl) * 31 + h(roomId)) * 31 + h(messageId), where a null field counts
      // as 0; three null fields hash to 0.
      int hash = 0;
      int result;
      if (serverUrl == null) {
         result = 0;
      } else {
         result = serverUrl.hashCode();
      }

      result *= 31;
      String roomId = this.roomId;
      if (roomId != null) {
         hash = roomId.hashCode();
      }

      result = (result + hash) * 31;
      hash = 0;
      String messageId = this.messageId;
      if (messageId != null) {
         hash = messageId.hashCode();
      }

      return result + hash;
   }

   @Override
   public final String toString() {
      // Renders all three fields in the form label(serverUrl=..., roomId=..., messageId=...).
      return MathUtils.appendSuffix(
         MathUtils.buildFiveStrings("RelaiiAppLink(serverUrl=", this.serverUrl, ", roomId=", this.roomId, ", messageId="), this.messageId, ")");
   }
}
