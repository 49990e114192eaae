package com.orange.omnis.library.common.utils.formatter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

import logging.AppLog

/**
 * A simple wrapper/polyfill around the ui component [EditText]
 * It uses the [pattern] to limit the length and inserts the pattern's non-# characters while typing.
 */
class EditTextTextFormatter(private val editText: EditText, private val pattern: String) : TextWatcher {

    /**
     * The class never registers itself; the caller must add it with addTextChangedListener for
     * formatting to happen.
     */
    init {
        // Replaces any filters already on the field and caps input at the pattern length, so text
        // indexes never run past the pattern.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pattern.length))
    }

    /**
     * Check each character of the text against the [pattern]
     * Note: the #-sign allow any value in each position
     */
    private fun isValid(text: String): Boolean {
        // check each character
        for (i in 0 until text.length) {
            // text should contains the char pattern to be considered valid
            if (pattern[i] == '#') continue

            // Only positions typed so far are checked, so a shorter text that matches the
            // pattern's start is valid.
            if (pattern[i] != text[i]) return false
        }
        return true
    }

    /**
     * Complete the change depending on the [pattern] and the current [s] value
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // buffer the source string
        val buffer = StringBuilder(s)

        // Is there something new in that buffer ?
        if (count > 0) {
            // Validity is judged on the text before any insertion.
            val text = buffer.toString()

            // Process it only if the text is invalid
            if (!isValid(text)) {
                // Process each character
                for (i in 0 until buffer.length) {
                    // for debug
                    AppLog.proxy.log(String.format("%s", buffer))

                    // add a non # char if available
                    val ch = pattern[i]
                    // The loop bound is fixed at the length before inserting, so inserted
                    // characters push typed ones past the end of the scan.
                    if (ch != '#') {
                        // only if not the same
                        if (ch != buffer[i]) {
                            // For pattern "##-##", typing "123" gives "12-3": the dash goes in
                            // before the '3'.
                            buffer.insert(i, ch)
                        }
                    }

                }

                // Update the view with the buffered text and set the cursor at the end
                editText.setText(buffer)
                // The cursor always jumps to the end, including when the edit was in the middle.
                editText.setSelection(editText.text.length)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}

}
