/*
 * Shared Compose building blocks for screens: an info line, fixed and collapsing top bars, a
 * shimmer placeholder modifier, an error dialog and a wrapped view-based error screen, two bottom
 * sheet variants, buttons, a card, a status bar colouring helper and a label/value tile. Colours
 * come from the shared theme colour set, so every block follows the active theme. The
 * string-resource overloads resolve their text and then delegate to the String versions.
 * RevampedBottomSheetScaffold calls StatusBarColor on every composition, so the system bars follow
 * whether its scrim is shown. CollapsibleToolbar derives its text sizes, visibility and shadow
 * from the scroll state its caller passes in.
 */
package com.orange.omnis.library.common.ui.compose.views

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import com.orange.omnis.library.common.ui.compose.theme.OrangeThemeExtras
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyText
import com.orange.omnis.library.common.ui.compose.theme.typography.TypographyType
import com.orange.omnis.ui.component.error.FullscreenErrorLayout

/**
 * Shows a full-width row with an info icon and the message. The with block lets the theme colours
 * be read unqualified, and the function's value is simply the Row call.
 */
@Composable
fun InfoMessage(
    message: String,
    modifier: Modifier = Modifier,
) = with(OrangeThemeExtras.colors) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is 20dp, and 2dp of that is top padding, so under Top alignment the glyph sits
        // slightly lower than the text's top edge.
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .padding(top = 2.dp),
            tint = onSurfaceContainerSecondary,
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Passes an explicit 20sp size together with the BodyLarge type, rather than relying on
        // the type alone.
        TypographyText(text = message, type = TypographyType.BodyLarge, fontSize = 20.sp)
    }
}

/**
 * Resolves both resources during composition and forwards them to the String overload. A null
 * subtitleRes becomes a null subtitle, so no subtitle line is drawn.
 */
@Composable
fun Toolbar(
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int? = null,
    onBackPressed: () -> Unit,
) = Toolbar(
    title = stringResource(titleRes),
    subtitle = subtitleRes?.let { stringResource(it) },
    onBackPressed
)

/**
 * A fixed top bar with a back arrow and an optional stacked title and subtitle. If both are null,
 * only the back button is shown. The container and scrolled container use the same surface colour,
 * so the bar does not change colour when content scrolls under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Toolbar(
    title: String? = null,
    subtitle: String? = null,
    onBackPressed: () -> Unit,
) {
    TopAppBar(
        title = {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each line is drawn only when its text is non-null; the 4dp spacing applies only
                // between lines that are actually present.
                if (title != null) {
                    Text(
                        text = title,
                        color = OrangeThemeExtras.colors.onSurface,
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyle(
                            fontSize = 22.sp,
                            lineHeight = 24.sp,
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None,
                            ),
                        ),
                    )
                }
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = OrangeThemeExtras.colors.onSurface,
                        fontWeight = FontWeight.Medium,
                        style = TextStyle(
                            fontSize = 24.sp,
                            lineHeight = 24.sp,
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None,
                            ),
                        ),
                    )
                }
            }
        },
        navigationIcon = {
            IconButton(onClick = { onBackPressed() }) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = OrangeThemeExtras.colors.surface,
            scrolledContainerColor = OrangeThemeExtras.colors.surface,
            navigationIconContentColor = OrangeThemeExtras.colors.onSurface,
        ),
    )
}

/**
 * Resource overload of InfoMessage: looks up the string during composition and forwards the
 * modifier unchanged.
 */
@Composable
fun InfoMessage(
    @StringRes messageRes: Int,
    modifier: Modifier = Modifier,
) = InfoMessage(message = stringResource(messageRes), modifier)

