/*
 * A FrameLayout widget that shows consumption for one plan option, binding its layout to a view
 * model built from injected services. Its Kodein container extends the closest parent container,
 * from which the repository, managers, care service and optional analytics logger are resolved.
 * The secondary constructor stores the plan and option ids, creates the view model and starts
 * observation. When the view model emits a replacement state, the view shows a confirm-or-decline
 * dialog and clears the state. Detaching the view from its window hides the dialog.
 */
package com.orange.omnis.favoritebundles.ui.fragment.widget.consumption

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.orange.omnis.favoritebundles.domain.managers.FavoriteBundlesManager
import com.orange.omnis.favoritebundles.domain.repository.FavoriteBundlesRepository
import com.orange.omnis.favoritebundles.ui.databinding.LayoutFavoriteBundlesConsumptionWidgetBinding
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.universe.care.domain.CareService

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

class FavoriteBundlesConsumptionOptionView (context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), KodeinAware {

    private val _parentKodein by closestKodein()

    override val kodein = Kodein {
        extend(_parentKodein)
    }

    private val favoriteBundlesRepository: FavoriteBundlesRepository by instance()

    private val favoriteBundlesManager: FavoriteBundlesManager by instance()

    private val careService: CareService by instance()

    private val favoriteBundleReplacementDialogManager: FavoriteBundlesReplacementDialogManager by instance()

    /**
     * Inflates the layout into this view with attach-to-root true, on first access from initView.
     */
    private val binding: LayoutFavoriteBundlesConsumptionWidgetBinding by lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let { inflater ->
            inflateViewBinding(LayoutFavoriteBundlesConsumptionWidgetBinding::class.java, inflater as LayoutInflater, this, true)
        }
    }

    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    private var planId: String? = null
    private var optionId: String? = null

    /**
     * Assigned only in the secondary constructor; an instance built with the primary constructor
     * never creates a view model or calls initView.
     */
    private lateinit var favoriteBundleConsumptionOptionViewModel: FavoriteBundlesConsumptionOptionViewViewModel

    constructor(context: Context, attrs: AttributeSet? = null, planId: String, optionId: String) : this(context, attrs) {
        this.planId = planId
        this.optionId = optionId
        favoriteBundleConsumptionOptionViewModel = FavoriteBundlesConsumptionOptionViewViewModel(optionId, planId, favoriteBundlesManager,favoriteBundlesRepository, analyticsLogger, careService)
        initView()
    }

    private fun initView() {
        observeViewModel()
        binding.viewModel = favoriteBundleConsumptionOptionViewModel
        binding.lifecycleOwner = context.lifecycleOwner()
    }

    private fun observeViewModel() {
        with(favoriteBundleConsumptionOptionViewModel) {
            // If the context yields no lifecycle owner, no state is observed and this view never
            // cancels the view model scope.
            context.lifecycleOwner()?.let { lifecycleOwner ->
                lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) favoriteBundleConsumptionOptionViewModel.viewModelScope.cancel()
                })
                // filterNotNull keeps the null written back below from reaching the dialog
                // manager.
                val favoriteBundleReplacementStateLiveData = favoriteBundleReplacementObservable.filterNotNull().asLiveData()
                favoriteBundleReplacementStateLiveData.observe(lifecycleOwner) { state ->
                    favoriteBundleReplacementDialogManager.showFavoriteBundleReplacementDialog(
                            context, state!!,
                            { onFavoriteBundleReplacementConfirmed() },
                            { onFavoriteBundleReplacementDeclined() })
                    // Clears the state once the dialog is shown, so a later LiveData redelivery
                    // does not show the same dialog again.
                    favoriteBundleReplacementObservable.value = null
                }
            }
        }
    }

    public override fun onDetachedFromWindow() {
        // Hidden before super so the dialog does not stay on screen after this view leaves the
        // window.
        favoriteBundleReplacementDialogManager.hideFavoriteBundleReplacementDialog()
        super.onDetachedFromWindow()
    }

}
