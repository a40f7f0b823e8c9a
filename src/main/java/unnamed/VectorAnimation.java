/*
 * Computes a decay animation's velocity vector at a given play time, writing into one vector that
 * is created on the first call and reused afterwards.
 */
package unnamed;

public final class VectorAnimation {

    public final DecayConfig decayConfig;
    /**
     * The friction is read from decayConfig once, at construction.
     */
    public final float       friction;
    public       sd          lastVector;
    public       sd          velocityVector;
    public       sd          offsetVector;

    public VectorAnimation(final DecayConfig    decayConfig) {
        this.decayConfig = decayConfig;
        this.friction = decayConfig.getFriction();
    }

    /**
     * Builds velocityVector from typeVector.c() on the first call only. For each index n below
     * velocityVector.b(), it passes normalizedVector.a(n) and playtime to decayConfig.velocityAt
     * and stores the result with e at n. Every call returns the same object.
     */
    public final sd updateVelocity(final long playtime, sd typeVector, sd normalizedVector) {
        if (this.velocityVector == null) {
            this.velocityVector = typeVector.c();
        }
        sd   velocityVector;
        int s;
        int n;
        velocityVector = this.velocityVector;
        if (velocityVector == null) {
            Objects2.throwUninitialized("velocityVector");
            throw null;
        }
        s = velocityVector.b();
        n = 0;
        while (true) {
            velocityVector = this.velocityVector;
            if (n >= s) {
                break;
            }
            if (velocityVector == null) {
                Objects2.throwUninitialized("velocityVector");
                throw null;
            }
            final sd v = normalizedVector;
            final float value = v.a(n);
            velocityVector.e(this.decayConfig.velocityAt(value, playtime), n);
            n++;
        }
        if (velocityVector == null) {
            Objects2.throwUninitialized("velocityVector");
            throw null;
        }
        return velocityVector;
    }
}
