/*
 * Handles a successful note update: it casts the returned result to Notes, copies the list
 * position from the view model's current note, posts an UpdateNote event on the default EventBus,
 * then navigates up.
 */
package com.galnozo.soullink.ui.fragments.notes

import androidx.navigation.fragment.findNavController
import com.galnozo.soullink.events.UpdateNote
import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.utils.ResponseState
import org.greenrobot.eventbus.EventBus

internal class EditNoteUpdatedAction(
    private val result: ResponseState.Success<ApiResponse<Notes>>,
    private val fragment: EditNotesFragment
) : (() -> Unit) {
    override operator fun invoke() {
        val data = result.data.result as Notes
        // The position stays null if the view model holds no note.
        data.position = fragment.myNotesViewModel.myNote?.position

        EventBus.getDefault().post(UpdateNote(data))
        fragment.findNavController().navigateUp()
    }
}
