// Stand-in for firebase-database-ktx's accessor (firebase-database is not on Maven Central):
// Firebase.database, the process's in-memory FirebaseDatabase.
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
