// Stand-in for Realm's ProxyState (the realm and row behind one managed proxy).
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {

    public BaseRealm realm;
    public Row row;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;
    public boolean underConstruction = true;

    /**
     * The model argument is ignored in this stub, while Realm's ProxyState keeps it as the proxy's
     * model.
     */
    public ProxyState(E model) {
    }

    public void b() {
        setConstructionFinished();
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    public void constructionFinished() {
        setConstructionFinished();
    }

    public void markConstructed() {
        setConstructionFinished();
    }

    public void markConstructionFinished() {
        setConstructionFinished();
    }

    public void a(RealmModel value) {
        checkValidObject(value);
    }

    /** Only a valid object managed by this proxy's Realm file may be linked from it. */
    public void checkValidObject(RealmModel value) {
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        BaseRealm otherRealm = ((RealmObjectProxy) value).i().realm;
        if (!otherRealm.configuration.path.equals(realm.configuration.path)) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}
