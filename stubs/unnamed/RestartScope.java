/* Stand-in: the Compose restart scope under a readable name; block is the same role as cw1.d. */
package unnamed;

public class RestartScope extends cw1 {
    public Object block;
}
