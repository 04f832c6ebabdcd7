// Stand-in for firebase-auth's FirebaseUser (firebase-auth is not on Maven Central): the signed-in
// user of this process, with what each sign-in provider knows of them and an ID token. There is no
// Firebase server here: the ID token is an unsigned JWT made on this machine (subject = uid, the
// email and the sign-in provider as claims), renewed after an hour or on a forced refresh.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public class FirebaseUser {

    private static final long TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000L;

    private final String uid;
    private final String signInProvider;
    private final List<UserInfo> providerData;
    private String idToken;
    private long idTokenExpiresAtMillis;

    FirebaseUser(String uid, String signInProvider, List<UserInfo> providerData) {
        this.uid = uid;
        this.signInProvider = signInProvider;
        this.providerData = Collections.unmodifiableList(providerData);
    }

    public String getUid() {
        return uid;
    }

    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        synchronized (this) {
            long now = System.currentTimeMillis();
            if (forceRefresh || idToken == null || now >= idTokenExpiresAtMillis) {
                try {
                    idToken = mintIdToken(now);
                } catch (JSONException e) {
                    return Tasks.forException(e);
                }
                idTokenExpiresAtMillis = now + TOKEN_LIFETIME_MILLIS;
            }
            return Tasks.forResult(new GetTokenResult(idToken));
        }
    }

    /** Deletes the account; when it is the signed-in user, nobody is signed in afterwards. */
    public Task<Void> delete() {
        FirebaseAuth.getInstance().onUserDeleted(this);
        return Tasks.forResult(null);
    }

    private String mintIdToken(long nowMillis) throws JSONException {
        JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
        JSONObject payload = new JSONObject()
                .put("iss", "local-auth-stand-in")
                .put("sub", uid)
                .put("iat", nowMillis / 1000)
                .put("exp", (nowMillis + TOKEN_LIFETIME_MILLIS) / 1000)
                .put("firebase", new JSONObject().put("sign_in_provider", signInProvider));
        for (UserInfo info : providerData) {
            if (info.getEmail() != null) {
                payload.put("email", info.getEmail());
                break;
            }
        }
        return encode(header) + "." + encode(payload) + ".";
    }

    private static String encode(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
