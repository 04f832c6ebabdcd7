/*
 * Holds app version data, where androidVersion is an Int but iosVersion is a String.
 */
package com.galnozo.soullink.models.datamodels

data class UpdatedAppVersions(
    val id: Int? = 0,
    val androidVersion: Int? = 0,
    val updateType: String? = "",
    val iosVersion: String? = "",
    val updatedAt: String? = ""
)
