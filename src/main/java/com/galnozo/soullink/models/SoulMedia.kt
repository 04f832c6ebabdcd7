/*
 * Holds a media selection: its type, a numeric description, candidate tags, and the chosen file
 * and tag, both null until picked.
 */
package com.galnozo.soullink.models

import com.galnozo.soullink.models.datamodels.SoulFilesItem
import com.galnozo.soullink.models.datamodels.TagModel

data class SoulMedia(
    var mediaType: MediaType = MediaType.AUDIO,
    var description: Int = 0,
    var tags: ArrayList<TagModel> = arrayListOf(),
    var selectedFileItem: SoulFilesItem? = null,
    var selectedTag: TagModel? = null
)
