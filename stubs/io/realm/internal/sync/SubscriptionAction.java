// Stand-in for Realm's sync SubscriptionAction (query-based sync is not used: only "no subscription" exists).
package io.realm.internal.sync;

public class SubscriptionAction {

    public static final SubscriptionAction b = new SubscriptionAction(null);

    public final String a;

    private SubscriptionAction(String name) {
        this.a = name;
    }
}
