/*
 * Stand-in for Compose UI's FocusInvalidationManager under an obfuscated name: a the focus owner,
 * c the focus targets and d the focus event nodes waiting to be brought in line, e whether a pass
 * is scheduled.
 */
package unnamed;

public class qk0 {
    public final vk0 a;
    public final vd1 c = new vd1();
    public final vd1 d = new vd1();
    public boolean e;

    public qk0(vk0 owner) {
        this.a = owner;
    }
}
