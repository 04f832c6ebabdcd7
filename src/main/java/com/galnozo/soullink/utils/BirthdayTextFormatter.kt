/*
 * Reformats an EditText's digits as the user types into the form two digits, slash, two digits,
 * slash, up to four digits, and rejects an out-of-range first or second pair. All work happens in
 * afterTextChanged, which writes the reformatted text back and moves the cursor to the end. The
 * optional listener gets the field's final text whenever a pass reaches the end.
 */
package com.galnozo.soullink.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.math.min

class BirthdayTextFormatter(
    private val mEditText: EditText,
    private val mPattern: String = "##/##/####",
    private val afterTextChangeListener: ((String) -> Unit)? = null
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val input = s.toString()
        // Keeps only digits and dots, so existing slashes drop out before the text is rebuilt.
        var clearString = input.replace("[^\\d.]".toRegex(), "")


        // With exactly two digits, a pair above 12 is cut back to its first digit. For example,
        // "15" becomes "1".
        if (clearString.length == 2) {
            val monthMax = clearString.substring(0, 2)
            val monthMin = clearString.substring(0, 2)
            if (!((monthMax.toInt() >= 0) && (monthMin.toInt() <= 12))) {
                clearString = clearString.substring(0, 1)
                mEditText.setText(clearString)
                mEditText.setSelection(clearString.length)
                return
            }
        }
        if (clearString.length == 4) {
            val monthMax = clearString.substring(2, 4)
            val monthMin = clearString.substring(2, 4)
            if (!((monthMax.toInt() >= 0) && (monthMin.toInt() <= 31))) {
                mEditText.setText(clearString.substring(0, 3))
                mEditText.setSelection(clearString.length)
                return
            }
        }
        // Input of up to two characters is left as typed, and the listener is not called.
        if (input.length <= 2) {
            return
        } else if (clearString.length <= 2) {
            mEditText.setText(clearString)
            mEditText.setSelection(clearString.length)
        } else if (clearString.length <= 4) {
            val dayString = clearString.substring(0, 2)
            val monthString = clearString.substring(2)
            clearString = String.format("%s/%s", dayString, monthString)
            // setText re-enters this watcher, and this check ends that second pass once the text
            // is already formatted.
            if (clearString != input) {
                mEditText.setText(clearString)
                mEditText.setSelection(clearString.length)
            }
        } else {
            val dayString = clearString.substring(0, 2)
            val monthString = clearString.substring(2, 4)
            val yearString = clearString.substring(4, min(clearString.length, 8))
            // For example, "12345678" becomes "12/34/5678", and any digits after the eighth are
            // dropped.
            clearString = String.format("%s/%s/%s", dayString, monthString, yearString)
            if (clearString != input) {
                mEditText.setText(clearString)
                mEditText.setSelection(clearString.length)
            }
        }
        afterTextChangeListener?.let { it(mEditText.text.toString()) }
    }
}
