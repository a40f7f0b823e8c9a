/* Stand-in: a readable name of the options a toolkit content view takes (kept on its node; nothing is drawn). */
package unnamed;

public interface DisplayOptions {
}
