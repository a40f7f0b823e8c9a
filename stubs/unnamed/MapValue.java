/*
 * Stand-in for the lifecycle registry's observer-with-state under a renamed name: the value an
 * observer map's entry holds for one observer. Entries compare it by identity; the code reads
 * nothing from it.
 */
package unnamed;

public class MapValue {
}
