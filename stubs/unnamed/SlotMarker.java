/* Stand-in: a type name of the Compose composer's empty-slot marker (EmptyMarker implements it). */
package unnamed;

public interface SlotMarker {
}
