/*
 * Holds the parts of an enter or exit transition: fade, slide, size change, a hold flag and a map
 * of extra effects. Equality and hashing use all five fields. The masked constructor lets callers
 * drop parts by bits and fills in defaults.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeSpec fade;
    public final SlideSpec slide;
    public final ChangeSizeSpec changeSize;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(FadeSpec fadeSpec, SlideSpec slideSpec, ChangeSizeSpec changeSizeSpec, LinkedHashMap linkedHashMap, int i) {
        // Bits 1, 2 and 4 null out fade, slide and changeSize, bit 32 turns hold false, and bit 64
        // swaps in EmptyMap; for example i = 96 keeps all three specs, sets hold false and uses an
        // empty map.
        this((i & 1) != 0 ? null : fadeSpec, (i & 2) != 0 ? null : slideSpec, (i & 4) != 0 ? null : changeSizeSpec, (i & 32) == 0, (i & 64) != 0 ? EmptyMap.INSTANCE : linkedHashMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        if (!Objects2.areEqual(this.fade, transitionData.fade) || !Objects2.areEqual(this.slide, transitionData.slide) || !Objects2.areEqual(this.changeSize, transitionData.changeSize)) {
            return false;
        }
        if (this.hold != transitionData.hold || !Objects2.areEqual(this.effectsMap, transitionData.effectsMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FadeSpec fadeSpec = this.fade;
        int iHashCode = (fadeSpec == null ? 0 : fadeSpec.hashCode()) * 31;
        SlideSpec slideSpec = this.slide;
        int iHashCode2 = (iHashCode + (slideSpec == null ? 0 : slideSpec.hashCode())) * 31;
        ChangeSizeSpec changeSizeSpec = this.changeSize;
        // 29791 is 31³, so the hash steps past two more zero-valued fields between changeSize and
        // hold, the scale and veil shown as null in toString.
        int combined = BooleanHashing.combine((iHashCode2 + (changeSizeSpec != null ? changeSizeSpec.hashCode() : 0)) * 29791, 31, this.hold);
        // effectsMap is hashed without a null check, so it has to be non-null.
        return this.effectsMap.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=null, veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ')';
    }

    public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }
}
