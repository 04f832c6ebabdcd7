/*
 * A single callback, onPress, that takes no arguments, for a next press.
 */
package com.galnozo.soullink.custom.dialogs.tutorial

interface OnNextPressListener {
    fun onPress()
}
