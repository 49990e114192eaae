/*
 * Turns a tree of festival universe items into Compose UI. The extension on the base item looks at
 * which payload field is set and hands off to one renderer per kind. A card renders its children
 * by calling that same dispatcher again, after dropping children that fail the plan eligibility
 * check, so cards can nest. Click callbacks are passed down unchanged, so a tap at any depth
 * reaches the same top-level handlers with the tapped payload. Banners, compact banners and cards
 * all draw their backdrop through one background renderer. That renderer stacks a fill color, a
 * remote image and a gradient brush chosen by dark mode.
 */
package com.orange.omnis.universe.festival.ui.extensions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigBackground
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigGradientOrientation
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigGradientOverlay
import com.orange.omnis.library.common.utils.data.firebase.RemoteConfigGradientStop
import com.orange.omnis.library.common.utils.data.firebase.parseGradientStopColor
import com.orange.omnis.library.common.utils.extensions.getColorBasedOnUIMode
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.ui.R
import com.orange.omnis.universe.festival.data.FestivalCardItemsOrientation
import com.orange.omnis.universe.festival.data.FestivalUniverseBanner
import com.orange.omnis.universe.festival.data.FestivalUniverseCardItem
import com.orange.omnis.universe.festival.data.FestivalUniverseCompactBanner
import com.orange.omnis.universe.festival.data.FestivalUniverseDefaultItem
import com.orange.omnis.universe.festival.data.FestivalUniverseHeadline
import com.orange.omnis.universe.festival.data.FestivalUniverseItem
import com.orange.omnis.universe.festival.data.FestivalUniverseSectionHeader
import com.orange.omnis.universe.festival.data.FestivalUniverseSpacer
import com.orange.omnis.universe.festival.data.getItemsOrientation
import com.orange.omnis.universe.festival.domain.utils.EligibilityUtils
import com.orange.omnis.universe.festival.ui.LocalFestivalsCustomColorsPalette

import java.util.Locale

/**
 * Checks payloads in a fixed order: headline, banner, spacer, separator, sectionHeader, default,
 * card, compactBanner. The first non-null one is drawn and any later ones are ignored. If none is
 * set, nothing is drawn. The modifier argument goes only to the compact banner, so the weight(1f)
 * that a horizontal card passes in affects only compact-banner children; other kinds lay
 * themselves out without it.
 */
@Composable
internal fun FestivalUniverseItem.RenderFestivalUniverseItem(
    modifier: Modifier = Modifier,
    preferredLanguage: Locale,
    plan: Plan?,
    onBannerClick: (FestivalUniverseBanner) -> Unit,
    onCompactBannerClick: (FestivalUniverseCompactBanner) -> Unit,
    onDefaultItemClick: (FestivalUniverseDefaultItem) -> Unit,
    onCardClick: (FestivalUniverseCardItem) -> Unit,
) {
    when {
        // The property is read again after the null check, so the !! asserts it is still non-null
        // when the renderer is called.
        headline != null -> headline!!.RenderFestivalUniverseHeadline(
            preferredLanguage = preferredLanguage
        )

        // The banner renderer passes the tapped banner to this lambda, but the lambda ignores it.
        // It reads banner from the outer item again and casts it, which is the same object being
        // rendered.
        banner != null -> banner!!.RenderFestivalUniverseBanner(
            preferredLanguage = preferredLanguage,
            onClick = { onBannerClick(this@RenderFestivalUniverseItem.banner as FestivalUniverseBanner) }
        )

        spacer != null -> spacer!!.RenderFestivalUniverseSpacer()

        // Only the presence of separator matters; none of its contents are read. It always draws a
        // 1dp divider in the palette divider color.
        separator != null -> HorizontalDivider(
            thickness = 1.dp,
            color = LocalFestivalsCustomColorsPalette.current.dividerColor,
        )

        sectionHeader != null -> sectionHeader!!.RenderFestivalUniverseSectionHeader(
            preferredLanguage = preferredLanguage
        )

        default != null -> default!!.RenderFestivalUniverseDefaultItem(
            preferredLanguage = preferredLanguage,
            onClick = onDefaultItemClick
        )

        // The card's own items are passed explicitly, together with the same plan, so nested
        // children are filtered against the plan the top level uses.
        card != null -> card!!.RenderFestivalUniverseCardItem(
            preferredLanguage = preferredLanguage,
            preferredPlan = plan,
            items = card!!.items,
            onBannerClick = onBannerClick,
            onCompactBannerClick = onCompactBannerClick,
            onDefaultItemClick = onDefaultItemClick,
            onCardClick = onCardClick
        )

        // The only branch that receives the caller's modifier, so a parent Row's weight reaches
        // the compact banner.
        compactBanner != null -> compactBanner!!.RenderFestivalUniverseCompactBanner(
            modifier = modifier,
            preferredLanguage = preferredLanguage,
            onItemClick = onCompactBannerClick
        )

        else -> Unit // Unknown item type
    }
}

