package com.orange.omnis.library.common.utils.ocr

/**
 * Extracts the cardholder's name from a free-text blob of OCR output.
 *
 * Supported labels: "Meno", "Name", "Nom", "Jméno".
 *
 * Heuristic:
 *   1) Locate the first non-empty line containing a label (case-insensitive, substring match).
 *   2) Return the non-empty line just before it.
 */
object OcrNameExtractor {

    private val nameMarkers = listOf("Meno", "Name", "Nom", "Jméno")

    fun extractFirstName(input: String): String? {
        val full = extractFullName(input) ?: return null
        // Splitting on a single space means double spaces yield empty tokens.
        val tokens = full.split(" ")
        return when {
            // "JAN MARIA NOVAK" gives "JAN"; a single-word name gives null, as the word is taken
            // as the surname.
            tokens.size >= 2 -> tokens.first()
            else -> null
        }
    }

    fun extractSurname(input: String): String? {
        val full = extractFullName(input) ?: return null
        val tokens = full.split(" ")
        return when {
            // Middle tokens are dropped; a single word is returned whole.
            tokens.size >= 2 -> tokens.last()
            else -> full
        }
    }

    fun extractFullName(input: String): String? {
        if (input.isEmpty()) return null
        // Blank lines are dropped first, so the preceding line is the previous non-blank one.
        val lines = input.lines().map { it.trim() }.filter { it.isNotEmpty() }

        // The first labelled line wins; if it is the first line there is nothing before it and
        // null is returned.
        for (idx in lines.indices) {
            val line = lines[idx].lowercase()
            for (marker in nameMarkers) {
                // Matching is by substring on lowercased text, so a line merely containing "nom"
                // also counts as a label.
                if (line.contains(marker.lowercase())) {
                    // The name is on the line preceding the label
                    return lines.getOrNull(idx - 1)
                }
            }
        }
        return null
    }

}
