/*
 * Holds one tag record; every parameter has a default, and the class implements
 * java.io.Serializable, so instances can be written with Java serialization.
 */
package com.galnozo.soullink.models.datamodels

import java.io.Serializable

/**
 * Only selected is a var, so it alone can change after construction.
 */
data class TagModel (
    val id: Int? = null,
    val title: String? = null,
    val viewCount: Int? = null,
    val type: String? = null,
    val isFavorite: Boolean = false,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
    var selected: Boolean? = false
): Serializable
