/*
 * Picks the audio, frequency wave and video ids to save for a meditation, with ids defaulting to 0
 * and the save type to SAVE_CHANGES.
 */
package com.galnozo.soullink.models.request

import com.galnozo.soullink.custom.dialogs.meditationselection.SelectionType

data class MeditationFilesUpdate(
    val audioId: Int? = 0,
    val frequencyWaveId: Int? = 0,
    val meditationId: Int? = 0,
    val saveMeditationType: String? = SelectionType.SAVE_CHANGES.value,
    val videoId: Int? = 0,
    val isDaily: Boolean = false
)
