/* Stand-in: a name of the Compose composer; see RenderContext. */
package unnamed;

public abstract class f10 extends RoomSession {
}
