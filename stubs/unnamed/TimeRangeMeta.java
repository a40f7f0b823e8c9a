/*
 * Stand-in for Firebase encoders' @Protobuf annotation: the protobuf tag of a field.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TimeRangeMeta {
    int tag();
}
