/*
 * Stand-in for kotlinx.coroutines.ChildHandle (the link between a parent job and a child that
 * TaskHandle.attachChild returns): the served interface itself, nothing added.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;

public interface cv extends ChildHandle {
}
