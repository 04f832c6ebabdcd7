/*
 * Carries one RemindersResponse as an event object; the field stays reassignable.
 */
package com.galnozo.soullink.events

import com.galnozo.soullink.models.datamodels.RemindersResponse

data class AddReminder(var reminder: RemindersResponse)
