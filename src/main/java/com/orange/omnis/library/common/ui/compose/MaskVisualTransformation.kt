package com.orange.omnis.library.common.ui.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the typed text through [mask]: each '#' takes the next typed character and any other mask
 * character is shown between them, e.g. "#### ### ### ####" shows "0905123456" as "0905 123 456".
 * Separators appear only before a typed character; text longer than the mask is shown as typed.
 * The field's value itself is left as typed.
 */
class MaskVisualTransformation(private val mask: String) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val out = StringBuilder()
        // Where each typed character lands in the shown text (one more entry for the end).
        val shownAt = IntArray(text.length + 1)
        var maskIndex = 0
        text.text.forEachIndexed { index, char ->
            while (maskIndex < mask.length && mask[maskIndex] != SLOT) {
                out.append(mask[maskIndex])
                maskIndex++
            }
            shownAt[index] = out.length
            out.append(char)
            if (maskIndex < mask.length) maskIndex++
        }
        shownAt[text.length] = out.length

        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                shownAt[offset.coerceIn(0, text.length)]

            override fun transformedToOriginal(offset: Int): Int {
                // The number of typed characters shown before this position.
                val limit = offset.coerceIn(0, out.length)
                var typed = 0
                while (typed < text.length && shownAt[typed] < limit) typed++
                return typed
            }
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }

    private companion object {
        const val SLOT = '#'
    }
}
