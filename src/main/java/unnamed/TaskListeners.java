/*
 * The listeners waiting on a Task: each is told once, when the task finishes (flush); one added
 * after that is told when the next flush runs.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskListeners {
    private final ArrayDeque<CompletionListener> waiting = new ArrayDeque<>();

    public void add(CompletionListener listener) {
        synchronized (waiting) {
            waiting.add(listener);
        }
    }

    /** Tells every waiting listener that task finished, outside the lock, and forgets them. */
    public void flush(Task task) {
        while (true) {
            CompletionListener next;
            synchronized (waiting) {
                next = waiting.poll();
            }
            if (next == null) {
                return;
            }
            next.onComplete(task);
        }
    }
}
