package unnamed;

import java.util.List;

/**
 * Runs a message search for the trimmed query: kind 5 is the keyboard's search key (called with
 * the keyboard action scope), kind 6 the Search button. Queries shorter than two characters are
 * not sent. When the results arrive they replace the result list and the search counts as done.
 * Relies on RoomViewModel.searchMessages(query, onResults), which calls onResults with a
 * List of MessageWithRoom on the main thread.
 */
public final class SearchAction implements an0, ln0 {
    public final RoomViewModel viewModel;
    public final ae1 searchedState;
    public final ae1 queryState;
    public final ae1 resultsState;
    public final int kind;

    public SearchAction(RoomViewModel viewModel, ae1 searchedState, ae1 queryState, ae1 resultsState, int kind) {
        this.viewModel = viewModel;
        this.searchedState = searchedState;
        this.queryState = queryState;
        this.resultsState = resultsState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        String query = yi2.u0((String) queryState.getValue()).toString();
        if (query.length() >= 2) {
            viewModel.searchMessages(query, new ResultsCallback(this));
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object g(Object keyboardActionScope) {
        return a();
    }

    /** Stores the results of one search. */
    static final class ResultsCallback implements ln0 {
        final SearchAction action;

        ResultsCallback(SearchAction action) {
            this.action = action;
        }

        @Override
        public Object g(Object results) {
            action.resultsState.setValue((List) results);
            action.searchedState.setValue(Boolean.TRUE);
            return UnitValue.INSTANCE;
        }
    }
}
