package unnamed;

/**
 * Click on a search token: puts the token into the query field after what is already typed,
 * separated by one space, so tokens combine with ordinary text.
 */
public final class TokenCallback implements an0 {
    public final String token;
    public final ae1 queryState;
    public final int kind;

    public TokenCallback(String token, ae1 queryState, int kind) {
        this.token = token;
        this.queryState = queryState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        String query = (String) queryState.getValue();
        if (query == null || yi2.e0(query)) {
            queryState.setValue(token);
        } else if (query.endsWith(" ")) {
            queryState.setValue(query + token);
        } else {
            queryState.setValue(query + " " + token);
        }
        return UnitValue.INSTANCE;
    }
}
