/*
 * Tells a state choice apart from a city choice during location selection.
 */
package com.galnozo.soullink.models

enum class SelectionType {
    STATE,
    CITY
}
