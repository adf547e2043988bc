package app.realm.proxy;

import app.realm.proxy.internal.fields.FieldDescriptor;

/**
 * Holds a RealmSchema so that FieldDescriptor can receive it as its SchemaProxy.
 */
public class RealmSchemaHolder implements FieldDescriptor.SchemaProxy {
    public final RealmSchema schema;

    public RealmSchemaHolder(RealmSchema schema) {
        this.schema = schema;
    }
}
