/*
 * Shows a full-screen background that always starts as the static view_background drawable,
 * center-cropped and with no content description. Callers can later call loadMedia to swap in
 * gif_login_bg through loadImage when the isPlayPauseGifVideos preference is set.
 */
package com.galnozo.soullink.custom.views.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.galnozo.soullink.R
import com.galnozo.soullink.utils.loadImage
import com.galnozo.soullink.utils.preferences.SoulPreferences

class FullBackgroundImageView : AppCompatImageView {
    constructor(context: Context) : super(context) {
        setUpViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUpViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setUpViews()
    }

    /**
     * Every constructor calls this, so the static background shows even if loadMedia is never
     * called.
     */
    private fun setUpViews() {
        contentDescription = null
        scaleType = ScaleType.CENTER_CROP
        setImageResource(R.drawable.view_background)
    }

    fun loadMedia(soulPreferences: SoulPreferences) {
        // When the flag is off, the static drawable is set directly, which also undoes an earlier
        // load of the GIF.
        if (soulPreferences.isPlayPauseGifVideos) {
            loadImage(R.drawable.gif_login_bg, R.drawable.view_background, R.drawable.view_background)
        } else {
            setImageResource(R.drawable.view_background)
        }
    }
}
