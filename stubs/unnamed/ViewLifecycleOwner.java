/*
 * Stand-in for androidx.lifecycle's LifecycleOwner as a view tree keeps it (the view tag
 * R.id.view_tree_lifecycle_owner): the owner of the lifecycle the views of a screen follow. The code
 * only finds it, so the type carries no members here.
 */
package unnamed;

public interface ViewLifecycleOwner {
}
