/*
 * Callback that reports a selected index, plus a hook to reset.
 */
package unnamed;

public interface IndexedCallback {
    public void onSelected(int index);

    public void reset();
}
