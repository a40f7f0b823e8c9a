/* Stand-in: a readable name of a no-value update of Compose UI's node (Updater.init); see qc. */
package unnamed;

public interface NodeInit extends qc {
}
