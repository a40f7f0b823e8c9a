/*
 * One end (source or target) of a TransferState, named after it ("<name> source", "<name> target")
 * so the two can be told apart when printed.
 */
package unnamed;

public final class TransferChannel {
    public final String name;

    public TransferChannel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
