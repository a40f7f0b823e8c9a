/*
 * Stand-in for a renamed toolkit type: what a ViewInteractionProvider creates for one View. No
 * caller uses a member of it, so it declares none.
 */
package unnamed;

public interface ViewInteraction {
}
