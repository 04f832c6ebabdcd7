/*
 * Two-way choice between a player's detail view and notes view.
 */
package com.galnozo.soullink.models

enum class PlayerNavigationType {
    DETAIL,
    NOTES
}
