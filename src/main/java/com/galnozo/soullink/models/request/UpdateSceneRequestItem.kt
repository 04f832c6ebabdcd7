/*
 * Carries one nullable sceneId, which stays null unless it is set.
 */
package com.galnozo.soullink.models.request

data class UpdateSceneRequestItem(
    var sceneId: Int? = null
)
