/*
 * Span that applies one typeface to the paint for both measuring and drawing, so line metrics
 * match the drawn glyphs.
 */
package com.galnozo.soullink.utils.spannable

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, typeface)
    }
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, typeface)
    }
    private fun applyCustomTypeFace(paint: Paint, tf: Typeface?) {
        // A null typeface clears it back to the paint's default.
        paint.typeface = tf
    }
}
