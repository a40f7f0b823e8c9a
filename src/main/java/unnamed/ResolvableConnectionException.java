/*
 * An exception that carries a connection result. The constructor passes AppUtils2.logIfFalse
 * whether the result has a nonzero errorCode and a resolution, and stores the result either way.
 */
package unnamed;

public final class ResolvableConnectionException extends Exception {
    public final SignalEvent connectionResult;

    public ResolvableConnectionException(SignalEvent signalEvent) {
        AppUtils2.logIfFalse(
                "ResolvableConnectionException can only be created with a connection result containing a resolution.", 
                signalEvent.errorCode != 0 && signalEvent.resolution != null);
        this.connectionResult = signalEvent;
    }
}
