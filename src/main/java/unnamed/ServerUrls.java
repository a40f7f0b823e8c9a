package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/**
 * Space server addresses as the user types them or as links carry them. parse gives the base URL
 * the API client works with, or null when the text is no usable server address.
 */
public final class ServerUrls {

    private ServerUrls() {
    }

    /**
     * Trims the text, assumes https when no scheme is given and drops trailing slashes, so
     * " chat.example.org/ " gives "https://chat.example.org". Only https is accepted, and plain
     * http only for this machine (localhost or 127.0.0.1), as the API client requires. User info,
     * a query or a fragment make the address invalid.
     */
    public static String parse(String raw) {
        if (raw == null) {
            return null;
        }
        String text = raw.trim();
        if (text.isEmpty() || text.indexOf(' ') >= 0) {
            return null;
        }
        if (!text.contains("://")) {
            text = "https://" + text;
        }
        URI uri;
        try {
            uri = new URI(text);
        } catch (URISyntaxException e) {
            return null;
        }
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        String host = uri.getHost();
        if (host == null || host.isEmpty() || uri.getRawUserInfo() != null || uri.getRawQuery() != null
                || uri.getRawFragment() != null) {
            return null;
        }
        host = host.toLowerCase(Locale.ROOT);
        if (!scheme.equals("https") && !(scheme.equals("http") && isLoopback(host))) {
            return null;
        }
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        int port = uri.getPort();
        return scheme + "://" + host + (port == -1 ? "" : ":" + port) + path;
    }

    /** The two loopback names the API client lets through over plain http. */
    public static boolean isLoopback(String host) {
        return host.equals("localhost") || host.equals("127.0.0.1");
    }
}
