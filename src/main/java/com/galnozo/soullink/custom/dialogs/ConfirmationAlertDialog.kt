/*
 * Shows a modal confirmation message with an OK button and an optional underlined cancel link,
 * each wired to an optional callback. All settings come from constructor arguments and are applied
 * once in onCreate, so the caller builds an instance and calls show. Empty strings act as
 * switches: an empty title, message or cancel text hides that part.
 */
package com.galnozo.soullink.custom.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.DialogConfirmationAlertBinding
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show

class ConfirmationAlertDialog(
    context: Context,
    private val title: String = "Oops!",
    private val message: String = "",
    private val okButtonText: String = context.getString(R.string.ok),
    private val cancelButtonText: String = "",
    private val onOKTap: (() -> Unit?)? = null,
    private val onCancelTap: (() -> Unit?)? = null,
    private val isCancelAble: Boolean = false,
    private val isCancelAbleOnOutSideTouch: Boolean = false,
    themeResId: Int = R.style.CustomDialogNormalStyle
) : Dialog(context, themeResId) {

    /**
     * Assigned in onCreate; because it is lateinit, reading it before the dialog has been created
     * throws.
     */
    lateinit var binding: DialogConfirmationAlertBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.setWindowAnimations(R.style.ScaleAnimation)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DialogConfirmationAlertBinding.inflate(inflater)
        setContentView(binding.root)

        // With the defaults both are false, so the back key and outside taps do not close the
        // dialog and only the buttons do.
        setCancelable(isCancelAble)
        setCanceledOnTouchOutside(isCancelAbleOnOutSideTouch)

        if (title.isEmpty()) {
            binding.textViewTitle.hide()
        }
        binding.textViewTitle.text = title

        if (message.isEmpty()) {
            binding.textViewMessage.hide()
        }
        binding.textViewMessage.text = message

        // An empty OK text leaves the button with no listener and no show call, so its visibility
        // comes from the layout.
        if (okButtonText.isNotEmpty()) {
            binding.buttonOk.show()
            binding.buttonOk.text = okButtonText
            binding.buttonOk.setOnClickListener {
                // The dialog is dismissed before the OK callback runs, while the cancel handler
                // below invokes its callback first and dismisses afterwards.
                this.dismiss()
                onOKTap?.invoke()
            }
        }

        // Handle visibility for buttons based on the provided strings
        binding.buttonCancel.setVisibleGone(cancelButtonText.isNotEmpty())
        AppUtils.underlineText(binding.buttonCancel)
        binding.buttonCancel.text = cancelButtonText
        binding.buttonCancel.setOnClickListener {
            onCancelTap?.invoke()
            this.dismiss()
        }
    }

}
