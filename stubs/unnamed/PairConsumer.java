/*
 * Stand-in for the data-transport library's object encoder under a renamed name: takes a value and
 * the context it is written to.
 */
package unnamed;

public interface PairConsumer {
    void consume(Object value, Object context);
}
