/*
 * Holds one FAQ entry: its question and answer, optional category and timestamps, and a favorite
 * flag.
 */
package com.galnozo.soullink.models.datamodels

import java.util.Date

/**
 * Ids default to -1 and texts to empty, so an instance needs no arguments.
 */
data class Faq(
    var id: Int = -1,
    var question: String = "",
    var answer: String = "",
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val deletedAt: Date? = null,
    val category: TagModel? = null,
    var isFavorite: Boolean = false,
    var createdById: Int = -1,
    var categoryId: Int = -1
)
