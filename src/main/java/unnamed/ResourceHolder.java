/*
 * Groups the references and scope behind one resource. Closing it closes only the EventStore
 * returned by uiState and leaves the other fields untouched.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
   public ValueRef connection;
   public ConfigHolder config;
   public ValueRef data;
   public ScopeHandle scope;
   public ValueRef uiState;
   public ValueRef errors;

   @Override
   public final void close() {
      ((EventStore) this.uiState.get()).close();
   }
}
