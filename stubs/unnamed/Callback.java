/* Stand-in for a renamed callback posted to a Handler: a Runnable that an owner may post and remove. */
package unnamed;

public interface Callback extends Runnable {
}
