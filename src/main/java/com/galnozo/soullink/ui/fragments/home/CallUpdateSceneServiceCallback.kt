/*
 * Receives the response state of an update-scene call and discards it, because invoke has an empty
 * body.
 */
package com.galnozo.soullink.ui.fragments.home

import com.galnozo.soullink.models.ApiResponse
import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.utils.ResponseState

object CallUpdateSceneServiceCallback : (ResponseState<ApiResponse<SoulFilesItem>>) -> Unit {
    override fun invoke(p1: ResponseState<ApiResponse<SoulFilesItem>>) {}
}
