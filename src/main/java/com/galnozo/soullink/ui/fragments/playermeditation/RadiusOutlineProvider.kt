/*
 * Outlines a view as a rectangle with square corners when opened; otherwise the corners take the
 * dp10 radius.
 */
package com.galnozo.soullink.ui.fragments.playermeditation

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.galnozo.soullink.R

class RadiusOutlineProvider(private val isOpened: Boolean, private val fragment: MeditationPlayerFragment) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val width = view.width
        val height = view.height

        if (isOpened)
            outline.setRoundRect(0,0,width,height, 0f)
        else {
            val radius = fragment.resources.getDimensionPixelSize(R.dimen.dp10).toFloat()
            // Extending the rect past the right and bottom edges by the radius leaves only the
            // top-left rounding inside the view; e.g. a 200×100 view with a 30 px radius gets 0,0
            // to 230,130.
            outline.setRoundRect(0,0,(width + radius).toInt(),(height + radius).toInt(), radius)
        }

    }
}
