/* Stand-in for Compose's autofill tree: the autofillable fields by their autofill id. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AutofillFieldMap {
    public final Map<Integer, Object> map = new HashMap<>();
}
