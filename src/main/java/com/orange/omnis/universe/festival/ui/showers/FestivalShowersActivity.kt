/*
 * Shows a festival's shower waiting times in Compose, using screen data passed in the launching
 * intent and the user's preferred language. onCreate hands the intent data to the view model and
 * then composes ShowerApp. ShowerApp reads the view model's state holders and picks one of three
 * views: an error view, a single scrolling list, or tabs with one list per category. Each shower
 * becomes a card showing its location, waiting time and unit, tinted by its status color. Callers
 * should start the screen with buildIntent, because it stores the data under the key that the
 * activity reads back.
 */
package com.orange.omnis.universe.festival.ui.showers

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import coil.compose.AsyncImage
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.universe.festival.data.FestivalOpenShowersScreen
import com.orange.omnis.universe.festival.data.FestivalShowersCategory
import com.orange.omnis.universe.festival.data.ShowerState
import com.orange.omnis.universe.festival.data.ShowersIconPoweredBy
import com.orange.omnis.universe.festival.data.ShowersLocalizations
import com.orange.omnis.universe.festival.data.ShowersStatesResult
import com.orange.omnis.universe.festival.ui.FestivalsTheme
import com.orange.omnis.universe.festival.ui.R
import com.orange.omnis.universe.festival.ui.LocalFestivalsCustomColorsPalette
import org.kodein.di.android.x.viewmodel.viewModel
import org.kodein.di.generic.instance
import java.util.Locale
import kotlinx.coroutines.launch

class FestivalShowersActivity : BaseActivity() {

    /**
     * Resolved through Kodein's view model delegate, so it survives configuration changes. It
     * holds every state that the composables below read.
     */
    private val viewModel: FestivalShowersActivityViewModel by viewModel()
    /**
     * Supplies the preferred-language LiveData that all localized strings depend on.
     */
    private val userService by instance<UserService>()

    /**
     * The intent is read again on every access. API 33 and later use the typed overload; older
     * versions use the untyped one with a safe cast. A missing extra, or one of another type,
     * gives null.
     */
    private val showersScreenExtra: FestivalOpenShowersScreen?
        get() {
            val intent: Intent = intent
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(ARG_SHOWERS_SCREEN_EXTRA, FestivalOpenShowersScreen::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(ARG_SHOWERS_SCREEN_EXTRA) as? FestivalOpenShowersScreen
            }
        }

