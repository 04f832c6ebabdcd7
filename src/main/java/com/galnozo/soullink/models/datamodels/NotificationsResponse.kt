/*
 * Holds one notification record; every field is nullable with a default, and the class is
 * Serializable.
 */
package com.galnozo.soullink.models.datamodels

import java.io.Serializable

data class NotificationsResponse(
    val actionId: Int? = 0,
    val createdAt: String? = "",
    val deletedAt: String? = "",
    val id: Int? = 0,
    val image: String? = null,
    var isRead: Boolean? = false,
    var isExpanded: Boolean? = false,
    val message: String? = "",
    val notificationStatsId: Int? = 0,
    val scheduledNotificationId: Int? = 0,
    val title: String? = "",
    val type: String? = "",
    val updatedAt: String? = "",
    val userId: Int? = 0
): Serializable
