/* Stand-in for Material's Typography under a readable name (read from TypographyLocals.current): body and headline are two of its styles. */
package unnamed;

public class TypeScale extends iu2 {
    public final nh2 body = k;
    public final nh2 headline = e;
}
