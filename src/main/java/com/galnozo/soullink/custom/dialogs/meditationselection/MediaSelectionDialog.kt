/*
 * Shows a dialog asking the user to select a new media file, with its title filled from the media
 * type matched against `type`. It offers two save actions and a cancel link. Each save button runs
 * its optional callback and then dismisses the dialog. Cancel only dismisses. `setCancelable`
 * decides whether back presses and taps outside can close it.
 */
package com.galnozo.soullink.custom.dialogs.meditationselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galnozo.soullink.R
import com.galnozo.soullink.databinding.LayoutMediaSelectionDialogBinding
import com.galnozo.soullink.models.MediaType
import com.galnozo.soullink.utils.AppUtils
import com.galnozo.soullink.utils.hide

class MediaSelectionDialog(
    private val setCancelable: Boolean = false,
    private val type: String = "audio",
    private val isDailyMeditation: Boolean = false,
    private val onSaveChangesClicked: (() -> Unit)? = null,
    private val onSaveNewMeditationClicked: (() -> Unit)? = null
) : DialogFragment() {

    lateinit var binding: LayoutMediaSelectionDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the style in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogNormalStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutMediaSelectionDialogBinding.inflate(inflater)

        // `isCancelable` covers back presses, and the next line covers taps outside the dialog, so
        // both follow the same flag.
        isCancelable = setCancelable
        dialog?.setCanceledOnTouchOutside(setCancelable)

        setUpView()
        return binding.root
    }

    private fun setUpView() {
        initViews()
        initListeners()
    }

    private fun initListeners() {
        binding.buttonSaveChanges.setOnClickListener {
            // The callback runs before dismiss(). A null callback just closes the dialog.
            onSaveChangesClicked?.invoke()
            dismiss()
        }
        binding.buttonSaveNewMeditation.setOnClickListener {
            onSaveNewMeditationClicked?.invoke()
            dismiss()
        }
        binding.textViewCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun initViews() {
        AppUtils.underlineText(binding.textViewCancel)

        // Matching ignores case, so "AUDIO" matches an entry whose type is "audio". If nothing
        // matches, an empty string goes into the title.
        val textValue = MediaType.values().find { it.type.equals(type, ignoreCase = true) }?.textValue ?: ""
        binding.textViewTitle.text = getString(R.string.select_new_file, textValue)
        
        // For daily meditations only the save-as-new button stays visible.
        if(isDailyMeditation){
            binding.buttonSaveChanges.hide()
        }
    }

}
