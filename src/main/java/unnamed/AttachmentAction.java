/*
 * The retry button of a pending attachment whose upload failed (kind 10): the attachment is
 * uploaded again for the room's next message, in place of the failed entry.
 */
package unnamed;

public final class AttachmentAction implements ClickCallback {
    public final Attachment attachment;
    public final zm2 attachments;
    public final CallController viewModel;
    public final ResourceRequest room;
    public final int kind;

    public AttachmentAction(Attachment attachment, zm2 attachments, CallController viewModel, ResourceRequest room,
            int kind) {
        this.attachment = attachment;
        this.attachments = attachments;
        this.viewModel = viewModel;
        this.room = room;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 10) {
            throw new IllegalStateException("No attachment action of kind " + kind);
        }
        ((RoomViewModel) viewModel).retryAttachment(room.id, attachment);
        return UnitValue.INSTANCE;
    }
}
