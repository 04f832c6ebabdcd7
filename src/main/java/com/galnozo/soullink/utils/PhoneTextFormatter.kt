/*
 * Formats an EditText as the user types so that its text follows a mask. In the mask, '#' stands
 * for any character and every other character is a literal. Each insertion is checked against the
 * mask, missing literals are inserted and the field is rewritten. Every change is then passed to
 * the optional listener.
 */
package com.galnozo.soullink.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

class PhoneTextFormatter(
    private val mEditText: EditText,
    private val mPattern: String,
    private val afterTextChangeListener: ((String) -> Unit)? = null
) : TextWatcher {

    /**
     * Replaces any existing input filters with a single length cap equal to the mask length, which
     * keeps the text's indexes inside mPattern.
     */
    init {
        // Automatically adjust max length filter to match pattern
        mEditText.filters = arrayOf(InputFilter.LengthFilter(mPattern.length))
    }

    override fun beforeTextChanged(
        s: CharSequence, start: Int, count: Int, after: Int
    ) = Unit

    /**
     * Only insertions are handled, so deleting a literal leaves the text as it is.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only act when text is added
        if (count > 0) {
            val pattern = StringBuilder(s)
            // setText re-enters this watcher, which repeats the pass until isValid holds: with
            // mask "(###) ###", "(1234" becomes "(123)4" and then "(123) 4".
            if (!isValid(pattern.toString())) {
                val patternLength = pattern.length
                for (i in 0 until patternLength) {
                    val currentIndex: Char = mPattern[i]
                    val character: Char = pattern[i]
                    if (currentIndex != '#' && currentIndex != character) {
                        pattern.insert(i, currentIndex)
                    }
                }
                mEditText.setText(pattern)
                // setText resets the cursor, so it is moved back to the end.
                mEditText.setSelection(mEditText.text.length)
            }
        }
    }

    /**
     * The listener sees every change, including the rewritten text from each setText.
     */
    override fun afterTextChanged(s: Editable) {
        afterTextChangeListener?.invoke(s.toString())
    }

    /**
     * Positions marked '#' accept any character and all other positions must match the mask
     * exactly; the text is checked only up to its own length.
     */
    private fun isValid(phone: String): Boolean {
        val phoneLength = phone.length
        for (i in 0 until phoneLength) {
            if (mPattern[i] != '#' && mPattern[i] != phone[i]) {
                return false
            }
        }

        return true
    }
}
