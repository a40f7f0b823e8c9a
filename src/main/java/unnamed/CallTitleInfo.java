/*
 * The texts of a call notification: title (the caller, also the call style's person), body (where
 * the call is), mSubTitle (the account it rings for, or null) and whether it is a video call.
 */
package unnamed;

import java.util.Objects;

public class CallTitleInfo {
    public final String title;
    public final String body;
    public final String mSubTitle;
    public final boolean video;

    public CallTitleInfo(String title, String body, String subTitle, boolean video) {
        this.title = title;
        this.body = body;
        this.mSubTitle = subTitle;
        this.video = video;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallTitleInfo)) return false;
        CallTitleInfo that = (CallTitleInfo) other;
        return Objects.equals(title, that.title) && Objects.equals(body, that.body)
                && Objects.equals(mSubTitle, that.mSubTitle) && video == that.video;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, body, mSubTitle, video);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(title=" + title + ", body=" + body + ", subTitle=" + mSubTitle
                + ", video=" + video + ")";
    }
}
