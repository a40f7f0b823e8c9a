/*
 * Stand-in for androidx DataStore's CorruptionException: the store's file exists but cannot be read
 * as a value (DiskStore.readFromDisk).
 */
package unnamed;

import java.io.IOException;

public final class CorruptedDataException extends IOException {
    public CorruptedDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
