package com.orange.omnis.library.common.utils.ocr

/**
 * Parses free OCR text into a card number and a name split into first and last words. Both parts
 * are best-effort and may be null.
 */
object OcrParser {

    // Label words that usually sit next to the full name line
    private val nameMarkers = listOf(
        "MENO", "NAME", "NOM", "JMÉNO", "JMENO", "CARDHOLDER NAME", "MENÖ", "NÁZOV MENA"
    )

    // Words that MUST NOT appear on a name line (date/place/education/header/ids)
    private val nonNameKeywords = listOf(
        "DATUM", "DATE", "BIRTH", "NAROD", "NARODEN", "VALID", "PLAT", "OD", "DO",
        "SEE", "REVERSE", "POZRI", "RUB", "ŠKOLA", "SKOLA", "UNIVER", "VYSOKÁ", "VYSOKA",
        "KARTA", "CARD", "ČÍSLO", "NUMBER"
    )

    // Tries every scanner at each position; the first match wins
    private fun extractCardNumber(text: String): String? {
        // Positions are tried left to right, so the earliest match in the text wins, whichever
        // format it is. At one position the Slovak scanner is tried first, then international, S/T
        // and CL.
        var i = 0
        while (i < text.length) {
            scanSlovak(text, i)?.let { return it }
            scanInternational(text, i)?.let { return it }
            if (text[i] == 'S') scanST(text, i, 'S')?.let { return it }
            if (text[i] == 'T') scanST(text, i, 'T')?.let { return it }
            scanEuro26(text, i)?.let { return it }
            i++
        }
        return null
    }

    // Full name extraction: a labeled line first, then any line that looks like a name
    private fun extractFullName(input: String): String? {
        val lines = input.lines()
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        // Helper to test if a candidate string looks like a person's name
        fun isLikelyName(s: String): Boolean {
            // Short non-name keywords (OD, DO) match whole words, longer ones word starts (UNIVER
            // matches UNIVERZITA), so a keyword inside a name such as DOMINIK does not reject it.
            val up = s.uppercase()
            val words = up.split(Regex("[^\\p{L}]+"))
            // reject if it has digits
            if (up.any { it.isDigit() }) return false
            // reject if contains any non-name keyword
            if (nonNameKeywords.any { k -> words.any { if (k.length <= 3) it == k else it.startsWith(k) } }) return false
            // reject if contains marker words (these usually sit above the name)
            if (nameMarkers.any { up.contains(it) }) return false

            // Require at least two tokens containing letters, none of them overly long
            val tokens = s.split(Regex("\\s+")).filter { tok -> tok.any { it.isLetter() } }
            if (tokens.size < 2) return false
            if (tokens.any { it.length > 40 }) return false

            // Reject lines with too many typical label chars like | / \ ( ) [ ] { }
            val bad = "|/\\()[]{}.,;:"
            // One label character such as a trailing period is tolerated; two or more reject the
            // line.
            if (s.count { it in bad } > 1) return false

            return true
        }

        // Normalize candidate: collapse spaces, capitalize each word
        fun tidyCase(name: String): String {
            val clean = name.trim().replace(Regex("\\s+"), " ")
            return clean.split(' ')
                .joinToString(" ") { word ->
                    // keep short tokens (like initials) upper-case, otherwise capitalize only the first letter
                    if (word.length <= 2) word.uppercase()
                    else word.lowercase().replaceFirstChar { it.uppercaseChar() }
                }
        }

        // 1) Try labeled extraction first
        for (i in lines.indices) {
            val up = lines[i].uppercase()
            // The lambda's return leaves extractFullName, so the first likely name near the first
            // matching label wins.
            if (nameMarkers.any { up.contains(it) }) {
                // Inspect the next two lines, then the previous one
                listOfNotNull(lines.getOrNull(i + 1), lines.getOrNull(i + 2), lines.getOrNull(i - 1))
                    .firstNotNullOfOrNull { candidate ->
                        if (isLikelyName(candidate)) return tidyCase(candidate)
                        null
                    }
            }
        }

        // 2) Fallback anywhere: first line that looks like a name
        return lines.firstOrNull { isLikelyName(it) }?.let { tidyCase(it) }
    }

    // ===== Helpers =====
    private fun isWs(c: Char) = c.isWhitespace() || c == '\u00A0'

