/*
 * Shows a bottom sheet with a title, a description and up to three buttons; each button runs its
 * optional callback and then closes the sheet. All content and callbacks come in through the
 * constructor. They are written into the inflated binding once, in onCreateView, before the view
 * is returned. The top and cancel buttons appear only when their action is supplied. The OK button
 * is always wired and keeps its layout label unless okButtonText is non-empty.
 */
package com.galnozo.soullink.custom.bottomsheets

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.DialogCustomSheetBinding
import com.galnozo.soullink.ui.base.BaseBottomSheet
import com.galnozo.soullink.utils.color
import com.galnozo.soullink.utils.show

class CustomBottomSheet(private val title: String = "",
                        private val description: Any = "",
                        private val descriptionAlignment: Int = View.TEXT_ALIGNMENT_CENTER,
                        private val descriptionColor: Int? = null,
                        private val topButtonText: String = "",
                        private val okButtonText: String = "",
                        private val cancelButtonText: String = "",
    private val topAction: (() -> Unit)? = null,
    private val okAction: (() -> Unit)? = null,
                        private val cancelAction: (() -> Unit)? = null  ): BaseBottomSheet() {
    /**
     * Assigned in onCreateView, so initViews and addListeners can only run after inflation.
     */
    lateinit var binding: DialogCustomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeKeyboard)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCustomSheetBinding.inflate(LayoutInflater.from(context), container, false)
        initViews()
        return binding.root
    }

    private fun initViews(){
        binding.textViewTitle.text = title
        // Only String and Spanned values set the text (SpannableString is itself a Spanned); any
        // other type leaves the layout's default description text.
        when (description){
            is String -> {
                binding.textViewDescription.text = description
            }
            is SpannableString -> {
                binding.textViewDescription.text = description
            }
            is Spanned -> {
                binding.textViewDescription.text = description
            }
        }
        binding.textViewDescription.textAlignment = descriptionAlignment
        // A null descriptionColor falls back to the black color resource, resolved from the view's
        // context.
        binding.textViewDescription.setTextColor(descriptionColor ?:
            binding.textViewDescription.context.color(R.color.black))

        // Optional buttons are only shown when an action is supplied
        if(topAction != null) {
            binding.buttonTop.text = topButtonText
            binding.buttonTop.show()
        }

        if(cancelAction != null) {
            binding.buttonCancel.text = cancelButtonText
            binding.buttonCancel.show()
        }

        if(okButtonText.isNotEmpty()){
            binding.buttonOk.text = okButtonText
        }
        addListeners()
    }

    private fun addListeners(){
        // Each listener runs its callback before dismiss, so the callback executes while the sheet
        // is still attached; a null action just closes the sheet.
        binding.buttonTop.setOnClickListener {
            topAction?.invoke()
            dismiss()
        }

        binding.buttonCancel.setOnClickListener {
            cancelAction?.invoke()
            dismiss()
        }
        binding.buttonOk.setOnClickListener {
            okAction?.invoke()
            dismiss()
        }
    }
}
