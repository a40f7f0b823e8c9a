/* Stand-in: another type name of the Compose composer's empty-slot marker (EmptyMarker). */
package unnamed;

public interface ke {
}
