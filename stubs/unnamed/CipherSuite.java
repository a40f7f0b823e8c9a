/*
 * Stand-in for OkHttp's CipherSuite (okhttp3.CipherSuite) under the name the code uses: a TLS cipher
 * suite named by its Java name. instances is the shared registry, keyed by Java name, that lookups
 * fill and reuse (AppUtils.lookupCipherSuite, AppUtils.registerCipherSuite).
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CipherSuite {
    public static final LinkedHashMap<String, CipherSuite> instances = new LinkedHashMap<>();

    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
