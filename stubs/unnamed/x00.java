/* Stand-in: the concrete Compose composer; see RenderContext. */
package unnamed;

public final class x00 extends f10 {
}
