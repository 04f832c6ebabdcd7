/*
 * Reacts to edits of the note text. On each change it hides the error view, flags the view model
 * as edited and stores the trimmed text there. The before and after hooks stay empty.
 */
package com.galnozo.soullink.ui.fragments.notes

import android.text.Editable
import android.text.TextWatcher
import com.galnozo.soullink.databinding.FragmentEditNotesBinding
import com.galnozo.soullink.utils.hide

internal class NoteTextWatcher(
    private val binding: FragmentEditNotesBinding,
    private val fragment: EditNotesFragment
) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            binding.textViewError.hide()
            fragment.myNotesViewModel.isEditChanges = true
            // Trimming means "  hi " is stored as "hi" while the field itself keeps the spaces.
            fragment.myNotesViewModel.editTextNote = s.toString().trim()
        }
    }
}
