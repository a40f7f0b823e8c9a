/* Stand-in: a name of the Compose composer; see RenderContext. */
package unnamed;

public abstract class ComposerHandle extends GroupComposer {
}
