// Stand-in for AndroidX Paging's PagedList; only its Config (the paging sizes) is used.
package androidx.paging;

public abstract class PagedList<T> {

    public static class Config {

        public final int pageSize;
        public final int prefetchDistance;
        public final boolean enablePlaceholders;
        public final int initialLoadSizeHint;
        public final int maxSize;

        /**
         * Stores the values without checks; the library's Config.Builder rejects a page size below
         * one.
         */
        public Config(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSizeHint, int maxSize) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            this.enablePlaceholders = enablePlaceholders;
            this.initialLoadSizeHint = initialLoadSizeHint;
            this.maxSize = maxSize;
        }
    }
}
