/*
 * Stand-in for Compose UI's generic font family (sans-serif, serif, monospace, cursive) under the
 * name the code uses: familyName is the platform family name a typeface is created from.
 */
package unnamed;

public final class FontRequest {
    public final String familyName;

    public FontRequest(String familyName) {
        this.familyName = familyName;
    }

    @Override
    public String toString() {
        return familyName;
    }
}
