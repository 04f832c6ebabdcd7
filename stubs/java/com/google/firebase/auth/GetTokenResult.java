// Stand-in for firebase-auth's GetTokenResult (firebase-auth is not on Maven Central): a user's ID
// token, from FirebaseUser.getIdToken.
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
