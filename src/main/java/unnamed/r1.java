/* The semantics block of the own tile's camera flip button (kind 12): it reads "Switch camera" to accessibility services. */
package unnamed;

public final class r1 implements ln0 {
    public final int kind;

    public r1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object receiver) {
        UiKit.semanticsOf(receiver).put("contentDescription", "Switch camera");
        return kotlin.Unit.INSTANCE;
    }
}
