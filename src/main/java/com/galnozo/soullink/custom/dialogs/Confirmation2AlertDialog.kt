/*
 * Shows a confirmation DialogFragment with an optional title and message, up to two action buttons
 * and an underlined cancel button. Each button dismisses the dialog before running its callback.
 * All texts and callbacks arrive through the constructor, so onCreate closes any instance rebuilt
 * from saved state. The width is set only on configuration changes, and the window fully dims the
 * screen behind it.
 */
package com.galnozo.soullink.custom.dialogs

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.DialogConfirmation2AlertBinding
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.hide
import com.galnozo.soullink.utils.setVisibleGone
import com.galnozo.soullink.utils.show
import android.app.Dialog
import android.view.WindowManager

/**
 * Without a context, both button texts default to an empty string, and setUpView then never shows
 * or wires those buttons.
 */
class Confirmation2AlertDialog(
    context: Context? = null, private val title: String = "Oops!",
    private val message: String = "",
    private val firstButtonText: String = context?.getString(R.string.ok).orEmpty(),
    private val secondButtonText: String = context?.getString(R.string.ok).orEmpty(),
    private val cancelButtonText: String = "",
    private val onFirstButtonTap: (() -> Unit)? = null,
    private val onSecondButtonTap: (() -> Unit)? = null,
    private val onCancelTap: (() -> Unit)? = null
): DialogFragment() {

    lateinit var binding: DialogConfirmation2AlertBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogConfirmation2AlertBinding.inflate(inflater)
        // This blocks the back press, and the next line blocks touches outside, so only a button
        // can close the dialog.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        setUpView()
        return binding.root
    }

    private fun setUpView() {
        binding.apply {
            if (title.isEmpty()) {
                textViewTitle.hide()
            }
            textViewTitle.text = title
            if (message.isEmpty()) {
                textViewMessage.hide()
            }
            textViewMessage.text = message
            if (firstButtonText.isNotEmpty()) {
                buttonFirst.show()
                buttonFirst.text = firstButtonText
                buttonFirst.setOnClickListener {
                    dismiss()
                    onFirstButtonTap?.invoke()
                }
            }
            if (secondButtonText.isNotEmpty()) {
                buttonSecond.show()
                buttonSecond.text = secondButtonText
                buttonSecond.setOnClickListener {
                    dismiss()
                    onSecondButtonTap?.invoke()
                }
            }
            // Unlike the action buttons, the cancel button always gets a visibility from its text
            // and always gets its listener.
            buttonCancel.setVisibleGone(cancelButtonText.isNotEmpty())
            AppUtils.underlineText(buttonCancel)
            buttonCancel.text = cancelButtonText
            buttonCancel.setOnClickListener {
                dismiss()
                onCancelTap?.invoke()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val displayMetrics = this.resources.displayMetrics
        // Portrait uses 90% of the screen width and other orientations use 50%. For example, 1080
        // px in portrait gives 972, and 2400 px in landscape gives 1200.
        val width =
            if (displayMetrics == null) ViewGroup.LayoutParams.MATCH_PARENT else displayMetrics.widthPixels * if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) 0.9 else 0.5
        dialog?.window?.setLayout(
            width.toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android recreates a shown dialog without its caller's values and callbacks, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // setStyle has to run here, before the dialog is created, for STYLE_NO_TITLE and the theme
        // to apply.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogNormalStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val attributes = dialog.window?.attributes
        if (attributes != null) {
            // A dim amount of 1.0 darkens the area behind fully, and FLAG_DIM_BEHIND is OR-ed into
            // the existing flags so the dimming takes effect.
            attributes.dimAmount = 1.0f
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        dialog.window?.attributes = attributes
        return dialog
    }

}
