/*
 * Immutable width and height pair with value equality, hashing and a readable string.
 */
package unnamed;

public final class TileSize {
    public final float width;
    public final float height;

    public TileSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileSize)) {
            return false;
        }
        TileSize other = (TileSize) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        return Float.compare(this.width, other.width) == 0 && Float.compare(this.height, other.height) == 0;
    }

    @Override
    public final int hashCode() {
        // height's hash plus 31 times width's hash.
        return Float.hashCode(this.height) + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "TileSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
