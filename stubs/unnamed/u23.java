/*
 * Stand-in for androidx.core's ViewStructureCompat under its renamed name: the view structure a
 * content capture event may carry (compared with equals); no member is read.
 */
package unnamed;

public final class u23 {
}
