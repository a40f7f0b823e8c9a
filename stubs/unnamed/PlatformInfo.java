/*
 * Stand-in for the protocol-buffers runtime's Android check: the code runs on an Android device
 * when the Android runtime's own memory class is present.
 */
package unnamed;

public final class PlatformInfo {
    private static final boolean ANDROID = classExists("libcore.io.Memory") || "Dalvik".equals(System.getProperty("java.vm.name"));

    private PlatformInfo() {
    }

    public static boolean isAndroid() {
        return ANDROID;
    }

    private static boolean classExists(String name) {
        try {
            Class.forName(name, false, PlatformInfo.class.getClassLoader());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
