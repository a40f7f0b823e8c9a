/* A finished asynchronous task as a completion listener sees it: its result, or the exception it failed with. */
package unnamed;

public interface Task {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
