/*
 * Shows a dialog with a scale window animation and a layout inflated through view binding. Back
 * presses and touches outside are both blocked, so the close image is the only way out. Tapping it
 * dismisses the dialog and then runs the optional onCloseTap callback.
 */
package com.galnozo.soullink.custom.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.AlertMessageAdditionalInfoLayoutBinding

class AdditionalInfoAlertMessage(context: Context, private val onCloseTap: (() -> Unit)? = null,
                                 style: Int = R.style.CustomDialogNormalStyle
): Dialog(context, style) {
    lateinit var binding: AlertMessageAdditionalInfoLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setWindowAnimations(R.style.ScaleAnimation)
        binding = AlertMessageAdditionalInfoLayoutBinding.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater))
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.imageViewRight.setOnClickListener {
            dismiss()
            onCloseTap?.invoke()
        }
    }
}
