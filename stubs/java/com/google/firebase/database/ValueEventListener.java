// Stand-in for firebase-database's ValueEventListener (firebase-database is not on Maven Central):
// told the value at a location when it is added and after every change there.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
