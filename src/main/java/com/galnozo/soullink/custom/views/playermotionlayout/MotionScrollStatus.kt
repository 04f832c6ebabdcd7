/*
 * Lists the scroll states used by the player motion layout, including one for pausing the home
 * player.
 */
package com.galnozo.soullink.custom.views.playermotionlayout

enum class MotionScrollStatus {
    OPENED,
    SCROLLING,
    CLOSED,
    PAUSE_HOME_PLAYER,
}
