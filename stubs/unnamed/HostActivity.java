/*
 * Stand-in for androidx.activity's ComponentActivity as its fully-drawn reporting knows it: the
 * app's activity base (BaseActivity) with the lazily made DrawReportState (its FullyDrawnReporter).
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public class HostActivity extends BaseActivity {
    /** The activity's fully-drawn reporter, made on first use. */
    public final Lazy<DrawReportState> drawReportState = LazyKt.lazy(DrawReportState::new);
}
