/*
 * Stand-in for helpers merged under one obfuscated name. q builds a vector painter's group
 * component tree from a parsed vector group. i is a coordinator's bounds in the window, t the root
 * coordinator above one. L is start until end (an int range). E, C and F
 * are the Kotlin set operators (union with an iterable, minus an iterable, plus one element),
 * handed on to the served kotlin-stdlib.
 */
package unnamed;

import java.util.Set;

public final class sd2 {
    private sd2() {
    }

    /** Fills group from node: transform, clip data, then each child (groups recursively, paths as they are). */
    public static void q(up0 group, qw2 node) {
        group.name = node.a;
        group.rotation = node.b;
        group.pivotX = node.c;
        group.pivotY = node.d;
        group.scaleX = node.e;
        group.scaleY = node.f;
        group.translationX = node.g;
        group.translationY = node.h;
        group.clipPathData = node.i;
        for (Object child : node.j) {
            if (child instanceof qw2) {
                up0 sub = new up0();
                q(sub, (qw2) child);
                group.children.add(sub);
            } else if (child instanceof uw2) {
                group.children.add(child);
            }
        }
    }

    /**
     * The bounds of coordinates in the window: its window position and size. The stand-in keeps no
     * parent bounds, so with clip there is nothing further to clip against.
     */
    public static ow1 i(ng coordinates, boolean clip) {
        float x = Float.intBitsToFloat((int) (coordinates.position >> 32));
        float y = Float.intBitsToFloat((int) coordinates.position);
        int width = (int) (coordinates.size >> 32);
        int height = (int) coordinates.size;
        return new ow1(x, y, x + width, y + height);
    }

    /** findRootCoordinates: the outer coordinator of the root of coordinates' layout node tree. */
    public static ng t(ng coordinates) {
        t01 root = coordinates.layoutNode;
        while (root.u() != null) {
            root = root.u();
        }
        return root.K.c;
    }

    /** start until end (end excluded), iterated by a bw0. */
    public static kotlin.ranges.IntProgression L(int start, int end) {
        return bw0.until(start, end);
    }

    /** set + other (a new set: set's elements, then other's new ones). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Set E(Set set, Iterable other) {
        return kotlin.collections.SetsKt.plus(set, other);
    }

    /** set - other (a new set of set's elements not in other). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Set C(Set set, Iterable other) {
        return kotlin.collections.SetsKt.minus(set, other);
    }

    /** set + element. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Set F(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}
