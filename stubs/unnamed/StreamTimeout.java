/* Stand-in: Okio's Timeout under the name a source's and a sink's timeout() return; see Timeout. */
package unnamed;

public class StreamTimeout extends Timeout {
}
