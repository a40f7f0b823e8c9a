package unnamed;

import android.app.Application;

/**
 * The activity's view model: one RoomViewModel for the application, kept by BaseActivity across
 * configuration changes and cleared when the activity finishes for good.
 */
public final class ViewModelHolder extends ViewModelBase {
    public final RoomViewModel model;

    public ViewModelHolder(Application application) {
        this.model = new RoomViewModel(application);
    }
}
