// Stand-in for firebase-auth's AuthCredential (firebase-auth is not on Maven Central): what a sign-in
// provider handed over (its id and the token it issued), for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public class AuthCredential {

    final String providerId;
    final String idToken;
    final String accessToken;

    AuthCredential(String providerId, String idToken, String accessToken) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    public String getProvider() {
        return providerId;
    }
}
