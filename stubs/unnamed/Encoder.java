/*
 * Stand-in for Firebase encoders' ObjectEncoder: write puts the fields of value into an encoder
 * context (a FieldWriter).
 */
package unnamed;

import java.io.IOException;

public interface Encoder {
    void write(Object value, Object context) throws IOException;
}
