package app.generated.outline.support;

import android.os.Bundle;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import io.realm.BaseRealm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.exceptions.RealmException;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.objectstore.OsObjectBuilder;

/**
 * Code shared by many call sites: database paths, Realm queries and errors, and strings and
 * bundles built from fixed parts.
 */
public final class LogBuilders {

    private LogBuilders() {
    }

    /**
     * The top-level database node with the given name.
     */
    public static DatabaseReference reference(String child) {
        return FirebaseDatabase.getInstance().getReference().child(child);
    }

    /**
     * A query over every row of clazz in realm, after checking that check is usable on this
     * thread.
     */
    public static <E extends RealmModel> RealmQuery<E> where(BaseRealm check, BaseRealm realm, Class<E> clazz) {
        check.checkIfValid();
        return new RealmQuery<>(realm, clazz);
    }

    public static DescriptorOrdering newDescriptorOrdering(BaseRealm realm) {
        realm.checkIfValid();
        return new DescriptorOrdering();
    }

    /**
     * The error a caller throws, for example when a primary key would change.
     */
    public static RealmException realmException(BaseRealm realm, String message) {
        realm.checkIfValid();
        return new RealmException(message);
    }

    public static void addEmptyList(OsObjectBuilder builder, long columnIndex) {
        builder.addObjectList(columnIndex, new RealmList());
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static void append(StringBuilder builder, Object value, String first, String second, String third) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    /**
     * Appends the two parts and returns the whole text.
     */
    public static String build(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concat(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static Bundle singleStringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
