/*
 * Lists the selectable session lengths, each with a position index and a duration.
 */
package com.galnozo.soullink.models

enum class DurationType(val index: Int, val duration: Int) {
    FIVE_MINUTES(0, 5),
    TWELVE_MINUTES(1, 12),
    TWENTY_TWO_MINUTES(2, 22)
}
