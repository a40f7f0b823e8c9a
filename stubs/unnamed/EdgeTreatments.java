/*
 * Stand-in for Compose's TileMode value class: the name of an edge treatment for toString. The
 * codes are those CallUiUtils.toTileMode maps (0 clamp, 1 repeat, 2 mirror, 3 decal).
 */
package unnamed;

public final class EdgeTreatments {
    private EdgeTreatments() {
    }

    public static String describe(int edgeTreatment) {
        switch (edgeTreatment) {
            case 0:
                return "Clamp";
            case 1:
                return "Repeated";
            case 2:
                return "Mirror";
            case 3:
                return "Decal";
            default:
                return "Unknown";
        }
    }
}
