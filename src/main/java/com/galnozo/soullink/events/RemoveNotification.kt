package com.galnozo.soullink.events

import com.galnozo.soullink.models.datamodels.NotificationsResponse

/**
 * Wraps one NotificationsResponse as an event payload object.
 */
data class RemoveNotification(var notification: NotificationsResponse)
