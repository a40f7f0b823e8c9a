/*
 * Stand-in for a renamed library type: the request a RouteMatcher tests and resolves. No caller
 * uses a member of it, so it declares none.
 */
package unnamed;

public interface RouteRequest {
}
