package com.galnozo.soullink.custom.dialogs.tutorial.shape

/**
 * How a tutorial step shows its target: a rounded rectangle cut out of the dimmed screen around it,
 * or no cut-out at all.
 */
enum class ShapeType {
    RECTANGLE_SHAPE,
    NO_SHAPE
}
