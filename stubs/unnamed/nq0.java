/*
 * Stand-in for Compose UI's Alignment companion under an obfuscated name: f top start, g top
 * center, h top end, j center, m bottom end (two-axis); o top, p center vertically (vertical);
 * r start, s center horizontally (horizontal).
 */
package unnamed;

public final class nq0 {
    private nq0() {
    }

    public static final dl f = new dl(-1.0F, -1.0F);
    public static final dl g = new dl(0.0F, -1.0F);
    public static final dl h = new dl(1.0F, -1.0F);
    public static final dl j = new dl(0.0F, 0.0F);
    public static final dl m = new dl(1.0F, 1.0F);
    public static final cl o = new cl(-1.0F);
    public static final cl p = new cl(0.0F);
    public static final bl r = new bl(-1.0F);
    public static final bl s = new bl(0.0F);
}
