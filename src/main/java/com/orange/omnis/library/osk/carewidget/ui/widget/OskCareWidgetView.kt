/*
 * Shows a care card built from view model state inside a classic view, and passes the view model's
 * deeplink actions to a remote-config action handler. Dependencies come from a Kodein container
 * that extends the closest parent container. Property initializers run first: they resolve the
 * services and build the view model. The two-argument constructor then starts observing actions
 * and attaches a ComposeView. That ComposeView renders a card with layered backgrounds, localized
 * text and a button, and it also shows or hides this host view as the card's visibility changes.
 */
package com.orange.omnis.library.osk.carewidget.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.compose.AsyncImage
import com.orange.omnis.domain.user.UserPreferences
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.action.RemoteConfigActionHandler
import com.orange.omnis.library.common.utils.extensions.getCurrentLocale
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.library.osk.carewidget.data.OskCareWidgetRepository
import com.orange.omnis.library.osk.carewidget.ui.LocalOskCareWidgetThemeCustomColorsPalette
import com.orange.omnis.library.osk.carewidget.ui.OskCareWidgetTheme
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.universe.care.domain.CareService
import java.util.Locale
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class OskCareWidgetView : FrameLayout, KodeinAware {

    /**
     * closestKodein looks up the nearest container from this view's context; the lazy container
     * below adds no bindings of its own, so every instance() here resolves through the parent.
     */
    private val _parentKodein: Kodein by closestKodein()
    override val kodein: Kodein = Kodein.lazy {
        extend(_parentKodein)
    }

    /**
     * Each delegate resolves on first read. The view model initializer reads this one and the next
     * four during construction, so their bindings must already exist in the parent container when
     * the view is created.
     */
    private val oskCareWidgetRepository: OskCareWidgetRepository by instance()
    private val careService: CareService by instance()
    private val userPreferences: UserPreferences by instance()
    private val userService: UserService by instance()
    private val analyticsLogger: AnalyticsLogger by instance()

    /**
     * Read only inside the collector in observeViewModel, so this is first resolved when the first
     * action is emitted.
     */
    private val remoteConfigActionHandler: RemoteConfigActionHandler by instance()

    /**
     * Kotlin runs initializers in declaration order, so the containers and delegates above exist
     * before this reads them. The locale is the user's preferred language when set, otherwise the
     * context's current locale.
     */
    private val oskCareWidgetViewModel: OskCareWidgetViewModel = OskCareWidgetViewModel(
            defaultLocale = userPreferences.preferredLanguage
                ?: context.getCurrentLocale(),
            configurableWidgetRepository = oskCareWidgetRepository,
            careService = careService,
            analyticsLogger = analyticsLogger,
            userService = userService,
        )

    constructor(context: Context) : super(context, null) {
    }

    /**
     * The XML inflater calls this constructor. It passes the attributes to the superclass, and the
     * view model is built by its property initializer first, so the view model exists before it is
     * observed and before the composable reads it. A Kotlin
     * call with only a context resolves to the one-argument constructor, which builds the view
     * model but adds no content and starts no observation.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        observeViewModel()
        View(context)
        val view = ComposeView(context)
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        view.setContent {
            ConfigurableWidget()
        }

        addView(view)
    }

    /**
     * Each remember keeps the holder object taken from the view model, not a copy of its value, so
     * every composition reads the current content through value.
     */
    @Composable
    private fun ConfigurableWidget() {

        val widgetVisibility = remember { oskCareWidgetViewModel.widgetVisibilityState }
        val background = remember { oskCareWidgetViewModel.backgroundState }
        val title = remember { oskCareWidgetViewModel.titleState }
        val description = remember { oskCareWidgetViewModel.descriptionState }
        val buttonTitle = remember { oskCareWidgetViewModel.buttonTitleState }
        val preferredLanguage = remember { oskCareWidgetViewModel.preferredLanguageState }

        val isDarkTheme = isSystemInDarkTheme()
        // Picks the background image alpha for the system theme. For example, in dark theme with
        // imageOpacity.dark at 0.4 the image is drawn at 0.4. With no background or no opacity
        // entry for the theme, it falls back to 1.0, which is fully opaque.
        val backgroundImageOpacity: Double =
            if (isDarkTheme) background.value?.imageOpacity?.dark ?: 1.0 else background.value?.imageOpacity?.light ?: 1.0
    
        // This sets the host FrameLayout's visibility as a side effect of composition. When the
        // widget is hidden, the host becomes GONE once the exit animation ends and takes no layout space.
        val transitionState = remember { MutableTransitionState(widgetVisibility.value) }
        // Assigning the latest visibility as target makes AnimatedVisibility animate from the
        // shown state to the new one instead of jumping.
        transitionState.targetState = widgetVisibility.value
        // While a card is appearing, currentState is still false but targetState is true, so the
        // host turns VISIBLE at once and the enter animation is seen rather than clipped.
        this.visibility = if (transitionState.currentState || transitionState.targetState) View.VISIBLE else View.GONE
        OskCareWidgetTheme {
            Surface {
                AnimatedVisibility(visibleState = transitionState) {
                    Card(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        shape = RoundedCornerShape(12.dp),
                        elevation = CardDefaults.cardElevation(),
                    ) {
                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        ) {
                            // There is one reference per child. The first three children are
                            // full-size layers: a flat colour, the cropped image and a gradient.
                            // They are drawn in declaration order, so each one paints over the one
                            // before.
                            val (opacityLayout, imageLayout, gradientLayout, titleLayout, descriptionLayout, buttonLayout) =
                                createRefs()

                            // Linked to all four parent edges with fillToConstraints, this layer
                            // takes exactly the card's size. That size is set by the text and
                            // button chain, since the layers have no content of their own.
                            Box(
                                modifier = Modifier
                                    .background(LocalOskCareWidgetThemeCustomColorsPalette.current.opacityBackground)
                                    .constrainAs(opacityLayout) {
                                        linkTo(
                                            start = parent.start,
                                            top = parent.top,
                                            end = parent.end,
                                            bottom = parent.bottom
                                        )
                                        width = Dimension.fillToConstraints
                                        height = Dimension.fillToConstraints
                                    }
                            )
                            // The model is null while the view model has no background. The image
                            // is cropped to fill the card and drawn with the alpha chosen for the
                            // current theme.
                            AsyncImage(
                                model = background.value?.imageURL,
                                contentDescription = "",
                                modifier = Modifier
                                    .constrainAs(imageLayout) {
                                        linkTo(
                                            start = parent.start,
                                            top = parent.top,
                                            end = parent.end,
                                            bottom = parent.bottom
                                        )
                                        width = Dimension.fillToConstraints
                                        height = Dimension.fillToConstraints
                                    },
                                contentScale = ContentScale.Crop,
                                alpha = backgroundImageOpacity.toFloat()
                            )
                            // With the default start and end, linearGradient runs from the
                            // top-left corner toward the bottom-right. It fades from the theme's
                            // gradient colour to transparent over the image so the text stays
                            // readable.
                            Box(
                                modifier = Modifier
                                    .background(
                                        brush = Brush.linearGradient(
                                            listOf(
                                                LocalOskCareWidgetThemeCustomColorsPalette.current.gradient,
                                                Color.Transparent
                                            )
                                        )
                                    )
                                    .constrainAs(gradientLayout) {
                                        linkTo(
                                            start = parent.start,
                                            top = parent.top,
                                            end = parent.end,
                                            bottom = parent.bottom
                                        )
                                        width = Dimension.fillToConstraints
                                        height = Dimension.fillToConstraints
                                    }
                            )
                            // The title is localized for the preferred language and shows as empty
                            // text when no title is set. Its 16dp insets on top, start and end set
                            // the content margins that the description and button reuse.
                            Text(
                                text = title.value?.getLocalized(preferredLanguage.value) ?: "",
                                modifier = Modifier
                                    .constrainAs(titleLayout) {
                                        top.linkTo(parent.top, 16.dp)
                                        start.linkTo(parent.start, 16.dp)
                                        end.linkTo(parent.end, 16.dp)
                                        width = Dimension.fillToConstraints
                                        height = Dimension.wrapContent
                                    },
                                color = LocalOskCareWidgetThemeCustomColorsPalette.current.defaultText,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 0.01.em,
                            )
                            // The description sits 4dp under the title and shares the title's
                            // start and end, so both texts wrap at the same width.
                            Text(
                                text = description.value?.getLocalized(preferredLanguage.value) ?: "",
                                modifier = Modifier
                                    .constrainAs(descriptionLayout) {
                                        top.linkTo(titleLayout.bottom, 4.dp)
                                        start.linkTo(titleLayout.start)
                                        end.linkTo(titleLayout.end)
                                        width = Dimension.fillToConstraints
                                        height = Dimension.wrapContent
                                    },
                                color = LocalOskCareWidgetThemeCustomColorsPalette.current.defaultText,
                                fontSize = 14.sp,
                                letterSpacing = 0.02.em,
                            )
                            // The button sits 4dp under the description, aligned with the title's
                            // start and 16dp above the bottom. That bottom link closes the
                            // vertical chain, so the card's height is 16dp + title + 4dp +
                            // description + 4dp + button + 16dp.
                            Button(
                                modifier = Modifier
                                    .constrainAs(buttonLayout) {
                                        top.linkTo(descriptionLayout.bottom, 4.dp)
                                        start.linkTo(titleLayout.start)
                                        bottom.linkTo(parent.bottom, 16.dp)
                                        width = Dimension.wrapContent
                                        height = Dimension.wrapContent
                                    },
                                shape = RoundedCornerShape(4.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = MaterialTheme.colorScheme.primary,
                                    contentColor = MaterialTheme.colorScheme.onPrimary,
                                ),
                                onClick = {
                                    oskCareWidgetViewModel.onButtonClick()
                                },
                            ) {
                                // Kotlin's uppercase() is locale-invariant, so the label's casing
                                // does not follow preferredLanguage even though its text does.
                                Text(
                                    text = buttonTitle.value?.getLocalized(preferredLanguage.value)
                                        ?.uppercase() ?: "",
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily.SansSerif,
                                    letterSpacing = 1.25.em,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collection needs a lifecycle owner found from the context. Without one, nothing is launched
     * and the view model's deeplink actions are never handled. repeatOnLifecycle stops collecting
     * when the owner drops below STARTED and restarts when it is started again. The coroutine ends
     * when the owner's lifecycleScope is cancelled.
     */
    private fun observeViewModel() {
        with(oskCareWidgetViewModel){
            context.lifecycleOwner()?.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // this@with is the view model. Each emitted action goes to
                        // handleDialogAction along with this view's context, so the handler runs
                        // on whatever screen hosts the widget.
                        this@with.launchDeeplinkActionObservable.collect { action ->
                            remoteConfigActionHandler.handleDialogAction(
                                context = context,
                                action = action
                            )
                        }
                    }
                }
            }
        }

    }
}
