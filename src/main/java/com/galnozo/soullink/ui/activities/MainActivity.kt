/*
 * Hosts the app's navigation graph and handles the work that spans screens: it hides the keyboard
 * on outside touches, registers Play purchases with the server, refreshes the stored subscription
 * on each resume, and answers session expiry by signing in again as a guest. Incoming intents go
 * through Firebase Dynamic Links when they carry data, and through notification extras otherwise;
 * both paths end in NavController navigation taken from the primary navigation fragment. Network
 * calls are wrapped in liveData builders around ApiHandler.safeApiCall, observed with this
 * activity as owner, and one spinner dialog field serves as the shared loader. Picture-in-picture
 * is configured here, entered by hand on Android N to R, and its mode and focus changes are
 * forwarded to whichever player fragment is present.
 */
package com.galnozo.soullink.ui.activities

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.Purchase
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging
import com.galnozo.soullink.R
import com.galnozo.soullink.SoulApp
import com.galnozo.soullink.custom.dialogs.ConfirmationAlertDialog
import com.galnozo.soullink.custom.dialogs.CustomSpinDialogAlertMessage
import com.galnozo.soullink.custom.views.edittext.SoulFilledTextInputLayout
import com.galnozo.soullink.custom.views.edittext.SoulTextInputLayout
import com.galnozo.soullink.databinding.FragmentFilesPlayerBinding
import com.galnozo.soullink.databinding.FragmentMeditationPlayerBinding
import com.galnozo.soullink.events.LogoutHome
import com.galnozo.soullink.firebase.ActiveUser
import com.galnozo.soullink.managers.ApiHandler
import com.galnozo.soullink.managers.DialogManager
import com.galnozo.soullink.managers.SubscriptionManager
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.Subscription
import com.galnozo.soullink.models.datamodels.DeepLinkModel
import com.galnozo.soullink.models.datamodels.DeepLinkTypes
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.UserAuth
import com.galnozo.soullink.models.request.GuestLoginRequest
import com.galnozo.soullink.models.request.SubscriptionRegisterRequest
import com.galnozo.soullink.network.NetworkClient
import com.galnozo.soullink.ui.fragments.playerfiles.FilesPlayerFragment
import com.galnozo.soullink.ui.fragments.playermeditation.MeditationPlayerFragment
import com.galnozo.soullink.ui.fragments.splash.viewmodel.SplashViewModel
import com.galnozo.soullink.utils.CityStateUtils
import com.galnozo.soullink.utils.ResponseState
import com.galnozo.soullink.utils.addDelay
import com.galnozo.soullink.utils.checkNotificationDetailsIntent
import com.galnozo.soullink.utils.checkNotificationIntent
import com.galnozo.soullink.utils.decodeDeepLink
import com.galnozo.soullink.utils.findMainFragment
import com.galnozo.soullink.utils.getAndroidID
import com.galnozo.soullink.utils.getNotificationType
import com.galnozo.soullink.utils.mixpanel.MixPanelHandler
import com.galnozo.soullink.utils.preferences.SoulPreferences
import com.galnozo.soullink.utils.toBase64
import com.galnozo.soullink.utils.twoDecimalPlaces
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt fills the injected fields below during super.onCreate, so nothing in onCreate may touch
 * them before that call.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var subscriptionManager: SubscriptionManager
    @Inject
    lateinit var networkClient: NetworkClient
    /**
     * The loader currently on screen, or null when none is showing; showLoader and hideLoader are
     * the only places that change it.
     */
    private var customSpinDialogAlertMessage: CustomSpinDialogAlertMessage? = null
    @Inject
    lateinit var soulPreferences: SoulPreferences
    /**
     * Guards against stacking dialogs when several LogoutHome(true) events arrive; it is set back
     * to null on OK so a later expiry can show the dialog again.
     */
    private var sessionExpiredDialog: ConfirmationAlertDialog? = null
    @Inject
    lateinit var mixPanelHandler: MixPanelHandler
    /**
     * Start of the running not-meditating period in epoch milliseconds, with -1 meaning no period
     * is open.
     */
    private var notMeditationStartTime: Long = -1L
    /**
     * Used only by CastContext.getSharedInstance and shut down in onDestroy.
     */
    private val castExecutor = Executors.newSingleThreadExecutor()
    /**
     * Milliseconds collected across closed periods, reported and reset to zero in onPause.
     */
    private var notMeditationTime: Long = 0L

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.dispatchTouchEvent(event)

        val view = currentFocus
        // Only up and move events while a text field has focus are checked, so taps between fields
        // and on non-text views pass through unchanged.
        if (view != null && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE)
            && (view is EditText || view is SoulTextInputLayout || view is SoulFilledTextInputLayout || view is TextInputLayout)
        ) {
            val scrcoords = IntArray(2)
            view.getLocationOnScreen(scrcoords)
            // rawX is in screen space; adding view.left and subtracting the view's screen x moves
            // the touch into the parent's coordinates so it can be compared with left/right.
            // Example: view at screen x 100 with left 20, touch at rawX 90 gives x = 90 + 20 - 100
            // = 10, which is below left 20, so the keyboard is hidden.
            val x: Float = event.rawX + view.left - scrcoords[0]
            val y: Float = event.rawY + view.top - scrcoords[1]
            if (x < view.left || x > view.right || y < view.top || y > view.bottom) {
                val inputMethodManager: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                // Clearing focus keeps the check from firing again for the same field on later
                // events.
                view.clearFocus()
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the first inflation already uses the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        installSplashScreen()
        setContentView(R.layout.activity_main)
        // Starts the shared cast context on castExecutor; the returned task is not awaited.
        CastContext.getSharedInstance(this, castExecutor)
        init()
        // Registration is required for the @Subscribe logout handler to receive LogoutHome events
        // and is undone in onDestroy.
        EventBus.getDefault().register(this)
        initPurchasedMLD()

        // The manager reports loading and errors through these callbacks, which drive this
        // activity's single loader and error dialog.
        subscriptionManager.startConnection()
        subscriptionManager.onLoader = {
            if (it) showLoader() else hideLoader()
        }
        subscriptionManager.onError = {
            DialogManager.showErrorDialog(this@MainActivity, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering after super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        castExecutor.shutdown()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(logout: LogoutHome) {
        showLogout(logout)
    }

    /**
     * Loads the city and state data, resets the play dialog and deep link preferences
     * and stores the Firebase token and device id
     */
    private fun init() {
        CityStateUtils.fillCityAndStates(this@MainActivity)
        soulPreferences.apply {
            isPlayDialog = false
            deepLinkData = ""
        }
        // The success listener stores only a non-empty token; the complete listener runs
        // afterwards whether the fetch succeeded or failed, so the device id is stored in both
        // cases.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            if (!it.isNullOrEmpty()) {
                soulPreferences.firebaseToken = it
            }
        }.addOnCompleteListener {
            updateDeviceId()
        }
    }

    private fun updateDeviceId() {
        // When getAndroidID gives null, the previously stored device id is left as it is.
        val androidId = getAndroidID(this@MainActivity)
        androidId?.let {
            soulPreferences.deviceId = it
        }
    }

    private fun initPurchasedMLD() {
        // Every non-null purchase posted by the manager is sent to the server once; updateAndNext
        // posts null afterwards, and the null check here skips that value when LiveData delivers
        // it again.
        subscriptionManager.purchasedSubscriptionMLD.observe(this) {
            it?.let {
                subscribeOnServer(it)
            }
        }
    }

    private fun subscribeOnServer(purchase: Purchase) {
        // Each call builds a new liveData, so the server request runs once per purchase value
        // observed.
        registerSubscription(purchase).observe(this) {
            // The loader is hidden on every emission, including failures, since only one result is
            // emitted.
            hideLoader()
            when (it) {
                is ResponseState.Success -> {
                    // Clearing this flag lets updateSubscription report a later cancellation of
                    // the new plan.
                    soulPreferences.isSubscriptionCancelledEventSent = false
                    sendSubscriptionPurchasedEvent(it.data.result)
                    // Refreshes the manager's purchase state after the server has accepted the
                    // purchase.
                    subscriptionManager.queryPurchases()
                    updateAndNext(it.data.result)
                }

                is ResponseState.Failure -> {
                    // Network errors get no dialog here; other failures show the server message.
                    if (!it.isNetworkError) DialogManager.showErrorDialog(this@MainActivity, it.errorMsg)
                }

                else -> Unit
            }
        }
    }

    private fun updateAndNext(subscription: Subscription?) {
        // A null result is stored as an empty Subscription so readers of the preference never see
        // null.
        soulPreferences.subscription = subscription ?: Subscription()
        // postValue(null) clears the purchase so a recreated observer does not register the same
        // purchase twice.
        subscriptionManager.purchasedSubscriptionMLD.postValue(null)
        getNavigationController()?.let { nav ->
            nav.currentDestination?.let { dest ->
                if (dest.id == R.id.subscriptionFragment) {
                    // Opened from inside the app the screen is simply popped; opened from the auth
                    // flow the user is sent to mainFragment with slide animations and the flag is
                    // reset so the next purchase pops normally.
                    if (subscriptionManager.isFromAuth.not())
                        nav.popBackStack()
                    else {
                        subscriptionManager.isFromAuth = false
                        nav.navigate(
                            R.id.mainFragment, null, NavOptions.Builder()
                                .setPopExitAnim(R.anim.slide_out_right_new)
                                .setPopEnterAnim(R.anim.slide_in_left_new)
                                .setEnterAnim(R.anim.slide_in_right_new)
                                .setExitAnim(R.anim.slide_out_left_new).build()
                        )
                    }
                }
            }
        }
    }

    /**
     * The liveData block runs when subscribeOnServer starts observing and emits one ResponseState
     * built by safeApiCall.
     */
    private fun registerSubscription(purchase: Purchase): LiveData<ResponseState<ApiResponse<Subscription>>> = liveData {
        emit(ApiHandler.safeApiCall {
            // The raw purchase JSON is sent Base64-encoded, alongside fundSupportValue, the plan's
            // base plan id and the price.
            val base64 = purchase.originalJson.toBase64()
            val fundSupport = subscriptionManager.fundSupportValue
            // price of the first paid pricing phase in currency units
            val amount = (subscriptionManager.selectedSubscription.pricingPhases.pricingPhaseList
                .firstOrNull { it.priceAmountMicros > 0 }
                ?.priceAmountMicros ?: 0L) / 1E06F
            val plan = subscriptionManager.selectedSubscription.basePlanId
            val data = SubscriptionRegisterRequest(
                base64, fundSupport,
                amount.toDouble().twoDecimalPlaces().toDouble(),
                plan
            )
            networkClient.registerSubscription(subscriptionRegisterRequest = data)
        })
    }

    /**
     * This method's task is to handle the session expired logout
     * @param logout Called from event bus flags to check expire logout or not boolean type
     */
    private fun showLogout(logout: LogoutHome) {
        // Only session expiry asks the user anything; any other LogoutHome just rebuilds the
        // current graph through reNavigate.
        if (logout.isSessionExpired) {
            if (sessionExpiredDialog == null) {
                sessionExpiredDialog =
                    ConfirmationAlertDialog(this,
                        getString(R.string.session_expired_title),
                        onOKTap = {
                            sessionExpiredDialog = null
                            clearPreferencesAndLogout()
                            createGuestSignInObserver()
                        })
                // On OK the dialog clears local state first and then requests a guest token, so
                // the new token is never overwritten by the clearing step.
                sessionExpiredDialog?.show()
            }
        } else {
            reNavigate()
        }
    }

    fun reNavigate() {
        // The primary navigation fragment is the NavHostFragment; when none is set nothing
        // happens.
        val navHostFragment: Fragment? = supportFragmentManager.primaryNavigationFragment
        navHostFragment?.let {
            val navController: NavController = NavHostFragment.findNavController(it)
            // check if current navigate graph is main or menu.
            navController.currentDestination?.let {
                // From menuFragment the action into the main graph is used, and from every other
                // destination mainFragment navigates to itself, so the result is always a fresh
                // main screen.
                val newNavigationId =
                    if (it.id == R.id.menuFragment) {
                        R.id.action_menuFragment_to_nav_graph_main
                    } else {
                        R.id.action_mainFragment_to_mainFragment
                    }
                navController.navigate(newNavigationId)
            }
        }
    }

    fun clearPreferencesAndLogout() {
        // Signs out of Firebase before the local user data, subscription and login tokens are
        // reset to their empty defaults.
        FirebaseAuth.getInstance().signOut()
        soulPreferences.apply {
            homeScene = SoulFilesItem(-1)
            user = User()
            isPlayDialog = false
            // Setting value directly means this method must run on the main thread.
            subscriptionManager.purchaseHistoryMLD.value = null
            subscription = Subscription()
            loginResponse = UserAuth("", "", "", "")
        }
        // Ends the analytics identity along with the local session.
        mixPanelHandler.logout()
    }

    fun createGuestSignInObserver() {
        // The loader is shown before the request and hidden in every result branch except Loading.
        showLoader()
        val observer = createGuestSignInApi()
        observer.observe(this@MainActivity) {
            when (it) {
                is ResponseState.Success -> {
                    hideLoader()
                    val newToken = it.data.result
                    if (newToken != null) {
                        // The returned token is marked as a guest one before it is stored, so
                        // later checks such as isGuestUser see it as guest.
                        newToken.isGuest = true
                        soulPreferences.loginResponse = newToken
                        soulPreferences.isPlayDialog = false
                        // Notifications from the previous account are removed before the graph is
                        // rebuilt for the guest.
                        NotificationManagerCompat.from(this@MainActivity)
                            .cancelAll()
                        reNavigate()
                    } else {
                        // A success without a token is treated as a logout, leaving the app with
                        // cleared preferences.
                        clearPreferencesAndLogout()
                    }
                }

                is ResponseState.Failure -> {
                    hideLoader()
                    // Retry calls this method again, which starts a fresh request and observer.
                    ConfirmationAlertDialog(this@MainActivity, message = it.errorMsg,
                        okButtonText = getString(R.string.retry), onOKTap = { createGuestSignInObserver() }).show()
                }

                // ApiHandler has posted LogoutHome(true), whose dialog signs in again on OK.
                is ResponseState.SessionExpired -> hideLoader()

                is ResponseState.Loading -> Unit
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The task is kept only to tell whether the intent carried data; the dynamic link itself
        // is resolved asynchronously in the listener.
        val handlePendingDynamicLinkTask =
            if (intent?.data != null) {
                FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                    .addOnSuccessListener { pendingDynamic ->
                        pendingDynamic?.link?.let {
                            // Links that decode without data are ignored; reset-password links are
                            // checked for expiry first and all other types navigate at once.
                            val deepLinkModel = decodeDeepLink(it)
                            if (deepLinkModel.hasData()) {
                                when (deepLinkModel.getDeepLinkType()) {
                                    DeepLinkTypes.RESET_PASSWORD -> {
                                        checkResetPasswordDeepLink(
                                            deepLinkModel,
                                            deepLinkModel.responseHash,
                                            deepLinkModel.responseEmail,
                                        )
                                    }

                                    else -> {
                                        handleDeeplinkNavigation(deepLinkModel)
                                    }
                                }
                            }
                        }
                    }
            } else {
                null
            }
        // Only intents without data are treated as notification taps.
        if (handlePendingDynamicLinkTask == null) checkIntent(intent)
    }

    private fun handleDeeplinkNavigation(deepLinkModel: DeepLinkModel?) {
        // A null model or missing navigation data leaves the current screen as it is.
        val nav = deepLinkModel?.getDeepLinkData()
        if (nav != null) {
            getNavigationController()?.navigate(
                deepLinkModel.getDeepLinkDestination(soulPreferences.isLoggedIn()),
                nav,
                NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
            )
        }
    }

    private fun checkResetPasswordDeepLink(
        deepLinkModel: DeepLinkModel?,
        hash: String,
        email: String
    ) {
        // Reset-password links are ignored while a user is logged in.
        if (soulPreferences.isLoggedIn()) return
        // The delegate is scoped to this activity, so repeated links reuse the same
        // SplashViewModel.
        val splashViewModel: SplashViewModel by viewModels()
        // Navigation happens only when the link is confirmed valid; otherwise the server message
        // is shown with a single OK button.
        splashViewModel.checkExpireResetLink(hash, email).observe(this@MainActivity) {
            when (it) {
                is ResponseState.Success -> {
                    handleDeeplinkNavigation(deepLinkModel)
                }

                is ResponseState.Failure -> {
                    ConfirmationAlertDialog(
                        this@MainActivity,
                        message = it.errorMsg,
                        okButtonText = getString(R.string.ok)
                    ).show()
                }

                else -> {

                }
            }
        }
    }

    private fun checkIntent(intent: Intent?) {
        if (intent?.extras != null) {
            // A null "type" value ends the method; types rejected by checkNotificationIntent are
            // ignored, as are all types while no user is logged in.
            val dataType: String = intent.extras?.getString("type", "") ?: return
            if (dataType.checkNotificationIntent()
                    .not() || soulPreferences.isLoggedIn().not()
            ) return
            val navHostFragment = supportFragmentManager.primaryNavigationFragment
            navHostFragment?.let {
                val navController: NavController = NavHostFragment.findNavController(it)
                navController.currentDestination?.let {
                    // Detail notifications navigate to mainFragment with the bundle built from the
                    // type, popping back to any existing mainFragment instead of stacking another
                    // one.
                    if (dataType.checkNotificationDetailsIntent()) {
                        navController.navigate(
                            R.id.mainFragment,
                            dataType.getNotificationType(),
                            NavOptions.Builder().setPopUpTo(R.id.mainFragment, false)
                                .build()
                        )
                    }
                    // This check is separate from the one above, so a type that passes both runs
                    // both branches.
                    if (dataType == "acheivement") {
                        if (it.id == R.id.mainFragment) {
                            // Already on the main screen, the profile is opened at once.
                            findMainFragment()?.navigateToProfileFromPushNotification()
                        } else {
                            // From another screen the stack is popped back to mainFragment and the
                            // profile call is deferred through addDelay(100) until after the pop.
                            navController.popBackStack(R.id.mainFragment, false)
                            addDelay(100) {
                                findMainFragment()
                                    ?.navigateToProfileFromPushNotification()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getNavigationController(): NavController? {
        // Returns null when no primary navigation fragment is set; callers then skip navigation.
        return supportFragmentManager.primaryNavigationFragment?.let { nh ->
            NavHostFragment.findNavController(nh)
        }
    }

    override fun onStart() {
        super.onStart()
        (this.application as? SoulApp)?.kronosClock?.syncInBackground()
        // Paired with ActiveUser(false) in onPause so subscribers see when the activity is in the
        // foreground.
        EventBus.getDefault().post(ActiveUser(true))
    }

    override fun onPause() {
        // The open period is closed first so its time is included in the report sent next.
        stopWatchTime()
        triggerTimeSpentNotMeditating()
        EventBus.getDefault().post(ActiveUser(false))
        super.onPause()
    }

    private fun createGuestSignInApi(): LiveData<ResponseState<ApiResponse<UserAuth>>> = liveData {
        emit(ApiHandler.safeApiCall {
            val deviceId = soulPreferences.deviceId
            networkClient.authGuestLogin(
                GuestLoginRequest(
                    deviceId = deviceId, platform = "android"
                )
            )
        })
    }

    /**
     * Any existing loader is dismissed first, so the null check always passes and each call shows
     * a fresh dialog.
     */
    private fun showLoader() {
        hideLoader()
        if (customSpinDialogAlertMessage == null) {
            customSpinDialogAlertMessage = CustomSpinDialogAlertMessage(this@MainActivity)
            customSpinDialogAlertMessage?.show()
        }
    }

    private fun hideLoader() {
        customSpinDialogAlertMessage?.dismiss()
        customSpinDialogAlertMessage = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made outside the app, such as a cancellation in Play,
        // are picked up when the user returns.
        updateSubscription()
    }

    private fun updateSubscription() {
        // Guests and logged-out users are skipped; failures leave the stored subscription
        // unchanged.
        if (!soulPreferences.isGuestUser() && soulPreferences.isLoggedIn()) getSubscription().observe(
            this@MainActivity
        ) {
            when (it) {
                is ResponseState.Success -> {
                    val subscription = it.data.result
                    if (subscription?.isCancelled() == true) {
                        // The cancellation event is sent once per cancelled plan; the flag is
                        // cleared again when a new purchase is registered.
                        if (!soulPreferences.isSubscriptionCancelledEventSent) {
                            mixPanelHandler.triggerSubscriptionCancelledEvent(subscription.planId)
                            soulPreferences.isSubscriptionCancelledEventSent = true
                        }
                    }
                    updateUserSubscription(subscription)
                }

                else -> Unit
            }
        }
    }

    private fun updateUserSubscription(subscription: Subscription?) {
        soulPreferences.subscription = subscription ?: Subscription()
    }

    private fun getSubscription(): LiveData<ResponseState<ApiResponse<Subscription>>> = liveData {
        emit(ApiHandler.safeApiCall {
            networkClient.getSubscription()
        })
    }

    fun startWatchTime() {
        // Opens a period; calling it again before stopWatchTime restarts the period and drops the
        // time since the previous start.
        notMeditationStartTime = System.currentTimeMillis()
    }

    fun stopWatchTime() {
        if (notMeditationStartTime.toInt() != -1) {
            // Example: started at 10,000 ms and stopped at 70,000 ms adds 60,000 ms, then the
            // sentinel -1 closes the period so a second stop adds nothing.
            notMeditationTime += System.currentTimeMillis() - notMeditationStartTime
            notMeditationStartTime = -1
        }
    }

    private fun triggerTimeSpentNotMeditating() {
        if (notMeditationTime != 0L) {
            // Whole seconds are sent, using integer division: 60,500 ms is reported as 60.
            mixPanelHandler.triggerTimeSpentNotMeditating(notMeditationTime / 1000)
        }
        // Reset even when nothing was sent, so each pause reports only the time since the previous
        // one.
        notMeditationTime = 0
    }

    private fun sendSubscriptionPurchasedEvent(result: Subscription?) {
        // Nothing is reported when the server returned no subscription.
        result?.let {
            mixPanelHandler.triggerSubscriptionSelectedEvent(
                it.planId,
                it.startDate,
                it.endDate
            )
        }
    }

    fun setPipConfig(
        isAutoEnabled: Boolean,
        playerView: PlayerView
    ): PictureInPictureParams? {
        // Below Android O the builder API is unavailable, so the method returns null and sets
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder = PictureInPictureParams.Builder()
            // Aspect ratio and source hint are only set when auto-enter is requested;
            // onUserLeaveHint passes false and gets neither.
            if (isAutoEnabled) {
                val sourceRectHint = Rect()
                val aspectRatio = Rational(playerView.width, playerView.height)
                playerView.getGlobalVisibleRect(sourceRectHint)

                val ratio = playerView.width.toFloat() / playerView.height
                // The bounds are 1/2.39 and 2.39; setPictureInPictureParams rejects ratios outside
                // that range, so other shapes keep the default ratio. Example: a 1920x1080 player
                // gives about 1.78 and is used.
                if (ratio > 0.41841 && ratio < 2.39) {
                    // Supported range. Don't worry about proportion.
                    builder.setAspectRatio(aspectRatio)
                }
                // The hint is the player's visible rectangle on screen, used for the transition
                // into the PiP window.
                builder.setSourceRectHint(sourceRectHint)
            }

            // Auto enter PiP on Android 12 (S) and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setAutoEnterEnabled(isAutoEnabled)
            }
            val pictureInPictureParams = builder.build()
            // The params are applied to the activity and also returned for callers that enter PiP
            // themselves.
            setPictureInPictureParams(pictureInPictureParams)
            return pictureInPictureParams
        }
        return null
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Only N to R with the PiP feature enter PiP here; from S onward entering relies on
        // setAutoEnterEnabled in setPipConfig.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            val meditationFragment = findMainFragment()?.parentFragmentManager
                ?.fragments
                ?.filterIsInstance<MeditationPlayerFragment>()
                ?.firstOrNull()
            // An opened meditation player takes priority; the files player is only checked when
            // none is open.
            if (meditationFragment != null && meditationFragment.currentStateOpened()) {
                val playerView =
                    (meditationFragment.binding as FragmentMeditationPlayerBinding).playerView
                // On O and above the returned params are used to enter PiP; on N the parameterless
                // call is used because setPipConfig returns null there.
                val returnedObj = setPipConfig(false, playerView)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Android 8.0+
                    returnedObj?.let { this.enterPictureInPictureMode(it) }
                } else {
                    // Android 7.x
                    this.enterPictureInPictureMode()
                }
            } else {
                val filesPlayerFragment = findMainFragment()?.getFilesPlayerFragment()
                if (filesPlayerFragment is FilesPlayerFragment) {
                    val playerView =
                        (filesPlayerFragment.binding as FragmentFilesPlayerBinding).playerView
                    val returnedObj = setPipConfig(false, playerView)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Android 8.0+
                        returnedObj?.let { this.enterPictureInPictureMode(it) }
                    } else {
                        // Android 7.x
                        this.enterPictureInPictureMode()
                    }
                }
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        // On O and above the two-argument overload below handles the change, so this one only
        // calls super on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // from Android 8.0 (O) onwards the player fragments handle the mode change
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The meditation player gets the change whenever one exists, opened or not; otherwise
            // a files player, if present, receives it.
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
            val meditationFragment = findMainFragment()?.parentFragmentManager
                ?.fragments
                ?.filterIsInstance<MeditationPlayerFragment>()
                ?.firstOrNull()
            if (meditationFragment != null) {
                meditationFragment.onPictureInPictureModeChanged(
                    isInPictureInPictureMode,
                    newConfig
                )
            } else {
                val filesPlayerFragment = findMainFragment()?.getFilesPlayerFragment()
                if (filesPlayerFragment is FilesPlayerFragment) {
                    filesPlayerFragment.onPictureInPictureModeChanged(
                        isInPictureInPictureMode,
                        newConfig
                    )
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only gaining focus is forwarded, with the current configuration, to the meditation
        // player or else the files player.
        if (hasFocus) {
            val meditationFragment = findMainFragment()?.parentFragmentManager
                ?.fragments
                ?.filterIsInstance<MeditationPlayerFragment>()
                ?.firstOrNull()
            if (meditationFragment != null) {
                meditationFragment.onWindowFocusChanged(resources.configuration)
            } else {
                val filesPlayerFragment = findMainFragment()?.getFilesPlayerFragment()
                if (filesPlayerFragment is FilesPlayerFragment) {
                    filesPlayerFragment.onWindowFocusChanged(resources.configuration)
                }
            }
        }
    }
}
