// Stand-in for Realm's OsObject (creates rows in the in-memory tables).
package io.realm.internal;

import io.realm.exceptions.RealmException;

/**
 * Adds rows to the in-memory Table; a duplicate primary key raises a plain RealmException, not
 * Realm's RealmPrimaryKeyConstraintException subclass.
 */
public class OsObject {

    public static long createRow(Table table) {
        return table.addEmptyRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        if (primaryKeyValue instanceof Integer) {
            primaryKeyValue = ((Integer) primaryKeyValue).longValue();
        }
        if (table.findFirst(primaryKeyColumnIndex, primaryKeyValue) != Table.NO_MATCH) {
            throw new RealmException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        long rowIndex = table.addEmptyRow();
        table.setCell(primaryKeyColumnIndex, rowIndex, primaryKeyValue);
        return rowIndex;
    }
}
