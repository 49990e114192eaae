/*
 * Shows a dashboard sheet made of two Compose views hosted inside a view-binding layout: a
 * scrolling column of content items and a fixed row of up to two buttons. All data comes from a
 * LoveDashboardViewModel that the fragment builds itself from the injected repository and
 * analytics logger, combined with the user's preferred language, which falls back to the device
 * locale. onViewCreated attaches the binding, sets both Compose contents and then starts
 * collecting the view model's callback events, and each event opens
 * LoveCallbackInitializationActivity. Button clicks call back into the view model, and the
 * secondary button also opens a URL in a web view through navigationController.
 */
package com.orange.omnis.osk.universe.love.ui.dashboard

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.osk.universe.love.data.LoveUniverseRepository
import com.orange.omnis.osk.universe.love.data.model.LoveUniverseItem
import com.orange.omnis.osk.universe.love.ui.LoveUniverseTheme
import com.orange.omnis.osk.universe.love.ui.R
import com.orange.omnis.osk.universe.love.ui.callback.LoveCallbackInitializationActivity
import com.orange.omnis.osk.universe.love.ui.databinding.FragmentLoveDashboardBinding
import com.orange.omnis.osk.universe.love.ui.extensions.RenderedLoveUniverseItem
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.DashboardContentFragment
import java.util.Locale
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance

class LoveDashboardFragment : DashboardContentFragment(R.layout.fragment_love_dashboard) {

    private val binding by FragmentViewBindingDelegate(FragmentLoveDashboardBinding::class.java)

    override val sheetIdentifier = "LOVE"
    override val shouldDisplayTopMask = false

    /**
     * Returns null whenever the fragment is not added, so callers get no view instead of a binding
     * read while detached.
     */
    override val scrollView: NestedScrollView? get() = if (isAdded) binding.loveUniverseDashboardScrollView else null

    private val userService: UserService by instance()
    private val analyticsLogger: AnalyticsLogger by instance()
    private val loveUniverseRepository: LoveUniverseRepository by instance()
    /**
     * Built by direct construction rather than through a ViewModel provider, so each fragment
     * instance creates its own view model on first access and none survives the fragment being
     * recreated.
     */
    private val dashboardViewModel: LoveDashboardViewModel by lazy {
        LoveDashboardViewModel(loveUniverseRepository, analyticsLogger)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data binding expressions in the layout observe LiveData only while this owner is active,
        // and they read their values from the view model assigned on the next line.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = dashboardViewModel

        binding.loveUniverseDashboardScrollableComposeView.setContent {
            LoveDashboardScrollableView()
        }

        binding.loveUniverseDashboardStaticButtons.setContent {
            StaticContent()
        }

        // Runs last because it reads viewLifecycleOwner, which is only valid once the view exists.
        collectEvents()
    }

    private fun collectEvents() {
        // Events without a callback config are dropped here, which is what keeps the non-null
        // assertion on callbackConfig further down from throwing.
        val callbackEvents = dashboardViewModel.openCallbackInitializationObservable.filter { loveUniverseData ->
            loveUniverseData.callbackConfig != null
        }
        // Collected only while the view lifecycle is at least started
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so each return to STARTED begins a fresh collection of the filtered flow.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                callbackEvents.collect { loveUniverseData ->
                    startActivity(
                        LoveCallbackInitializationActivity.buildIntent(
                            context = requireContext(),
                            callbackConfig = loveUniverseData.callbackConfig!!
                        )
                    )
                }
            }
        }
    }

    @Composable
    private fun LoveDashboardScrollableView() {
        // remember keeps the same holder across recompositions, so it is fetched from the view
        // model only once while this composable stays in the composition.
        val loveUniverseDataState = remember { dashboardViewModel.loveUniverseDataState }
        // The initial value covers the moment before the first emission, but the observed value
        // can still be null, which is why the call below adds another fallback to the default
        // locale.
        val preferredLanguage by userService.preferredLanguage.observeAsState(Locale.getDefault())

        LoveUniverseTheme {
            // Nothing is drawn until both the data and its dashboardContent are non-null.
            loveUniverseDataState.value?.dashboardContent?.let { dashboardContent ->
                DashboardContent(dashboardContent.content, preferredLanguage ?: Locale.getDefault())
            }
        }
    }

    @Composable
    private fun DashboardContent(content: List<LoveUniverseItem>?, language: Locale) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
        ) {
            // A null list leaves an empty padded column, and each item renders itself with the
            // current language and the system dark-theme flag.
            content?.forEach { item ->
                item.RenderedLoveUniverseItem(language, isSystemInDarkTheme())
            }
        }
    }

    @Composable
    private fun StaticContent() {
        val preferredLanguage by userService.preferredLanguage.observeAsState(Locale.getDefault())
        val callMeButtonTextState = remember { dashboardViewModel.callMeButtonTextState }
        val moreInfoButtonTextState = remember { dashboardViewModel.moreInfoButtonTextState }
        val secondaryAction = remember { dashboardViewModel.secondaryAction }

        val calMeButtonTextTranslated = callMeButtonTextState.value?.getLocalized(preferredLanguage)
        val moreInfoButtonTextTranslated = moreInfoButtonTextState.value?.getLocalized(preferredLanguage)

        LoveUniverseTheme {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                // Each button appears only when its text is set. Both use weight 1f, so two
                // buttons split the row equally and a single button fills the space left after the
                // spacer, which is added in every case.
                calMeButtonTextTranslated?.let {
                    FilledButton(
                        it,
                        onButtonClick = { dashboardViewModel.onCallMe() },
                        modifier = Modifier.weight(1f)
                    )
                }
                Spacer(Modifier.width(12.dp))
                moreInfoButtonTextTranslated?.let {
                    OutlinedButton(
                        it,
                        onButtonClick = {
                            secondaryAction.value?.openURL?.let { openUrl ->
                                dashboardViewModel.onMoreInfo(openUrl)
                                // Analytics via onMoreInfo fires before the web view opens. If
                                // openURL is null, the click does nothing, and a fixed fallback
                                // address is used only when openUrl.url itself is null.
                                navigationController.launchUrlInWebView(
                                    activity = activity,
                                    url = openUrl.url ?: "https://www.operator.example/love",
                                    toolbarTitle = null
                                )
                            }
                        },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }

    /**
     * Renders the title uppercased in a primary-coloured button with 4 dp corners, using the same
     * text styling as OutlinedButton below.
     */
    @Composable
    fun FilledButton(title: String, onButtonClick: () -> Unit, modifier: Modifier = Modifier) {
        Button(
            onClick = onButtonClick,
            modifier = modifier,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            ),
            shape = RoundedCornerShape(4.dp)
        ) {
            Text(
                title.uppercase(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.SansSerif,
                letterSpacing = 1.25.sp,
            )
        }
    }

    @Composable
    fun OutlinedButton(title: String, onButtonClick: () -> Unit, modifier: Modifier = Modifier) {
        // The fully qualified name is required because the enclosing function is itself called
        // OutlinedButton, and an unqualified call would recurse into this function instead of the
        // Material 3 component.
        androidx.compose.material3.OutlinedButton(
            onClick = onButtonClick,
            modifier = modifier,
            colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.onSurface),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface),
            shape = RoundedCornerShape(4.dp)
        ) {
            Text(
                title.uppercase(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.SansSerif,
                letterSpacing = 1.25.sp,
            )
        }
    }

}
