/*
 * Plain notification payload; every field defaults to an empty string.
 */
package com.galnozo.soullink.models

data class SoulNotification(
    var title: String = "",
    var body: String = "",
    var message: String = "",
    val type: String = ""
)
