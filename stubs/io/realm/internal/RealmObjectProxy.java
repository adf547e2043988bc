// Stand-in for Realm's RealmObjectProxy (the interface every generated model proxy implements).
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * The proxies name their state getter and their context-injection method in several ways; each
 * overrides one name of each ring and the other names lead round to it.
 */
public interface RealmObjectProxy extends RealmModel {

    default ProxyState<?> i() {
        return realmGet$proxyState();
    }

    default ProxyState<?> realmGet$proxyState() {
        return getProxyState();
    }

    default ProxyState<?> getProxyState() {
        return proxyState();
    }

    default ProxyState<?> proxyState() {
        return i();
    }

    default void k() {
        realm$injectObjectContext();
    }

    default void realm$injectObjectContext() {
        injectObjectContext();
    }

    default void injectObjectContext() {
        initProxyState();
    }

    default void initProxyState() {
        bindProxyState();
    }

    default void bindProxyState() {
        initialize();
    }

    default void initialize() {
        k();
    }

    final class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
