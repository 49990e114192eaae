/*
 * Draws one shower's card in Jetpack Compose, reading every value from the given ShowerState and
 * resolving each text for preferredLanguage. The card has an 8dp gap on the left, then a panel
 * filled with the palette's card background. The panel stacks a header with an icon, location and
 * capacity, then the waiting time drawn by the activity's UnitDescriptionView, an optional trend
 * row, a status line and an optional extra message panel. Colours come from the
 * LocalFestivalsCustomColorsPalette composition local, so invoke must be called from inside a
 * composition.
 */
package com.orange.omnis.universe.festival.ui.showers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.universe.festival.data.ShowerState
import com.orange.omnis.universe.festival.data.ShowerTrendStatus
import com.orange.omnis.universe.festival.data.ShowersLocalizations
import com.orange.omnis.universe.festival.ui.LocalFestivalsCustomColorsPalette
import com.orange.omnis.universe.festival.ui.R
import java.util.Locale

/**
 * Holds everything one card needs, so the card can be drawn by calling the instance like a
 * function. Being private, it can only be constructed from this file.
 */
private class FestivalShowersActivityShowerItem1(
    private val shower: ShowerState,
    private val preferredLanguage: Locale,
    private val activity: FestivalShowersActivity,
    private val localizations: ShowersLocalizations,
) {
    /**
     * The sections are laid out top to bottom in a fixed order. Only the trend row and the extra
     * panel depend on data: each is skipped when its field on the shower is null.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        //Data
        val shower = shower
        val preferredLanguage = preferredLanguage
        // Reading .current is only allowed during composition, and it ties this card to whatever
        // palette an enclosing provider supplies.
        val customPalette = LocalFestivalsCustomColorsPalette.current
        // This weight is applied to the location title. The status line uses the same weight, but
        // sets it inline.
        val headerFontWeight = FontWeight.a

        //View
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // ---- Line spacer ----
            Box(modifier = Modifier.width(8.dp).fillMaxHeight())

            // ---- Header ----
            Box(
                modifier = Modifier
                    .background(customPalette.showersCardBackground)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Every section after the header has padding top = 0. The gap between sections
                // therefore comes only from the 16dp bottom padding of the section above.
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header row has 16dp padding on all sides. It puts a 36dp icon next to a
                    // column that takes the rest of the width, starting 8dp after the icon.
                    Row (
                        modifier = Modifier.padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Icon
                        Image(
                            painter = painterResource(R.drawable.ic_washroom),
                            contentDescription = null,
                            modifier = Modifier.size(36.dp)
                        )

                        //Location & Capacity
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // When location or its localized value is null, the elvis operator
                            // gives an empty string, so the Text is still laid out and never
                            // receives null.
                            Text(
                                text = shower.location?.getLocalized(preferredLanguage)?:"",
                                modifier = Modifier,
                                color = customPalette.defaultText,
                                fontSize = 18.sp,
                                fontWeight = headerFontWeight,
                                style = TextStyle(
                                    lineHeightStyle = LineHeightStyle(
                                        alignment = LineHeightStyle.Alignment.a,
                                        trim = LineHeightStyle.Trim.b
                                    )
                                )
                            )
                            // The capacity line is smaller, at 12sp versus 18sp for the location,
                            // and uses the palette's messageColor. It has 2dp of top padding below
                            // the title.
                            Text(
                                text = shower.capacity?.getLocalized(preferredLanguage)?:"",
                                modifier = Modifier.padding(start = 0.dp, top = 2.dp),
                                color = customPalette.messageColor,
                                fontSize = 12.sp,
                                style = TextStyle(
                                    lineHeightStyle = LineHeightStyle(
                                        alignment = LineHeightStyle.Alignment.a,
                                        trim = LineHeightStyle.Trim.b
                                    )
                                )
                            )
                        }
                    }

                    //Waiting time
                    Row (
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp, top = 0.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){
                        // Giving the Box weight 1F makes it take all the width left in the row
                        // after padding.
                        Box(
                            modifier = Modifier.weight(1F),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // Unlike the other texts, the unit and subtitle get no "" fallback. A
                            // null from either the localization field or getLocalized is passed
                            // through as-is, and UnitDescriptionView decides how to handle it.
                            activity.UnitDescriptionView(
                                count = shower.waitingTime,
                                waitingUnitText = localizations.waitingUnit?.getLocalized(preferredLanguage),
                                waitingSubtitleText = localizations.waitingSubtitle?.getLocalized(preferredLanguage)
                            )
                        }
                    }

                    //Trend if any
                    if(shower.trend != null) {
                        // Inside this block, shower.trend is smart-cast to non-null by the
                        // enclosing check, so its members can be read without ?. calls.
                        Row(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp, top = 0.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            //Trend icon
                            val trendIconRessourceID = when(shower.trend.trend) {
                                // The icon is chosen by status. For example, falling selects
                                // ic_trend_decline, and any value that is neither rising nor
                                // falling goes to the else branch and shows ic_trend_stable.
                                ShowerTrendStatus.rising -> { R.drawable.ic_trend_rising }
                                ShowerTrendStatus.falling -> { R.drawable.ic_trend_decline }
                                else -> { R.drawable.ic_trend_stable }
                            }
                            // This icon has a fixed English content description for accessibility.
                            // The other images in the card pass null, which marks them as
                            // decorative.
                            Image(
                                painter = painterResource(trendIconRessourceID),
                                contentDescription = "Shower trend icon",
                                modifier = Modifier.size(26.dp)
                            )
                            //Trend message
                            Text(
                                text = shower.trend.message?.getLocalized(preferredLanguage)?:"",
                                modifier = Modifier.padding(start = 4.dp),
                                color = customPalette.defaultText,
                                fontSize = 16.sp
                            )
                        }
                    }

                    //Status
                    val statusMessage = shower.status?.message?.getLocalized(preferredLanguage)?:""
                    // The status Text is always composed, even when the message resolves to "".
                    // Its 16dp bottom padding therefore stays in the layout either way.
                    Text(
                        text = statusMessage,
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp, top = 0.dp),
                        color = customPalette.defaultText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.a
                    )
                    //Extra if any
                    shower.extra?.let {
                        //Display special message.
                        Box(
                            modifier = Modifier
                                .background(customPalette.extraBackground)
                                .fillMaxSize(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The extra panel sits in its own Box with the palette's
                            // extraBackground. It is placed after the status line, so it ends up
                            // at the bottom of the card.
                            Row (
                                modifier = Modifier.padding(16.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ){
                                // Coil loads iconURL asynchronously into an 18dp slot. The row is
                                // laid out before the image arrives, and its size does not change
                                // when it does.
                                AsyncImage(
                                    model = it.iconURL,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(18.dp)
                                )
                                // The extra message falls back to "" in the same way as the other
                                // texts, and starts 8dp after the icon.
                                Text(
                                    text = it.message?.getLocalized(preferredLanguage)?:"",
                                    modifier = Modifier.padding(start = 8.dp),
                                    color = customPalette.defaultText,
                                    fontSize = 14.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
