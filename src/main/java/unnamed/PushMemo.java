/* The registration memo as PushRegistrar builds it from the stored "memo.*" values (see DeviceMemo). */
package unnamed;

public final class PushMemo extends DeviceMemo {
    public PushMemo(long at, String token, String device, String detail, String features) {
        super(at, token, device, detail, features);
    }
}
