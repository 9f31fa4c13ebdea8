package unnamed;

public final class CacheControlHeaders {

    private CacheControlHeaders() {
        // this is a helper class and should not be instantiated
    }

    /**
     * Both values allow cached copies up to 5184000 s (60 days); false adds no-cache to force
     * revalidation.
     */
    public static String cacheControlFor(boolean useCache) {
        return useCache ?
            "public, max-age=5184000, max-stale=5184000" :
            "no-cache, public, max-age=5184000, max-stale=5184000";
    }
}
