/*
 * Shows a non-cancelable notice with two exits: the OK button and a tappable span in the
 * try-another-email text. Each exit dismisses the dialog first and then calls its own optional
 * callback; with a null callback the tap only dismisses.
 */
package com.galnozo.soullink.custom.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.AlertForgotLayoutBinding

class ForgotPasswordAlertDialog(
    context: Context,
    private val onOKTap: (() -> Unit?)? = null,
    private val onTryAnotherTap: (() -> Unit?)? = null,
    themeResId: Int = R.style.CustomDialogNormalStyle
) : Dialog(context, themeResId) {

    lateinit var binding: AlertForgotLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.setWindowAnimations(R.style.ScaleAnimation)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = AlertForgotLayoutBinding.inflate(inflater)
        setContentView(binding.root)

        // Back presses and outside touches are ignored, so one of the two exits is the only way to
        // close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.buttonOk.setOnClickListener {
            this.dismiss()
            onOKTap?.invoke()
        }
        binding.textViewTryAnotherEmail.setSpannableTextClickListener {
            this.dismiss()
            onTryAnotherTap?.invoke()
        }

    }

}
