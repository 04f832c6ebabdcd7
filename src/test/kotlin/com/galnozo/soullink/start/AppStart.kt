package com.galnozo.soullink.start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galnozo.soullink.R
import com.galnozo.soullink.custom.dialogs.tutorial.MaterialShowcaseView
import com.galnozo.soullink.models.Subscription
import com.galnozo.soullink.models.datamodels.DeepLinkModel
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.User
import com.galnozo.soullink.models.datamodels.UserAuth
import com.galnozo.soullink.utils.decodeDeepLink
import com.galnozo.soullink.utils.preferences.SoulPreferences
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.galnozo.soullink.ui.activities.MainActivity
import com.galnozo.soullink.ui.fragments.main.MainFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration
import java.util.UUID

/**
 * The app started as Android starts it: SoulApp from the manifest, then MainActivity with its
 * navigation graph. The backend replacement (stubs/server) must be listening.
 */
class AppStart private constructor(val controller: ActivityController<MainActivity>) {
    val activity: MainActivity get() = controller.get()

    private val navHost: Fragment get() = activity.supportFragmentManager.primaryNavigationFragment!!

    val navController: NavController get() = NavHostFragment.findNavController(navHost)

    /** The screen the navigation graph shows. */
    val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /** The main screen's NavHost of the tabs (its bottom navigation's). */
    fun tabs(): NavHostFragment? =
        (screen as? MainFragment)?.childFragmentManager?.findFragmentById(R.id.fragmentContainerViewMain) as? NavHostFragment

    /** The NavHost inside the shown tab's container. */
    fun tabHost(): NavHostFragment? =
        tabs()?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()?.firstOrNull()

    /** The screen shown inside the main screen's current tab (the tab container's own NavHost). */
    fun tabScreen(): Fragment? = tabHost()?.childFragmentManager?.primaryNavigationFragment

    /** That screen's destination in the tab's own graph. */
    val tabDestination: Int? get() = tabHost()?.navController?.currentDestination?.id

    fun <T : View> view(id: Int): T = screen.requireView().findViewById<T>(id)!!

    /** Taps a view of the shown screen as a user can (see [tap]) and lets the app answer. */
    fun click(id: Int) {
        view<View>(id).tap()
        idle()
    }

    val destination: Int? get() = navController.currentDestination?.id

    /** Types [text] into an edit field of the shown screen (an EditText or a layout holding one). */
    fun type(id: Int, text: String) {
        val edit = view<View>(id).let { it as? EditText ?: it.descendants().filterIsInstance<EditText>().first() }
        edit.setText(text)
        idle()
    }

    /** Clicks the link (ClickableSpan) over [linkText] in a text view of the shown screen. */
    fun clickLink(id: Int, linkText: String) {
        val textView = view<TextView>(id)
        textView.checkTappable()
        val text = textView.text as Spanned
        val at = text.toString().indexOf(linkText)
        text.getSpans(at, at + linkText.length, ClickableSpan::class.java).first().onClick(textView)
        idle()
    }

