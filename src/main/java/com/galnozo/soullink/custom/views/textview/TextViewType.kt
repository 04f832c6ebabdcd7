/*
 * Styling modes for CustomTextView, indexed by declaration order from XML.
 */
package com.galnozo.soullink.custom.views.textview

enum class TextViewType {
    SIMPLE_TEXT, PURPLE_TEXT, BLUE_TEXT, GRAY_TEXT, SPAN_TEXT, CUSTOM_COLOR
}