/**
 * A large app bar whose title and subtitle shrink as the caller's scroll state collapses it. Sizes
 * are plain Int sp values, and each pair interpolates from the expanded size down to the collapsed
 * size.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@SuppressWarnings("LongParameterList")
fun CollapsibleToolbar(
    title: String? = null,
    subtitle: String? = null,
    titleTextSize: Int = 32, // The text size of the title when the toolbar is expanded
    subtitleTextSize: Int = 24, // The text size of the subtitle when the toolbar is expanded
    collapsedTitleTextSize: Int = 20, // The text size of the title when the toolbar is collapsed
    collapsedSubtitleTextSize: Int = 18, // The text size of the subtitle when the toolbar is collapsed
    scrollBehavior: TopAppBarScrollBehavior,
    onBackPressed: () -> Unit,
) {
    // Ranges from 0 when fully expanded to 1 when fully collapsed. Reading it here recomposes this
    // function as the user scrolls.
    val collapsedFraction = scrollBehavior.state.collapsedFraction

    // The inverse of collapsedFraction: 1 when expanded and 0 when collapsed, so it weights the
    // expanded sizes.
    val transitionFraction = 1 - collapsedFraction

    // The Int difference times a Float gives a Float before conversion to sp. For example, at
    // collapsedFraction 0.5 the title is 20 + (32 − 20) × 0.5 = 26sp and the subtitle is 18 + (24
    // − 18) × 0.5 = 21sp.
    val dynamicTitleTextSize = (collapsedTitleTextSize + (titleTextSize - collapsedTitleTextSize) * transitionFraction).sp
    val dynamicSubtitleTextSize = (collapsedSubtitleTextSize + (subtitleTextSize - collapsedSubtitleTextSize) * transitionFraction).sp

    // Define a transition range where you want to disappear. You can adjust these thresholds.
    val disappearanceStartThreshold = 0.3f
    // Both bounds are inclusive in the range check below.
    val disappearanceEndThreshold = 0.75f

    // Calculate the alpha based on the collapsedFraction.
    val alpha = if (collapsedFraction in disappearanceStartThreshold..disappearanceEndThreshold) {
        // This is an on/off switch, not a fade. At a fraction of 0.5 the text is invisible; at 0.2
        // or 0.8 it is fully opaque. The text disappears while the bar is mid-transition.
        0f
    } else {
        1f
    }

    // The shadow grows linearly with collapse, from 0dp when expanded to 1dp when fully collapsed.
    Surface(shadowElevation = 1.dp * collapsedFraction) {
        // scrollBehavior is passed on to LargeTopAppBar, so the caller's scroll state also
        // drives the text sizes, alpha and shadow computed above.
        LargeTopAppBar(
            title = {
                Column(modifier = Modifier.alpha(alpha)) {
                    // The title is limited to one line, so a long title is cut off rather than
                    // pushing the bar taller as the font size changes.
                    if (title != null) {
                        Text(
                            text = title,
                            fontSize = dynamicTitleTextSize,
                            maxLines = 1,
                        )
                    }
                    // The subtitle is removed only at exactly full collapse. Any fraction below 1
                    // still composes it at its interpolated size.
                    if (subtitle != null && collapsedFraction < 1f) {
                        Text(
                            text = subtitle,
                            fontSize = dynamicSubtitleTextSize,
                        )
                    }
                }
            },
            navigationIcon = {
                IconButton(onClick = { onBackPressed() }) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = null,
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = OrangeThemeExtras.colors.surface,
                scrolledContainerColor = OrangeThemeExtras.colors.surface,
                navigationIconContentColor = OrangeThemeExtras.colors.onSurface,
            ),
            scrollBehavior = scrollBehavior,
        )
    }
}

/**
 * Paints an animated diagonal gray–white–gray band in place of the content. shimmerWidth is used
 * as the corner radius of the painted rectangle, so the 0dp default gives square corners.
 */
@SuppressLint("UnnecessaryComposedModifier")
@Composable
fun Modifier.shimmer(shimmerWidth: Dp = 0.dp): Modifier {
    val shimmerColors = listOf(
        Color.Gray.copy(alpha = 0.3f),
        Color.White.copy(alpha = 0.6f),
        Color.Gray.copy(alpha = 0.3f),
    )

    // The infinite transition is remembered per call site, so each shimmered element runs its own
    // clock.
    val transition = rememberInfiniteTransition(label = "Shimmer")
    // Moves the gradient's x start from −400px to 1200px every 1600ms. infiniteRepeatable defaults
    // to restarting, so the band jumps back to the left after each pass.
    val translateAnim by transition.animateFloat(
        initialValue = -400f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1600, easing = LinearOutSlowInEasing),
        ),
        label = "Translate"
    )

    // translateAnim is read inside the cache block, so the brush is rebuilt whenever the animated
    // value changes, not only when the size changes.
    return this.drawWithCache {
        // The gradient runs from the top at x = translateAnim to the bottom at x = translateAnim +
        // width / 1.5. For a 300px-wide element at translate 0, it spans x 0 to 200 diagonally.
        val brush = Brush.linearGradient(
            shimmerColors,
            start = Offset(x = translateAnim, y = 0f),
            end = Offset(x = translateAnim + size.width / 1.5f, y = size.height)
        )
        // The conversion uses the current density, and the same value is applied to both corner
        // radii.
        val cornerRadiusPx = shimmerWidth.toPx()

        // Only the gradient is drawn; the content itself is not.
        onDrawWithContent {
            drawRoundRect(
                brush = brush,
                size = size,
                cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
            )
        }
    }
}

