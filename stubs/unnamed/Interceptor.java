/*
 * Stand-in for a dependency-injection component factory under a renamed name: builds the value a
 * component provides from the container (Resolver) it is registered in.
 */
package unnamed;

public interface Interceptor {
    Object provideExecutor(Resolver resolver);
}
