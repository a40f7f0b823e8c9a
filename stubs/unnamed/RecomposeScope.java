/* Stand-in: the Compose restart scope; the object every endRestartGroup returns. The host recomposes from the root, so the stored block is kept but not needed. */
package unnamed;

public final class RecomposeScope extends RestartScope {
}
