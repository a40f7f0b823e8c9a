/*
 * Stand-in for kotlin.reflect.KCallable as a callable reference (TypeBinding) names it: the
 * function or property a reference points at; no member is called through it here.
 */
package unnamed;

public interface CallableMember {
}
