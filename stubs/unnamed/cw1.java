/* Stand-in: the Compose restart scope that endRestartGroup returns; d holds the block that recomposes the function. */
package unnamed;

public class cw1 {
    public Object d;
}