/**
 * Draws a full-width headline: one localized line in 32sp black weight, inset 8dp on each side.
 */
@Composable
internal fun FestivalUniverseHeadline.RenderFestivalUniverseHeadline(
    preferredLanguage: Locale,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
    ) {
        Text(
            text = title.getLocalized(preferredLanguage),
            color = LocalFestivalsCustomColorsPalette.current.defaultText,
            fontSize = 32.sp,
            fontWeight = FontWeight.Black,
            lineHeight = 36.sp,
        )
    }
}

/**
 * Draws a bordered, full-width banner. Localized title, optional subtitle and optional button
 * stack on the left, and an optional icon sits on the right. Tapping the card or the button calls
 * onClick with this banner.
 */
@Composable
internal fun FestivalUniverseBanner.RenderFestivalUniverseBanner(
    preferredLanguage: Locale,
    onClick: (FestivalUniverseBanner) -> Unit
) {
    // The card is clipped before it is made clickable, so the ripple stays inside the 13dp rounded
    // corners. The same shape is set again on the Card so its own outline and 1dp border match.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(13.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { onClick(this@RenderFestivalUniverseBanner) }
            ),
        shape = RoundedCornerShape(13.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = LocalFestivalsCustomColorsPalette.current.dividerColor,
        ),
    ) {
        // The Box takes its height from its content. The background below uses matchParentSize, so
        // it stretches to the text and icon and never sets the banner's size itself.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Declared before the content so it is drawn underneath it. Without a background
            // config, the transparent card container shows through.
            this@RenderFestivalUniverseBanner.background?.let { background ->
                background.RenderRemoteConfigBackground(
                    modifier = Modifier.matchParentSize()
                )
            }

            Box(
                modifier = Modifier.padding(16.dp)
            ) {
                Row {
                    // Left content
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // Title
                        Text(
                            text = title.getLocalized(preferredLanguage),
                            modifier = Modifier.fillMaxWidth(),
                            style = TextStyle(
                                color = LocalFestivalsCustomColorsPalette.current.defaultText,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Black,
                                lineHeight = 24.sp,
                            ),
                        )

                        // Subtitle (optional)
                        subtitle?.let { subtitle ->
                            Spacer(modifier = Modifier.height(8.dp))

                            // The subtitle and the 8dp gap above it are emitted only when a
                            // subtitle exists, so a banner without one has no stray spacing.
                            Text(
                                text = subtitle.getLocalized(preferredLanguage),
                                modifier = Modifier.fillMaxWidth(),
                                style = TextStyle(
                                    color = LocalFestivalsCustomColorsPalette.current.defaultText,
                                    fontSize = 14.sp,
                                    lineHeight = 16.sp,
                                ),
                            )
                        }

                        // Button Title (optional)
                        buttonTitle?.let { buttonTitle ->
                            Spacer(modifier = Modifier.height(8.dp))

                            // Calls the same onClick as the card itself, so tapping the button and
                            // tapping the card report the same banner. The label is forced to
                            // white whatever contentColor resolves to.
                            Button(
                                onClick = { onClick(this@RenderFestivalUniverseBanner) },
                                modifier = Modifier.align(Alignment.Start),
                                shape = RoundedCornerShape(4.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = MaterialTheme.colorScheme.primary,
                                    contentColor = MaterialTheme.colorScheme.onPrimary
                                )
                            ) {
                                // Locale.ROOT makes the upper-casing ignore the device locale, so
                                // language-specific case rules do not change the label.
                                Text(
                                    text = buttonTitle.getLocalized(preferredLanguage).uppercase(
                                        locale = Locale.ROOT
                                    ),
                                    color = Color.White,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                            }
                        }
                    }

                    // Right icon (optional)
                    rightIcon?.let { rightIcon ->
                        val iconUrl = if (isSystemInDarkTheme()) {
                            // In dark mode the dark URL is used when present, otherwise the
                            // default one. In light mode the default is always used.
                            rightIcon.dark ?: rightIcon.default
                        } else {
                            rightIcon.default
                        }

                        // Inside the Row this square spacer works as a 16dp horizontal gap between
                        // the text column and the icon.
                        Spacer(modifier = Modifier.size(16.dp))

                        // Height is fixed at 122dp and width follows the loaded image, so the left
                        // column (weight 1f) gets whatever width is left.
                        AsyncImage(
                            model = iconUrl,
                            contentDescription = null,
                            modifier = Modifier.height(122.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a compact tile: title and optional 60dp icon over an optional background. The inverted
 * flag flips the light/dark choice for the fallback colors and the icon variant.
 */
@Composable
internal fun FestivalUniverseCompactBanner.RenderFestivalUniverseCompactBanner(
    modifier: Modifier = Modifier,
    preferredLanguage: Locale,
    onItemClick: (FestivalUniverseCompactBanner) -> Unit
) {
    // A missing inverted flag counts as false.
    val inverted = this.inverted ?: false
    // A configured titleColor wins and is resolved for the current UI mode. Otherwise the title is
    // white when exactly one of inverted and dark mode is true. Example: inverted=true in light
    // mode gives true xor false = true, so white; the same tile in dark mode gives black.
    val titleColor = this.titleColor?.let { Color(it.getColorBasedOnUIMode(isSystemInDarkTheme())) }
        ?: if (inverted xor isSystemInDarkTheme()) {
            Color.White
        } else {
            Color.Black
        }

    // The caller's modifier comes first, so a weight or size from the parent applies before the
    // rounded clip and the click handler.
    Box(
        modifier = modifier
            .background(Color.Transparent, RoundedCornerShape(13.dp))
            .clip(RoundedCornerShape(13.dp))
            .clickable(onClick = { onItemClick(this@RenderFestivalUniverseCompactBanner) })
    ) {
        // Background
        this@RenderFestivalUniverseCompactBanner.background?.let { background ->
            background.RenderRemoteConfigBackground(
                modifier = Modifier.matchParentSize(),
                isDark = inverted,
            )
        }

        // The 16dp padding applies only to the content, so the background behind it still fills
        // the whole tile.
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The title color is set inside TextStyle, while weight and alignment are passed as
            // separate Text arguments.
            Box {
                // Title
                Text(
                    text = title.getLocalized(preferredLanguage),
                    fontWeight = FontWeight.Black,
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        color = titleColor,
                        fontSize = 20.sp,
                        lineHeight = 24.sp,
                    ),
                )
            }

            // The icon and its 8dp gap appear only when an icon is configured.
            icon?.let {
                Spacer(modifier = Modifier.height(8.dp))
                AsyncImage(
                    model = if (inverted xor isSystemInDarkTheme()) {
                        it.dark ?: it.default
                    } else {
                        it.default
                    },
                    contentDescription = null,
                    modifier = Modifier.size(60.dp),
                )
            }
        }
    }
}

/**
 * Draws a container card whose children are laid out in a row or a column. Children go back
 * through the dispatcher, so any item kind, including another card, can be nested. Tapping the
 * card reports the card through onCardClick.
 */
@Composable
internal fun FestivalUniverseCardItem.RenderFestivalUniverseCardItem(
    preferredLanguage: Locale,
    preferredPlan: Plan?,
    items: List<FestivalUniverseItem>?,
    onBannerClick: (FestivalUniverseBanner) -> Unit,
    onCompactBannerClick: (FestivalUniverseCompactBanner) -> Unit,
    onDefaultItemClick: (FestivalUniverseDefaultItem) -> Unit,
    onCardClick: (FestivalUniverseCardItem) -> Unit
) {
    // Padding is resolved in priority order. A set all value overrides everything else. Otherwise,
    // if horizontal or vertical is set, those two are used and the missing one counts as 0.
    // Otherwise the four edges apply. Example: all=null, horizontal=12, vertical=null gives 12dp
    // left and right and 0dp top and bottom, and leading/top/trailing/bottom are ignored. toInt
    // drops any fraction.
    val paddingValues = padding
    val paddingModifier = when {
        paddingValues?.all != null -> Modifier.padding(
            all = (paddingValues.all ?: 0).toInt().dp
        )

        (paddingValues?.horizontal != null || paddingValues?.vertical != null) -> Modifier.padding(
            horizontal = (paddingValues?.horizontal ?: 0).toInt().dp,
            vertical = (paddingValues?.vertical ?: 0).toInt().dp
        )

        else -> {
            // Also reached when padding itself is null, and then every edge becomes 0dp.
            Modifier.padding(
                start = (paddingValues?.leading ?: 0).toInt().dp,
                top = (paddingValues?.top ?: 0).toInt().dp,
                end = (paddingValues?.trailing ?: 0).toInt().dp,
                bottom = (paddingValues?.bottom ?: 0).toInt().dp
            )
        }
    }

    // Unlike the banner, the card does not force full width. Its width comes from the parent's
    // constraints and its content.
    Card(
        modifier = Modifier
            .clip(RoundedCornerShape(13.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { onCardClick(this@RenderFestivalUniverseCardItem) }
            ),
        shape = RoundedCornerShape(13.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
        ),
    ) {
        // The plain Box lets the background sit behind the child layout at the same size.
        Box {
            // The explicit receiver reads the card's own background config. The background
            // renderer fills the Box through matchParentSize.
            this@RenderFestivalUniverseCardItem.background?.let { background ->
                background.RenderRemoteConfigBackground(
                    modifier = Modifier.matchParentSize()
                )
            }

            // HORIZONTAL gives a Row. Any other orientation value gives a Column. Both put spacing
            // between children, defaulting to 10dp, and toInt drops any fraction.
            when (getItemsOrientation()) {
                FestivalCardItemsOrientation.HORIZONTAL -> Row(
                    modifier = paddingModifier,
                    horizontalArrangement = Arrangement.spacedBy((spacing ?: 10).toInt().dp),
                ) {
                    // Filtering happens on every composition. Ineligible children take no slot, so
                    // the rest share the width. When items is null nothing is drawn, and only the
                    // background and padding remain.
                    val eligibleItems = items
                        ?.filter { EligibilityUtils.isEligibleForPreferredPlan(it, preferredPlan) }

                    eligibleItems?.forEach {
                        // weight(1f) asks for equal widths, but the dispatcher forwards the
                        // modifier only to compact banners. Other child kinds in a horizontal card
                        // size themselves.
                        it.RenderFestivalUniverseItem(
                            modifier = Modifier.weight(1f),
                            preferredLanguage = preferredLanguage,
                            plan = preferredPlan,
                            onBannerClick = onBannerClick,
                            onCompactBannerClick = onCompactBannerClick,
                            onDefaultItemClick = onDefaultItemClick,
                            onCardClick = onCardClick
                        )
                    }
                }

                else -> Column(
                    modifier = paddingModifier,
                    verticalArrangement = Arrangement.spacedBy((spacing ?: 10).toInt().dp),
                ) {
                    // Same eligibility filter as the horizontal branch, so both orientations show
                    // the same children.
                    val eligibleItems = items
                        ?.filter { EligibilityUtils.isEligibleForPreferredPlan(it, preferredPlan) }

                    eligibleItems?.forEach {
                        // No modifier is passed, so column children use their own default widths.
                        it.RenderFestivalUniverseItem(
                            preferredLanguage = preferredLanguage,
                            plan = preferredPlan,
                            onBannerClick = onBannerClick,
                            onCompactBannerClick = onCompactBannerClick,
                            onDefaultItemClick = onDefaultItemClick,
                            onCardClick = onCardClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a full-width tappable row: optional 64dp icon, localized title and optional subtitle, then
 * a trailing chevron. Tapping calls onClick with this item.
 */
@Composable
internal fun FestivalUniverseDefaultItem.RenderFestivalUniverseDefaultItem(
    preferredLanguage: Locale,
    onClick: (FestivalUniverseDefaultItem) -> Unit
) {
    // The whole row is clickable with a bounded ripple. The 16dp padding sits inside the Box, so
    // the ripple also covers the padded edges.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { onClick(this@RenderFestivalUniverseDefaultItem) }
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon
            icon?.let { icon ->
                val iconUrl = if (isSystemInDarkTheme()) {
                    // Dark mode prefers the dark URL and falls back to default; light mode always
                    // uses default.
                    icon.dark ?: icon.default
                } else {
                    icon.default
                }

                // Crop fills the 64dp square and may cut the image's edges instead of letting it
                // distort.
                AsyncImage(
                    model = iconUrl,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    contentScale = ContentScale.Crop
                )
            }

            // This spacer is added even when there is no icon, so text in an icon-less row starts
            // 16dp further in.
            Spacer(modifier = Modifier.width(16.dp))

            // Left content
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
            ) {
                // The column has weight 1f, so long titles wrap inside the space between the icon
                // and the chevron and never push the chevron out.
                Text(
                    text = title.getLocalized(preferredLanguage),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalFestivalsCustomColorsPalette.current.defaultText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp,
                )

                // Subtitle
                subtitle?.let { subtitle ->
                    Spacer(modifier = Modifier.height(2.dp))

                    // The subtitle uses the palette message color, the same color as the chevron
                    // tint, so it reads as secondary to the title.
                    Text(
                        text = subtitle.getLocalized(preferredLanguage),
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalFestivalsCustomColorsPalette.current.messageColor,
                        fontSize = 14.sp,
                        lineHeight = 16.sp,
                    )
                }
            }

            // A 4dp gap before the 24dp chevron.
            Spacer(modifier = Modifier.width(4.dp))

            // Icon
            Icon(
                painter = painterResource(R.drawable.ic_chevron_end),
                contentDescription = "Chevron Icon",
                modifier = Modifier.size(24.dp),
                tint = LocalFestivalsCustomColorsPalette.current.messageColor,
            )
        }
    }
}

/**
 * Draws a localized section title inset 24dp on each side: 16dp from the Box plus 8dp on the Text.
 */
@Composable
internal fun FestivalUniverseSectionHeader.RenderFestivalUniverseSectionHeader(
    preferredLanguage: Locale
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // SECTION HEADER
        // TITLE
        Text(
            text = title.getLocalized(preferredLanguage),
            modifier = Modifier.padding(horizontal = 8.dp),
            color = LocalFestivalsCustomColorsPalette.current.defaultText,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Modifier.size sets both width and height, so this emits a square of size dp. In a Column it adds
 * vertical space; in a Row it adds horizontal space.
 */
@Composable
internal fun FestivalUniverseSpacer.RenderFestivalUniverseSpacer() {
    // SPACE
    Spacer(
        modifier = Modifier.size(size.dp)
    )
}

/**
 * Paints a layered backdrop that fills whatever modifier the caller passes, usually
 * matchParentSize. The layers are a solid color, then the remote image, then a gradient overlay.
 */
@Composable
internal fun RemoteConfigBackground.RenderRemoteConfigBackground(
    modifier: Modifier = Modifier,
    isDark: Boolean = false,
) {
    // A configured color wins and is resolved for the current UI mode. Otherwise the fill is black
    // when exactly one of isDark and dark mode is true, else white. This is the reverse of the
    // compact banner's fallback title color, so a compact banner with neither configured gets a
    // white title on black or a black title on white.
    val color = this.color?.let { Color(it.getColorBasedOnUIMode(isSystemInDarkTheme())) }
        ?: if (isDark xor isSystemInDarkTheme()) {
            Color.Black
        } else {
            Color.White
        }

    // The fill is applied to the caller's modifier, so it covers the same area the caller sized.
    Box(
        modifier = modifier.background(color = color)
    ) {
        // The image fills the same bounds on top of the color, with scale and alignment taken from
        // the background's own content-mode helpers.
        AsyncImage(
            model = imageURL,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = getContentScaleBasedOnContentMode(),
            alignment = getAlignmentComposable(),
        )

        // Gradient on top of the image, transparent when no overlay is configured
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    brush = gradientOverlay?.RenderRemoteConfigGradientOverlay()
                        ?: Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Transparent,
                            )
                        ),
                )
        )
    }
}

/**
 * Builds the overlay brush. Both stop lists are converted on every call, then the dark-mode set or
 * the light-mode set is chosen. Each stop becomes a (location, color) pair, with the location as a
 * Float fraction along the gradient.
 */
@Composable
internal fun RemoteConfigGradientOverlay.RenderRemoteConfigGradientOverlay(): Brush {
    // A local helper that maps each configured stop to a position and a parsed color, in the order
    // the config lists them.
    fun List<RemoteConfigGradientStop>.convertStops(): Array<Pair<Float, Color>> =
        map { stop ->
            stop.location.toFloat() to Color(
                parseGradientStopColor(
                    stop.color
                )
            )
        }.toTypedArray()

    // Despite the name, this holds the dark-mode stops.
    val startColor = darkStops.convertStops()
    // Despite the name, this holds the light-mode stops.
    val endColor = lightStops.convertStops()

    val selectedStops =
        when {
            isSystemInDarkTheme() -> startColor
            else -> endColor
        }

    // HORIZONTAL runs the gradient left to right. Any other orientation value runs it top to
    // bottom. In both cases the brush spans the whole area it paints.
    return if (orientation == RemoteConfigGradientOrientation.HORIZONTAL) {
        Brush.horizontalGradient(
            colorStops = selectedStops
        )
    } else {
        Brush.verticalGradient(
            colorStops = selectedStops
        )
    }
}
