/* Stand-in for Compose foundation's BoxWithConstraintsScope under a readable name: maxWidth() is the widest the content may be, in dp. */
package unnamed;

public interface ConstraintsScope {
    float maxWidth();
}
