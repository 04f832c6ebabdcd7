/*
 * Carries a single nullable, mutable message string that defaults to empty.
 */
package com.galnozo.soullink.models.datamodels

data class ReadNotificationResponse (
    var message: String? = ""
)
