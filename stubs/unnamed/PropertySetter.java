/* Stand-in: a readable name of the setter functions of Compose UI's node (see qc, UiKit.SetterValue). */
package unnamed;

public interface PropertySetter extends qc {
}
