/*
 * Stand-in for the protocol-buffers runtime's UTF-8 processor under a renamed name: which way it
 * reads and writes text, mode 0 through plain array indexing (safe), mode 1 through direct memory
 * access (only where the platform allows it).
 */
package unnamed;

public final class Utf8Processor {
    public final int mode;

    public Utf8Processor(int mode) {
        this.mode = mode;
    }
}
