/*
 * Stand-in for the owner of a sub-composition's measure scopes: provider holds the density the
 * scopes it makes work in (a DensityHolder).
 */
package unnamed;

public class ScopeFactory {
    public final ValueRef provider;

    public ScopeFactory(ValueRef provider) {
        this.provider = provider;
    }
}
