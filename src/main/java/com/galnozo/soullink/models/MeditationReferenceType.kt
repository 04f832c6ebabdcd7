/*
 * Two meditation reference kinds, each mapped to a lowercase string value.
 */
package com.galnozo.soullink.models

enum class MeditationReferenceType(val type: String) {
    DAILY("daily"),
    REGULAR("regular")
}
