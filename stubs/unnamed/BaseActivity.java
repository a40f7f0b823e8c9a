/* Stand-in for androidx.activity.ComponentActivity, renamed, reduced to what the app's activities
 * and the Compose host need from it:
 * - lifecycle events (ON_CREATE .. ON_DESTROY) and the current lifecycle state, dispatched as
 *   androidx does: ON_CREATE, ON_START and ON_RESUME after the activity's own onCreate, onStart
 *   and onResume have run, ON_PAUSE, ON_STOP and ON_DESTROY before its onPause, onStop and
 *   onDestroy;
 * - a view model store kept across configuration changes (handed to the next instance through
 *   onRetainNonConfigurationInstance) and cleared when the activity finishes for good. */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public class BaseActivity extends Activity {

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
    }

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public final boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    /** Receives the activity's lifecycle events. */
    public interface LifecycleListener {
        void onLifecycleEvent(BaseActivity activity, Event event);
    }

    /** What one activity instance hands to the next across a configuration change. */
    private static final class Retained {
        final HashMap<String, Object> viewModels;

        Retained(HashMap<String, Object> viewModels) {
            this.viewModels = viewModels;
        }
    }

    private final CopyOnWriteArrayList<LifecycleListener> lifecycleListeners = new CopyOnWriteArrayList<>();
    private State lifecycleState = State.INITIALIZED;
    private HashMap<String, Object> viewModels;

    public BaseActivity() {
        if (Build.VERSION.SDK_INT >= 29) {
            // From API 29 the activity reports its own pre/post callbacks, which place each event
            // on the right side of the subclass's lifecycle method.
            registerActivityLifecycleCallbacks(new ActivityCallbacks() {
                @Override
                public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                    dispatch(Event.ON_CREATE);
                }

                @Override
                public void onActivityPostStarted(Activity activity) {
                    dispatch(Event.ON_START);
                }

                @Override
                public void onActivityPostResumed(Activity activity) {
                    dispatch(Event.ON_RESUME);
                }

                @Override
                public void onActivityPrePaused(Activity activity) {
                    dispatch(Event.ON_PAUSE);
                }

                @Override
                public void onActivityPreStopped(Activity activity) {
                    dispatch(Event.ON_STOP);
                }

                @Override
                public void onActivityPreDestroyed(Activity activity) {
                    dispatch(Event.ON_DESTROY);
                }
            });
        }
    }

    // Below API 29 the events are sent from the lifecycle methods themselves: the "after" events
    // once the platform part has run, the "before" events first.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform hands over the previous instance's store only until this instance
        // resumes, so it is taken now even if no view model has been asked for yet.
        viewModelStore();
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(Event.ON_CREATE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(Event.ON_START);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(Event.ON_RESUME);
        }
    }

    @Override
    protected void onPause() {
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(Event.ON_PAUSE);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(Event.ON_STOP);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(Event.ON_DESTROY);
        }
        super.onDestroy();
        // A configuration change hands the store to the next instance; otherwise the view
        // models end here.
        if (!isChangingConfigurations()) {
            clearViewModels();
        }
    }

    public final State getLifecycleState() {
        return lifecycleState;
    }

    /**
     * Adds a listener and brings it up to the current state at once: a listener added while the
     * activity is resumed receives ON_CREATE, ON_START and ON_RESUME before any later event.
     */
    public final void addLifecycleListener(LifecycleListener listener) {
        if (lifecycleListeners.addIfAbsent(listener)) {
            State state = lifecycleState;
            if (state.isAtLeast(State.CREATED)) {
                listener.onLifecycleEvent(this, Event.ON_CREATE);
            }
            if (state.isAtLeast(State.STARTED)) {
                listener.onLifecycleEvent(this, Event.ON_START);
            }
            if (state.isAtLeast(State.RESUMED)) {
                listener.onLifecycleEvent(this, Event.ON_RESUME);
            }
        }
    }

    public final void removeLifecycleListener(LifecycleListener listener) {
        lifecycleListeners.remove(listener);
    }

    private void dispatch(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                lifecycleState = State.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                lifecycleState = State.STARTED;
                break;
            case ON_RESUME:
                lifecycleState = State.RESUMED;
                break;
            case ON_DESTROY:
                lifecycleState = State.DESTROYED;
                break;
        }
        for (LifecycleListener listener : lifecycleListeners) {
            listener.onLifecycleEvent(this, event);
        }
    }

    /**
     * The view model kept under key, created by creator when the store has none. Usable from
     * onCreate on (the activity must be attached to its application).
     */
    public final Object getViewModel(String key, Supplier<?> creator) {
        if (getApplication() == null) {
            throw new IllegalStateException(
                    "The activity is not attached to its application yet; view models are available from onCreate on.");
        }
        HashMap<String, Object> store = viewModelStore();
        Object viewModel = store.get(key);
        if (viewModel == null) {
            viewModel = creator.get();
            store.put(key, viewModel);
        }
        return viewModel;
    }

    private HashMap<String, Object> viewModelStore() {
        if (viewModels == null) {
            Object last = getLastNonConfigurationInstance();
            viewModels = last instanceof Retained ? ((Retained) last).viewModels : new HashMap<>();
        }
        return viewModels;
    }

    /** Hands the view model store to the instance created for the new configuration. */
    @Override
    public final Object onRetainNonConfigurationInstance() {
        if (viewModels == null) {
            // No view model was asked for in this instance: pass on the one it was given, if any.
            Object last = getLastNonConfigurationInstance();
            return last instanceof Retained ? last : null;
        }
        return new Retained(viewModels);
    }

    /** Clears every view model in the store (closing its resources) and empties the store. */
    private void clearViewModels() {
        HashMap<String, Object> store = viewModels;
        if (store == null) {
            Object last = getLastNonConfigurationInstance();
            if (!(last instanceof Retained)) {
                return;
            }
            store = ((Retained) last).viewModels;
        }
        ArrayList<Object> cleared = new ArrayList<>(store.values());
        store.clear();
        Iterator<Object> iterator = cleared.iterator();
        while (iterator.hasNext()) {
            Object viewModel = iterator.next();
            if (viewModel instanceof ViewModelBase) {
                ((ViewModelBase) viewModel).closeAll();
            } else if (viewModel instanceof AutoCloseable) {
                CloseableRegistry.close((AutoCloseable) viewModel);
            }
        }
    }
}
