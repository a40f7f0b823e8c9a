/* Stand-in for a renamed owner of a main-thread Handler on which callbacks are posted and removed. */
package unnamed;

import android.os.Handler;

public class CallbackOwner {
    public final Handler handler;

    public CallbackOwner(Handler handler) {
        this.handler = handler;
    }
}
