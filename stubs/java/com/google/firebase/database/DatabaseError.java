// Stand-in for firebase-database's DatabaseError (firebase-database is not on Maven Central): why a
// listener was cancelled. The in-memory database has no rules or server to refuse a read, so it
// never cancels one.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
