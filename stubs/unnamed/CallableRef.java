/* Stand-in: a readable name of kotlin.jvm.internal.CallableReference as a type (every function reference, ao0, is one). */
package unnamed;

public interface CallableRef {
}
