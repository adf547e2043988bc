// Stand-in for Firebase Realtime Database's Repo: the whole database as one JSON tree in memory, in the app's process.
package com.google.firebase.database.core;

import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Repo {
    /** Firebase's key order: keys that are 32-bit integers first, by number, then the others as strings. */
    public static final Comparator<String> KEY_ORDER = (x, y) -> {
        Integer ix = asInt(x), iy = asInt(y);
        if (ix != null && iy != null) return ix.compareTo(iy);
        if (ix != null) return -1;
        if (iy != null) return 1;
        return x.compareTo(y);
    };

    private static final Gson GSON = new Gson();

    private Object root;
    private final List<EventRegistration> registrations = new ArrayList<>();

    /** Starts empty, or with the JSON file named by the system property cysalor.database.file (or env CYSALOR_DATABASE_FILE). */
    public Repo() {
        String file = System.getProperty("cysalor.database.file", System.getenv("CYSALOR_DATABASE_FILE"));
        if (file != null && !file.isEmpty()) {
            try (Reader reader = new FileReader(file)) {
                root = normalize(GSON.fromJson(reader, Object.class), System.currentTimeMillis());
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read database file " + file, e);
            }
        }
    }

    /** A copy of the value at path (maps in key order), or null when nothing is there. */
    public synchronized Object getValue(Path path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
        }
        return copy(node);
    }

    public synchronized Object getValue(QuerySpec spec) {
        return spec.params.apply(getValue(spec.path));
    }

    /** Replaces the value at path; null removes it. */
    public void setValue(Path path, Object value) {
        List<Object[]> sent = new ArrayList<>();
        synchronized (this) {
            write(path, value, sent);
            raiseEvents();
        }
        deliver(sent);
    }

    /** Merges the given children into the node at path; other children stay. */
    public void updateChildren(Path path, Map<String, Object> children) {
        List<Object[]> sent = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Object> child : children.entrySet()) {
                Validation.b(child.getKey());
                write(path.child(new Path(child.getKey())), child.getValue(), sent);
            }
            raiseEvents();
        }
        deliver(sent);
    }

    public synchronized void addEventRegistration(EventRegistration registration) {
        registrations.add(registration);
        registration.last = getValue(registration.spec);
        registration.start();
    }

    public synchronized void removeEventRegistrations(Object listener) {
        for (EventRegistration registration : new ArrayList<>(registrations)) {
            if (registration.listener() == listener) {
                registration.removed = true;
                registrations.remove(registration);
            }
        }
    }

    private void write(Path path, Object value, List<Object[]> sent) {
        Object normalized = normalize(value, System.currentTimeMillis());
        // The messaging server sends a message for each new entry under Notifications/<uid>.
        if (path.size() == 3 && path.get(0).equals("Notifications") && normalized instanceof Map && getValue(path) == null) {
            sent.add(new Object[] {path.get(1), copy(normalized)});
        }
        root = put(root, path, 0, normalized);
    }

    private void deliver(List<Object[]> sent) {
        for (Object[] message : sent) {
            FirebaseMessagingService.send((String) message[0], (Map<String, Object>) message[1]);
        }
    }

    private void raiseEvents() {
        for (EventRegistration registration : new ArrayList<>(registrations)) {
            Object now = getValue(registration.spec);
            if (now == null ? registration.last != null : !now.equals(registration.last)) {
                Object old = registration.last;
                registration.last = now;
                registration.changed(old, now);
            }
        }
    }

    private static Object put(Object node, Path path, int depth, Object value) {
        if (depth == path.size()) return value;
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>(KEY_ORDER);
        String key = path.get(depth);
        Object child = put(map.get(key), path, depth + 1, value);
        if (child == null) map.remove(key);
        else map.put(key, child);
        return map.isEmpty() ? null : map;
    }

    /**
     * The value as the database keeps it: whole numbers as Long, other numbers as Double, nodes as maps in key
     * order, ServerValue.TIMESTAMP as the time of the write, a model object as the map of its fields; empty
     * nodes are dropped.
     */
    private static Object normalize(Object value, long now) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            if ((value instanceof Double || value instanceof Float) && number != Math.rint(number)) return number;
            return (value instanceof Double || value instanceof Float) ? (Object) (long) number : (Object) ((Number) value).longValue();
        }
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) return now;
            Map<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> child : map.entrySet()) {
                String key = String.valueOf(child.getKey());
                Validation.a(key);
                Object childValue = normalize(child.getValue(), now);
                if (childValue != null) node.put(key, childValue);
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof List) {
            Map<String, Object> node = new LinkedHashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) node.put(String.valueOf(i), list.get(i));
            return normalize(node, now);
        }
        return normalize(GSON.fromJson(GSON.toJsonTree(value), Map.class), now);
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : ((Map<String, Object>) node).entrySet()) {
            copy.put(child.getKey(), copy(child.getValue()));
        }
        return copy;
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long number = Long.parseLong(key);
        return number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE ? (int) number : null;
    }
}
