/* Stand-in for androidx.core's ContentCaptureSessionCompat under an obfuscated name: a content capture session with the view it reports for. */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class cv0 {
    public final ContentCaptureSession session;
    public final View view;

    public cv0(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
