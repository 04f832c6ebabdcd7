/*
 * Signs the user in to Firebase through Apple, Google or Facebook, and reports the outcome to the
 * caller through a success or failure callback. login first signs out any current Firebase user,
 * then hands off to one provider flow. The Google and Facebook flows register an activity-result
 * launcher on the activity's result registry, start the provider's sign-in screen, and then turn
 * the token they get back into a Firebase credential. The Apple flow goes straight through
 * Firebase's own OAuth provider flow. All flows share one FirebaseAuth instance held by the class.
 */
package com.galnozo.soullink.managers

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.galnozo.soullink.R
import com.galnozo.soullink.models.RegisterType
import com.galnozo.soullink.utils.getActivityResultContext

class SocialLoginManager(private var context: Activity) {
    private var auth: FirebaseAuth = Firebase.auth
    /**
     * Recreated on every Facebook login, so each attempt routes its result through a fresh manager
     * and its own callback.
     */
    private lateinit var callbackManager: CallbackManager
    /**
     * Kept so the launcher registered for the latest Facebook attempt stays reachable after the
     * method returns.
     */
    private var facebookLoginLauncher: ActivityResultLauncher<Collection<String>>? = null
    private var googleLoginLauncher: ActivityResultLauncher<Intent>? = null

    private fun loginWithApple(onSuccess: () -> Unit, onFailure: (Exception) -> Unit) {
        val provider = OAuthProvider.newBuilder("apple.com")
        provider.scopes = mutableListOf("email","name")

        // Firebase keeps a pending result when a provider sign-in was already under way, for
        // example when the activity was recreated mid-flow. Finishing that result here avoids
        // starting a second sign-in on top of it.
        val pendingResultTask = auth.pendingAuthResult
        if (pendingResultTask != null) {
            // There's something already here! Finish the sign-in for your user.
            pendingResultTask.addOnSuccessListener { authResult: AuthResult ->
                onSuccess()
            }
                .addOnFailureListener { e ->
                    onFailure(e)
                }
        } else {
            // There's no pending result so you need to start the sign-in flow.
            auth.startActivityForSignInWithProvider(context, provider.build())
                .addOnSuccessListener { authResult: AuthResult ->
                    onSuccess()
                }
                .addOnFailureListener { e ->
                    onFailure(e)
                }
        }
    }

    private fun loginWithGoogle(onSuccess: () -> Unit, onFailure: (Exception) -> Unit){
        // The registry owner is needed to register launchers at run time instead of during
        // activity creation.
        val activityResultContext = context.getActivityResultContext() as ActivityResultRegistryOwner;

        val googleSignInClient = GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            ).requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").requestProfile()
                .requestEmail().build()
        )
        googleLoginLauncher =
            activityResultContext.activityResultRegistry
                .register(
                    "google_sign_in",
                    ActivityResultContracts.StartActivityForResult(),
                ) {
                    // A result code of 0 is Activity.RESULT_CANCELED, so the user closing the
                    // Google screen is reported as a cancellation.
                    if (it.resultCode != 0) {
                        val accountTask = GoogleSignIn.getSignedInAccountFromIntent(it.data)
                        try {
                            if (accountTask.isSuccessful) {
                                val account: GoogleSignInAccount =
                                    accountTask.getResult(ApiException::class.java)

                                // A missing ID token is passed on as an empty string, which
                                // firebaseAuthWithGoogle then turns into an error.
                                firebaseAuthWithGoogle(
                                    googleSignInClient,
                                    account.idToken ?: "",
                                    onSuccess,
                                    onFailure
                                )
                            } else
                                onFailure(accountTask.exception!!);
                        } catch (e: Exception) {
                            // Also catches the ApiException thrown by getResult and any failure
                            // raised inside firebaseAuthWithGoogle's setup.
                            onFailure(e);
                        }
                    } else
                        onFailure(Exception("This operation was cancelled by the user."))
                }
        // Launching has to happen after register, because the result callback is attached during
        // registration.
        val signInIntent = googleSignInClient.signInIntent
        googleLoginLauncher?.launch(signInIntent)
    }

    private fun firebaseAuthWithGoogle(
        googleClient: GoogleSignInClient,
        idToken:String,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        if(idToken.isEmpty())
            return onError(Exception("Error fetching details from google"))

        val credential = GoogleAuthProvider.getCredential(idToken, null)
        // Passing the activity scopes the listener to it, so the listener is dropped when the
        // activity stops.
        auth.signInWithCredential(credential).addOnCompleteListener(context) { task ->
            if (task.isSuccessful) {
                onSuccess();
                // Signing out of the Google client after success clears its cached account, so the
                // next sign-in starts without one.
                googleClient.signOut()
            } else {
                return@addOnCompleteListener onError(task.exception ?: Exception("Error fetching details from google"))
            }
        }
    }

    private fun loginWithFacebook(onSuccess: () -> Unit, onFailure: (Exception) -> Unit){
        callbackManager = CallbackManager.Factory.create()
        val activityResultContext = context.getActivityResultContext() as ActivityResultRegistryOwner;

        // Register the launcher for the Facebook login screen
        facebookLoginLauncher = activityResultContext.activityResultRegistry.register(
            "facebook_sign_in",
            LoginManager.getInstance().createLogInActivityResultContract(
                callbackManager,
                "com.app.soullink"
            )
        ) { }
        // Clears any earlier Facebook session so the login screen always runs a fresh login.
        LoginManager.getInstance().logOut()
        // The launcher's own result block is empty because the contract hands the result to
        // callbackManager, which in turn calls this callback.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Once the user logs in, exchange the token for Firebase auth
                    firebaseAuthWithFacebook(result.accessToken,onSuccess, onFailure)
                }
                override fun onCancel() {
                    LoginManager.getInstance().logOut()
                    onFailure(Exception("This operation was cancelled by the user."))
                }
                override fun onError(error: FacebookException) {
                    // Handle the error
                    onFailure(error)
                }
            }
        )
        // Asks for the email and public_profile permissions.
        facebookLoginLauncher?.launch(listOf("email", "public_profile"))
    }

    private fun firebaseAuthWithFacebook(token: AccessToken,onSuccess: () -> Unit, onFailure:(error:Exception)->Unit) {
        val credential = FacebookAuthProvider.getCredential(token.token)
        auth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    onSuccess();
                } else if (!task.isCanceled) {
                    // Handle errors
                    onFailure(task.exception?:Exception(context.getString(R.string.error_fetching_data)))
                }
            }
            .addOnCanceledListener {
                onFailure(Exception())
            }
    }

    fun login(registerType: RegisterType, onSuccess: () -> Unit, onFailure: (Exception) -> Unit){
        // Clearing the current Firebase user first means a new login never runs on top of an
        // earlier session.
        logout()
        when(registerType){
            RegisterType.FACEBOOK -> {
                loginWithFacebook(onSuccess, onFailure)
            }
            RegisterType.GOOGLE -> {
                loginWithGoogle(onSuccess, onFailure)
            }
            RegisterType.APPLE -> {
                loginWithApple(onSuccess, onFailure)
            }
            else -> {
            }
        }
    }

    private fun logout() {
        if(auth.currentUser != null){
            auth.signOut()
            val user = auth.currentUser
        }
    }
}
