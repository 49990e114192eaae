/*
 * Turns a described "love universe" layout into Jetpack Compose UI, with one composable extension
 * per model type. The two dispatchers render the first non-null variant field of an item. A card
 * draws each of its content items back through the card-item dispatcher, so cards, grid rows,
 * texts, HTML texts, images and spacers nest recursively. The same locale and dark-mode flag are
 * passed down every level, and the leaves use them to pick localized strings and light or dark
 * colours and URLs. Missing zIndex values default to 0 when ordering siblings.
 */
package com.orange.omnis.osk.universe.love.ui.extensions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.core.text.HtmlCompat
import android.util.TypedValue
import android.widget.TextView
import coil.compose.AsyncImage
import com.orange.omnis.library.common.utils.extensions.getColorBasedOnUIMode
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.osk.universe.love.data.model.Card
import com.orange.omnis.osk.universe.love.data.model.HtmlText
import com.orange.omnis.osk.universe.love.data.model.LoveUniverseCardItem
import com.orange.omnis.osk.universe.love.data.model.LoveUniverseGridRow
import com.orange.omnis.osk.universe.love.data.model.LoveUniverseItem
import com.orange.omnis.osk.universe.love.data.model.Spacer
import com.orange.omnis.osk.universe.love.ui.LocalLoveCustomColorsPalette
import java.util.Locale

@Composable
fun LoveUniverseItem.RenderedLoveUniverseItem(
    locale: Locale,
    isDarkMode: Boolean,
) {
    // Only the first non-null field is rendered, in the order text, spacer, htmlText, card. An
    // item carrying both text and card shows only the text, and an item with none of these four
    // renders nothing.
    when {
        text != null -> text!!.RenderedLoveUniverseText(
            locale,
            isDarkMode,
        )
        spacer != null -> spacer!!.RenderLoveUniverseSpacer()
        htmlText != null -> htmlText!!.RenderLoveUniverseHtmlText(
            locale,
            isDarkMode,
        )
        card != null -> card!!.RenderLoveUniverseCard(
            locale,
            isDarkMode,
        )
    }
}

@Composable
fun LoveUniverseCardItem.RenderedLoveUniverseCardItem(
    locale: Locale,
    isDarkMode: Boolean,
) {
    // Card items use a different priority: card, text, htmlText, spacer, gridRow, image. Again
    // only the first non-null one is drawn.
    when {
        card != null -> card!!.RenderLoveUniverseCard(
            locale,
            isDarkMode,
        )
        text != null -> text!!.RenderedLoveUniverseText(
            locale,
            isDarkMode,
        )
        htmlText != null -> htmlText!!.RenderLoveUniverseHtmlText(
            locale,
            isDarkMode,
        )
        spacer != null -> spacer!!.RenderLoveUniverseSpacer()
        gridRow != null -> gridRow!!.RenderLoveUniverseGridRow(
            locale,
            isDarkMode,
        )
        image != null -> image!!.RenderLoveUniverseImage(isDarkMode)
    }
}

@Composable
fun Spacer.RenderLoveUniverseSpacer() {
    // A null size emits no spacer at all. Otherwise the value is used in dp for both width and
    // height, so 16 gives a 16×16 dp gap that widens a Row or lengthens a Column.
    this.size?.let { size ->
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.size(size.dp))
    }
}

@Composable
fun LoveUniverseGridRow.RenderLoveUniverseGridRow(
    locale: Locale,
    isDarkMode: Boolean,
) {
    // The row fills the available width and centres its children vertically.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .zIndex((this.zIndex ?: 0).toFloat()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null item list yields an empty row. Only spacer, card, text and image children are
        // handled here, and any other kind is skipped.
        this@RenderLoveUniverseGridRow.items?.forEach { item ->
            when {
                item.spacer != null -> item.spacer!!.RenderLoveUniverseSpacer()
                // Each card gets weight 1, so the cards share equally whatever width remains after
                // unweighted children are measured. For example, two cards plus a 16 dp spacer in
                // a 360 dp row give each card 172 dp.
                item.card != null ->
                    Box(
                        Modifier
                            .weight(1F),
                    ) {
                        item.card!!.RenderLoveUniverseCard(locale, isDarkMode)
                    }
                item.text != null -> item.text!!.RenderedLoveUniverseText(locale, isDarkMode)
                item.image != null -> item.image!!.RenderLoveUniverseImage(isDarkMode)
            }
        }
    }
}

