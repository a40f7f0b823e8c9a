/* Stand-in: a readable name of Compose foundation's ColumnScope type. */
package unnamed;

public interface ColumnReceiver {
}
