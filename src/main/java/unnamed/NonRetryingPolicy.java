/*
 * Retry policy that refuses every error, so a failed operation never repeats.
 */
package unnamed;

public final class NonRetryingPolicy extends RetryPolicy {
    @Override
    public final boolean shouldRetry(final Throwable error) {
        return false;
    }

    public NonRetryingPolicy(final RetryConfig config) {
        super(config);
    }
}
