/*
 * Base for binder interface proxies: keeps the remote IBinder with its interface descriptor and
 * returns that binder from asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderProxy implements IInterface {
   public final IBinder binder;
   public final String descriptor;

   public BinderProxy(IBinder binder, String descriptor) {
      super();
      this.binder = binder;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
