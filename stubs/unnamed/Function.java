/* Stand-in: a readable name of Compose UI's node factory type (see t10, UiKit.FactoryValue). */
package unnamed;

public interface Function extends t10 {
}
