/*
 * Stand-in for a renamed token of a path description, as PathBuilder.addEntry keeps them beside
 * one float each. The code reads nothing from a token, so it has no members.
 */
package unnamed;

public interface PathToken {
}
