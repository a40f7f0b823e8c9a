/*
 * What the channel browser and the account menu (ChannelListContent, ContentLambda kind 8) ask of
 * the view model. RoomViewModel is the one view model and implements it.
 */
package unnamed;

public interface ChannelsViewModel {
    /** The name of the Space the account is in (its display name, else its address). */
    String getSpaceName();

    /** True while a view-model action or a session load runs; Join and the busy-gated menu items are off. */
    boolean isBusy();

    /** Opens a room the user is in. */
    void openRoom(String roomId);

    /** Joins a room; the joined room opens and onJoined gets it, or onFailed gets the message shown. */
    void joinRoom(RoomInfo room, ln0 onJoined, ln0 onFailed);

    /** Asks the Space again for the rooms of the account and the channels it offers. */
    void refreshChannels();
}
