/*
 * Defines two fixed kinds, each carrying a lowercase title string.
 */
package com.galnozo.soullink.models.datamodels

enum class MediaInfoType(val title: String) {
    MEDIA("media"),
    MEDITATION("meditation")
}
