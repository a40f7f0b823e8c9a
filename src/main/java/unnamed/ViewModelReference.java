package unnamed;

/**
 * A bound reference to a one-argument RoomViewModel method, used as a value callback: kind 4 is
 * updateAppearance (the chosen appearance), kind 5 updatePreference (the chosen notification
 * preference).
 */
public final class ViewModelReference extends ao0 implements ContentSlot {
    public final int kind;

    public ViewModelReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int kind) {
        super(arity, receiver, owner, name, signature, flags, mask);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        RoomViewModel viewModel = (RoomViewModel) this.f;
        if (kind == 4) {
            viewModel.updateAppearance((AppearanceSetting) value);
        } else {
            viewModel.updatePreference((String) value);
        }
        return UnitValue.INSTANCE;
    }
}
