package com.galnozo.soullink.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.galnozo.soullink.R
import com.galnozo.soullink.models.Subscription

fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("colorOf")
fun color(context: Context, @ColorRes id: Int): Int = context.color(id)

fun Context.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

@JvmName("drawableOf")
fun drawable(context: Context, @DrawableRes id: Int): Drawable? = context.drawable(id)

fun Context.spToPx(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

/**
 * Height of the theme's action bar, in pixels; 0 when the theme sets none.
 */
fun Context.getToolBarHeight(): Int {
    val typedValue = TypedValue()
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
        TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    else 0
}

@JvmName("getToolBarHeightOf")
fun getToolBarHeight(context: Context): Int = context.getToolBarHeight()

fun Context.isAccessibilityTurnedOn(): Boolean {
    val accessibilityManager =
        getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    return accessibilityManager?.isEnabled == true
}

/**
 * Has a screen reader announce the text. Nothing happens while accessibility is off.
 */
fun Context.speakText(text: String) {
    val accessibilityManager =
        getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
    if (!accessibilityManager.isEnabled) return
    @Suppress("DEPRECATION")
    val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    event.className = javaClass.name
    event.packageName = packageName
    event.text.add(text)
    accessibilityManager.sendAccessibilityEvent(event)
}

@JvmName("speakTextOf")
fun speakText(context: Context, text: String) = context.speakText(text)

/**
 * Whether the system auto-rotate setting is on.
 */
fun Context.isScreenRotationTurnedOn(): Boolean =
    Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

@JvmName("isScreenRotationTurnedOnOf")
fun isScreenRotationTurnedOn(context: Context?): Boolean =
    context?.isScreenRotationTurnedOn() ?: false

fun getAndroidID(context: Context): String? =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

/**
 * Device description sent with the login and device requests, e.g. "Google Pixel 7, Android 14".
 */
fun getDeviceInfo(): String =
    "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}"

/**
 * The context that owns an activity result registry: a wrapped context (a dialog's or a view's)
 * is unwrapped to its activity. Gives the context itself when none is found.
 */
fun Context.getActivityResultContext(): Context {
    var current: Context = this
    while (current !is ActivityResultRegistryOwner && current is ContextWrapper) {
        current = current.baseContext ?: break
    }
    return if (current is ActivityResultRegistryOwner) current else this
}

/**
 * Opens the address in a browser or the app that handles it. Nothing happens when none can.
 */
fun Context.openLink(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            if (this@openLink !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

@JvmName("openLinkOf")
fun openLink(context: Context, url: String) = context.openLink(url)

fun Activity.openFacebookPage() = openLink(getString(R.string.facebook_page_url))

fun Activity.openInstagramPage() = openLink(getString(R.string.instagram_page_url))

fun Activity.openYoutubePage() = openLink(getString(R.string.youtube_page_url))

/**
 * Opens the store's subscription management page, on the subscribed plan when its id is known.
 */
fun Context.openSubscription(subscription: Subscription?) {
    val planId = subscription?.planId
    val url = if (planId.isNullOrEmpty())
        "https://play.google.com/store/account/subscriptions"
    else
        "https://play.google.com/store/account/subscriptions?sku=$planId&package=$packageName"
    openLink(url)
}

/**
 * The text of the app's city and state list, the asset file cities.json.
 */
fun Context.loadJsonFromAsset(): String =
    assets.open("cities.json").bufferedReader().use { it.readText() }
