/*
 * Presents a non-cancelable, fully dimmed 60-second countdown with two buttons and reports the
 * outcome through onActionPress. onCreateView inflates the binding, and setUpView then resets the
 * progress ring, wires the buttons and starts the timer; the listeners and ticks write to that
 * binding. Each exit from a button or the timer's finish goes through stopCountDownTimer, which
 * dismisses the dialog and cancels the timer. The yes button reports false, while the no button
 * and the timeout report true.
 */
package com.galnozo.soullink.custom.dialogs

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.DialogVideoPauseTimerBinding

class VideoPauseTimerDialog(private var onActionPress: (asEndCall: Boolean) -> Unit = {}):DialogFragment() {
    lateinit var binding:DialogVideoPauseTimerBinding
    private var countDownTimer : CountDownTimer? =null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogVideoPauseTimerBinding.inflate(inflater)
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        setUpView()
        return binding.root
    }

    private fun setUpView() {
        initViews()
        initListener()
        startCountDownTimer()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Width is a fraction of the screen: 0.9 in portrait and 0.5 otherwise, so a 1080-pixel
        // portrait screen gives 972 pixels, and height wraps the content.
        val width = resources.displayMetrics?.widthPixels?.times(if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) 0.9 else 0.5) ?: -1
        dialog?.window?.setLayout(width.toInt(),ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android recreates a shown dialog without its caller's values and callbacks, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // setStyle only takes effect when it is called before onCreateDialog builds the dialog,
        // which is why it runs here.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogNormalStyle)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        val windowLayoutParams = window?.attributes
        // A dim amount of 1.0 with FLAG_DIM_BEHIND fully darkens what lies behind, and the
        // attributes are assigned back so the window applies them.
        windowLayoutParams?.dimAmount = 1.0f
        if (windowLayoutParams != null) {
            windowLayoutParams.flags = windowLayoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        dialog.window?.attributes = windowLayoutParams

        return dialog
    }

    private fun initViews() {
        binding.progressBarCircle.apply {
            // Max is in milliseconds to match the remaining-time values that onTick writes into
            // progress.
            max = 60 * 1000
            progress = 0
        }
        binding.textViewTime.text = getString(R.string.text_time_60)
    }

    private fun initListener() {
        binding.apply {
            buttonYes.setOnClickListener {
                stopCountDownTimer()
                onActionPress.invoke(false)
            }
            buttonNo.setOnClickListener {
                stopCountDownTimer()
                onActionPress.invoke(true)
            }
        }
    }
    private fun startCountDownTimer() {
        countDownTimer = object : CountDownTimer(60 * 1000, 1) {
            override fun onTick(diffTime: Long) {
                // The text rounds up to whole seconds: 59500 ms left shows 60, and 500 ms left
                // shows 1.
                binding.textViewTime.text = (diffTime / 1000 + 1).toString()
                // Progress holds the remaining milliseconds, so the ring shrinks from full toward
                // empty.
                binding.progressBarCircle.progress = (diffTime).toInt()
            }

            override fun onFinish() {
                stopCountDownTimer()
                onActionPress.invoke(true)
            }
        }.start()
        countDownTimer?.start()
    }

    override fun onDestroyView() {
        // Cancelling here stops further ticks from writing to views that are being torn down.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    private fun stopCountDownTimer() {
        dismiss()
        countDownTimer?.cancel()
    }
}
