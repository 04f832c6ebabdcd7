package com.galnozo.soullink.custom.views.playermotionlayout

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.motion.widget.MotionLayout
import com.galnozo.soullink.R

/**
 * The meditation player's MotionLayout, dragged between the open player (R.id.start) and the
 * collapsed one (R.id.end). It reports each state change to one listener: SCROLLING while it
 * moves, OPENED at start, CLOSED at end, and PAUSE_HOME_PLAYER when a collapsed player starts to
 * open. In full screen the drag is off.
 */
class PlayerScreenMotionLayout : MotionLayout {

    private var onPlayerStateChanged: ((MotionScrollStatus) -> Unit)? = null
    private var isFullScreen = false
    private var lastStatus: MotionScrollStatus? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupView()
    }

    private fun setupView() {
        addTransitionListener(object : TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                if (lastStatus == MotionScrollStatus.CLOSED) {
                    notifyStatus(MotionScrollStatus.PAUSE_HOME_PLAYER)
                }
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float
            ) {
                notifyStatus(MotionScrollStatus.SCROLLING)
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                when (currentId) {
                    R.id.start -> notifyStatus(MotionScrollStatus.OPENED)
                    R.id.end -> notifyStatus(MotionScrollStatus.CLOSED)
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float
            ) {
            }
        })
    }

    private fun notifyStatus(status: MotionScrollStatus) {
        // SCROLLING comes with every frame of a drag; it is told once per drag.
        if (status == MotionScrollStatus.SCROLLING && lastStatus == MotionScrollStatus.SCROLLING) return
        lastStatus = status
        onPlayerStateChanged?.invoke(status)
    }

    fun setOnPlayerStateChanged(listener: (MotionScrollStatus) -> Unit) {
        onPlayerStateChanged = listener
    }

    fun setFullScreen(fullScreen: Boolean) {
        isFullScreen = fullScreen
    }

    /**
     * Collapsed, the layout still covers the tab, but only the mini bar (detail_front_closed) takes
     * touches; one that starts anywhere else goes on to the tab underneath.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (currentState == R.id.end && event.actionMasked == MotionEvent.ACTION_DOWN) {
            val bar = findViewById<View>(R.id.detail_front_closed) ?: return false
            val barArea = Rect().also { bar.getHitRect(it) }
            if (!barArea.contains(event.x.toInt(), event.y.toInt())) return false
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * A drag down that starts on a child (the player, the details) becomes the layout's swipe once
     * it passes the touch slop; the scene has seen its down event, so the swipe starts there.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (isFullScreen) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                super.onTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> if (event.y - downY > touchSlop) return true
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isFullScreen) return false
        return super.onTouchEvent(event)
    }
}
