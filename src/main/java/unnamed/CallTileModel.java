/*
 * Immutable snapshot of one call tile: participant identity, an optional video track and status
 * flags. The constructor rejects a null id and mirrors state, showsVideo and track into status,
 * videoOn and videoTrack. Equality, hashing and the text form use only the twelve constructor
 * values, so the mirrored fields never change their result.
 */
package unnamed;

import org.webrtc.VideoTrack;

public final class CallTileModel {
    public final String id;
    public final String name;
    public final UserProfile user;
    public final VideoTrack track;
    public final boolean isSelf;
    public final boolean muted;
    public final boolean speaking;
    public final boolean sharing;
    public final String state;
    public final boolean showsVideo;
    public final boolean reconnecting;
    public final boolean unreachable;
    /** The same values under the names the tile composable reads. */
    public final String status;
    public final boolean videoOn;
    public final VideoTrack videoTrack;
    public CallTileModel(String id, String name, UserProfile user, VideoTrack track, boolean isSelf, boolean muted,
            boolean speaking, boolean sharing, String state, boolean showsVideo, boolean reconnecting,
            boolean unreachable) {
        // Throws NullPointerException for a null id; hashCode calls id.hashCode without its own
        // null check.
        id.getClass();
        this.id = id;
        this.name = name;
        this.user = user;
        this.track = track;
        this.isSelf = isSelf;
        this.muted = muted;
        this.speaking = speaking;
        this.sharing = sharing;
        this.state = state;
        this.showsVideo = showsVideo;
        this.reconnecting = reconnecting;
        this.unreachable = unreachable;
        this.status = state;
        this.videoOn = showsVideo;
        this.videoTrack = track;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if ((o instanceof CallTileModel)) {
                CallTileModel other = (CallTileModel) o;
                // name is compared through name.equals, so it must be non-null here; the other
                // references go through Objects2.equal.
                return ((Objects2.equal(id, other.id)) && (name.equals(other.name)) && (Objects2.equal(user, other.user)) && (Objects2.equal(track, other.track)) && (isSelf == other.isSelf) && (muted == other.muted) && (speaking == other.speaking) && (sharing == other.sharing) && (Objects2.equal(state, other.state)) && (showsVideo == other.showsVideo) && (reconnecting == other.reconnecting) && (unreachable == other.unreachable));
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int v2;
        int v;
        // Folds the fields into a running value with multiplier 31, in the same order equals
        // compares them; a null user, track or state contributes 0.
        int val = id.hashCode() * 31;
        int nameHash = BooleanHashing.hashString(name, val, 31);
        UserProfile user = this.user;
        int v5 = 0;
        if (user == null) {
            v = 0;
        } else {
            v = user.hashCode();
        }
        val = (nameHash + v) * 31;
        VideoTrack track = this.track;
        if (track == null) {
            v2 = 0;
        } else {
            v2 = track.hashCode();
        }
        // The four flags are folded innermost-first in the order isSelf, muted, speaking, sharing.
        int v3 = BooleanHashing.hashBoolean(BooleanHashing.hashBoolean(BooleanHashing.hashBoolean(
                BooleanHashing.hashBoolean((val + v2) * 31, 31, isSelf), 31, muted), 31, speaking), 31, sharing);
        String state = this.state;
        if (state != null) {
            v5 = state.hashCode();
        }
        // unreachable is added last with no further multiply; Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(unreachable) + BooleanHashing.hashBoolean(
                BooleanHashing.hashBoolean((v3 + v5) * 31, 31, showsVideo), 31, reconnecting);
    }

    @Override
    public final String toString() {

        // Prints every constructor value in declaration order, e.g. CallTileModel(id=a, name=b,
        // user=null, ...); the alias fields are not printed.
        return CallTransitions
                .buildFiveStrings("CallTileModel(id=", id, ", name=", name, ", user=")
                .append(user)
                .append(", track=")
                .append(track)
                .append(", isSelf=")
                .append(isSelf)
                .append(", muted=")
                .append(muted)
                .append(", speaking=")
                .append(speaking)
                .append(", sharing=")
                .append(sharing)
                .append(", state=")
                .append(state)
                .append(", showsVideo=")
                .append(showsVideo)
                .append(", reconnecting=")
                .append(reconnecting)
                .append(", unreachable=")
                .append(unreachable)
                .append(")")
                .toString();

    }
}
