/*
 * Stand-in for androidx.lifecycle's ReportFragment: below API 29 the fragment an activity carries
 * (tag androidx.lifecycle.LifecycleDispatcher.report_fragment_tag) tells the process lifecycle when
 * the activity starts and resumes, through initListener.
 */
package unnamed;

import android.app.Fragment;

@SuppressWarnings("deprecation")
public class LifecycleReportFragment extends Fragment {
    /** What the process lifecycle is told by the fragment. */
    public interface InitListener {
        void onStart();

        void onResume();
    }

    public static final int VERSION = 1;

    public InitListener initListener;

    @Override
    public void onStart() {
        super.onStart();
        if (initListener != null) {
            initListener.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (initListener != null) {
            initListener.onResume();
        }
    }
}
