/*
 * Puts a message into editing mode. Both variants clear replyingState and clearedState and store
 * the given message in editingState, so the variant value does not change the outcome. The
 * argument is cast to Message before the switch, so an argument of any other type fails in every
 * variant.
 */
package unnamed;

public final class MessageStateSetter implements UnaryFunction {
    public final int variant;
    public final StateCell replyingState;
    public final StateCell editingState;
    public final StateCell clearedState;

    public MessageStateSetter(StateCell replyingState, StateCell editingState, StateCell clearedState, int variant) {
        this.variant = variant;
        this.replyingState = replyingState;
        this.editingState = editingState;
        this.clearedState = clearedState;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        StateCell clearedState = this.clearedState;
        StateCell editingState = this.editingState;
        StateCell replyingState = this.replyingState;
        Message it = (Message) obj;
        switch (this.variant) {
            case 0:
                replyingState.setValue(null);
                editingState.setValue(it);
                clearedState.setValue(null);
                return unit;
            default:
                replyingState.setValue(null);
                editingState.setValue(it);
                clearedState.setValue(null);
                return unit;
        }
    }
}
