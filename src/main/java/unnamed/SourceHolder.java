/*
 * Wraps a single SourceData as a SourceSupplier, holding it in a final field.
 */
package unnamed;

public final class SourceHolder implements SourceSupplier {
   public final SourceData source;

   public SourceHolder(SourceData source) {
      super();
      this.source = source;
   }
}
