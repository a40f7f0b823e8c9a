/* Turns a refusal of the Space into the text the call screen shows. */
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * The server's own message when it gave one, else a sentence for its status; a retry hint adds
     * when to try again.
     */
    public static String getErrorMessage(int status, String errorCode, String detail, Long retryAfter) {
        String message = detail != null && !detail.trim().isEmpty() ? detail.trim() : null;
        if (message == null) {
            if (status == 401) {
                message = "Your session has ended. Sign in again.";
            } else if (status == 403) {
                message = "You are not allowed to do that.";
            } else if (status == 404) {
                message = "That call does not exist any more.";
            } else if (status == 409) {
                message = "That call has ended.";
            } else if (status == 429) {
                message = "Too many requests.";
            } else if (status >= 500) {
                message = "The server could not take the call right now.";
            } else if (status == 0) {
                message = "The server could not be reached.";
            } else {
                message = "The request failed (" + status + (errorCode == null ? "" : ", " + errorCode) + ").";
            }
        }
        if (retryAfter != null && retryAfter > 0) {
            message = message + " Try again in " + retryAfter + (retryAfter == 1 ? " second." : " seconds.");
        }
        return message;
    }

    // ---- S7: a view's platform matrix as the 4x4 matrix ViewPointMapper multiplies ----

    /**
     * Copies the 3x3 android.graphics.Matrix into the 16-float column-major matrix: scale, skew
     * and translation of x and y, the perspective row, and z left unchanged.
     */
    public static void getMatrixAs4x4(android.graphics.Matrix matrix, float[] out) {
        float[] v = new float[9];
        matrix.getValues(v);
        out[0] = v[android.graphics.Matrix.MSCALE_X];
        out[1] = v[android.graphics.Matrix.MSKEW_Y];
        out[2] = 0.0F;
        out[3] = v[android.graphics.Matrix.MPERSP_0];
        out[4] = v[android.graphics.Matrix.MSKEW_X];
        out[5] = v[android.graphics.Matrix.MSCALE_Y];
        out[6] = 0.0F;
        out[7] = v[android.graphics.Matrix.MPERSP_1];
        out[8] = 0.0F;
        out[9] = 0.0F;
        out[10] = 1.0F;
        out[11] = 0.0F;
        out[12] = v[android.graphics.Matrix.MTRANS_X];
        out[13] = v[android.graphics.Matrix.MTRANS_Y];
        out[14] = 0.0F;
        out[15] = v[android.graphics.Matrix.MPERSP_2];
    }
}
