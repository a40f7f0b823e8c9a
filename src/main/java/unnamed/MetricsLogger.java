/*
 * Singleton pair consumer that rejects every value: consume always throws the exception built by
 * EncodingErrors.unexpected.
 */
package unnamed;

public final class MetricsLogger implements PairConsumer {

   public static final MetricsLogger INSTANCE = new MetricsLogger();

   static {
      FieldKey.of("clientMetrics");
   }

   @Override
   public final void consume(Object value, Object context) {
      throw EncodingErrors.unexpected(value);
   }
}