    private fun mapDigitLike(ch: Char?): Char? = when {
        ch == null -> null
        ch in '0'..'9' -> ch
        ch == 'O' -> '0'
        ch == 'I' || ch == 'L' -> '1'
        else -> null
    }

    // Reads exactly `count` digit-like characters, skipping whitespace; returns the digits and the end index
    private fun readDigitsLenient(text: String, start: Int, count: Int): Pair<String, Int>? {
        val sb = StringBuilder(count)
        var idx = start
        while (idx < text.length && sb.length < count) {
            val mapped = mapDigitLike(text[idx])
            // Whitespace, including leading whitespace, is skipped. Any other non-digit aborts the
            // read, e.g. "12 34 56" yields "123456".
            if (mapped != null) sb.append(mapped) else if (!isWs(text[idx])) return null
            idx++
        }
        return if (sb.length == count) sb.toString() to idx else null
    }

    // ===== Slovak ID anchored scanner: "E421" + 6 digits =====
    private fun scanSlovak(text: String, pos: Int): String? {
        if (pos + 4 > text.length) return null
        if (!text.startsWith("E421", pos)) return null
        val rd = readDigitsLenient(text, pos + 4, 6) ?: return null
        return "E421" + rd.first
    }

    // ===== International scanner: four groups of a letter and three digits, joined by '-' =====
    private fun scanInternational(text: String, start: Int): String? {
        val groups = ArrayList<String>(4)
        var pos = start
        repeat(4) { gi ->
            val m = text.getOrNull(pos) ?: return null
            if (m in 'A'..'Z') {
                // The letter must be A-Z, while each digit may be a look-alike, so "AO12" gives
                // "A012".
                val d1 = mapDigitLike(text.getOrNull(pos + 1)) ?: return null
                val d2 = mapDigitLike(text.getOrNull(pos + 2)) ?: return null
                val d3 = mapDigitLike(text.getOrNull(pos + 3)) ?: return null
                groups += "$m$d1$d2$d3"
                pos += 4
                // Separators are optional and only consumed between groups, so "A123B456C789D012"
                // also matches.
                if (gi < 3) {
                    while (true) {
                        val sepOrSpace = text.getOrNull(pos) ?: break
                        if (sepOrSpace == '-' || isWs(sepOrSpace)) pos++ else break
                    }
                }
            } else return null
        }
        return if (groups.size == 4) groups.joinToString("-") else null
    }

    // ===== Scanner for S or T + 12 digits + a trailing letter =====
    private fun scanST(text: String, pos: Int, prefix: Char): String? {
        val rd = readDigitsLenient(text, pos + 1, 12) ?: return null
        var p = rd.second
        while (true) {
            val c = text.getOrNull(p) ?: break
            // The trailing letter may sit after whitespace, e.g. "S 1234 5678 9012 X" gives
            // "S123456789012X".
            if (isWs(c)) p++ else break
        }
        val last = text.getOrNull(p) ?: return null
        if (last in 'A'..'Z') return "$prefix" + rd.first + last
        return null
    }

    // ===== Scanner for "CL" + 7 digits =====
    private fun scanEuro26(text: String, pos: Int): String? {
        if (pos + 2 > text.length) return null
        if (text[pos] != 'C' || (text.getOrNull(pos + 1)).let { ch -> ch == null || ch != 'L' }) return null

        val rd = readDigitsLenient(text, pos + 2, 7) ?: return null
        return "CL" + rd.first
    }

    private fun splitName(fullName: String?): Pair<String?, String?> {
        if (fullName.isNullOrBlank()) return null to null
        // Middle tokens are dropped. A single token becomes the first part with no second part.
        val parts = fullName.trim().split(" ")
        return if (parts.size >= 2) parts.first() to parts.last() else fullName to null
    }

    // ===== Public API =====
    fun parse(input: String): OcrResult {
        // Card scanning uses the uppercased copy, and name extraction uses the raw input because
        // tidyCase fixes casing itself.
        if (input.isBlank()) return OcrResult(null, null, null)
        val t = input.uppercase()
        val cardNumber = extractCardNumber(t)
        val fullName = extractFullName(input)
        val (first, last) = splitName(fullName)
        return OcrResult(cardNumber, first, last)
    }
}
