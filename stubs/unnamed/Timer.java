/*
 * Stand-in for a library's tagged spec object under the name the code uses: a value told apart only
 * by the kind its creator picks (Defaults.DEFAULT_SPEC is kind 2). Other library types the code also
 * calls Timer (a draw context, a token fetcher's request builder) are not this one's members yet.
 */
package unnamed;

public final class Timer {
    public final int kind;

    public Timer(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Timer && ((Timer) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(kind);
    }

    @Override
    public String toString() {
        return "Timer(kind=" + kind + ")";
    }
}
