// Stand-in for firebase-auth-ktx's accessor (firebase-auth is not on Maven Central): Firebase.auth,
// the process's FirebaseAuth (see com.google.firebase.auth.FirebaseAuth).
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
