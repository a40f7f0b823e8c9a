package unnamed;

import android.app.Application;

/**
 * Producers of view models for activities. Kind 14 is MainActivity's: the ViewModelHolder kept
 * in the activity's view model store, created with the application on first use.
 */
public final class ViewModelFactory implements an0 {
    public final int kind;
    public final Object owner;

    public ViewModelFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 14: {
                BaseActivity activity = (BaseActivity) owner;
                final Application application = activity.getApplication();
                return activity.getViewModel(ViewModelHolder.class.getName(), () -> new ViewModelHolder(application));
            }
            default:
                throw new IllegalStateException("unknown view model kind " + kind);
        }
    }
}
