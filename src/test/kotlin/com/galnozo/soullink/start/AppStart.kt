package com.galnozo.soullink.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galnozo.soullink.ui.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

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

    fun <T : View> view(id: Int): T = screen.requireView().findViewById<T>(id)!!

    /** Clicks a view of the shown screen and lets the app answer. */
    fun click(id: Int) {
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    val destination: Int? get() = navController.currentDestination?.id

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

    companion object {
        fun launch(): AppStart {
            // As on Android, unbinding calls no onServiceDisconnected (Robolectric's default does,
            // and Play Billing, finding no Play Store, unbinds and the app would reconnect forever).
            shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false)
            return AppStart(Robolectric.buildActivity(MainActivity::class.java).setup())
        }
    }
}
