/*
 * Clickable span that runs a supplied lambda on tap and draws its text with a chosen color,
 * background and underline.
 */
package com.galnozo.soullink.utils.spannable

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CustomClickableSpan(
    var linkColor: Int,
    var isUnderLined: Boolean = true,
    var backgroundColor: Int = Color.TRANSPARENT,
    var onClick: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base styling runs first, so the three assignments below override it.
        super.updateDrawState(ds)
        ds.color = linkColor
        ds.bgColor = backgroundColor
        ds.isUnderlineText = isUnderLined
    }

}
