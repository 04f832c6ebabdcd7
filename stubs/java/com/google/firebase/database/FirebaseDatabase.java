// Stand-in for firebase-database's FirebaseDatabase (firebase-database is not on Maven Central; there
// is no database server here): one in-memory JSON-like tree for this process. A node is a leaf value
// or a map of children; writing null removes a node, and a map left empty goes with it. Value
// listeners are told the value at their location when added and after each write at, above or below
// it, on the main thread, as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Map.Entry<String, ValueEventListener>> listeners = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private long lastPushMillis;
    private int pushCounter;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    synchronized String newPushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushMillis) {
            pushCounter++;
        } else {
            lastPushMillis = now;
            pushCounter = 0;
        }
        return String.format("-%013d%04d", now, pushCounter);
    }

    @SuppressWarnings("unchecked")
    Task<Void> write(String path, Object value) {
        List<Runnable> notifications = new ArrayList<>();
        synchronized (this) {
            Object copy = copyOf(value);
            if (path.isEmpty()) {
                root.clear();
                if (copy instanceof Map) root.putAll((Map<String, Object>) copy);
            } else {
                put(root, path.split("/"), 0, copy);
            }
            for (Map.Entry<String, ValueEventListener> entry : listeners) {
                if (related(entry.getKey(), path)) notifications.add(notification(entry.getKey(), entry.getValue()));
            }
        }
        for (Runnable notification : notifications) mainThread.post(notification);
        return Tasks.forResult(null);
    }

    void addListener(String path, ValueEventListener listener) {
        Runnable notification;
        synchronized (this) {
            listeners.add(new AbstractMap.SimpleImmutableEntry<>(path, listener));
            notification = notification(path, listener);
        }
        mainThread.post(notification);
    }

    synchronized void removeListener(ValueEventListener listener) {
        listeners.removeIf(entry -> entry.getValue() == listener);
    }

    private Runnable notification(String path, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(copyOf(read(path)));
        return () -> listener.onDataChange(snapshot);
    }

    private Object read(String path) {
        Object node = root;
        if (path.isEmpty()) return root.isEmpty() ? null : root;
        for (String key : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Sets the value under keys[index..] in the map; a null value removes it and any map left empty. */
    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> map, String[] keys, int index, Object value) {
        String key = keys[index];
        if (index == keys.length - 1) {
            if (value == null) map.remove(key);
            else map.put(key, value);
            return;
        }
        Object child = map.get(key);
        if (!(child instanceof Map)) {
            if (value == null) return;
            child = new LinkedHashMap<String, Object>();
            map.put(key, child);
        }
        put((Map<String, Object>) child, keys, index + 1, value);
        if (((Map<String, Object>) child).isEmpty()) map.remove(key);
    }

    private static Object copyOf(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = copyOf(entry.getValue());
            if (child != null && !(child instanceof Map && ((Map<?, ?>) child).isEmpty())) {
                copy.put(String.valueOf(entry.getKey()), child);
            }
        }
        return copy.isEmpty() ? null : copy;
    }

    /** Whether a write at one path changes the value at the other: the same, an ancestor or a descendant. */
    private static boolean related(String listenerPath, String writePath) {
        return listenerPath.equals(writePath) || listenerPath.isEmpty() || writePath.isEmpty()
                || listenerPath.startsWith(writePath + "/") || writePath.startsWith(listenerPath + "/");
    }
}