@Composable
fun HtmlText.RenderLoveUniverseHtmlText(
    locale: Locale,
    isDarkMode: Boolean,
) {
    Box(
        modifier = Modifier.zIndex((this.zIndex ?: 0).toFloat()),
    ) {
        // When the text is null or getLocalized returns null, the Box stays empty.
        this@RenderLoveUniverseHtmlText.text?.getLocalized(locale)?.let { localizedText ->
            AndroidView(
                factory = { context ->
                    TextView(context).apply {
                        // The factory runs once when the TextView is created, so size (default 14
                        // sp) and colour are set only then. The update block reassigns the parsed
                        // HTML on recomposition, and compact mode separates block elements with
                        // single line breaks.
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, this@RenderLoveUniverseHtmlText.size?.toFloat() ?: 14f)
                        // With no colour the TextView keeps its theme's default text colour.
                        this@RenderLoveUniverseHtmlText.color?.getColorBasedOnUIMode(isDarkMode)?.let { setTextColor(it) }
                    }
                },
                update = { textView ->
                    textView.text = HtmlCompat.fromHtml(localizedText, HtmlCompat.FROM_HTML_MODE_COMPACT)
                },
            )
        }
    }
}

@Composable
fun Card.RenderLoveUniverseCard(
    locale: Locale,
    isDarkMode: Boolean,
) {
    // Matching ignores case, so "Leading" works. A null or unrecognised value falls to Center,
    // which also centres the card vertically, unlike the three named cases that pin it to the top.
    val alignment =
        when {
            this.alignment.equals("leading", true) -> Alignment.TopStart
            this.alignment.equals("trailing", true) -> Alignment.TopEnd
            this.alignment.equals("center", true) -> Alignment.TopCenter
            else -> Alignment.Center
        }

    // The full-width Box gives the content alignment room to place the card horizontally.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .zIndex((this.zIndex ?: 0).toFloat()),
        contentAlignment = alignment,
    ) {
        // The border exists only when borderWidth is set. The width is truncated, so 1.5 becomes 1
        // dp, and a missing borderColor leaves the stroke colour unspecified. A missing background
        // likewise leaves the container colour unspecified.
        androidx.compose.material3.Card(
            border =
                this@RenderLoveUniverseCard.borderWidth?.let {
                    BorderStroke(
                        width = it.toInt().dp,
                        color =
                            borderColor?.let { color -> Color(color.getColorBasedOnUIMode(isDarkMode)) }
                                ?: Color.Unspecified,
                    )
                },
            shape =
                this@RenderLoveUniverseCard.borderRadius?.let {
                    // The radius is truncated the same way, and without one the Material default
                    // card shape is used.
                    RoundedCornerShape(it.toInt().dp)
                }
                    ?: CardDefaults.shape,
            colors =
                CardDefaults.cardColors(
                    containerColor =
                        backgroundColor?.let { Color(it.getColorBasedOnUIMode(isDarkMode)) }
                            ?: Color.Unspecified,
                ),
        ) {
            Column(
                modifier =
                    when {
                        // Padding precedence goes all first, then the horizontal/vertical pair,
                        // then per-edge values, with each missing number treated as 0.
                        this@RenderLoveUniverseCard.padding?.all != null ->
                            Modifier.padding(
                                (
                                    this@RenderLoveUniverseCard.padding
                                        ?.all
                                        ?: 0
                                ).dp,
                            )
                        // For example, horizontal 12 with no vertical gives 12 dp left and right
                        // and 0 top and bottom, and any leading or top values are ignored. If all
                        // were 8, it would give 8 dp on every side regardless.
                        this@RenderLoveUniverseCard.padding?.horizontal != null || this@RenderLoveUniverseCard.padding?.vertical != null ->
                            Modifier.padding(
                                horizontal = (
                                    this@RenderLoveUniverseCard.padding
                                        ?.horizontal
                                        ?: 0
                                ).dp,
                                vertical = (
                                    this@RenderLoveUniverseCard.padding
                                        ?.vertical
                                        ?: 0
                                ).dp,
                            )
                        else ->
                            Modifier.padding(
                                start = (this@RenderLoveUniverseCard.padding?.leading ?: 0).dp,
                                top = (this@RenderLoveUniverseCard.padding?.top ?: 0).dp,
                                end = (this@RenderLoveUniverseCard.padding?.trailing ?: 0).dp,
                                bottom = (this@RenderLoveUniverseCard.padding?.bottom ?: 0).dp,
                            )
                    },
                verticalArrangement =
                    Arrangement.spacedBy(
                        (this@RenderLoveUniverseCard.spacing ?: 0).dp,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Content items are stacked with spacing dp between them. Because they go through
                // the card-item dispatcher, a card may contain further cards or grid rows.
                this@RenderLoveUniverseCard.content?.forEach { renderItem ->
                    renderItem.RenderedLoveUniverseCardItem(locale, isDarkMode)
                }
            }
        }
    }
}

