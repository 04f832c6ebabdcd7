/*
 * Shows a top-anchored dialog with a title and icon. By default it is non-cancelable and closes
 * itself after autoDismissTime milliseconds, running onAutoDismiss first; otherwise back presses
 * and outside taps close it.
 */
package com.galnozo.soullink.custom.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.DialogSuccessBinding
import com.galnozo.soullink.utils.addDelay

class SuccessAlertDialog(
    context: Context,
    private val title: String = "Oops",
    private val iconToDisplay: Int = R.drawable.icon_success_tick,
    private val isAutoDismiss: Boolean = true,
    private val autoDismissTime: Int = 2000,
    style: Int= R.style.CustomDialogNormalStyle,
    private val onAutoDismiss: () -> Unit
) :
    Dialog(context,style) {
    lateinit var binding: DialogSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setWindowAnimations(R.style.ScaleAnimation)
        window?.setGravity(Gravity.TOP)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DialogSuccessBinding.inflate(inflater)
        setContentView(binding.root)
        binding.apply {
            textViewTitle.text =title
            imageViewIcon.setImageResource(iconToDisplay)
            // In auto-dismiss mode, back presses and outside taps are blocked, so the dialog
            // closes only through the delayed block.
            if (isAutoDismiss){
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                // The Int is widened to Long for the delay helper, so the default 2000 means a
                // two-second wait.
                addDelay(autoDismissTime.toLong()){
                    onAutoDismiss()
                    // Any exception from dismiss is printed and swallowed, so a dialog whose
                    // window is already gone when the delay ends does not crash the app.
                    try {
                        dismiss()
                    } catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            } else{
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        }
    }
}
