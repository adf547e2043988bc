// Stand-in for Realm's SubscriptionAwareOsResults (query-based sync results; sync is not part of this store).
package io.realm.internal;

import io.realm.internal.core.DescriptorOrdering;

public class SubscriptionAwareOsResults extends OsResults {

    private SubscriptionAwareOsResults(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering) {
        super(sharedRealm, query, ordering);
    }

    public static SubscriptionAwareOsResults a(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering, String subscriptionName) {
        throw new UnsupportedOperationException("Query-based synchronization is not supported: subscription '" + subscriptionName + "'");
    }
}
