/*
 * Value class for a content capture event made of an id, a timestamp, a type and a structure that
 * may be null. Equality checks all four fields, and the hash code and string form are built from
 * the same fields, so equal events hash alike.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final p20 type;
    public final u23 structureCompat;

    public ContentCaptureEvent(int id, long timestamp, p20 type, u23 structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentCaptureEvent)) return false;
        ContentCaptureEvent that = (ContentCaptureEvent) other;
        return this.id == that.id &&
               this.timestamp == that.timestamp &&
               this.type == that.type &&
               ObjectUtils.areEqual(this.structureCompat, that.structureCompat);
    }

    @Override
    public int hashCode() {
        // The id hash times 31 is combined with the timestamp by DateFormatter.hashStep. Then the
        // type's hash is added and the sum is multiplied by 31.
        int hash = DateFormatter.hashStep(Integer.hashCode(this.id) * 31, 31, this.timestamp);
        int result = (this.type.hashCode() + hash) * 31;
        // A null structureCompat adds 0. A null type would instead throw NullPointerException on
        // the line above.
        return result + (this.structureCompat == null ? 0 : this.structureCompat.hashCode());
    }

    @Override
    public String toString() {
        return "ContentCaptureEvent(id=" + this.id +
               ", timestamp=" + this.timestamp +
               ", type=" + this.type +
               ", structureCompat=" + this.structureCompat + ')';
    }
}
