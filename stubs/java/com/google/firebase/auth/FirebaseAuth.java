// Stand-in for firebase-auth's FirebaseAuth (firebase-auth is not on Maven Central; sign-in services
// are not rebuilt here): a plain sign-in state for this process, kept in memory.
// - signInAnonymously() signs in a new user with a fresh uid and no provider data.
// - signInWithCredential(credential) signs in the provider's user: the uid is derived from the
//   provider and the account (the "sub" claim of a Google ID token, else the token itself), and a
//   Google ID token's email, name and picture claims become the provider data (nobody can ask
//   Facebook's server here, so a Facebook user has none). A credential whose token can't be read
//   fails.
// - startActivityForSignInWithProvider needs a browser and the provider's web sign-in, which can't be
//   had here: its task fails, and no sign-in is ever pending (getPendingAuthResult() is null).
// - signOut() and deleting the signed-in user leave nobody signed in.
// Tasks are the real com.google.android.gms.tasks ones, already complete.
package com.google.firebase.auth;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        return signIn(new FirebaseUser(UUID.randomUUID().toString(), "anonymous", new ArrayList<>()));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String account;
        List<UserInfo> providerData = new ArrayList<>();
        if (credential.idToken != null) {
            JSONObject claims = readClaims(credential.idToken);
            if (claims == null || claims.optString("sub").isEmpty()) {
                return Tasks.forException(new FirebaseException("The supplied auth credential is malformed"));
            }
            account = claims.optString("sub");
            String picture = claims.optString("picture", null);
            providerData.add(new ProviderUserInfo(credential.providerId, claims.optString("email", null),
                    claims.optString("name", null), picture == null ? null : Uri.parse(picture)));
        } else {
            account = credential.accessToken;
            providerData.add(new ProviderUserInfo(credential.providerId, null, null, null));
        }
        String uid = UUID.nameUUIDFromBytes((credential.providerId + ":" + account)
                .getBytes(StandardCharsets.UTF_8)).toString();
        return signIn(new FirebaseUser(uid, credential.providerId, providerData));
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return Tasks.forException(new FirebaseException("Sign-in with " + provider.getProviderId()
                + " needs its web sign-in, which is not available here"));
    }

    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized void onUserDeleted(FirebaseUser user) {
        if (currentUser == user) currentUser = null;
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        synchronized (this) {
            currentUser = user;
        }
        return Tasks.forResult(() -> user);
    }

    /** The claims (payload) of a JWT, or null when the token is no JWT. */
    private static JSONObject readClaims(String jwt) {
        String[] parts = jwt.split("\\.");
        if (parts.length < 2) return null;
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return new JSONObject(new String(payload, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | JSONException e) {
            return null;
        }
    }

    private static final class ProviderUserInfo implements UserInfo {

        private final String providerId;
        private final String email;
        private final String displayName;
        private final Uri photoUrl;

        ProviderUserInfo(String providerId, String email, String displayName, Uri photoUrl) {
            this.providerId = providerId;
            this.email = email;
            this.displayName = displayName;
            this.photoUrl = photoUrl;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public Uri getPhotoUrl() {
            return photoUrl;
        }
    }
}
