/*
 * Stand-in for Firebase's Provider (com.google.firebase.inject.Provider) under the name the code
 * uses: get returns the value it supplies.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
