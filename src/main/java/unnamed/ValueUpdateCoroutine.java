package unnamed;

/**
 * Input callback of the search field: stores the new query and marks the last search as stale,
 * so "No messages matched." only shows again after the next search.
 */
public final class ValueUpdateCoroutine implements ln0 {
    public final ae1 queryState;
    public final ae1 searchedState;
    public final int kind;

    public ValueUpdateCoroutine(ae1 queryState, ae1 searchedState, int kind) {
        this.queryState = queryState;
        this.searchedState = searchedState;
        this.kind = kind;
    }

    @Override
    public final Object g(Object value) {
        queryState.setValue((String) value);
        searchedState.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