/**
 * Both the OK button and any dismiss request call onDismiss, so the dialog closes only when the
 * caller stops composing it. The OK label comes from the platform's built-in string.
 */
@Composable
fun ErrorAlertDialog(
    message: String,
    onDismiss: () -> Unit,
) = with(OrangeThemeExtras.colors) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.ok), color = primaryAction)
            }
        },
        text = { Text(text = message, color = onSurfaceContainerPrimary) },
        containerColor = surfaceContainerHigh,
    )
}

/**
 * A standard bottom sheet that the showBottomSheet flag opens and closes. It starts Hidden with
 * the hidden state allowed, and it has a zero peek height, so nothing shows until it is opened.
 * While open, a tappable dimming layer covers sheetHolder.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RevampedBottomSheetScaffold(
    showBottomSheet: Boolean,
    showDragHandle: Boolean = true,
    modifier: Modifier = Modifier,
    containerColor: Color = OrangeThemeExtras.colors.surfaceContainerHigh,
    sheetState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false,
        ),
    ),
    sheetHolder: @Composable () -> Unit,
    sheetContent: @Composable () -> Unit,
    onDismiss: () -> Unit,
) {
    // Restarts whenever the flag changes and runs the matching suspend animation. A fast toggle
    // cancels the running animation and starts the other one.
    LaunchedEffect(showBottomSheet) {
        if (showBottomSheet) sheetState.bottomSheetState.show() else sheetState.bottomSheetState.hide()
    }

    // snapshotFlow emits the current value when collection starts and then on each change. With
    // the default Hidden start, onDismiss therefore runs once on entry. It also runs after every
    // hide, whether that hide came from a swipe or from the flag turning false.
    LaunchedEffect(sheetState.bottomSheetState) {
        snapshotFlow { sheetState.bottomSheetState.currentValue }
            .collect { sheetValue ->
                if (sheetValue == SheetValue.Hidden) onDismiss()
            }
    }

    BottomSheetScaffold(
        sheetContent = { if (showBottomSheet) sheetContent() else Spacer(Modifier.height(0.dp)) },
        modifier = modifier,
        scaffoldState = sheetState,
        sheetPeekHeight = 0.dp,
        sheetShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
        sheetContainerColor = containerColor,
        sheetContentColor = OrangeThemeExtras.colors.onSurfaceContainerPrimary,
        sheetDragHandle = { if (showDragHandle) BottomSheetDefaults.DragHandle() },
        containerColor = containerColor,
        contentColor = OrangeThemeExtras.colors.onSurfaceContainerPrimary,
    ) {
        // sheetHolder is the scaffold body and is always composed. The scrim and the status bar
        // colour depend only on the flag, not on the sheet's animated position.
        sheetHolder()
        if (showBottomSheet) {
            // Blends surface halfway toward the 40% black scrim colour, with alpha interpolated
            // too. The result has an alpha of 0.5 × 1 + 0.5 × 0.4 = 0.7, so the status bar colour
            // is partly translucent.
            StatusBarColor(lerp(OrangeThemeExtras.colors.surface, Color.Black.copy(alpha = 0.4f), 0.5f))
            Box(modifier = Modifier.fillMaxSize()) {
                // A full-size 40% black layer. Tapping it calls onDismiss with no ripple, because
                // indication is null and it uses a remembered interaction source.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.4f))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onDismiss() },
                )
            }
        } else {
            // With no scrim shown, the status bar goes back to the plain surface colour.
            StatusBarColor(OrangeThemeExtras.colors.surface)
        }
    }
}

/**
 * A filled button that stays enabled at all times. While loading is true it shows a 20dp spinner
 * instead of the title, and it ignores clicks.
 */
@Composable
fun FilledButton(
    title: String,
    color: Color = OrangeThemeExtras.colors.primaryAction,
    fontSize: Int = 18,
    letterSpacing: Double = 0.25,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    action: () -> Unit,
) {
    Button(
        onClick = { if (!loading) action() },
        modifier = modifier,
        enabled = true,
        colors = ButtonDefaults.buttonColors(
            containerColor = color,
            contentColor = OrangeThemeExtras.colors.onPrimaryAction,
            disabledContainerColor = color,
            disabledContentColor = OrangeThemeExtras.colors.onPrimaryAction,
        ),
        shape = RoundedCornerShape(8.dp),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
    ) {
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = OrangeThemeExtras.colors.onPrimaryAction,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = title,
                fontSize = fontSize.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default,
                letterSpacing = letterSpacing.sp,
            )
        }
    }
}

