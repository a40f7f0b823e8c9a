/* Stand-in for org.webrtc.SessionDescription (WebRTC media engine): an offer or answer and its SDP text. */
package org.webrtc;

import java.util.Locale;

public class SessionDescription {
    public enum Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK;

        public String canonicalForm() {
            return name().toLowerCase(Locale.US);
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }

    @Override
    public String toString() {
        return "SessionDescription(" + type.canonicalForm() + ")";
    }
}
