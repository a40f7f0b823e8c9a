/*
 * Value object for a link preview: a URL, title, description and an optional thumbnail path. It
 * can turn the URL into a web URI, but only when the URI parses, uses http or https, has a
 * non-blank host and carries no user info. Any other case gives null. Equality and hashing cover
 * all four fields, with only the thumbnail allowed to be null.
 */
package unnamed;

import java.net.URI;
import java.util.List;
import java.util.Locale;

public final class MessageLinkPreview {
   public final String url;
   public final String title;
   public final String description;
   public final String thumbnailPath;

   public MessageLinkPreview(String url, String title, String description, String thumbnailPath) {
      this.url = url;
      this.title = title;
      this.description = description;
      this.thumbnailPath = thumbnailPath;
   }

   public final URI parseWebUri() {
      Object result;
      // Any Throwable from parsing, whether a syntax error or a null url, is caught and wrapped in
      // a FailedResult, which makes uri null.
      try {
         result = new URI(this.url);
      } catch (Throwable e) {
         result = new FailedResult(e);
      }

      URI uri = result instanceof FailedResult ? null : (URI)result;

      if (uri != null) {
         List schemes = CallUiUtils.listOf(new String[]{"https", "http"});
         String text = uri.getScheme();
         String lowerScheme = null;
         if (text != null) {
            lowerScheme = text.toLowerCase(Locale.ROOT);
            lowerScheme.getClass();
         }

         if (ListUtils.contains(schemes, lowerScheme)) {
            text = uri.getHost();
            if (text != null && !StringUtils.isBlank(text) && uri.getUserInfo() == null) {
               return uri;
            }
         }
      }

      return null;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MessageLinkPreview) {
            MessageLinkPreview preview = (MessageLinkPreview)other;
            // url, title and description are compared with equals, so they must be non-null on
            // this object. thumbnailPath goes through a null-tolerant comparison.
            if (this.url.equals(preview.url) && this.title.equals(preview.title) && this.description.equals(preview.description) && Objects2.areEqual(this.thumbnailPath, preview.thumbnailPath)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // Starts from url's hash times 31, folds in title and then description through
      // BooleanHashing.hashWith, and finally adds the thumbnail's hash, or 0 when it is null.
      int result = BooleanHashing.hashWith(this.title, this.url.hashCode() * 31, 31);
      result = BooleanHashing.hashWith(this.description, result, 31);
      String thumbnail = this.thumbnailPath;
      int thumbnailHash = 0;
      if (thumbnail != null) {
         thumbnailHash = thumbnail.hashCode();
      }

      return result + thumbnailHash;
   }

   public final String toString() {
      StringBuilder builder = MathUtils.builderOf("MessageLinkPreview(url=", this.url, ", title=", this.title, ", description=");
      builder.append(this.description);
      builder.append(", thumbnailPath=");
      builder.append(this.thumbnailPath);
      builder.append(")");
      return builder.toString();
   }
}
