/*
 * Defines two sort directions, each carrying ascending: true for ASCENDING and false for
 * DESCENDING.
 */
package app.realm.proxy;

public enum SortOrder {
    ASCENDING(true),

    DESCENDING(false);

    public final boolean ascending;

    SortOrder(boolean ascending) {
        this.ascending = ascending;
    }
}
