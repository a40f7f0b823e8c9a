/*
 * Stand-in for a Kotlin function type under a renamed name: the action of a text context-menu item,
 * invoked with the open menu (a ClosableScope). It is the real kotlin.jvm.functions.Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ScopeAction extends Function1<Object, Object> {
}
