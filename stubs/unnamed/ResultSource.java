/*
 * Stand-in for a value source that may be empty (ResultHolder is one that never is): isEmpty, and
 * the value it holds.
 */
package unnamed;

public interface ResultSource {
    boolean isEmpty();

    ResultValue getValue();
}
