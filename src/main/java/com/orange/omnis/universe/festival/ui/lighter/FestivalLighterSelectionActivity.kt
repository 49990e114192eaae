/*
 * Shows a list of festival lighters built from a FestivalOpenLighter passed in the launching
 * intent, and opens FestivalLighterActivity for whichever lighter the user picks. onCreate first
 * starts collecting the view model's selectedLighter flow, then hands the intent extra to the view
 * model, then sets the Compose content. The composables only read view-model state (toolbar title,
 * lighter list, preferred locale) and report taps through onLighterSelect. The collector in
 * onCreate turns each selected lighter into a new activity launch.
 */
package com.orange.omnis.universe.festival.ui.lighter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.compose.AsyncImage
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.festival.data.FestivalOpenLighter
import com.orange.omnis.universe.festival.data.Lighter
import com.orange.omnis.universe.festival.ui.FestivalsTheme
import com.orange.omnis.universe.festival.ui.LocalFestivalsCustomColorsPalette
import java.util.Locale
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance

class FestivalLighterSelectionActivity : BaseActivity() {

    companion object {
        /**
         * The same key writes the extra in buildIntent and reads it in lighterScreenExtra, so the
         * two must stay in step.
         */
        private const val ARG_LIGHTERS_SCREEN_EXTRA = "ARG_LIGHTERS_SCREEN_EXTRA"

        /**
         * The extra is read back with getParcelableExtra, so data has to arrive as a parcelable
         * FestivalOpenLighter for the screen to be initialized.
         */
        fun buildIntent(
            context: Context,
            data: FestivalOpenLighter
        ) = Intent(context, FestivalLighterSelectionActivity::class.java).apply {
            putExtra(ARG_LIGHTERS_SCREEN_EXTRA, data)
        }
    }

    /**
     * Lazy so the provider is built on first access in onCreate, when the activity can supply its
     * store.
     */
    private val viewModel: FestivalLighterSelectionViewModel by lazy {
        // The activity is the store owner, so the same view model instance is returned across
        // configuration changes, and the factory comes from the Kodein container.
        ViewModelProvider(
            this,
            direct.instance<ViewModelProvider.Factory>()
        ).get(FestivalLighterSelectionViewModel::class.java)
    }

