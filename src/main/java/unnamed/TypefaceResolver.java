/*
 * Resolves a typeface request to a loaded font. resolve shifts the weight by the platform
 * resolver's adjustment and hands a TypefaceRequest to loadFont. loadFont checks the shared LRU
 * font cache under its lock, loads outside the lock on a miss, and stores the result if the slot
 * is still empty and the font is valid.
 */
package unnamed;

public final class TypefaceResolver implements FontFamilyRef {
    public final PlatformFontLoader platformFontLoader;
    public final PlatformResolver platformResolver;
    public final FontCache fontCache;
    public final TypefaceLoader typefaceLoader;
    public final SecureStore resolveCache;
    public final ChannelCallback cacheListener;

    public TypefaceResolver(PlatformFontLoader platformFontLoader, PlatformResolver platformResolver) {
        FontCache fontCache = TypefaceDefaults.cache;
        TypefaceLoader typefaceLoader = new TypefaceLoader(TypefaceDefaults.loader);
        SecureStore secureStore = new SecureStore(20);
        this.platformFontLoader = platformFontLoader;
        this.platformResolver = platformResolver;
        this.fontCache = fontCache;
        this.typefaceLoader = typefaceLoader;
        this.resolveCache = secureStore;
        this.cacheListener = new ChannelCallback(13, this);
    }

    public final LoadedFont loadFont(TypefaceRequest typefaceRequest) {
        LoaderLambda loaderLambda = new LoaderLambda(14, this, typefaceRequest);
        FontCache fontCache = this.fontCache;
        SpanCompat spanCompat = fontCache.lock;
        synchronized (spanCompat) {
            // A cached font that is no longer valid is removed, so the request falls through to a
            // fresh load.
            LoadedFont loadedFont = (LoadedFont) ((LruCache) fontCache.store).get(typefaceRequest);
            if (loadedFont != null) {
                if (loadedFont.isValid()) {
                    return loadedFont;
                }
                ((LruCache) fontCache.store).remove(typefaceRequest);
            }
        }
        LoadedFont loadedFont3;
        try {
            // Loading runs outside the lock; any exception is rethrown wrapped in an
            // IllegalStateException.
            loadedFont3 = (LoadedFont) loaderLambda.load(new ActionDispatcher(15, fontCache, typefaceRequest));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        SpanCompat spanCompat2 = fontCache.lock;
        synchronized (spanCompat2) {
            // Another caller may have stored this request during the unlocked load, so an existing
            // entry is kept. Only a valid new font is inserted, and the freshly loaded font is
            // returned either way.
            if (((LruCache) fontCache.store).get(typefaceRequest) == null && loadedFont3.isValid()) {
                LruCache lruCache = (LruCache) fontCache.store;
                lruCache.put(typefaceRequest, loadedFont3);
            }
        }
        return loadedFont3;
    }

    public final LoadedFont resolve(SpanKind spanKind, FontWeight fontWeight, int i, int i2) {
        PlatformResolver platformResolver = this.platformResolver;
        platformResolver.getClass();
        int i3 = platformResolver.adjustment;
        // An adjustment of 0 or Integer.MAX_VALUE leaves the weight unchanged. Otherwise the sum
        // is clamped: weight 900 with adjustment 300 gives 1200, which becomes 1000.
        if (i3 != 0 && i3 != Integer.MAX_VALUE) {
            fontWeight = new FontWeight(ChatErrors.clamp(fontWeight.weight + i3, 1, 1000));
        }
        this.platformFontLoader.getClass();
        return loadFont(new TypefaceRequest(spanKind, fontWeight, i, i2, null));
    }
}
