/*
 * Stand-in for androidx.core's Person (the notification participant) under the name the code uses:
 * here only its display name is set.
 */
package unnamed;

import android.app.Person;

public final class CallPerson {
    public CharSequence name;

    /** The platform Person with this name. */
    Person toPlatform() {
        return new Person.Builder().setName(name).build();
    }
}
