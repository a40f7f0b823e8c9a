/*
 * Stand-in for androidx.core's WindowInsetsCompat (the compat object whose implementation an
 * InsetsImpl is); the implementations keep it as their host, no member is read.
 */
package unnamed;

public class InsetsBuilder {
}
