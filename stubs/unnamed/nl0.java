/* Stand-in for Compose UI's focus requester node under an obfuscated name: z is the focus target it requests focus for. */
package unnamed;

public class nl0 extends vb1 {
    public il0 z;
}
