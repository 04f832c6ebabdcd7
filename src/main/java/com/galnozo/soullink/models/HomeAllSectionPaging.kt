/*
 * Pairs a tag with a mutable fetched flag and page number, starting at 1.
 */
package com.galnozo.soullink.models

import com.galnozo.soullink.models.datamodels.TagModel
import java.io.Serializable

data class HomeAllSectionPaging(
    val tag: TagModel,
    var isFetched: Boolean = false,
    var page: Int = 1
) : Serializable
