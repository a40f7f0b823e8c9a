/*
 * Stand-in for Compose UI's Android composition locals under an obfuscated name: a
 * LocalConfiguration, b LocalContext, c LocalResources, d LocalImageVectorCache, e
 * LocalResourceIdCache, f LocalView. With nothing provided they read the host whose content was
 * set last (ComposeHost.current): its activity, the activity's resources and configuration, and
 * the host view; the two caches are shared by the whole app.
 */
package unnamed;

public final class u7 {
    private u7() {
    }

    private static final it0 VECTOR_CACHE = new it0();
    private static final d52 RESOURCE_ID_CACHE = new d52();

    private static ComposeHost host(String local) {
        ComposeHost host = ComposeHost.current;
        if (host == null) {
            throw new IllegalStateException("CompositionLocal " + local + " not present");
        }
        return host;
    }

    public static final UiKit.Local a = new UiKit.Local("LocalConfiguration",
        () -> host("LocalConfiguration").activity.getResources().getConfiguration());
    public static final UiKit.Local b = new UiKit.Local("LocalContext", () -> host("LocalContext").activity);
    public static final UiKit.Local c = new UiKit.Local("LocalResources",
        () -> host("LocalResources").activity.getResources());
    public static final UiKit.Local d = new UiKit.Local("LocalImageVectorCache", () -> VECTOR_CACHE);
    public static final UiKit.Local e = new UiKit.Local("LocalResourceIdCache", () -> RESOURCE_ID_CACHE);
    public static final UiKit.Local f = new UiKit.Local("LocalView", () -> host("LocalView").view);
}
