/*
 * Stand-in for Okio's Buffer as the HTTP codec internals name it (the buffer a source reads into
 * and a sink writes from). No caller uses a member of it yet, so it declares only its
 * construction; see Buffer for the one that hands on to okio.Buffer.
 */
package unnamed;

public final class DataBuffer {
}
