package com.galnozo.soullink.events

import com.galnozo.soullink.models.datamodels.Notes

/**
 * Wraps one Notes object as a mutable event payload.
 */
data class UpdateNote(var notes: Notes)
