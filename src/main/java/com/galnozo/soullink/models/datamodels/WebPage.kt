/*
 * Holds a web page record; no field has a default, so all eight must be supplied.
 */
package com.galnozo.soullink.models.datamodels

data class WebPage(
    val adminId: Int,
    val createdAt: String,
    val deletedAt: Any,
    val id: Int,
    val image: String,
    val title: String,
    val updatedAt: String,
    val url: String
)
