/*
 * UiText describes text for the UI, either a literal, a string or plural resource with format
 * arguments, or HTML given as a literal or as a resource, which is only turned into characters
 * later against a Context. getText produces a plain String and getHtmlText a Spanned. asString and
 * Render take the Context from the current composition. RenderHtml hosts a TextView through
 * AndroidView for the two HTML variants and falls back to Render for the others. The companion
 * builds each variant, and its resource-based fromHtml overloads resolve the string at once into
 * an HtmlString rather than keeping the resource id.
 */
package com.orange.omnis.library.common.ui.data

import android.content.Context
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.orange.omnis.library.common.utils.extensions.toSpanned

sealed class UiText {

    data class StringResource(@StringRes val resId: Int, val args: List<Any> = emptyList()) :
        UiText()

    data class HtmlStringRes(@StringRes val resId: Int, val args: List<Any> = emptyList()) :
        UiText()

    data class PluralResource(
        @PluralsRes val resId: Int,
        val quantity: Int,
        val args: List<Any> = emptyList()
    ) : UiText()

    data class RawString(val value: String) : UiText()

    data class HtmlString(val html: String) : UiText()

    @Composable
    fun asString(): String = getText(LocalContext.current)

    /**
     * Each branch spreads args as the format arguments, so args [3, "x"] becomes getString(resId,
     * 3, "x"). Both HTML variants go through toSpanned and then toString, which keeps the
     * characters but drops any spans.
     */
    fun getText(context: Context): String {
        return when (this) {
            is RawString -> value
            is StringResource -> context.getString(resId, *args.toTypedArray())
            is PluralResource -> context.resources.getQuantityString(resId, quantity, *args.toTypedArray())
            is HtmlString -> html.toSpanned().toString()
            is HtmlStringRes -> context.getString(resId, *args.toTypedArray()).toSpanned().toString()
        }
    }

    /**
     * Every variant, including RawString and StringResource, passes through toSpanned, so any
     * markup held in a plain string is treated as HTML here as well.
     */
    fun getHtmlText(context: Context): Spanned {
        return when (this) {
            is RawString -> value.toSpanned()
            is StringResource -> context.getString(resId, *args.toTypedArray()).toSpanned()
            is PluralResource -> context.resources.getQuantityString(resId, quantity, *args.toTypedArray()).toSpanned()
            is HtmlString -> html.toSpanned()
            is HtmlStringRes -> context.getString(resId, *args.toTypedArray()).toSpanned()
        }
    }

    @Composable
    fun Render(modifier: Modifier = Modifier) {
        // HTML variants reaching this path are shown through asString, so they appear as unstyled
        // text.
        val text = asString()
        Text(text = text, modifier = modifier)
    }

    @Composable
    fun RenderHtml(
        modifier: Modifier = Modifier,
        fontSize: Float = 14f,
        textAlign: Int = View.TEXT_ALIGNMENT_TEXT_START,
        gravity: Int = Gravity.START,
        lineHeightFactor: Float = 1.2f
    ) {
        when (this) {
            is HtmlString -> AndroidView(
                factory = { context ->
                    TextView(context).apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
                        // The extra spacing comes from the factor and the size. With the defaults
                        // 14 and 1.2 it is (1.2 - 1) × 14 = 2.8, with a multiplier of 1.
                        setLineSpacing((lineHeightFactor - 1f) * fontSize, 1f)
                        // Text size and line spacing are set only here in the factory. The update
                        // block reapplies only the text, gravity and alignment, so later fontSize
                        // or lineHeightFactor values are not applied to an existing view.
                        text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        setGravity(gravity)
                        setTextAlignment(textAlign)
                    }
                },
                modifier = modifier,
                update = { textView ->
                    textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    textView.setGravity(gravity)
                    textView.setTextAlignment(textAlign)
                }
            )

            is HtmlStringRes -> {
                // Context captured by the factory so that update can resolve the resource again
                var currentContext: Context? = null
                AndroidView(
                    factory = { context ->
                        currentContext = context
                        TextView(context).apply {
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
                            setLineSpacing((lineHeightFactor - 1f) * fontSize, 1f)
                            // getHtmlText resolves the resource with the stored args against the
                            // factory's context.
                            text = getHtmlText(context)
                            setGravity(gravity)
                            setTextAlignment(textAlign)
                        }
                    },
                    modifier = modifier,
                    update = { textView ->
                        currentContext?.let { context ->
                            textView.text = getHtmlText(context)
                            textView.setGravity(gravity)
                            textView.setTextAlignment(textAlign)
                        }
                    }
                )
            }

            else -> Render(modifier = modifier)
        }
    }

    companion object {
        val EMPTY = RawString("")

        /**
         * The vararg is copied into a List, so two instances built with equal ids and arguments
         * compare equal as data classes.
         */
        fun from(@StringRes resId: Int, vararg args: Any): StringResource {
            return StringResource(resId, args.toList())
        }

        fun fromHtml(html: String): HtmlString {
            return HtmlString(html)
        }

        fun from(value: String): RawString {
            return RawString(value)
        }

        /**
         * The string is resolved now with the given context and frozen into an HtmlString, unlike
         * fromHtmlStringRes, which keeps the id and resolves at render time.
         */
        fun fromHtml(@StringRes resId: Int, context: Context, vararg args: Any): UiText {
            val text = context.getString(resId, *args)
            return HtmlString(text)
        }

        @Composable
        @ReadOnlyComposable
        fun fromHtml(@StringRes resId: Int, vararg args: Any): UiText {
            // Resolution happens during composition, so the returned HtmlString holds text fixed
            // at that point.
            val text = LocalContext.current.getString(resId, *args)
            return HtmlString(text)
        }

        fun fromHtmlStringRes(@StringRes resId: Int, vararg args: Any): HtmlStringRes {
            return HtmlStringRes(resId, args.toList())
        }

        /**
         * quantity only selects the plural form; it is not passed as a format argument, so a form
         * containing %d needs the number in args too, e.g. fromPlural(id, 5, 5).
         */
        fun fromPlural(@PluralsRes resId: Int, quantity: Int, vararg args: Any): PluralResource {
            return PluralResource(resId, quantity, args.toList())
        }
    }
}
