// Stand-in for firebase-auth's AuthResult (firebase-auth is not on Maven Central): the outcome of a
// sign-in, i.e. the user now signed in.
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
