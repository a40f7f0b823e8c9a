/*
 * Abstract matcher where accepts tests a RouteRequest and resolve maps it to an h30 array.
 */
package unnamed;

public abstract class RouteMatcher {
    public abstract boolean accepts(RouteRequest request);
    public abstract h30[] resolve(RouteRequest request);
}
