/*
 * Stand-in for a composable lambda type (Function2 of composer and changed flags) under a readable
 * name: implementers write invoke(composer, changed); see pn0.
 */
package unnamed;

public interface ComposableFunction extends pn0 {
}
