/*
 * Realm transaction that empties every table in the realm's schema and leaves the schema itself in
 * place. It throws IllegalStateException before touching any table when realm.f.isPartial() is
 * true.
 */
package app.callbacks;

import com.cysalor.activity.ChooseLoginOrRegisterActivity;

import io.realm.internal.Table;

import io.realm.Realm;
import io.realm.RealmObjectSchema;

public class RealmClearTablesTransaction implements Realm.Transaction
{
    public RealmClearTablesTransaction(ChooseLoginOrRegisterActivity activity) {}

    @Override
    public void a(Realm realm)
    {
        realm.b();

        if (realm.f.isPartial())
        {
            throw new IllegalStateException("This API is not supported by partially synchronized Realms. Either unsubscribe using 'Realm.unsubscribeAsync()' or delete the objects using a query and 'RealmResults.deleteAllFromRealm()'");
        }

        boolean partial = realm.f.isPartial();

        //Clearing every table of the schema
        for (RealmObjectSchema realmObjectSchema : realm.o().b())
        {
            Table table = realm.o().c(realmObjectSchema.a());
            table.a();
            // partial is always false here, since a true value would already have thrown above.
            table.nativeClear(table.c, partial);
        }
    }
}
