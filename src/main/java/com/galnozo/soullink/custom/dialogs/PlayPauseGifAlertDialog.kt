/*
 * Shows a non-cancelable dialog with a switch for toggling an animation setting and a close
 * button. The dialog keeps the current value in isPlayPause, seeds the switch from it in onCreate,
 * and flips it on each tap of the switch's surrounding layout, reporting the new value through
 * onSwitchTap.
 */
package com.galnozo.soullink.custom.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.AlertPlayPauseGifLayoutBinding

class PlayPauseGifAlertDialog(
    context: Context,
    private var isPlayPause: Boolean = false,
    private val onSwitchTap: ((Boolean) -> Unit?)? = null,
    private val onCloseTap: (() -> Unit?)? = null,
    themeResId: Int = R.style.CustomDialogNormalStyle
) : Dialog(context, themeResId) {

    lateinit var binding: AlertPlayPauseGifLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.setWindowAnimations(R.style.ScaleAnimation)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = AlertPlayPauseGifLayoutBinding.inflate(inflater)
        setContentView(binding.root)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.buttonSwitchAnimation.isChecked = isPlayPause

        binding.buttonClose.setOnClickListener {
            this.dismiss()
            onCloseTap?.invoke()
        }

        binding.layoutSwitchAnimation.setOnClickListener {
            // The switch is set from the flipped field rather than read from the switch, so
            // starting from false, one tap reports true and a second tap reports false.
            isPlayPause = !isPlayPause
            binding.buttonSwitchAnimation.isChecked = isPlayPause
            onSwitchTap?.invoke(isPlayPause)
        }

    }

}
