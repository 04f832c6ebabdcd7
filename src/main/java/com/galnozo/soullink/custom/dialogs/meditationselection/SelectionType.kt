/*
 * Names two save choices, each with a fixed string value.
 */
package com.galnozo.soullink.custom.dialogs.meditationselection

enum class SelectionType(val value: String) {
    SAVE_CHANGES("saveChanges"),
    SAVE_AS_NEW_MEDITATION("saveAsNewMeditation")
}
