/*
 * Holds one download entry's display text, each field defaulting to a sample meditation value.
 */
package com.galnozo.soullink.ui.fragments.download.item

data class DownloadItem(
    var title:String="Energize Your Mind Meditation",
    var type:String="Meditation",
    var duration:String="12:00",
    var fileSize:String="73.5 MB")
