/*
 * Three tutorial states, NONE, READY and IN_PROGRESS, carrying no other data.
 */
package com.galnozo.soullink.custom.dialogs.tutorial

enum class TutorialState {
    NONE,
    READY,
    IN_PROGRESS
}
