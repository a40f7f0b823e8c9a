package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlLauncher {
   public final Context context;

   public UrlLauncher(Context context) {
      this.context = context;
   }

   /**
    * Sends a VIEW intent carrying the parsed URL. When no activity can handle it, the failure is
    * rethrown as IllegalArgumentException with the original exception as its cause.
    */
   public final void openUrl(String url) {
      try {
         this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
      } catch (ActivityNotFoundException e) {
         throw new IllegalArgumentException("Can't open " + url + ".", e);
      }
   }
}
