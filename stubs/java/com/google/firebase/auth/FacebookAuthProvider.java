// Stand-in for firebase-auth's FacebookAuthProvider (firebase-auth is not on Maven Central): makes a
// credential from the access token Facebook Login returned.
package com.google.firebase.auth;

public class FacebookAuthProvider {

    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new IllegalArgumentException("An access token is needed");
        }
        return new AuthCredential(PROVIDER_ID, null, accessToken);
    }

    private FacebookAuthProvider() {
    }
}
