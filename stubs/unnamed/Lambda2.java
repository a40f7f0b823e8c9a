/*
 * Stand-in for kotlin.jvm.functions.Function2 under another renamed name: a composable's restart
 * block (composer, changed flags), as pn0 is. ComposeRenderer implements invoke.
 */
package unnamed;

public interface Lambda2 extends pn0 {
}
