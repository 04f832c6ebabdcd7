/*
 * Builds an add-note request from the view model's current state (the note text, any attached
 * media or meditation item, the shared-note flag, tags and reactions), sends it, and wraps the
 * reply in a ResponseState. Failure is reported only when the reply carries errors and no result.
 */
package com.galnozo.soullink.ui.fragments.notes.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.request.AddNotesRequest
import com.galnozo.soullink.utils.ResponseState
import java.net.HttpURLConnection

suspend fun MyNotesViewModel.addNoteState(): ResponseState<ApiResponse<String>> = networkClient.addNotes(
    AddNotesRequest()
        .apply {
            userId = soulPreferences.user.id
            description = editTextNote
            // The media and meditation ids are assigned only when the matching item is present;
            // otherwise those fields are left untouched.
            if (soulFilesItem != null) {
                mediaId = soulFilesItem?.id
            }
            if (soulCollectionItem != null) {
                meditationId = soulCollectionItem?.id
            }
            isDeepLink = isFromSharedNote
            // An empty tag or reaction selection is sent as null rather than as an empty list.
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
