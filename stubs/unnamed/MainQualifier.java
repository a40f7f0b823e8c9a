/* Stand-in for the qualifier annotation of the main-thread executor in a dependency-injection container. */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MainQualifier {
}
