package unnamed;

/** Semantics of the Spaces switcher's add button: it reads "Add Space" to accessibility services. */
public final class SpaceAddAction implements ContentSlot {
    public final int kind;

    public SpaceAddAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        UiKit.semanticsOf(receiver).put("contentDescription", "Add Space");
        return UnitValue.INSTANCE;
    }
}
