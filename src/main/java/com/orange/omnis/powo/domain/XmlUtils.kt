/*
 * Turns an Android-style resources XML into the two maps Restring accepts: string texts after
 * unescaping, and plurals as styled text keyed by PluralKeyword. retrieveData walks the whole
 * document and hands each plurals element to parsePluralTag, which reads its items up to the
 * closing tag.
 */
package com.orange.omnis.powo.domain

import androidx.core.text.HtmlCompat
import timber.log.Timber
import dev.b3nedikt.restring.PluralKeyword
import java.util.Locale
import org.xmlpull.v1.XmlPullParser

object XmlUtils {

    /**
     * mapOf keeps insertion order, so quote rules apply before the general "\'" rule. For example,
     * `href=\'x\'>` becomes `href="x\'>` and then `href="x">`.
     */
    private val styleSpecialChars = mapOf(
        "=\\\'" to "=\"",
        "= \\\'" to "= \"",
        "\\\'>" to "\">",
        "\\\' >" to "\" >",
        "\\n" to "\n",
        "\\u0026" to "&",
        "\\\'" to "\'",
        "\\u00A0" to "\u00a0"
    )

    private fun parsePluralTag(parser: XmlPullParser): Map<PluralKeyword, CharSequence> {

        val plurals = mutableMapOf<PluralKeyword, CharSequence>()

        var event = parser.eventType

        // nextText leaves the parser on the item's END_TAG, which next() then skips, so the first
        // END_TAG seen here is the closing plurals tag.
        while (event != XmlPullParser.END_TAG) {

            val name = parser.name

            if (event == XmlPullParser.START_TAG) {
                if ("item" == name) {
                    val quantity = parser.getAttributeValue(null, "quantity")
                    // "one" maps to ONE. A missing or unrecognised quantity throws, and the caller
                    // catches it.
                    val keyword = PluralKeyword.valueOf(quantity.toUpperCase(Locale.ROOT))

                    val description = parser.nextText()
                    // Plural items are parsed as HTML into styled text, while plain strings only
                    // get the replacements.
                    val styledText = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    plurals[keyword] = styledText

                }

            }

            event = parser.next()
        }

        return plurals
    }

    private fun replaceSpecialChars(str: String, map: Map<String, String>): String {
        var newStr = str
        map.forEach { (k, v) ->
            newStr = newStr.replace(k, v, true)
        }

        return newStr
    }

    fun retrieveData(parser: XmlPullParser): Pair<Map<String, CharSequence>, Map<String, Map<PluralKeyword, CharSequence>>> {

        val strings = mutableMapOf<String, CharSequence>()
        val plurals = mutableMapOf<String, Map<PluralKeyword, CharSequence>>()

        var event = parser.eventType

        while (event != XmlPullParser.END_DOCUMENT) {

            val name = parser.name

            if (event == XmlPullParser.START_TAG) {
                if ("string" == name) {
                    val key = parser.getAttributeValue(null, "name")

                    val description = parser.nextText()
                    val value = replaceSpecialChars(description, styleSpecialChars)
                    Timber.tag("POWO_FEATURE").d("$key = $value")
                    // For a duplicate key, the later value overwrites the earlier one.
                    strings[key] = value
                }

                if ("plurals" == name) {

                    val key = parser.getAttributeValue(null, "name")
                    // Steps off the plurals start tag so parsePluralTag begins inside the element.
                    parser.next()
                    val pluralItems = parsePluralTag(parser)
                    plurals[key] = pluralItems
                }

            }

            // After a plurals element, this moves past its closing tag.
            event = parser.next()
        }

        return Pair(strings, plurals)
    }

}
