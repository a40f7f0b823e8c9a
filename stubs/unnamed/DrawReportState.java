/*
 * Stand-in for androidx.activity's FullyDrawnReporter as the draw executor reads it: reported turns
 * true once the activity has reported itself fully drawn; lock guards it.
 */
package unnamed;

public final class DrawReportState {
    public final Object lock = new Object();
    public boolean reported;
}
