/*
 * A link preview the server produced for a URL in a message: the URL, page title, description
 * ("" when none) and the server path of its thumbnail (null when none). Only previews whose URL
 * is a plain http or https address are shown; validUrl and parseWebUri apply the same check as
 * MessageLinkPreview.
 */
package unnamed;

import java.net.URI;
import java.util.Objects;

public final class LinkPreview {
    public final String url;
    public final String title;
    public final String description;
    public final String thumbnailShortCode;

    public LinkPreview(String url, String title, String description, String thumbnailShortCode) {
        url.getClass();
        title.getClass();
        description.getClass();
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumbnailShortCode = thumbnailShortCode;
    }

    /** The URL as a URI when it is an http(s) address with a host and no user info, else null. */
    public URI parseWebUri() {
        return new MessageLinkPreview(url, title, description, thumbnailShortCode).parseWebUri();
    }

    public URI validUrl() {
        return parseWebUri();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LinkPreview)) return false;
        LinkPreview that = (LinkPreview) other;
        return url.equals(that.url) && title.equals(that.title) && description.equals(that.description)
                && Objects.equals(thumbnailShortCode, that.thumbnailShortCode);
    }

    @Override
    public int hashCode() {
        int h = url.hashCode();
        h = 31 * h + title.hashCode();
        h = 31 * h + description.hashCode();
        return 31 * h + Objects.hashCode(thumbnailShortCode);
    }

    @Override
    public String toString() {
        return "LinkPreview(url=" + url + ", title=" + title + ", description=" + description
                + ", thumbnailShortCode=" + thumbnailShortCode + ")";
    }
}
