/* Stand-in for org.webrtc.RtpParameters (WebRTC media engine): a sender's encoding limits. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpParameters {
    public enum DegradationPreference { DISABLED, MAINTAIN_FRAMERATE, MAINTAIN_RESOLUTION, BALANCED }

    public static class Encoding {
        public String rid;
        public boolean active = true;
        public Integer maxBitrateBps;
        public Integer minBitrateBps;
        public Integer maxFramerate;
        public Double scaleResolutionDownBy;

        public Encoding(String rid, boolean active, Double scaleResolutionDownBy) {
            this.rid = rid;
            this.active = active;
            this.scaleResolutionDownBy = scaleResolutionDownBy;
        }
    }

    /**
     * Only these fields are kept; the library's parameters also carry codecs, header extensions
     * and RTCP settings.
     */
    public final String transactionId;
    public DegradationPreference degradationPreference = DegradationPreference.BALANCED;
    public final List<Encoding> encodings;

    RtpParameters(String transactionId, List<Encoding> encodings) {
        this.transactionId = transactionId;
        this.encodings = encodings;
    }

    RtpParameters copy(String transaction) {
        List<Encoding> copies = new ArrayList<>();
        for (Encoding e : encodings) {
            Encoding c = new Encoding(e.rid, e.active, e.scaleResolutionDownBy);
            c.maxBitrateBps = e.maxBitrateBps;
            c.minBitrateBps = e.minBitrateBps;
            c.maxFramerate = e.maxFramerate;
            copies.add(c);
        }
        RtpParameters p = new RtpParameters(transaction, copies);
        p.degradationPreference = degradationPreference;
        return p;
    }
}
