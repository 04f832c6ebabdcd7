/*
 * Groups explore content into one list of suggested meditation items and three lists of files.
 */
package com.galnozo.soullink.models.datamodels

/**
 * Every list defaults to an empty mutable list rather than null.
 */
data class ExploreResponseItem(
    var suggestedMeditation: ArrayList<SoulCollectionItem> = arrayListOf(),
    var audioFiles: ArrayList<SoulFilesItem> = arrayListOf(),
    var videoFiles: ArrayList<SoulFilesItem> = arrayListOf(),
    var frequencyFiles: ArrayList<SoulFilesItem> = arrayListOf()
)
