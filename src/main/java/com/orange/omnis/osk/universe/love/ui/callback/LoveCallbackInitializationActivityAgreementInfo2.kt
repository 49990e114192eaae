/*
 * Footer content for an animated content switch keyed on a Boolean. When true it shows the
 * expanded footer text; when false it shows the shortened text followed by the expand action,
 * styled at 13 sp and tagged with a string annotation. A click reports its character offset, and
 * only offsets inside the annotated range call the view model's onExpandFooterAction. Any missing
 * string falls back to empty text.
 */
package com.orange.omnis.osk.universe.love.ui.callback

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.animation.AnimatedContentScope
import com.orange.omnis.osk.universe.love.ui.LocalLoveCustomColorsPalette
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState as MutableStateHolder
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.foundation.text.ClickableText
import androidx.compose.ui.unit.sp

/**
 * Used as both the annotation tag and its value; the click handler looks annotations up by this
 * tag.
 */
private const val SPAN_STYLE_ANNOTATION = "EXPAND"

internal class LoveCallbackInitializationActivityAgreementInfo2(
    private val strings: MutableStateHolder<CallbackInitializationStrings?>,
    private val activity: LoveCallbackInitializationActivity,
) : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {

    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: Boolean,
        composer: Composer,
        changedBitmask: Int,
    ) {
        // it is the target state handed in by the animated content, true for the expanded footer.
        val s = if (it) {
            buildAnnotatedString {
                append(strings.value?.footerExpanded ?: "")
            }
        } else {
            buildAnnotatedString {
                append(strings.value?.footerShrank ?: "")
                // The annotation opens right before the action text and pop closes it right after,
                // so it covers only the action's characters; for example, a shortened text of 10
                // characters and an action of 5 annotate offsets 10 to 15.
                pushStringAnnotation(SPAN_STYLE_ANNOTATION, SPAN_STYLE_ANNOTATION)
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Companion.a(),
                        textDecoration = TextDecoration.Companion.d(),
                        fontSize = 13.sp,
                    ),
                ) {
                    append(strings.value?.footerExpandAction ?: "")
                }
                pop()
            }
        }
        // Base style for the whole footer; the action's span style overrides only its own range.
        val style = TextStyle(
            fontSize = 13.sp,
            textAlign = TextAlign.Companion.a(),
            lineHeight = 18.sp,
            color = composer.consume(LocalLoveCustomColorsPalette).defaultText,
        )
        // Fills the available width; each click passes its character offset to onClickFooter.
        ClickableText(
            s,
            Modifier.fillMaxWidth(),
            style,
            false,
            0,
            0,
            null,
            { onClickFooter(s, activity, it) },
            composer,
            48,
            120,
        )
    }

    /**
     * Asks for annotations with this tag that cover the clicked offset; an empty result, such as a
     * click on the shortened text or anywhere in the expanded text, does nothing.
     */
    private fun onClickFooter(annotatedString: AnnotatedString, activity: LoveCallbackInitializationActivity, offset: Int) {
        if (annotatedString.getStringAnnotations(SPAN_STYLE_ANNOTATION, offset, offset)
                .firstOrNull() != null) {
            activity.viewModel.onExpandFooterAction()
        }
    }
}
