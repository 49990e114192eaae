/*
 * Shows a dashboard widget for one plan and turns the view model's one-shot events into screens
 * and dialogs. Dependencies come from the nearest Kodein container. The secondary constructor sets
 * the plan id, builds the view model and binds the layout. Each event stream is set back to null
 * after it is handled, so filterNull drops it and the event runs only once. Observers and scope
 * cancellation attach only when the context yields a lifecycle owner.
 */
package com.orange.omnis.favoritebundles.ui.fragment.widget.dashboard

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import com.orange.omnis.favoritebundles.domain.managers.FavoriteBundlesManager
import com.orange.omnis.favoritebundles.domain.repository.FavoriteBundlesRepository
import com.orange.omnis.favoritebundles.ui.activity.FavoriteBundlesActivity
import com.orange.omnis.favoritebundles.ui.databinding.LayoutFavoriteBundlesWidgetBinding
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.universe.loyalty.ui.extensions.filterNull
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.ui.contract.CareUiContract
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class FavoriteBundlesWidgetView
   /**
    * This constructor alone leaves planId and the view model uninitialized and never calls
    * initView, so the widget stays inert; reading those lateinit fields afterwards throws.
    */
   constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : FrameLayout(context, attrs), KodeinAware {
    private val _parentKodein by closestKodein()
    // A child container extending the closest one, so each instance() lookup below resolves from
    // the surrounding graph.
    override val kodein = Kodein { extend(_parentKodein) }

    // The first access inflates the layout and attaches it as a child of this FrameLayout, because
    // attachToParent is true.
    private val binding: LayoutFavoriteBundlesWidgetBinding by lazy {
        inflateViewBinding(LayoutFavoriteBundlesWidgetBinding::class.java, context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    }

    private val favoriteBundlesRepository: FavoriteBundlesRepository by instance()
    private val favoriteBundlesManager: FavoriteBundlesManager by instance()
    private val favoriteBundleWidgetDialogManager: FavoriteBundlesWidgetDialogManager by instance()
    private val careUiContract: CareUiContract by instance()
    private val optionsUiContract: OptionsUiContract by instance()
    // Optional: when no logger is bound, null is passed on to the view model.
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()
    private val careService: CareService by instance()
    private val optionsService: OptionsService by instance()

    private val application: Application by instance()

    private lateinit var planId: String
    private lateinit var favoriteBundleWidgetViewModel: FavoriteBundlesWidgetViewModel

    constructor(context: Context, attrs: AttributeSet? = null, planId: String) : this(context, attrs) {
        this.planId = planId
        // The view model is built by hand rather than taken from a ViewModelStore, so nothing
        // clears it automatically; observeViewModel cancels its scope on ON_DESTROY.
        favoriteBundleWidgetViewModel = FavoriteBundlesWidgetViewModel(
            application,
            favoriteBundlesManager,
            favoriteBundlesRepository,
            careService,
            optionsService,
            analyticsLogger,
            planId
        )
        initView()
    }

    private fun initView() {
        observeViewModel()

        binding.viewModel = favoriteBundleWidgetViewModel
        // Lets data-binding expressions observe LiveData; if the context yields no owner, this is
        // null and bound LiveData values are not observed.
        binding.lifecycleOwner = context.lifecycleOwner()
    }

    private fun observeViewModel() {
        // Without a lifecycle owner, nothing is observed, no navigation or dialog ever fires, and
        // the scope is never cancelled here.
        context.lifecycleOwner()?.let { lifecycleOwner ->
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) favoriteBundleWidgetViewModel.viewModelScope.cancel()
            })
            favoriteBundleWidgetViewModel.isWidgetVisible().asLiveData().observe(lifecycleOwner) {
                // Inside the posted Runnable, visibility resolves to this widget view, so the
                // whole widget is shown or hidden, deferred to the layout's message queue.
                binding.favoriteBundlesWidgetLayout.post {
                    visibility = if (it) VISIBLE else GONE
                }
            }

            favoriteBundleWidgetViewModel.getOpenFavoriteBundlesOverallObservable().asLiveData().filterNull().observe(lifecycleOwner) {
                context.startActivity(
                    FavoriteBundlesActivity.buildIntent(
                        context,
                        FavoriteBundlesActivity.FavoriteBundlesActivityArgs(
                            planId = planId,
                            destination = FavoriteBundlesActivity.FavoriteBundlesActivityArgs.Destination.OVERALL
                        )
                    )
                )
                // Consumes the event: the null that follows is dropped by filterNull, so a later
                // observer does not reopen the screen.
                favoriteBundleWidgetViewModel.getOpenFavoriteBundlesOverallObservable().value = null
            }

            // Same open-then-reset pattern as the overall screen, but with the SELECTION
            // destination.
            favoriteBundleWidgetViewModel.getOpenFavoriteBundlesSelectionObservable().asLiveData().filterNull().observe(lifecycleOwner) {
                context.startActivity(
                    FavoriteBundlesActivity.buildIntent(
                        context,
                        FavoriteBundlesActivity.FavoriteBundlesActivityArgs(
                            planId = planId,
                            destination = FavoriteBundlesActivity.FavoriteBundlesActivityArgs.Destination.SELECTION
                        )
                    )
                )
                favoriteBundleWidgetViewModel.getOpenFavoriteBundlesSelectionObservable().value = null
            }

            favoriteBundleWidgetViewModel.getOpenBundleDetailsObservable().asLiveData().filterNull().observe(lifecycleOwner) {
                // The cast assumes the widget is hosted in a BaseActivity; any other context
                // throws ClassCastException here.
                optionsUiContract.showOptionDetail(
                    context as BaseActivity,
                    favoriteBundleWidgetViewModel.getConsumptionPlan(),
                    it,
                    null,
                    true,
                    null
                )
                // Reset after the detail screen is shown, so each selected bundle opens its detail
                // only once.
                favoriteBundleWidgetViewModel.getOpenBundleDetailsObservable().value = null

            }

            favoriteBundleWidgetViewModel.getSelectedFavoriteBundleUnavailabilityObservable().asLiveData().filterNull().observe(lifecycleOwner) {
                // Opened with the view's context; the dialog is dismissed in onDetachedFromWindow.
                favoriteBundleWidgetDialogManager.showFavoriteBundleNotAvailableDialog(context)
                favoriteBundleWidgetViewModel.getSelectedFavoriteBundleUnavailabilityObservable().value = null
            }
        }
    }

    // The dialog is dismissed before detaching so it does not outlive the widget.
    override fun onDetachedFromWindow() {
        favoriteBundleWidgetDialogManager.hideFavoriteBundleNotAvailableDialog()
        super.onDetachedFromWindow()
    }
}
