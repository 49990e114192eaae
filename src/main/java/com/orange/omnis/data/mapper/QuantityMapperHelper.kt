package com.orange.omnis.data.mapper

import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.Quantity

/**
 * Reads the quantities that the APIs send as text, a number with its unit before or after it:
 * "5 GB", "12,50 €", "€ 3.5", "1 024,5 Mo", "100 min".
 */
class QuantityMapperHelper {

    /**
     * Null when the text is null or holds no number. The unit is [DomainUnit.fromValue] of the
     * text around the number.
     */
    fun getQuantity(text: String?): Quantity? {
        val match = text?.let { NUMBER.find(it) } ?: return null
        val value = parseNumber(match.value) ?: return null
        return Quantity(value, getQuantityUnit(text))
    }

    /**
     * The unit of a quantity text: "5 GB" gives GB, "12 €" gives EUR.
     */
    fun getQuantityUnit(text: String): DomainUnit =
        DomainUnit.fromValue(text.replaceFirst(NUMBER, " ").trim())

    /**
     * Spaces group thousands. With both separators the last one is the decimal one; a lone "," or
     * "." is decimal unless it appears more than once.
     */
    private fun parseNumber(raw: String): Double? {
        var number = raw.replace(SPACES, "").trimEnd('.', ',')
        val lastComma = number.lastIndexOf(',')
        val lastDot = number.lastIndexOf('.')
        number = when {
            lastComma >= 0 && lastDot >= 0 -> {
                val decimal = if (lastComma > lastDot) ',' else '.'
                val grouping = if (decimal == ',') '.' else ','
                number.replace(grouping.toString(), "").replace(decimal, '.')
            }
            number.count { it == ',' } > 1 -> number.replace(",", "")
            number.count { it == '.' } > 1 -> number.replace(".", "")
            else -> number.replace(',', '.')
        }
        return number.toDoubleOrNull()
    }

    private companion object {
        val NUMBER = Regex("[-+]?\\d[\\d\\s\u00A0\u202F.,]*")
        val SPACES = Regex("[\\s\u00A0\u202F]")
    }
}
