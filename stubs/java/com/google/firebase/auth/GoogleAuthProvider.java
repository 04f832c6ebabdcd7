// Stand-in for firebase-auth's GoogleAuthProvider (firebase-auth is not on Maven Central): makes a
// credential from what Google Sign-In returned (an ID token, an access token, or both).
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("An ID token or an access token is needed");
        }
        return new AuthCredential(PROVIDER_ID, idToken, accessToken);
    }

    private GoogleAuthProvider() {
    }
}
