// Stand-in for Realm's OsObjectBuilder (collects a row's values, then creates or updates the row in the table).
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {

    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();
    private final Map<Long, List<Object>> lists = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        // maxColumnIndex and flags are ignored, so CHECK_SAME_VALUES_BEFORE_SET does not skip
        // writing unchanged values as Realm's builder does.
        this.table = table;
    }

    public void a(long columnIndex, String value) { addString(columnIndex, value); }
    public void a(long columnIndex, Boolean value) { addBoolean(columnIndex, value); }
    public void a(long columnIndex, Long value) { addInteger(columnIndex, value); }
    public void a(long columnIndex, Integer value) { addInteger(columnIndex, value); }
    public void a(long columnIndex, Double value) { addDouble(columnIndex, value); }
    public void a(long columnIndex, Date value) { addDate(columnIndex, value); }
    public <T extends RealmModel> void a(long columnIndex, RealmList<T> list) { addObjectList(columnIndex, list); }
    public void b(long columnIndex, RealmList<String> list) { addStringList(columnIndex, list); }

    public void addString(long columnIndex, String value) {
        values.put(columnIndex, value);
    }

    public void addBoolean(long columnIndex, Boolean value) {
        values.put(columnIndex, value);
    }

    public void addInteger(long columnIndex, Long value) {
        values.put(columnIndex, value);
    }

    public void addInteger(long columnIndex, Integer value) {
        values.put(columnIndex, value == null ? null : value.longValue());
    }

    public void addDouble(long columnIndex, Double value) {
        values.put(columnIndex, value);
    }

    public void addDate(long columnIndex, Date value) {
        values.put(columnIndex, value == null ? null : new Date(value.getTime()));
    }

    /** The items must already be managed; their rows are linked. */
    public <T extends RealmModel> void addObjectList(long columnIndex, RealmList<T> list) {
        List<Object> rows = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                if (!(item instanceof RealmObjectProxy)) {
                    throw new IllegalArgumentException("Only managed objects can be added to a list of links.");
                }
                rows.add(((RealmObjectProxy) item).i().row.getIndex());
            }
        }
        lists.put(columnIndex, rows);
    }

    public void addStringList(long columnIndex, RealmList<String> list) {
        lists.put(columnIndex, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
    }

    public UncheckedRow a() {
        return createNewObject();
    }

    public UncheckedRow createNewObject() {
        long primaryKeyColumn = table.getPrimaryKeyColumnIndex();
        long rowIndex = primaryKeyColumn == Table.NO_MATCH
                ? OsObject.createRow(table)
                : OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, values.get(primaryKeyColumn));
        UncheckedRow row = table.getUncheckedRow(rowIndex);
        write(row, primaryKeyColumn);
        return row;
    }

    public void b() {
        updateExistingObject();
    }

    public void updateExistingObject() {
        long primaryKeyColumn = table.getPrimaryKeyColumnIndex();
        if (primaryKeyColumn == Table.NO_MATCH) {
            throw new IllegalStateException("Class '" + table.getName() + "' has no primary key; its objects cannot be updated in place.");
        }
        Object primaryKey = values.get(primaryKeyColumn);
        // The key is looked up only as a String or null, while Realm's builder also finds rows by
        // an integer primary key.
        long rowIndex = primaryKey == null ? table.findFirstNull(primaryKeyColumn) : table.findFirstString(primaryKeyColumn, (String) primaryKey);
        if (rowIndex == Table.NO_MATCH) {
            createNewObject();
            return;
        }
        write(table.getUncheckedRow(rowIndex), primaryKeyColumn);
    }

    private void write(UncheckedRow row, long primaryKeyColumn) {
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            if (entry.getKey() != primaryKeyColumn) {
                table.setCell(entry.getKey(), row.getIndex(), entry.getValue());
            }
        }
        for (Map.Entry<Long, List<Object>> entry : lists.entrySet()) {
            OsList osList = new OsList(row, entry.getKey());
            osList.removeAll();
            for (Object value : entry.getValue()) {
                osList.addValue(value);
            }
        }
    }
}
