/*
 * Stand-in for the kotlin.Result helpers as the code calls them on a result slot: a slot holds either the
 * value or a failure (Failure, or FailedResult), and exceptionOrNull reads the failure's cause. The
 * name also holds the word boundaries of a laid-out text (boundaryStart / boundaryEnd).
 */
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** The cause kept in a failed slot, or null for a slot that holds a value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof FailedResult) {
            return ((FailedResult) result).exception;
        }
        return null;
    }

    // ---- Controller (word boundaries, as TextLayoutResult.getWordBoundary gives them) ----

    /** Start of the word around offset (letters and digits on either side of it); offset itself outside a word. */
    public static int boundaryStart(String text, int offset) {
        int start = Math.max(0, Math.min(offset, text.length()));
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        return start;
    }

    /** End of the word around offset (letters and digits on either side of it); offset itself outside a word. */
    public static int boundaryEnd(String text, int offset) {
        int end = Math.max(0, Math.min(offset, text.length()));
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        return end;
    }
}
