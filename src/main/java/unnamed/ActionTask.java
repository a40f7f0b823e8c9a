/*
 * Runs one of three actions for a fixed room when invoked with no arguments. Kind 0 calls
 * startCall with a new VideoSession, but only if isVideoOn. Kind 1 launches a RoomMessagesLoader
 * from the room's first read cursor. Any other kind removes the room's entry from the error map.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ActionTask implements ActionCallback {
   public final int kind;
   public final RoomViewModel viewModel;
   public final RoomInfo request;

   public ActionTask(RoomViewModel viewModel, RoomInfo request, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.request = request;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      RoomViewModel us = this.viewModel;
      UnitValue it = UnitValue.INSTANCE;
      RoomInfo room = this.request;
      switch (kind) {
         case 0:
            String roomId = room.roomId;
            us.getClass();
            if (us.isVideoOn()) {
               us.startCall(new VideoSession("Video meeting", "video", roomId, null, true, true), true);
            }
            break;
         case 1:
            String targetRoomId = room.roomId;
            RoomViewModel model = this.viewModel;
            List cursors = (List)model.getReadCursors().get(targetRoomId);
            if (cursors != null) {
               ChatMessage first = (ChatMessage)ListUtils.firstOrNull(cursors);
               // The loader launches only when a first cursor exists and the room id was newly
               // added to pendingIds. A repeat call while the id is still there starts no
               // duplicate loader.
               if (first != null && model.pendingIds.add(targetRoomId)) {
                  CoroutineLauncher.launch(
                     model.scope, null, new RoomMessagesLoader(model, targetRoomId, first, model.sessionVersion, null, 3), 3
                  );
               }
            }
            break;
         default:
            String roomId2 = room.roomId;
            MutableValue state = us.errorFlow;
            // The flow's value is replaced with a map lacking roomId2, not edited in place.
            state.setValue(MapHelpers.removeKey(roomId2, (Map)state.getValue()));
      }

      return it;
   }
}
