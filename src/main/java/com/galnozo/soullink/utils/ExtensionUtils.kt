/*
 * View, fragment and activity helpers that switch visibility, enable or dim views, hide the
 * keyboard, block window touches, post delayed work and show short messages. Each function acts
 * directly on the object it gets and keeps no state of its own. The @JvmName wrappers only forward
 * to the extension of the same name, so Java code can call it as a static function. The fades,
 * disableClick and addDelay post their later step through the view's animator or a handler, so
 * that step runs after the call returns.
 */
package com.galnozo.soullink.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.galnozo.soullink.R
import com.google.android.material.snackbar.Snackbar

/**
 * Milliseconds for the fade-in and fade-out helpers.
 */
private const val FADE_DURATION = 300L
/**
 * Milliseconds a view stays disabled after disableClick.
 */
private const val CLICK_DISABLE_DURATION = 1000L
/**
 * Alpha of a dimmed view; resetAlpha and enableViewWithAlpha restore it to 1.
 */
private const val DISABLED_ALPHA = 0.5f

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

/**
 * True shows the view, false removes it from the layout.
 */
fun View.setVisibleGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleGoneView")
fun setVisibleGone(view: View, visible: Boolean) = view.setVisibleGone(visible)

/**
 * True shows the view, false hides it but keeps its space in the layout.
 */
fun View.setVisibleInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.showWithFade(duration: Long = FADE_DURATION) {
    // Cancelling stops a running hideWithFade. A ViewPropertyAnimator end action runs only on a
    // normal end, so the view is not set GONE after this shows it.
    animate().cancel()
    // Only a hidden view starts from transparent; an already visible one fades from its current
    // alpha, so a second call does not flash.
    if (visibility != View.VISIBLE) alpha = 0f
    visibility = View.VISIBLE
    // Clears any listener an earlier animation left on the view's shared animator.
    animate().alpha(1f).setDuration(duration).setListener(null)
}

/**
 * Fades the view out, then removes it from the layout.
 */
fun View.hideWithFade(duration: Long = FADE_DURATION) {
    // Stops a running showWithFade so the two fades do not fight over alpha.
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction {
        visibility = View.GONE
        // Alpha goes back to 1 so a later plain show() makes the view fully visible.
        alpha = 1f
    }
}

fun View.addAlpha() {
    alpha = DISABLED_ALPHA
}

fun View.resetAlpha() {
    alpha = 1f
}

/**
 * Sets the top margin to the given dimension.
 */
fun View.setMargin(@DimenRes margin: Int) {
    // A view whose layout params carry no margins is left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = resources.getDimensionPixelSize(margin)
    // Reassigning the params makes the view request a new layout, so the new margin takes effect.
    layoutParams = params
}

/**
 * Stops repeated taps: the view takes no clicks for a second, then is enabled again.
 */
fun View.disableClick() {
    isEnabled = false
    // The view is enabled after the delay whatever its enabled state was before.
    postDelayed({ isEnabled = true }, CLICK_DISABLE_DURATION)
}

@JvmName("disableClickView")
fun disableClick(view: View) = view.disableClick()

fun View.clickable(isClickable: Boolean) {
    this.isClickable = isClickable
    // Both flags follow the argument, so a view that is not clickable is also drawn in its
    // disabled state.
    isEnabled = isClickable
}

fun View.disableViewWithAlpha() {
    isEnabled = false
    isClickable = false
    alpha = DISABLED_ALPHA
}

fun View.enableViewWithAlpha() {
    isEnabled = true
    isClickable = true
    alpha = 1f
}

@JvmName("disableViewWithAlphaView")
fun disableViewWithAlpha(view: View) = view.disableViewWithAlpha()

@JvmName("enableViewWithAlphaView")
fun enableViewWithAlpha(view: View) = view.enableViewWithAlpha()

fun ImageView.setTint(@ColorRes color: Int) {
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

fun TextView.marCategoryAsSelectedOrUnSelected(isSelected: Boolean) {
    this.isSelected = isSelected
    setBackgroundResource(
        if (isSelected) R.drawable.background_category_selected
        else R.drawable.background_category_not_selected
    )
    setTextColor(ContextCompat.getColor(context, if (isSelected) R.color.white else R.color.deep_purple))
}

fun NestedScrollView.animateToTop() {
    smoothScrollTo(0, 0)
}

@JvmName("animateToTopView")
fun animateToTop(scrollView: NestedScrollView) = scrollView.animateToTop()

fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Flags of 0 hide the keyboard however it was opened. Without the service, nothing happens.
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

fun hideKeyboard(context: Context, view: View) {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideKeyboard(activity: Activity) {
    (activity.currentFocus ?: activity.window?.decorView)?.hideKeyboard()
}

@JvmName("hideKeyboardFragment")
fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

fun Fragment.hideKeyboard() {
    // Uses the fragment's own view when it has one, and otherwise its activity.
    view?.hideKeyboard() ?: activity?.let { hideKeyboard(it) }
}

/**
 * While a tutorial runs, the window takes no touches.
 */
fun disableInteraction(activity: Activity) {
    // Passing the flag as its own mask turns on only that flag and leaves the window's other flags
    // as they are.
    activity.window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}

fun enableInteraction(activity: Activity) {
    activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/**
 * Runs the action on the main thread after the delay, in milliseconds.
 */
fun addDelay(delay: Long, action: () -> Unit) {
    // Posting to the main looper lets the action touch views even when addDelay is called from
    // another thread.
    Handler(Looper.getMainLooper()).postDelayed(action, delay)
}

fun View.showSnackBar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
}

fun toast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Nothing is shown once the fragment has no context.
 */
fun Fragment.toast(message: String) {
    context?.let { toast(it, message) }
}

fun showToast(context: Context, message: String) = toast(context, message)

fun Context.noInternetToast() = toast(this, getString(R.string.no_internet_connection))

/**
 * The callback lives as long as the fragment (not its view), because the base fragment keeps its
 * view and runs its setup only once.
 */
fun Fragment.setupOnBackPressedCallback(onBackPressed: () -> Unit) {
    // The callback is created enabled, so while it is registered it takes every back press. The
    // default back navigation then runs only if onBackPressed does it.
    requireActivity().onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
    )
}

@JvmName("setupOnBackPressedCallbackFragment")
fun setupOnBackPressedCallback(fragment: Fragment, onBackPressed: () -> Unit) =
    fragment.setupOnBackPressedCallback(onBackPressed)
