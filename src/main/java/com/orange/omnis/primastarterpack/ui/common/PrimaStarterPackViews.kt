/*
 * Shared Compose views for the starter pack screens: a contact row, a full-width primary button
 * with a loading state, an info panel on a tinted background, and a top bar with a back arrow.
 * Each view is stateless. It draws only what the caller passes in, plus its own fixed icons, sizes
 * and colours, and sends every tap back through the caller's callbacks.
 */
package com.orange.omnis.primastarterpack.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.orange.omnis.primastarterpack.ui.R
import com.orange.omnis.primastarterpack.ui.PrimaStarterPackThemeCustomColorsPalette

/**
 * Shows one contact row. Taps are handled only when the contact is enabled and a callback is
 * given, and a disabled contact is drawn at 40% opacity.
 */
@Composable
internal fun ContactView(
    contact: ContactUiItem,
    onClick: (() -> Unit)? = null
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .let {
                // Clickable is applied before padding, so the 16dp padding is part of the tap
                // area. A disabled contact or a null callback leaves the modifier unchanged.
                if (contact.enabled && onClick != null) {
                    it.clickable {
                        onClick()
                    }
                } else {
                    it
                }
            }
            .padding(16.dp)
            .let {
                // Alpha is applied after padding, so it fades every child: the icon, both texts
                // and the chevron.
                if (!contact.enabled) {
                    it.alpha(0.4f)
                } else {
                    it
                }
            }
    ) {
        // The icon is invoked with a 40dp size modifier, and the caller's content decides how to
        // apply it.
        contact.icon.invoke(Modifier.size(40.dp))
        Spacer(modifier = Modifier.width(16.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When the subtitle is marked visible but is null, an empty second Text is still laid
            // out under the title.
            if (contact.isSubtitleVisible) {
                Text(
                    text = contact.title.asString(),
                    fontSize = 18.sp
                )
                Text(
                    text = contact.subtitle ?: "",
                    fontSize = 14.sp
                )
            } else {
                Text(
                    text = contact.title.asString(),
                    fontSize = 18.sp
                )
            }
        }
        // This weighted spacer takes all the leftover width and pushes the chevron to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))
        // The chevron depends only on the callback, so a disabled contact that has a callback
        // still shows it, faded.
        if (onClick != null) {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = "Chevron Right"
            )
        }
    }
}

@Composable
internal fun FilledButton(
    title: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    action: () -> Unit
) {
    Button(
        onClick = {
            if (!isLoading) {
                action()
            }
        },
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary
        ),
        modifier = modifier.fillMaxWidth()
    ) {
        if (isLoading) {
            // The spinner is a fixed 24dp and is always white, whatever the theme's onPrimary
            // colour is.
            CircularProgressIndicator(
                modifier = Modifier.height(24.dp).width(24.dp),
                color = Color.White,
                strokeWidth = 3.dp
            )
        } else {
            // The title is uppercased before display, so "next" shows as "NEXT".
            Text(
                text = title.uppercase(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 1.25.sp
            )
        }
    }
}

@Composable
internal fun InfoBox(infoBox: InfoBox) {
    // The background colour comes from the current custom colour palette, so it follows whatever
    // palette the surrounding theme provides.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(PrimaStarterPackThemeCustomColorsPalette.current.infoTextBackgroundColor)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 2dp top padding shifts the 20dp icon down against the top-aligned text beside it.
        Box(
            modifier = Modifier
                .padding(
                    top = 2.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            infoBox.icon.Render(
                modifier = Modifier.size(20.dp),
                contentDescription = "Info Icon"
            )
        }

        Spacer(modifier = Modifier.width(16.dp))

        // The HTML text is rendered at font size 15 and aligned to the top of the row.
        infoBox.text.`RenderHtml`(
            modifier = Modifier.align(Alignment.Top),
            fontSize = 15f
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun Toolbar(
    title: String,
    onBackPressed: () -> Unit
) {
    TopAppBar(
        title = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This 16dp spacer separates the title from the navigation icon.
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = title,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                // Taps on the back arrow go straight to onBackPressed.
                Icon(painter = painterResource(R.drawable.ic_back), contentDescription = "Back")
            }
        }
    )
}
