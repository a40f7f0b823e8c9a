/* Stand-in for Compose's Android autofill owner: the field map that platform fill requests are matched against. */
package unnamed;

public final class AutofillRequest {
    public final AutofillFieldMap fieldMap;

    public AutofillRequest(AutofillFieldMap fieldMap) {
        this.fieldMap = fieldMap;
    }
}
