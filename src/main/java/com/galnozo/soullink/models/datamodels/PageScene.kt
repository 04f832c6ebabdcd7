/*
 * Pairs a thumbnail string with a url string, both nullable and defaulting to empty.
 */
package com.galnozo.soullink.models.datamodels

data class PageScene(
    val thumbnail: String? = "",
    val url: String? = ""
)
