/*
 * Stand-in for Firebase encoders' ObjectEncoderContext as a time range's encoder uses it: add
 * writes one long field.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter add(FieldDescriptor field, long value) throws IOException;
}
