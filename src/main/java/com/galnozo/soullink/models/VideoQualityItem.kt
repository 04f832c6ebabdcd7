/*
 * Holds one selectable video resolution, with a list index that defaults to -1 and a selected
 * flag.
 */
package com.galnozo.soullink.models

data class VideoQualityItem(var index: Int = -1, var width: Int, var height: Int, var isSelected: Boolean = false)
