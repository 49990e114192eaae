package com.orange.omnis.library.common.utils.ocr

/**
 * Extracts a card number from free text produced by an OCR engine.
 *
 * Supported formats:
 *   - `E421` followed by 6 digits
 *   - 4 groups of one letter and 3 digits, separated by `-` or whitespace → joined with `-`
 *   - `S` or `T` followed by 12 digits and 1 letter
 *
 * The letters O, I and L are read as digits where a digit is expected.
 */
object OcrCardExtractor {

    /**
     * Returns the first card number found in [input], or `null` if none match.
     */
    fun extractFirst(input: String): String? {
        if (input.isEmpty()) return null
        // Upper-casing lets lowercase OCR text match the letter checks and the O/I/L digit
        // mapping.
        val text = input.uppercase()
        var i = 0
        while (i < text.length) {
            // The earliest position wins; at one position the E421 format is tried first, then the
            // four groups, then S/T.
            scanSlovak(text, i)?.let { return it }
            scanInternational(text, i)?.let { return it }
            if (text[i] == 'S') scanST(text, i, 'S')?.let { return it }
            if (text[i] == 'T') scanST(text, i, 'T')?.let { return it }
            i++
        }
        return null
    }

    // region Slovak
    private fun scanSlovak(text: String, start: Int): String? {
        if (start + 4 > text.length) return null
        if (text[start] != 'E' || text.getOrNull(start + 1) != '4' ||
            text.getOrNull(start + 2) != '2' || text.getOrNull(start + 3) != '1'
        ) return null
        // Whitespace between digits is skipped: "E421 12 34 56" gives "E421123456". Anything after
        // the sixth digit is ignored.
        val digits = readDigitsLenient(text, start + 4, 6) ?: return null
        return "E421" + digits.first
    }
    // endregion

    // region International
    private fun scanInternational(text: String, start: Int): String? {
        val groups = ArrayList<String>(4)
        var cursor = start
        repeat(4) { g ->
            val c1 = text.getOrNull(cursor) ?: return null
            // The group's first character is taken as a letter and never mapped to a digit.
            if (c1 !in 'A'..'Z') return null
            // No whitespace is allowed inside a group.
            val c2 = text.getOrNull(cursor + 1)?.let { mapDigitLike(it) } ?: return null
            val c3 = text.getOrNull(cursor + 2)?.let { mapDigitLike(it) } ?: return null
            val c4 = text.getOrNull(cursor + 3)?.let { mapDigitLike(it) } ?: return null
            groups.add("$c1$c2$c3$c4")
            cursor += 4
            if (g < 3) {
                // Separators are optional and may repeat: "A123B456" and "A123 - B456" both join
                // as "A123-B456".
                while (true) {
                    val sep = text.getOrNull(cursor) ?: break
                    if (sep == '-' || sep.isWs()) cursor++ else break
                }
            }
        }
        return if (groups.size == 4) groups.joinToString("-") else null
    }
    // endregion

    // region S/T
    private fun scanST(text: String, start: Int, prefix: Char): String? {
        var cursor = start + 1
        // "S 1234 5678 9012 A" gives "S123456789012A".
        val num = readDigitsLenient(text, cursor, 12) ?: return null
        cursor = num.second
        while (cursor < text.length && text[cursor].isWs()) cursor++
        val letter = text.getOrNull(cursor) ?: return null
        if (letter !in 'A'..'Z') return null
        return "$prefix${num.first}$letter"
    }
    // endregion

    // region Shared helpers
    private fun readDigitsLenient(text: String, start: Int, count: Int): Pair<String, Int>? {
        val sb = StringBuilder(count)
        var p = start
        while (p < text.length && sb.length < count) {
            val c = text[p]
            val mapped = mapDigitLike(c)
            // Whitespace is skipped, while any other character that isn't digit-like rejects the
            // whole read.
            if (mapped != null) sb.append(mapped) else if (!c.isWs()) return null
            p++
        }
        // The second value is the index just past the last character read, so callers can continue
        // from there.
        return if (sb.length == count) sb.toString() to p else null
    }

    /**
     * isDigit also accepts non-ASCII decimal digits, which are kept unmapped.
     */
    private fun mapDigitLike(ch: Char): Char? = when {
        ch.isDigit() -> ch
        ch == 'O' -> '0'
        ch == 'I' || ch == 'L' -> '1'
        else -> null
    }

    /**
     * A non-breaking space counts as a separator as well.
     */
    private fun Char.isWs(): Boolean = this.isWhitespace() || this == '\u00A0'
    // endregion
}