    @Composable
    fun FestivalShowersSuccessScreen(
        screen: FestivalOpenShowersScreen,
        showerStates: List<ShowerState>,
        showersLocalizations: ShowersLocalizations,
        locale: Locale?
    ) {
        // Despite the name, this is a Dp width of half the screen. For example, a 360dp-wide
        // screen gives 180dp, which is the width of the powered-by image.
        val columnsCount = LocalConfiguration.current.screenWidthDp.dp / 2

        val iconPoweredBy by remember { viewModel.iconPoweredByState }
        val categories = screen.categories
        // A null, empty or one-category list skips the tabs. All shower states are then shown
        // unfiltered in one list.
        if (categories.isNullOrEmpty() || categories.size < 2) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                items(showerStates) { shower ->
                    ShowerItem(
                        shower = shower,
                        localizations = showersLocalizations,
                        locale = locale
                    )
                }
                // The powered-by icon is added as one trailing list item when the view model has
                // one, and as no item otherwise.
                items(iconPoweredBy?.let { listOf(it) } ?: emptyList()) { icon ->
                    AsyncImage(
                        model = icon.default,
                        contentDescription = null,
                        modifier = Modifier.width(columnsCount)
                    )
                }
            }
        } else {
            ShowersTabView(
                categories = categories,
                showerStates = showerStates,
                showersLocalizations = showersLocalizations,
                locale = locale,
            )
        }
    }

    @Composable
    fun ShowerApp() {
        // remember keeps the same holder across recompositions, and reading it through `by` makes
        // ShowerApp recompose when it changes.
        val showersScreenState by remember { viewModel.showersScreenState }
        val showersLocalizationsState by remember { viewModel.showersLocalizationsState }
        // This is null until the LiveData first emits, and null is what the localized lookups
        // receive until then.
        val locale by userService.preferredLanguage.observeAsState()
        val showersStates by remember { viewModel.showersStates }
        FestivalsTheme {
            Column {
                // The toolbar only appears once localizations exist, so the back button is absent
                // until then.
                showersLocalizationsState?.let { ShowersToolbar(it, locale) }
                val screen = showersScreenExtra
                val localizations = showersLocalizationsState
                // Only an Error result counts as failure here. Any other result, including one
                // still in progress, shows the success screen with whatever showersStates
                // currently holds, provided the screen data and localizations are present.
                if (showersScreenState is ShowersStatesResult.Error || screen == null || localizations == null) {
                    ShowersError(localizations, locale)
                } else {
                    FestivalShowersSuccessScreen(
                        screen,
                        showersStates,
                        localizations,
                        locale
                    )
                }
            }
        }
    }

    @Composable
    fun ShowerItem(
        shower: ShowerState,
        localizations: ShowersLocalizations,
        locale: Locale?
    ) {
        val cardModifier = Modifier
            .fillMaxHeight()
            .padding(vertical = 8.dp)
        // toColorInt throws IllegalArgumentException on text it can't parse. A null status or null
        // color also falls back to the palette background, while a valid string such as "#FF0000"
        // tints the card red.
        val cardColor = shower.status?.color?.let {
            try {
                Color(it.toColorInt())
            } catch (e: IllegalArgumentException) {
                // Fallback to default color if the input string is not a valid color.
                LocalFestivalsCustomColorsPalette.current.showersCardBackground
            }
        } ?: LocalFestivalsCustomColorsPalette.current.showersCardBackground

        // Every card gets a 1dp border in the palette's divider color, whatever its background.
        Card(
            modifier = cardModifier,
            shape = RoundedCornerShape(6.dp),
            colors = CardDefaults.cardColors(containerColor = cardColor),
            border = BorderStroke(1.dp, LocalFestivalsCustomColorsPalette.current.dividerColor)
        )
        {
            Column(modifier = Modifier.padding(16.dp)) {
                // If waitingTime is null, UnitDescriptionView draws nothing, leaving an empty
                // padded card.
                UnitDescriptionView(
                    value = shower.waitingTime?.toString(),
                    mainUnit = localizations.waitingUnit?.getLocalized(locale),
                    subUnit = shower.location?.getLocalized(locale)
                )
            }
        }
    }

    @Composable
    fun ShowerList(
        showers: List<ShowerState>,
        poweredByIcons: List<ShowersIconPoweredBy>,
        showersLocalizations: ShowersLocalizations,
        locale: Locale?
    ) {
        // Same half-screen width as in FestivalShowersSuccessScreen, used for each powered-by
        // image in this list.
        val columnsCount = LocalConfiguration.current.screenWidthDp.dp / 2
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            items(showers) { shower ->
                ShowerItem(
                    shower = shower,
                    localizations = showersLocalizations,
                    locale = locale
                )
            }
            items(poweredByIcons) { icon ->
                AsyncImage(
                    model = icon.default,
                    contentDescription = null,
                    modifier = Modifier.width(columnsCount)
                )
            }
        }
    }

    @Composable
    fun ShowersTabView(
        categories: List<FestivalShowersCategory>,
        showerStates: List<ShowerState>,
        showersLocalizations: ShowersLocalizations,
        locale: Locale?
    ) {
        // The page count comes from a lambda, so the pager reads the current size of categories.
        val pagerState = rememberPagerState { categories.size }
        val coroutineScope = rememberCoroutineScope()
        // Rebuilt on each recomposition. A state whose categoryId matches no category lands in no
        // tab.
        val showerStatesByCategories = showerStates.groupBy { it.categoryId }
        val iconPoweredBy by remember { viewModel.iconPoweredByState }
        Column {
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = LocalFestivalsCustomColorsPalette.current.showersBackground,
                contentColor = LocalFestivalsCustomColorsPalette.current.selectedTab,
                divider = {}
            ) {
                // Tab selection follows pagerState.currentPage, so swiping the pager also moves
                // the highlighted tab.
                categories.forEachIndexed { index, category ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                        text = {
                            Text(category.name.getLocalized(locale))
                        }
                    )
                }
            }

            // Horizontal pager content
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth()
            )  { page ->
                val category = categories[page]
                // A category with no matching states shows a list holding only the powered-by
                // icon, if there is one.
                val showerItems = showerStatesByCategories[category.id] ?: emptyList()

                    // Each page reuses ShowerList, passing the single powered-by icon as a zero-
                    // or one-element list.
                    ShowerList(
                        showers = showerItems,
                        poweredByIcons = iconPoweredBy?.let { listOf(it) } ?: emptyList(),
                        showersLocalizations = showersLocalizations,
                        locale = locale,
                    )

            }
        }
    }


    /**
     * It can receive null localizations, for example when loading failed before they arrived. The
     * message then falls back to an empty string, and only the image shows.
     */
    @Composable
    private fun ShowersError(
        localizations: ShowersLocalizations?,
        locale: Locale?
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The two weighted spacers split the leftover height equally, which places the image
            // and message in the vertical middle.
            Spacer(modifier = Modifier.weight(1f))
            Image(painterResource(R.drawable.ic_hand_error), contentDescription = null)
            Text(
                text = localizations?.error?.getLocalized(locale) ?: "",
                modifier = Modifier
                    .padding(top = 8.dp),
                fontSize = 18.sp
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }

    @Composable
    private fun ShowersToolbar(
        localizations: ShowersLocalizations,
        locale: Locale?
    ) {
        // The title falls back to an empty string when screenTitle is null. The back arrow calls
        // finish(), closing this activity.
        TopAppBar(
            title = {
                Text(
                    text = localizations.screenTitle?.getLocalized(locale) ?: "",
                    color = LocalFestivalsCustomColorsPalette.current.defaultText
                )
            },
            navigationIcon = {
                IconButton(onClick = { finish() }) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            backgroundColor = LocalFestivalsCustomColorsPalette.current.showersBackground,
            elevation = 0.dp
        )
    }

    @Composable
    private fun UnitDescriptionView(value: String?, mainUnit: String?, subUnit: String?) {
        // Nothing is drawn when value is null, even if the units are present.
        value?.let {
            Column {
                subUnit?.let {
                    Text(
                        text = subUnit,
                        color = LocalFestivalsCustomColorsPalette.current.messageColor,
                        fontSize = 16.sp
                    )
                }
                // The value is bold at 36sp and the unit follows at 24sp after a space. For
                // example, a value of 15 with unit min renders as "15 min", with 15 larger.
                val annotatedString: AnnotatedString = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = LocalFestivalsCustomColorsPalette.current.defaultText, fontSize = 36.sp, fontWeight = FontWeight.Bold)) {
                        append(value)
                    }
                    withStyle(style = SpanStyle(color = LocalFestivalsCustomColorsPalette.current.defaultText, fontSize = 24.sp, fontWeight = FontWeight.Normal)) {
                        mainUnit?.let { append(" $it") }
                    }
                }
                Text(text = annotatedString, modifier = Modifier.padding(top = 4.dp))

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model receives the data before the content is composed. Without the extra,
        // initWithData is never called, and ShowerApp shows the error view because screen is null.
        showersScreenExtra?.let(viewModel::initWithData)
        setContent {
            ShowerApp()
        }
    }

    companion object {

        /**
         * The same key is written by buildIntent and read by showersScreenExtra. Both must stay
         * equal, or the activity always shows the error view.
         */
        private const val ARG_SHOWERS_SCREEN_EXTRA = "ARG_SHOWERS_SCREEN_EXTRA"

        /**
         * FestivalOpenShowersScreen is stored as a Parcelable extra, so it must stay Parcelable
         * for both this call and the read-back to work.
         */
        fun buildIntent(context: Context, data: FestivalOpenShowersScreen) =
            Intent(context, FestivalShowersActivity::class.java).apply {
                putExtra(ARG_SHOWERS_SCREEN_EXTRA, data)
            }
    }
}
