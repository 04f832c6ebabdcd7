/*
 * Sends an edit for the note currently held in myNote, built from the edited text and the selected
 * tags and reactions, and wraps the reply in a ResponseState. Unlike adding a note, no user,
 * media, meditation or deep-link fields are sent.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.Notes
import com.galnozo.soullink.models.request.EditNotesRequest
import com.galnozo.soullink.utils.ResponseState
import java.net.HttpURLConnection

/**
 * The note id is taken from myNote and falls back to 0 when no note is held.
 */
suspend fun MyNotesViewModel.editNotesState(): ResponseState<ApiResponse<Notes>> = (myNote?.id ?: 0)
    .let { noteId ->
        networkClient.editNotes(
            noteId,
            EditNotesRequest()
                .apply {
                    description = editTextNote
                    // As when adding a note, an empty tag or reaction selection is sent as null
                    // instead of as an empty list.
                    if (getSelectedTags().size > 0)
                        tags = getSelectedTags()
                    else
                        tags = null
                    if (getSelectedReactions().size > 0)
                        reactions = getSelectedReactions()
                    else
                        reactions = null
                }
        )
            .let { apiResponse ->
                if (apiResponse is ApiResponse<*>) {
                    // The result is Failure only when errors are present and the result is null.
                    // Otherwise the whole reply is returned as Success, even if it also carries
                    // errors.
                    if (!apiResponse.error.isNullOrEmpty() && apiResponse.result == null)
                        ResponseState.Failure(
                            false,
                            HttpURLConnection.HTTP_OK,
                            errorMsg = apiResponse.error?.joinToString(transform = { it.toString() }) ?: ""
                        )
                    else
                        ResponseState.Success(apiResponse)
                } else {
                    ResponseState.Success(apiResponse)
                }
            }
    }
