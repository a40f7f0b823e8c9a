/* Told when a Task finishes. */
package unnamed;

public interface CompletionListener {
    void onComplete(Task task);
}
