/*
 * An attachment shown as an image. It is an Attachment; the image loader reads its id, status and
 * hasThumbnail.
 */
package unnamed;

public final class ImageAttachment extends Attachment {
    public ImageAttachment(String id, String roomId, String messageId, String filename, String mimeType,
            long byteSize, String status, boolean previewReady) {
        super(id, roomId, messageId, filename, mimeType, byteSize, status, previewReady);
    }
}