/**
 * Hosts the view-based FullscreenErrorLayout inside Compose. The factory builds the view once with
 * the composition's context. The update block runs on first layout and again whenever the captured
 * parameters change.
 */
@Suppress("FunctionNaming")
@Composable
fun InvoicesOmnisErrorView(
    errorMessage: String,
    errorButton: Int? = null,
    onErrorButtonClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    AndroidView(
        factory = { FullscreenErrorLayout(context) },
        modifier = Modifier.fillMaxSize(),
        update = {
            it.errorMessage = errorMessage
            errorButton?.let { errorButton ->
                it.setErrorButton(errorButton)
            }
            onErrorButtonClick?.let { onErrorButtonClick ->
                it.setOnErrorButtonClick { onErrorButtonClick() }
            }
        }
    )
}

/**
 * A rounded 14dp card with a configurable colour and elevation. The content is wrapped first in
 * outerContentModifier and then in innerContentModifier, so the outer modifiers apply around the
 * inner ones.
 */
@Composable
fun RevampedCard(
    containerColor: Color = OrangeThemeExtras.colors.surfaceContainerHigh,
    modifier: Modifier = Modifier,
    outerContentModifier: Modifier = Modifier,
    innerContentModifier: Modifier = Modifier,
    elevation: Int = 0,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp),
    ) {
        Box(modifier = outerContentModifier) {
            Box(modifier = innerContentModifier) {
                content()
            }
        }
    }
}

/**
 * An outlined button whose transparent body, text and 1dp border all use the same on-surface
 * colour. Unlike FilledButton, it has no loading state and every click calls action.
 */
@Composable
fun RevampedOutlinedButton(
    title: String,
    fontSize: Int = 14,
    letterSpacing: Double = 0.25,
    modifier: Modifier = Modifier,
    action: () -> Unit,
) {
    OutlinedButton(
        onClick = { action() },
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = OrangeThemeExtras.colors.onSurfaceContainerPrimary,
        ),
        border = BorderStroke(1.dp, OrangeThemeExtras.colors.onSurfaceContainerPrimary),
    ) {
        Text(
            text = title,
            fontSize = fontSize.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Default,
            letterSpacing = letterSpacing.sp,
        )
    }
}

/**
 * A modal sheet that exists only while visible is true. skipPartiallyExpanded makes it open
 * straight to full height. Swiping it away, pressing back or tapping outside calls onDismiss. The
 * sheet leaves composition only when the caller then sets visible to false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RevampedModalBottomSheet(
    visible: Boolean,
    showDragHandle: Boolean = true,
    modifier: Modifier = Modifier,
    containerColor: Color = OrangeThemeExtras.colors.surfaceContainerHigh,
    sheetContent: @Composable () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismiss: () -> Unit,
) {
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
            containerColor = containerColor,
            contentColor = OrangeThemeExtras.colors.onSurfaceContainerPrimary,
            dragHandle = { if (showDragHandle) BottomSheetDefaults.DragHandle() }
        ) {
            sheetContent()
        }
    }
}

/**
 * Applies a status bar colour and icon contrast to the hosting window after each successful
 * composition. Icons are dark when the system theme is light. The same flag controls both the
 * status bar and the navigation bar icons.
 */
@Composable
fun StatusBarColor(color: Color) {
    val view = LocalView.current
    val darkIcons = !isSystemInDarkTheme()
    // Edit mode, such as a layout preview, skips the window changes. Outside edit mode, the view's
    // context must be an Activity for the cast below to work.
    if (!view.isInEditMode) {
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = color.toArgb()
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkIcons
            WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = darkIcons
        }
    }
}

/**
 * Shows a secondary-coloured label above a row holding the description and an optional 24dp
 * trailing icon. The tile itself is not clickable; only the icon is.
 */
@Composable
fun TitleDescriptionTile(
    title: String,
    description: String,
    @DrawableRes icon: Int? = null,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 18.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        TypographyText(
            text = title,
            type = TypographyType.BodyMedium,
            color = OrangeThemeExtras.colors.onSurfaceContainerSecondary
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TypographyText(
                text = description,
                type = TypographyType.TitleSmall,
            )
            // Without an icon, nothing is drawn at the row's end and onClick can never be invoked.
            // With an icon but a null onClick, a tap does nothing and shows no ripple.
            icon?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = "",
                    modifier = Modifier
                        .height(24.dp)
                        .width(24.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onClick?.invoke() },
                )
            }
        }
    }
}
