/*
 * Holds an optional, mutable list of integer ids, null by default.
 */
package com.galnozo.soullink.models.request

data class NotificationsReadRequest(
    var listIds: ArrayList<Int>?=null
)
