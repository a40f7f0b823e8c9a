/*
 * The call the incoming-call screen answered with the camera off (its id), so the call joined from
 * it starts without video; cleared when that call is joined.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ComposableCache {
    public static volatile String pendingCallId;

    private ComposableCache() {
    }

    // ---- composable lambdas and clip ----

    /**
     * rememberComposableLambda(key, block): the block as a composable lambda in its own group, shown
     * as one slot (a box around what the block emits).
     */
    public static ComposableBlock composableLambda(int key, Object block, Object composer) {
        return new ComposableBlock(4, new ContentPainter(key, block, true));
    }

    /** rememberComposableLambda(key, block) where the caller takes the lambda itself (no box). */
    public static ContentPainter rememberLambda(int key, Object block, Object composer) {
        return new ContentPainter(key, block, true);
    }

    /** Modifier.clip(shape): what follows is drawn inside shape (kept on the modifier; nothing is drawn). */
    public static UiKit.AnyModifier clip(Object modifier, Object shape) {
        return UiKit.then(modifier, new UiKit.Element("clip", shape));
    }

    // ---- room list and labels (for ScreenContent) ----

    /** A composable lambda (group key, body) as a slot's content: the body in a plain box. */
    public static ComposableBlock lambda(int key, Object block, f10 composer) {
        return composableLambda(key, block, composer);
    }

    /**
     * What the room pane shows while no room is open: a hint to pick one, in modifier's space
     * (the pane's size with the insets applied).
     */
    public static void emptyState(RoomViewModel viewModel, Object modifier, f10 composer, int changed) {
        composer.e0(-1404729371);
        LayoutNode pane = UiKit.open(composer);
        pane.measurePolicy = new UiKit.Policy("Column", "Center", "CenterHorizontally");
        UiKit.setModifier(pane, modifier);
        UiKit.text(composer, viewModel.getRooms().isEmpty() ? "No rooms yet" : "No room open", null);
        UiKit.text(composer, "Choose a room or a direct message from the list.", null);
        UiKit.close(composer);
        composer.q(false);
    }

    /**
     * One section of the room list: its title, then a row per room (name, and the unread count
     * while there is one) that opens the room. notes holds a second line by room id (a room whose
     * id has an entry shows it under its name). The modifier is the default one when bit 4 of
     * defaults is set.
     */
    public static void roomSection(String title, List rooms, RoomViewModel viewModel, Map notes, Object modifier,
            f10 composer, int changed, int defaults) {
        composer.e0(-1404729372);
        LayoutNode section = UiKit.open(composer);
        section.measurePolicy = new UiKit.Policy("Column", "Top", "Start");
        UiKit.setModifier(section, UiKit.given(defaults, 4) ? modifier : BaseModifier.INSTANCE);
        UiKit.text(composer, title, null);
        if (rooms.isEmpty()) {
            composer.e0(-1404729373);
            UiKit.text(composer, "None", null);
            composer.q(false);
        } else {
            composer.e0(-1404729374);
            composer.q(false);
        }
        for (Object element : rooms) {
            final RoomInfo room = (RoomInfo) element;
            composer.c0(-1404729375, room.roomId);
            LayoutNode row = UiKit.open(composer);
            row.measurePolicy = new UiKit.Policy("Row", "Start", "CenterVertically");
            row.onClick = () -> {
                viewModel.openRoom(room.roomId);
                return UnitValue.INSTANCE;
            };
            row.enabled = true;
            UiKit.text(composer, room.displayName(), null);
            int unread = room.unread != null ? room.unread.count : 0;
            if (unread > 0) {
                composer.e0(-1404729376);
                UiKit.text(composer, String.valueOf(unread), null);
                composer.q(false);
            } else {
                composer.e0(-1404729377);
                composer.q(false);
            }
            Object note = notes != null ? notes.get(room.roomId) : null;
            if (note != null) {
                composer.e0(-1404729378);
                UiKit.text(composer, note.toString(), null);
                composer.q(false);
            } else {
                composer.e0(-1404729379);
                composer.q(false);
            }
            UiKit.close(composer);
            composer.q(false);
        }
        UiKit.close(composer);
        composer.q(false);
    }
}
