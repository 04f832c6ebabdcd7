/*
 * Lists the two colour styles, white and purple, as plain constants.
 */
package com.galnozo.soullink.custom.views.edittext

enum class ColorStyle {
    WHITE,PURPLE
}
