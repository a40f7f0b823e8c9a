package unnamed;

/**
 * Receives either an exception or an outcome, and answers each with a boolean.
 */
public interface ResultHandler {

   boolean onError(Exception error);

   boolean onResult(Outcome result);
}
