/*
 * Names the three origins that a navigation can come from: menu, about or others.
 */
package com.galnozo.soullink.models

enum class HiwNavType {
    FROM_MENU,
    FROM_ABOUT,
    FROM_OTHERS
}
