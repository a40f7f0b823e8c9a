/* Stand-in: a readable name of Compose text's TextStyle type (the styles here are nh2 values). */
package unnamed;

public interface TextAppearance {
}
