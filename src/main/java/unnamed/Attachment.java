/*
 * A file attached to a message. id and roomId identify it, messageId is null until the upload is
 * attached to a message, mimeType is never blank ("application/octet-stream" when unknown),
 * byteSize is the size in bytes, status is the server's processing state ("ready" once it can be
 * downloaded), and previewReady tells whether a smaller preview image can be fetched.
 *
 * error is a local failure text for an upload that did not go through (null for attachments the
 * server reported). Screens also read filename as name, previewReady as cacheable and
 * hasThumbnail, and uploading while the server is still receiving or processing the file.
 */
package unnamed;

import java.util.Objects;

public class Attachment {
    public final String id;
    public final String roomId;
    public final String messageId;
    public final String filename;
    public final String mimeType;
    public final long byteSize;
    public final String status;
    public final boolean previewReady;
    public final String error;

    public final String name;
    public final boolean uploading;
    public final boolean cacheable;
    public final boolean hasThumbnail;

    public Attachment(String id, String roomId, String messageId, String filename, String mimeType, long byteSize,
            String status, boolean previewReady, String error) {
        id.getClass();
        roomId.getClass();
        filename.getClass();
        mimeType.getClass();
        status.getClass();
        this.id = id;
        this.roomId = roomId;
        this.messageId = messageId;
        this.filename = filename;
        this.mimeType = mimeType;
        this.byteSize = byteSize;
        this.status = status;
        this.previewReady = previewReady;
        this.error = error;
        this.name = filename;
        this.uploading = error == null && (status.equals("pending") || status.equals("uploading"));
        this.cacheable = previewReady;
        this.hasThumbnail = previewReady;
    }

    public Attachment(String id, String roomId, String messageId, String filename, String mimeType, long byteSize,
            String status, boolean previewReady) {
        this(id, roomId, messageId, filename, mimeType, byteSize, status, previewReady, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Attachment)) return false;
        Attachment that = (Attachment) other;
        return id.equals(that.id) && roomId.equals(that.roomId) && Objects.equals(messageId, that.messageId)
                && filename.equals(that.filename) && mimeType.equals(that.mimeType) && byteSize == that.byteSize
                && status.equals(that.status) && previewReady == that.previewReady
                && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        int h = id.hashCode();
        h = 31 * h + roomId.hashCode();
        h = 31 * h + Objects.hashCode(messageId);
        h = 31 * h + filename.hashCode();
        h = 31 * h + mimeType.hashCode();
        h = 31 * h + Long.hashCode(byteSize);
        h = 31 * h + status.hashCode();
        h = 31 * h + Boolean.hashCode(previewReady);
        return 31 * h + Objects.hashCode(error);
    }

    @Override
    public String toString() {
        return "Attachment(id=" + id + ", roomId=" + roomId + ", messageId=" + messageId + ", filename=" + filename
                + ", mimeType=" + mimeType + ", byteSize=" + byteSize + ", status=" + status + ", previewReady="
                + previewReady + (error != null ? ", error=" + error : "") + ")";
    }
}
