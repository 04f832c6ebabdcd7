package com.galnozo.soullink.ui.fragments.home.viewmodel

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.request.UpdateSceneRequestItem
import com.galnozo.soullink.utils.ResponseState

/** Maps an API response carrying errors and no result to a failure, anything else to a success. */
suspend fun HomeViewModel.updateHomeSceneSafeCall(sceneId: Int) =
    networkClient.updateUserScene(UpdateSceneRequestItem(sceneId)).let { response: ApiResponse<SoulFilesItem> ->
        if (response is ApiResponse<*> && !response.error.isNullOrEmpty() && response.result == null) {
            // This is the same mapping as for removing a favourite. A null or empty error list, or
            // any result present, yields success wrapping the whole response rather than only its
            // result.
            ResponseState.Failure(
                false,
                200,
                errorMsg = response.error?.joinToString { it.toString() } ?: ""
            )
        } else {
            ResponseState.Success(response)
        }
    }
