// Stand-in for firebase-database's DataSnapshot (firebase-database is not on Maven Central): a copy of
// the value at a location at one moment (a leaf value, a map of children, or null when nothing is
// there).
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }
}
