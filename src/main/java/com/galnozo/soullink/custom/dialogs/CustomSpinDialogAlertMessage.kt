/*
 * Shows a full-screen, non-cancelable loading overlay in one of two styles, chosen by
 * isShowMeditationDialog, with an optional title shared by both styles. The dialog never dismisses
 * itself; its cancel text and back image only report the tap through onCancelTap, so the caller
 * has to dismiss it.
 */
package com.galnozo.soullink.custom.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.AlertCustomSpinLayoutBinding
import com.galnozo.soullink.utils.disableClick
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.show

class CustomSpinDialogAlertMessage(
    context: Context,
    private val loaderTitle: String = "",
    private val isShowMeditationDialog: Boolean = false,
    private val onCancelTap: (() -> Unit?)? = null,
    themeResId: Int = R.style.CustomFullScreenDialogNormalStyle
) : Dialog(context, themeResId) {

    lateinit var binding: AlertCustomSpinLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.setWindowAnimations(R.style.ScaleAnimation)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = AlertCustomSpinLayoutBinding.inflate(inflater)
        setContentView(binding.root)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // An empty title keeps whatever text the layout defines for both title views.
        if (loaderTitle.isNotEmpty()) {
            binding.textViewTitle.text = loaderTitle
            binding.textViewMeditationTitle.text = loaderTitle
        }

        // The else branch only shows the transparent loader and leaves the meditation layout as
        // the layout file defines it.
        if (isShowMeditationDialog) {
            binding.constraintLayoutMeditationLoader.show()
            binding.constraintLayoutTranparentLoader.hide()
        } else {
            binding.constraintLayoutTranparentLoader.show()
        }

        binding.textViewCancel.setOnClickListener {
            onCancelTap?.invoke()
            binding.textViewCancel.disableClick()
        }

        // The back image goes through the cancel text's click path, so both share onCancelTap and
        // the cancel text's disableClick step.
        binding.imageViewBack.setOnClickListener {
            binding.textViewCancel.performClick()
            binding.imageViewBack.disableClick()
        }

    }

}
