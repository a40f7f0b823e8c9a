/*
 * Stand-in for androidx activity's OnBackPressedDispatcherOwner under its obfuscated name:
 * something (an activity, a view tree) that holds a back-press dispatcher, b().
 */
package unnamed;

public interface ui1 {
    fj b();
}