    /**
     * Re-reads the intent on every access and gives null when the extra is absent or is not a
     * FestivalOpenLighter. API 33 and later use the typed overload, while older versions cast with
     * as?.
     */
    private val lighterScreenExtra: FestivalOpenLighter?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ARG_LIGHTERS_SCREEN_EXTRA, FestivalOpenLighter::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(ARG_LIGHTERS_SCREEN_EXTRA) as? FestivalOpenLighter
        }

    @Composable
    fun LighterSelectionScreen() {
        // Delegating to the remembered State object makes the toolbar recompose whenever the view
        // model updates the title.
        val toolbarTitle by remember { viewModel.titleState }

        FestivalsTheme {
            Surface {
                Column {
                    TopAppBar(
                        title = {
                            Text(
                                text = toolbarTitle,
                                color = LocalFestivalsCustomColorsPalette.current.defaultText,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold
                            )
                        },
                        navigationIcon = {
                            IconButton(
                                onClick = {
                                    finish()
                                }
                            ) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        backgroundColor = LocalFestivalsCustomColorsPalette.current.surface,
                        elevation = 0.dp
                    )
                    // Placed after the app bar in the Column, so the list fills the space below
                    // the toolbar.
                    LightersList()
                }
            }
        }
    }

    @Composable
    fun LightersList() {
        // Both values are read through State delegates, so a new list or a locale change
        // recomposes every item.
        val lighters by remember { viewModel.lightersState }
        val preferredLanguage by remember { viewModel.preferredLocaleState }

        // An empty list draws nothing under the toolbar, with no placeholder or loading view.
        if (lighters.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            ) {
                // The position comes from an equality search in the list and is used only to widen
                // the outer padding. With three lighters, index 0 gets 16dp on top, index 2 gets
                // 16dp at the bottom, and index 1 keeps 8dp on both sides.
                items(lighters) { lighter ->
                    val index = lighters.indexOf(lighter)

                    LighterItem(
                        lighter = lighter,
                        preferredLanguage = preferredLanguage,
                        selectedTop = index == 0,
                        selectedBottom = index == lighters.lastIndex,
                    )
                }
            }
        }
    }

    @Composable
    fun LighterItem(
        lighter: Lighter,
        preferredLanguage: Locale,
        selectedTop: Boolean,
        selectedBottom: Boolean,
    ) {
        // Padding is applied after the fixed 192dp height, so it eats into that height. The first
        // card's visible body is 192 − 16 − 8 = 168dp, and a middle card's is 176dp. clickable
        // comes after the padding, so only the visible card reacts.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(192.dp)
                .padding(
                    start = 8.dp,
                    top = if (selectedTop) 16.dp else 8.dp,
                    end = 8.dp,
                    bottom = if (selectedBottom) 16.dp else 8.dp,
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = {
                        viewModel.onLighterSelect(lighter)
                    }
                ),
            shape = RoundedCornerShape(13.dp),
            colors = CardDefaults.cardColors(
                containerColor = LocalFestivalsCustomColorsPalette.current.lighterSelectionItem
            ),
            border = BorderStroke(
                width = 1.dp,
                color = LocalFestivalsCustomColorsPalette.current.dividerColor
            )
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // Four references let the children below be positioned against each other and
                // against the card.
                val (title, subtitle, image, button) = createRefs()

                // Spans the card's full width from the top. Its height follows the loaded image,
                // and a missing banner gives a null model, so no picture is shown.
                AsyncImage(
                    model = lighter.banner?.imageURL,
                    contentDescription = null,
                    modifier = Modifier.constrainAs(image) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                )

                // Text falls back to an empty string when the banner or its title is missing. It
                // is pinned 16dp from the start, top and bottom, and its end meets the subtitle.
                Text(
                    text = lighter.banner?.title?.getLocalized(preferredLanguage) ?: "",
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.constrainAs(title) {
                        start.linkTo(parent.start, margin = 16.dp)
                        bottom.linkTo(parent.bottom, margin = 16.dp)
                        top.linkTo(parent.top, margin = 16.dp)
                        end.linkTo(subtitle.start, margin = 4.dp)
                        // fillToConstraints stretches the title to the full height between the top
                        // and bottom margins.
                        height = Dimension.fillToConstraints
                    },
                )

                Text(
                    text = lighter.banner?.subtitle?.getLocalized(preferredLanguage) ?: "",
                    color = Color.White,
                    fontSize = 12.sp,
                    modifier = Modifier.constrainAs(subtitle) {
                        // Starts right where the title ends and shares the title's top and bottom,
                        // so both texts occupy the same vertical band.
                        start.linkTo(title.end)
                        bottom.linkTo(title.bottom)
                        top.linkTo(title.top)
                        height = Dimension.fillToConstraints
                    },
                )

                // Anchored at the bottom-end corner with 16dp margins. It triggers the same
                // onLighterSelect as tapping the card, so both paths open the same lighter.
                Button(
                    onClick = {
                        viewModel.onLighterSelect(lighter)
                    },
                    modifier = Modifier.constrainAs(button) {
                        end.linkTo(parent.end, margin = 16.dp)
                        bottom.linkTo(parent.bottom, margin = 16.dp)
                    },
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                        contentColor = MaterialTheme.colorScheme.onSurface
                    ),
                ) {
                    Text(
                        text = (lighter.banner?.buttonTitle?.getLocalized(preferredLanguage) ?: "").uppercase(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.SansSerif,
                        letterSpacing = 1.25.sp
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first. The following line is the first access to viewModel,
        // which builds it lazily here.
        super.onCreate(savedInstanceState)
        val selectedLighter = viewModel.selectedLighter

        // Opens the chosen lighter while the screen is at least started
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // drops below. A selection therefore only launches FestivalLighterActivity while this
            // screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectedLighter.collect { lighter ->
                    startActivity(
                        FestivalLighterActivity.buildIntent(
                            this@FestivalLighterSelectionActivity,
                            lighter
                        )
                    )
                }
            }
        }

        // Runs on every onCreate, including recreation after a configuration change, because the
        // intent still carries the extra. If the extra is missing, the view model is never
        // initialized and the UI shows its initial state.
        lighterScreenExtra?.let { data ->
            viewModel.initWithFestivalLightersData(data)
        }

        // Content is set only after the view model has been given its data, so the first
        // composition already reads the initialized state.
        setContent {
            LighterSelectionScreen()
        }
    }
}
