// Stand-in for Realm's OrderedCollectionChangeSet (removed and inserted index ranges of a collection).
package io.realm;

public interface OrderedCollectionChangeSet {

    /** Deletion ranges, as indices of the collection before the change. */
    Range[] a();

    /** Insertion ranges, as indices of the collection after the change. */
    Range[] b();

    class Range {
        public final int a;
        public final int b;

        public Range(int startIndex, int length) {
            this.a = startIndex;
            this.b = length;
        }

        @Override
        public String toString() {
            return String.format(java.util.Locale.ENGLISH, "startIndex: %d, length: %d", a, b);
        }
    }
}
