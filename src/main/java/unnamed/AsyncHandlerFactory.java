package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

/**
 * Builds main-looper Handlers whose messages are asynchronous, so sync barriers in the message
 * queue do not hold them back.
 */
public abstract class AsyncHandlerFactory {

    public static final int defaultIndex;

    private static volatile Choreographer choreographer;

    static {
        defaultIndex = 0;
        Object result;
        // Any failure is caught as a ResultFailure, which leaves mainHandler null instead of
        // failing class initialization.
        try {
            result = new MainHandler(createHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        MainHandler mainHandler = (MainHandler) (result instanceof ResultFailure ? null : result);
    }

    public static final Handler createHandler(Looper looper) {
        try {
            // From API 28, Handler.createAsync(Looper) is available; it is looked up by reflection
            // and invoked as a static method.
            if (Build.VERSION.SDK_INT >= 28) {
                Class[] parameterTypes = {Looper.class};
                Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
                handler.getClass();
                return (Handler) handler;
            }
            // Prior to API 28, an asynchronous Handler can only be created through the hidden constructor
            // Handler(Looper looper, Handler.Callback callback, boolean isAsynchronous).
            Constructor<Handler> handlerConstructor;
            try {
                handlerConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                // The hidden constructor is missing: fall back to a regular handler.
                return new Handler(looper);
            }
            return handlerConstructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable thrown) {
            // Any reflection failure is rethrown unchecked and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
