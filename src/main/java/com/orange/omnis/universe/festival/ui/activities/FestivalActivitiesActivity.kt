/*
 * Shows a festival program's items as a scrolling Compose list and routes taps on them to the
 * shared festival action handler. Callers build the launch intent with buildIntent, which stores a
 * FestivalShowList under one key; onCreate reads it back, gives its items to the view model and
 * uses its localized title for the action bar. The Compose list reads the items from the view
 * model's state, so it redraws when they are replaced. Web-view requests posted to the view model
 * are collected only while the activity is started, and each one is cleared after it is launched.
 */
package com.orange.omnis.universe.festival.ui.activities

import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.orange.omnis.library.common.utils.data.firebase.OpenURL
import com.orange.omnis.library.common.utils.extensions.currentLocale
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.universe.festival.data.FestivalAction
import com.orange.omnis.universe.festival.data.FestivalShowList
import com.orange.omnis.universe.festival.ui.FestivalsTheme
import com.orange.omnis.universe.festival.ui.R
import com.orange.omnis.universe.festival.ui.dashboard.FestivalActionHandler
import com.orange.omnis.universe.festival.ui.databinding.ActivityFestivalActivitiesBinding
import com.orange.omnis.universe.festival.ui.extensions.RenderFestivalUniverseItem
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance

class FestivalActivitiesActivity : BaseActivity() {

    // The view model factory is resolved from the dependency container
    private val festivalActivitiesViewModel: FestivalActivitiesViewModel by lazy {
        // Keyed to this activity, so the same view model outlives configuration changes; it is
        // first created when onCreate binds it.
        ViewModelProvider(
            this,
            direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null),
        )[
            FestivalActivitiesViewModel::class.java,
        ]
    }

    // The program's items are opened as the festival sheet's items are
    private val festivalActionHandler: FestivalActionHandler by instance()

    private fun onItemClick(action: FestivalAction?) {
        // Items with a null action ignore the tap.
        action?.let { festivalActionHandler.handleDialogAction(this, it) }
    }

    private fun collectEvents() {
        val viewModel = festivalActivitiesViewModel

        // Dropping nulls means the reset after each launch is not itself treated as a request.
        val launchUrlInWebViewFlow = viewModel.launchUrlInWebViewObservable.filterNotNull()

        lifecycleScope.launch {
            // Collection stops at onStop and restarts at onStart, so a URL posted in the
            // background stays in the flow and opens on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchUrlInWebViewFlow.collect { openUrl: OpenURL ->
                    navigationController.launchUrlInWebView(
                        this@FestivalActivitiesActivity,
                        openUrl.url ?: "",
                        openUrl.title?.getLocalized(currentLocale),
                    )

                    // Clearing the value stops the same URL from reopening when collection
                    // restarts. It also lets an equal OpenURL be posted again, because a StateFlow
                    // ignores a value equal to its current one.
                    viewModel.launchUrlInWebViewObservable.value = null
                }
            }
        }
    }

    private fun getContestExtra(): FestivalShowList? {
        // API 33 adds a typed overload. Older versions use the untyped call and a safe cast, so
        // either path yields null when the extra is missing or has another type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                ARG_ACTIVITIES,
                FestivalShowList::class.java,
            )
        } else {
            intent.getParcelableExtra<Parcelable>(ARG_ACTIVITIES) as? FestivalShowList
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityFestivalActivitiesBinding>(
            this,
            R.layout.activity_festival_activities,
        )

        binding.lifecycleOwner = lifecycleOwner()
        binding.viewModel = festivalActivitiesViewModel

        // Without the extra, the list stays empty and the action bar title is not set.
        getContestExtra()?.let { contest ->
            festivalActivitiesViewModel.initWithItems(contest.items ?: listOf())
            initializeActionBar(
                contest.title.getLocalized(currentLocale),
            )
        }

        findViewById<ComposeView>(R.id.festivalActivitiesComposeView).setContent {
            FestivalsTheme {
                LazyColumn(contentPadding = PaddingValues(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Compose tracks this state read, so a later initWithItems call redraws the
                    // list.
                    items(festivalActivitiesViewModel.itemsState.value) { item ->
                        item.RenderFestivalUniverseItem(
                            preferredLanguage = currentLocale,
                            plan = festivalActionHandler.careService.preferredPlan.value,
                            onBannerClick = { onItemClick(it.action) },
                            onCompactBannerClick = { onItemClick(it.action) },
                            onDefaultItemClick = { onItemClick(it.action) },
                            onCardClick = { onItemClick(it.action) },
                        )
                    }
                }
            }
        }

        // Started after the views are set up, so a launched web view always has a created activity
        // to start from.
        collectEvents()
    }

    companion object {
        private const val ARG_ACTIVITIES = "ARG_ACTIVITIES"

        fun buildIntent(
            context: Context,
            contest: FestivalShowList,
        ): Intent {
            return Intent(
                context,
                FestivalActivitiesActivity::class.java,
            ).apply {
                // Read back by getContestExtra under the same key, so both must keep using
                // ARG_ACTIVITIES.
                putExtra(
                    ARG_ACTIVITIES,
                    contest,
                )
            }
        }
    }
}
