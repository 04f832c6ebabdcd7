/*
 * Draws its image rotated about its center and spins it in fixed steps while attached to a window.
 * A Runnable built in init advances the shared angle, wraps it below 360 and invalidates so onDraw
 * applies the new rotation, then reposts itself only while the attach flag is set. Attaching sets
 * that flag and starts the loop; detaching clears it, so the loop ends after its next run.
 */
package com.galnozo.soullink.custom.views.spinview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import com.galnozo.soullink.R
import com.galnozo.soullink.utils.setTint

open class SpinView : AppCompatImageView {


    private var mRotateDegrees: Float = 0.toFloat()
    private var mFrameTime: Int = 0
    private var mNeedToUpdateView: Boolean = false
    private var mUpdateViewRunnable: Runnable? = null
    private var loaderImage: Drawable? = null

    /**
     * init runs before initAttrs, so a drawable given in XML replaces the default image and its
     * tint.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        initAttrs(attrs)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    private fun changeColor(@ColorRes color: Int) {
        setTint(color)
    }

    private fun init() {
        setImageResource(R.drawable.progress_hud)
        changeColor(R.color.black)
        mFrameTime = DEFAULT_FRAME_TIME

        mUpdateViewRunnable = object : Runnable {
            override fun run() {
                // With 30 degrees every 75 ms, one full turn takes 12 frames, about 900 ms.
                mRotateDegrees += ROTATE_DEGREE_INCREMENT_PER_FRAME
                // Wraps the angle: 330 + 30 gives 360, which is not below 360, so it becomes 0.
                mRotateDegrees = if (mRotateDegrees < 360) mRotateDegrees else mRotateDegrees - 360
                invalidate() // invoke onDraw() method
                if (mNeedToUpdateView) {
                    postDelayed(this, mFrameTime.toLong())
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.rotate(mRotateDegrees, width / 2f, height / 2f)
        super.onDraw(canvas)
    }

    /***
     * This method initialise all the attributes and there default values
     * @param attrs is controller property that describe how an element should be displayed on screen.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SoulCustomLoader)

        if (typedArray.hasValue(0)) {
            loaderImage = typedArray.getDrawable(0)
            setImageDrawable(loaderImage)
            changeColor(R.color.aqua)
        }
        typedArray.recycle()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mNeedToUpdateView = true
        post(mUpdateViewRunnable)
    }

    override fun onDetachedFromWindow() {
        mNeedToUpdateView = false
        super.onDetachedFromWindow()
    }

    companion object {
        private const val ROTATE_DEGREE_INCREMENT_PER_FRAME = 30f
        private const val DEFAULT_FRAME_TIME = 75
    }

}
