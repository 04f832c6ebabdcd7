/*
 * Holds a media choice's title, icon value and mutable selection flag.
 */
package com.galnozo.soullink.models.datamodels

data class HomeChooseMedia(val title: String, val icon: Int, var isSelected: Boolean = false)
