/*
 * Splits file items into video, frequency and audio lists; each list may be null.
 */
package com.galnozo.soullink.models

import com.galnozo.soullink.models.datamodels.SoulFilesItem
import java.io.Serializable

data class GroupedMedia(
    val video: ArrayList<SoulFilesItem>? = null,
    val frequency: ArrayList<SoulFilesItem>? = null,
    val audio: ArrayList<SoulFilesItem>? = null
) : Serializable
