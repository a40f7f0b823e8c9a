/*
 * Stand-in for kotlin.text.MatchResult under a renamed name: one match of a regular expression,
 * whose next() finds the following match. It is the stdlib's interface.
 */
package unnamed;

public interface RegexMatch extends kotlin.text.MatchResult {
}
