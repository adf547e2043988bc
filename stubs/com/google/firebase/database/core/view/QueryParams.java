// Stand-in for Firebase Realtime Database's QueryParams (order, end point and limit of a query).
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.PathIndex;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QueryParams {
    /** The orderByChild index; null orders children by key. */
    public PathIndex g;
    private int limitToLast;
    private Node end;

    /** Copy. */
    public QueryParams a() {
        QueryParams copy = new QueryParams();
        copy.g = g;
        copy.limitToLast = limitToLast;
        copy.end = end;
        return copy;
    }

    /** hasEnd */
    public boolean g() { return end != null; }

    /** endAt: a copy that ends at this value (inclusive); children with an equal value are all kept. */
    public QueryParams a(Node end, String key) {
        QueryParams copy = a();
        copy.end = end;
        return copy;
    }

    public QueryParams limitToLast(int limit) {
        QueryParams copy = a();
        copy.limitToLast = limit;
        return copy;
    }

    /** The children of value that this query selects, in the query's order (null when none). */
    public Object apply(Object value) {
        if (g == null && limitToLast == 0 && end == null) return value;
        if (!(value instanceof Map)) return null;
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) value).entrySet());
        Comparator<Map.Entry<String, Object>> byKey = (x, y) -> Repo.KEY_ORDER.compare(x.getKey(), y.getKey());
        if (g != null) {
            children.sort(((Comparator<Map.Entry<String, Object>>) (x, y) -> compareValues(indexValue(x), indexValue(y))).thenComparing(byKey));
        }
        if (end != null) {
            Object endValue = end.getValue();
            children.removeIf(child -> g != null ? compareValues(indexValue(child), endValue) > 0
                    : Repo.KEY_ORDER.compare(child.getKey(), String.valueOf(endValue)) > 0);
        }
        if (limitToLast > 0 && children.size() > limitToLast) {
            children = children.subList(children.size() - limitToLast, children.size());
        }
        Map<String, Object> selected = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) selected.put(child.getKey(), child.getValue());
        return selected.isEmpty() ? null : selected;
    }

    private Object indexValue(Map.Entry<String, Object> child) {
        Object value = child.getValue();
        for (String key : g.path) {
            value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        }
        return value;
    }

    /** Firebase's value order: null, false, true, numbers, strings, then nodes with children. */
    private static int compareValues(Object x, Object y) {
        int rank = Integer.compare(rank(x), rank(y));
        if (rank != 0) return rank;
        if (x instanceof Boolean) return Boolean.compare((Boolean) x, (Boolean) y);
        if (x instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        if (x instanceof String) return ((String) x).compareTo((String) y);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        return 4;
    }
}
