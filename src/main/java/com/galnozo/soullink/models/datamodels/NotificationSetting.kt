/*
 * Holds a titled setting with a checked flag and content description.
 */
package com.galnozo.soullink.models.datamodels

data class NotificationSetting(
    var title: String? = "",
    var isChecked: Boolean? = false,
    var contentDescription: String? = ""
)
