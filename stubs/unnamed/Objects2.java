/*
 * Stand-in for kotlin.jvm.internal.Intrinsics (equality, comparison, lateinit checks) as the code calls
 * it from Java, plus an app helper and Compose helpers merged under this name. The Intrinsics members
 * hand on to the real kotlin stdlib.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Objects2 {
    private Objects2() {
    }

    /** Kotlin ==: equal, or both null. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Same as areEqual. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Same as areEqual. */
    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** A lateinit property read before it was set: throws UninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // ---- Compose helpers merged under this name (they build on the Compose stand-in, UiKit) ----

    /** Button(onClick, modifier, enabled, shape, colors, elevation, content); bit 2 of defaults leaves it enabled. */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int defaults) {
        UiKit.button(composer, onClick, modifier, UiKit.given(defaults, 2) ? enabled : true, content);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed,
            int defaults) {
        UiKit.button(composer, onClick, modifier, UiKit.given(defaults, 2) ? enabled : true, content);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int defaults) {
        UiKit.button(composer, onClick, modifier, UiKit.given(defaults, 2) ? enabled : true, content);
    }

    /** IconButton(onClick, modifier, enabled, shape, colors, interactionSource, content). */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        UiKit.button(composer, onClick, modifier, UiKit.given(defaults, 2) ? enabled : true, content);
    }

    /** The icon button form with border and content padding before the content. */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object interactionSource, Object border, Object contentPadding, Object content, Object composer,
            int changed, int defaults) {
        UiKit.button(composer, onClick, modifier, UiKit.given(defaults, 2) ? enabled : true, content);
    }

    /** Modifier.background(color, shape). */
    public static UiKit.AnyModifier background(Object modifier, long color, Object shape) {
        return UiKit.then(modifier, new UiKit.Element("background", Long.toHexString(color), shape));
    }

    /** Modifier.onSizeChanged(onSizeChanged): the callback is kept on the modifier (nothing is measured). */
    public static UiKit.AnyModifier observeSize(Object modifier, Object onSizeChanged) {
        return UiKit.then(modifier, new UiKit.Element("onSizeChanged", onSizeChanged));
    }

    /** tween(durationMillis, easing) with the lowered default mask, as TweenTiming takes it. */
    public static TweenTiming tween(int durationMillis, EasingFunction easing, int mask) {
        return new TweenTiming(durationMillis, easing, mask);
    }

    /**
     * Until when an incoming-call notification for invite should ring on this device, or null when it
     * should not ring: the ring window (ringUntil) is over, or the signed-in user (selfName) is the one
     * who started the call or has already joined it.
     */
    public static Long computeRingUntil(CallPayload invite, String selfName, long ringUntil) {
        if (ringUntil <= System.currentTimeMillis()) {
            return null;
        }
        if (selfName != null) {
            if (invite.initiator != null && selfName.equals(invite.initiator.displayName)) {
                return null;
            }
            List participants = invite.participants;
            if (participants != null) {
                for (Object element : participants) {
                    CallInvitation participant = (CallInvitation) element;
                    if ("joined".equals(participant.status) && participant.user != null
                            && selfName.equals(participant.user.displayName)) {
                        return null;
                    }
                }
            }
        }
        return ringUntil;
    }
}