@Composable
fun com.orange.omnis.osk.universe.love.data.model.Image.RenderLoveUniverseImage(isDarkMode: Boolean) {
    // Height and width are each applied only when present and truncated to whole dp. With neither,
    // the image takes its loaded size.
    val imageSize =
        Modifier.then(
            imageHeight?.let { Modifier.height(it.toInt().dp) } ?: Modifier,
        ).then(
            imageWidth?.let { Modifier.width(it.toInt().dp) } ?: Modifier,
        )

    // The transparent container leaves only the image visible while keeping the zIndex ordering.
    androidx.compose.material3.Card(
        modifier =
            Modifier
                .zIndex((this.zIndex ?: 0).toFloat()),
        colors =
            CardDefaults.cardColors(
                containerColor = Color.Transparent,
            ),
    ) {
        AsyncImage(
            model =
                when (isDarkMode) {
                    // The URL is chosen by mode. A null url object makes the model null, so
                    // nothing is loaded. The null contentDescription makes accessibility services
                    // treat the image as decorative.
                    true -> this@RenderLoveUniverseImage.url?.dark
                    else -> this@RenderLoveUniverseImage.url?.light
                },
            contentDescription = null,
            modifier = imageSize,
        )
    }
}

@Composable
fun com.orange.omnis.osk.universe.love.data.model.Text.RenderedLoveUniverseText(
    locale: Locale,
    isDarkMode: Boolean,
) {
    // An unknown or null alignment maps to Start, the same as "leading". This differs from cards,
    // where the fallback is Center.
    val textAlign =
        when (alignment?.lowercase()) {
            "leading" -> TextAlign.Start
            "trailing" -> TextAlign.End
            "center" -> TextAlign.Center
            else -> TextAlign.Start
        }

    // Only the exact lowercase forms match, so "semibold" without the hyphen falls to Normal.
    val fontWeight =
        when (this@RenderedLoveUniverseText.weight?.lowercase()) {
            "light" -> FontWeight.Light
            "semi-bold" -> FontWeight.SemiBold
            "bold" -> FontWeight.Bold
            else -> FontWeight.Normal
        }

    // Only "wrap" (any case) shrinks the text to its content width. Anything else, including null,
    // fills the width, which lets textAlign position the text across the whole row.
    val renderModifier =
        if (width.equals("wrap", true)) {
            Modifier.wrapContentWidth()
        } else {
            Modifier.fillMaxWidth()
        }

    Box(
        modifier =
            Modifier.zIndex((this.zIndex ?: 0).toFloat()),
    ) {
        // The colour falls back to the palette's defaultText from the composition local when none
        // is given.
        this@RenderedLoveUniverseText.text?.getLocalized(locale)?.let { localizedText ->
            androidx.compose.material3.Text(
                text = localizedText,
                modifier = renderModifier,
                color =
                    this@RenderedLoveUniverseText.color?.let {
                        // Line height is 1.2 times the font size, so a size of 20 gives 24 sp. A
                        // null size leaves both unspecified, and the theme's typography applies.
                        Color(it.getColorBasedOnUIMode(isDarkMode))
                    } ?: LocalLoveCustomColorsPalette.current.defaultText,
                fontSize = this@RenderedLoveUniverseText.size?.sp ?: TextUnit.Unspecified,
                fontWeight = fontWeight,
                textAlign = textAlign,
                lineHeight = this@RenderedLoveUniverseText.size?.let { (it * 1.2).sp } ?: TextUnit.Unspecified,
            )
        }
    }
}
