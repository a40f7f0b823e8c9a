/*
 * Stand-in for Compose foundation function objects merged under one obfuscated name; the int
 * picks the body. Kind 2 is the bounds of a bring-into-view request: the rect that the request's
 * own provider (first) gives, or else the whole child, from its coordinates (second): the rect at
 * the origin with the child's size.
 */
package unnamed;

public final class o6 implements an0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public o6(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        if (kind == 2) {
            Object rect = ((an0) first).a();
            if (rect != null) {
                return rect;
            }
            long size = ((ng) second).size;
            return new ow1(0.0F, 0.0F, (float) (int) (size >> 32), (float) (int) size);
        }
        throw new IllegalStateException("o6 has no body of kind " + kind);
    }
}
