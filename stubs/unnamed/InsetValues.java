/*
 * Stand-in for the insets a screen's body is given (Compose's PaddingValues from a Scaffold) under a
 * readable name. EdgeInsets is the one kind.
 */
package unnamed;

public interface InsetValues {
}
