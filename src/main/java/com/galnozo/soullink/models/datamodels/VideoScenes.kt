/*
 * Holds a scene's thumbnail and url, both nullable and defaulting to null.
 */
package com.galnozo.soullink.models.datamodels

data class VideoScenes(
    val thumbnail: String? = null,
    val url: String? = null
)
