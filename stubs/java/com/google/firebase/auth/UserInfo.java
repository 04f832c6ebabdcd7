// Stand-in for firebase-auth's UserInfo (firebase-auth is not on Maven Central): what one sign-in
// provider knows of the user.
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {

    String getProviderId();

    String getEmail();

    String getDisplayName();

    Uri getPhotoUrl();
}