    fun idle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper, letting network threads answer, until [done] holds or time runs out. */
    fun runUntil(timeoutSeconds: Long = 60, done: () -> Boolean): Boolean {
        val end = System.nanoTime() + Duration.ofSeconds(timeoutSeconds).toNanos()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun runUntilAt(destinationId: Int, timeoutSeconds: Long = 60) =
        runUntil(timeoutSeconds) { destination == destinationId }

    /** Draws the activity's window into a PNG file. */
    fun screenshot(file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The link in the share sheet the app opened last (waiting for it), read back through the
     * app's own link handling (J57).
     */
    fun sharedLink(): DeepLinkModel {
        var chooser: Intent? = null
        check(runUntil(20) { chooser = shadowOf(activity).nextStartedActivity; chooser != null }) { "no share sheet" }
        check(chooser!!.action == Intent.ACTION_CHOOSER) { "not a share sheet: $chooser" }
        val text = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        return Firebase.dynamicLinks.getDynamicLink(Uri.parse(text.lines().last())).result!!.link!!.decodeDeepLink()
    }

    /** Skips the tutorials laid over the screen, as a user taps their cross. */
    fun skipTutorials() {
        while (true) {
            val tutorial = activity.window.decorView.descendants().filterIsInstance<MaterialShowcaseView>().firstOrNull() ?: return
            tutorial.findViewById<View>(R.id.imageViewCross)!!.tap()
            idle()
        }
    }

    companion object {
        fun launch(): AppStart {
            // As on Android, unbinding calls no onServiceDisconnected (Robolectric's default does,
            // and Play Billing, finding no Play Store, unbinds and the app would reconnect forever).
            shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false)
            // The app of an earlier test ends first, as a process would: media3 keeps its player
            // sessions for the whole JVM, and a second session under the same id is refused.
            running?.let { runCatching { if (!it.get().isDestroyed) it.pause().stop().destroy() } }
            // What a phone has: an id of its own (Settings.Secure.ANDROID_ID), and a working
            // connection that Android has validated (media3's download requirements ask for it).
            val context = RuntimeEnvironment.getApplication()
            Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString().replace("-", "").take(16))
            val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
            running = Robolectric.buildActivity(MainActivity::class.java).setup()
            return AppStart(running!!)
        }

        private var running: ActivityController<MainActivity>? = null

        /** A first run, through the introduction's "Create an account" link to the account screen. */
        fun launchToAccountScreen(): AppStart {
            val app = launch()
            check(app.runUntilAt(R.id.introductionFragment)) { "no introduction" }
            app.click(R.id.textCreateAnAccount)
            check(app.runUntilAt(R.id.createAccountFragment, 10)) { "no account screen" }
            return app
        }

        /** A first run on to the login form, through the account screen's login link. */
        fun launchToLoginScreen(): AppStart {
            val app = launchToAccountScreen()
            app.clickLink(R.id.textViewLogin, app.activity.getString(R.string.login))
            check(app.runUntilAt(R.id.loginFragment, 10)) { "no login screen" }
            return app
        }

        /**
         * J5's path: the app from its start through the introduction's link, the account screen's
         * login link and the login form with [account]'s email, to the main screen.
         */
        fun launchThroughLogin(account: Backend.Account): AppStart {
            val app = launchToLoginScreen()
            app.type(R.id.editViewEmail, account.email)
            app.type(R.id.editViewPassword, Backend.PASSWORD)
            app.click(R.id.buttonLogin)
            check(app.runUntilAt(R.id.mainFragment, 30)) { "login did not reach the main screen" }
            return app
        }

        /**
         * A returning user: what J5's login stores (the server's login answer, the profile and the
         * subscription) is in the app's preferences before it starts, so the splash goes to main.
         * [subscribed] gives the account a paid plan on the server first; [guest] makes it J7's
         * guest instead; [account] is one the test made and set up on the server itself.
         */
        fun launchSignedIn(subscribed: Boolean = false, guest: Boolean = false, account: Backend.Account? = null): AppStart {
            val preferences = SoulPreferences(Prefser(RuntimeEnvironment.getApplication()))
            val gson = Gson()
            if (guest) {
                val auth = Backend.call("POST", "auth/guest/login", JsonObject().apply { addProperty("deviceId", "device-" + System.nanoTime()) })
                preferences.loginResponse = gson.fromJson(auth["result"], UserAuth::class.java).apply { isGuest = true }
                preferences.homeScene = SoulFilesItem(-1)
            } else {
                val account = account ?: Backend.account(subscribed)
                preferences.loginResponse = gson.fromJson(account.auth, UserAuth::class.java)
                preferences.user = gson.fromJson(Backend.call("GET", "user/profile", token = account.token)["result"], User::class.java)
                Backend.call("GET", "subscription", token = account.token)["result"]?.takeIf { it.isJsonObject }?.let {
                    preferences.subscription = gson.fromJson(it, Subscription::class.java)
                }
            }
            preferences.isIntroductionViewed = true
            val app = launch()
            check(app.runUntilAt(R.id.mainFragment)) { "the splash did not reach the main screen" }
            return app
        }
    }
}

/**
 * A user's tap: the view is scrolled into view first, as a user scrolls, and is refused unless it
 * is shown and enabled, has a width and a height, shows its text (a text view; a switch or box has
 * its label beside it), and lies in its window.
 */
fun View.tap() {
    checkTappable()
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun View.checkTappable() {
    val name = runCatching { resources.getResourceEntryName(id) }.getOrDefault(toString())
    check(isShown) { "$name is not shown" }
    check(isEnabled) { "$name is disabled" }
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idle()
    check(width > 0 && height > 0) { "$name has no size (${width}x$height)" }
    check(this !is TextView || this is EditText || this is CompoundButton || text.isNotBlank()) { "$name shows no text" }
    val visible = Rect()
    check(getGlobalVisibleRect(visible) && !visible.isEmpty && Rect(0, 0, rootView.width, rootView.height).contains(visible.centerX(), visible.centerY())) {
        "$name lies outside its window"
    }
}

/** Every view under this one, depth first. */
fun View.descendants(): Sequence<View> =
    if (this is ViewGroup) (0 until childCount).asSequence().map { getChildAt(it) }.flatMap { sequenceOf(it) + it.descendants() }
    else emptySequence()
