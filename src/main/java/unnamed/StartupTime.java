/*
 * Immutable value of three long time readings; equals, hashCode and toString each use every field.
 */
package unnamed;

public final class StartupTime {
   public final long epochMillis;
   public final long elapsedRealtime;
   public final long uptimeMillis;

   public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
      this.epochMillis = epochMillis;
      this.elapsedRealtime = elapsedRealtime;
      this.uptimeMillis = uptimeMillis;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof StartupTime) {
            StartupTime other = (StartupTime)o;
            // The fields compare with ==, so two instances are equal only when all three longs
            // match.
            if (this.epochMillis == other.epochMillis && this.elapsedRealtime == other.elapsedRealtime && this.uptimeMillis == other.uptimeMillis) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      long epoch = this.epochMillis;
      long elapsed = this.elapsedRealtime;
      long uptime = this.uptimeMillis;
      // Each long folds to an int by XORing its high and low halves; a small value such as 5 folds
      // to 5.
      int epochHash = (int)(epoch ^ epoch >>> 32);
      int elapsedHash = (int)(elapsed ^ elapsed >>> 32);
      int uptimeHash = (int)(uptime ^ uptime >>> 32);
      // The hashes are mixed in field order with the multiplier 1000003, and int overflow wraps,
      // so swapping two field values usually changes the hash.
      return ((epochHash ^ 1000003) * 1000003 ^ elapsedHash) * 1000003 ^ uptimeHash;
   }

   @Override
   public String toString() {
      long epoch = this.epochMillis;
      long elapsed = this.elapsedRealtime;
      long uptime = this.uptimeMillis;
      StringBuilder builder = new StringBuilder("StartupTime{epochMillis=");
      builder.append(epoch);
      builder.append(", elapsedRealtime=");
      builder.append(elapsed);
      builder.append(", uptimeMillis=");
      builder.append(uptime);
      builder.append("}");
      return builder.toString();
   }
}
