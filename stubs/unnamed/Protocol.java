/*
 * Stand-in for OkHttp's Protocol (okhttp3.Protocol) under the name the code uses. Each constant's
 * wireName is the identifier the served OkHttp uses for it on the wire (ALPN), e.g. "h2".
 */
package unnamed;

public enum Protocol {
    HTTP_1_0(okhttp3.Protocol.HTTP_1_0),
    HTTP_1_1(okhttp3.Protocol.HTTP_1_1),
    SPDY_3(okhttp3.Protocol.SPDY_3),
    HTTP_2(okhttp3.Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(okhttp3.Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(okhttp3.Protocol.QUIC);

    public final String wireName;

    Protocol(okhttp3.Protocol served) {
        this.wireName = served.toString();
    }

    @Override
    public String toString() {
        return wireName;
    }
}
