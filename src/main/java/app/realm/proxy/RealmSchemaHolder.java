/*
 * Wraps a RealmSchema as a FieldDescriptor.SchemaProxy and exposes it through the public final
 * field schema.
 */
package app.realm.proxy;

import io.realm.internal.fields.FieldDescriptor;
import io.realm.RealmSchema;

public class RealmSchemaHolder implements FieldDescriptor.SchemaProxy {
    public final RealmSchema schema;

    public RealmSchemaHolder(RealmSchema schema) {
        this.schema = schema;
    }
}
