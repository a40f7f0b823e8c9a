/*
 * The app's view model under the name the room, image and call jobs give it; RoomViewModel is the
 * one implementation (through CallController). The members here are those those jobs read, each
 * handing on to the view model's own; the jobs reach its API client through the Kotlin extension
 * ChatViewModel.api (MessageJobs.kt).
 */
package unnamed;

public abstract class ChatViewModel {
    private RoomViewModel model() {
        return (RoomViewModel) this;
    }

    /** The session generation: it grows when the account or its session changes (sessionVersion). */
    public long getGeneration() {
        return model().sessionVersion;
    }

    /** True while an activity is started and a session is restored, so work for the user may run. */
    public boolean isActive() {
        RoomViewModel model = model();
        return (Boolean) model.syncApp.getValue() && model.getCurrentUser2() != null;
    }

    /** The id of the room the user has open, or null. */
    public String currentRoomId() {
        return model().getActiveRoomId();
    }
}
