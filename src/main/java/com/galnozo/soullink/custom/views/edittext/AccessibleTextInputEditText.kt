/*
 * Adjusts what accessibility services announce for a Material text input field. It blanks the
 * widget's class name and rebuilds the content description from text and hint on every text
 * change. It also rewrites the node's text and hint text whenever accessibility info is built.
 */
package com.galnozo.soullink.custom.views.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import com.google.android.material.textfield.TextInputEditText

/**
 * A custom implementation of [TextInputEditText] that overrides the accessibility class name
 * to return an empty string.
 *
 */
class AccessibleTextInputEditText : com.google.android.material.textfield.TextInputEditText {
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun getAccessibilityClassName(): CharSequence {
        return ""
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        // Text "abc" with hint "Name" gives "abc Name", and a null hint leaves a trailing space.
        this.contentDescription = "$text ${hint ?: ""}"
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)

        // Blank text falls back to the hint alone, so no leading space is read out.
        if (text.isNullOrBlank()) {
            info.text = hint?.toString() ?: ""
        } else {
            info.text = "$text ${hint ?: ""}"
        }
        // The hint text is the same fixed string on every node, whatever hint the field has.
        info.hintText = "DropDown"
    }
}
