/*
 * Shows a full-screen loading state: two Lottie animations stacked in one Box, above a centred
 * title-style message taken from a string resource. The column fills its parent and paints the
 * theme surface colour. It is also a polite live region, so accessibility services announce the
 * content without interrupting current speech. LoadingSpinner loops forever while LoadingSquare
 * plays once. Both use the same 560x64 dp box, 0.7 speed and tenfold graphics-layer scale, so
 * their drawings line up when overlaid.
 */
package com.orange.omnis.library.common.ui.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.orange.omnis.library.common.ui.compose.theme.OrangeThemeExtras
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyText
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyType
import com.orange.omnis.ui.R

@Composable
fun LoadingFullScreen(
    textId: Int,
    modifier: Modifier = Modifier,
) {
    val colors = OrangeThemeExtras.colors
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = colors.surface)
            .semantics { liveRegion = LiveRegionMode.Polite },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both animations are drawn on top of each other
        Box {
            // Declared first, so the spinner declared after it paints on top of it.
            LoadingSquare()
            LoadingSpinner()
        }
        Spacer(Modifier.height(4.dp))
        // textId must be a valid string resource id, because stringResource throws for an unknown
        // id.
        TypographyText(
            stringResource(textId),
            TypographyType.TitleSmall,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Loops the spinner animation indefinitely. speed multiplies the playback rate, so 0.7 plays at
 * 70% of normal pace. scale enlarges the drawing only at the graphics layer, so the 560x64 dp slot
 * keeps its size in layout.
 */
@Composable
fun LoadingSpinner(
    modifier: Modifier = Modifier,
    speed: Float = 0.7f,
    scale: Float = 10f,
    contentScale: ContentScale = ContentScale.Fit
) {
    Box(
        modifier = modifier.size(560.dp, 64.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The composition loads asynchronously, so it is null on the first frames.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_spinner_animation))

        // Progress runs from 0 to 1 and restarts each time; it does not advance while composition
        // is null.
        val progress by animateLottieCompositionAsState(
            composition = composition,
            speed = speed,
            iterations = LottieConstants.IterateForever
        )

        // Until loading finishes nothing is drawn, but the box still takes its full size, so the
        // layout does not jump.
        if (composition != null) {
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // Applied at draw time: with 10f the animation can paint far beyond its
                        // 560x64 dp bounds without moving neighbouring layout.
                        scaleX = scale
                        scaleY = scale
                    },
                contentScale = contentScale
            )
        }
    }
}

/**
 * Same layout, speed and scale as LoadingSpinner, but with iterations set to 1 the animation plays
 * a single time and its progress stops at the end value.
 */
@Composable
fun LoadingSquare(
    modifier: Modifier = Modifier,
    speed: Float = 0.7f,
    scale: Float = 10f,
    contentScale: ContentScale = ContentScale.Fit
) {
    Box(
        modifier = modifier.size(560.dp, 64.dp),
        contentAlignment = Alignment.Center,
    ) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_square_animation))

        val progress by animateLottieCompositionAsState(
            composition = composition,
            speed = speed,
            iterations = 1
        )

        // Like the spinner, it leaves its box empty until the composition has loaded.
        if (composition != null) {
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                    },
                contentScale = contentScale
            )
        }
    }
}
