/* Stand-in for androidx.core's ViewCompat helpers under an obfuscated name: a(view) is the view's content capture session (API 29+), or null. */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class x20 {
    private x20() {
    }

    public static ContentCaptureSession a(View view) {
        return Build.VERSION.SDK_INT >= 29 ? view.getContentCaptureSession() : null;
    }
}
