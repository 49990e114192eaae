/*
 * Shows the detail of one festival activity that arrives as an OpenDetail extra. onCreate inflates
 * the data-bound layout and passes that detail and the current locale to the view model, which
 * exposes the localized description. It then titles the action bar from the same detail. Links
 * tapped in the description go to navigationController.launchUrlInWebView. Callers start it
 * through buildIntent so that the extra sits under the key getDetail reads.
 */
package com.orange.omnis.universe.festival.ui.activities.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.library.common.ui.data.CustomLinkMovementMethod
import com.orange.omnis.library.common.utils.data.firebase.OpenDetail
import com.orange.omnis.library.common.utils.extensions.currentLocale
import com.orange.omnis.library.common.utils.extensions.getLocalized
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.universe.festival.ui.R
import com.orange.omnis.universe.festival.ui.databinding.ActivityFestivalActivityDetailBinding
import org.kodein.di.generic.instance

class FestivalActivityDetailActivity : BaseActivity() {

    /**
     * Created lazily on first use, after the activity exists, so the DI factory is resolved only
     * then. ViewModelProvider hands back the same instance for this activity across configuration
     * changes.
     */
    private val festivalActivityDetailViewModel: FestivalActivityDetailViewModel by lazy {
        val factory by instance<ViewModelProvider.Factory>()
        ViewModelProvider(
            this,
            factory
        ).get(FestivalActivityDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityFestivalActivityDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_festival_activity_detail)
        // The binding needs a lifecycle owner to observe the view model's StateFlow; without one
        // it would not redraw when the description is set.
        binding.lifecycleOwner = lifecycleOwner()

        binding.viewModel = festivalActivityDetailViewModel

        // The custom movement method takes over link taps in the description and sends each URL to
        // onUrlClick instead of the default handling.
        binding.festivalActivityDetailDescription.apply {
            isClickable = true
            movementMethod = object : CustomLinkMovementMethod() {
                override fun onUrlClick(url: String) {
                    navigationController.launchUrlInWebView(this@FestivalActivityDetailActivity, url, null)
                }
            }
        }

        // When the extra is missing or is not an OpenDetail, nothing is initialised: the
        // description stays empty and no title is set.
        getDetail()?.apply {
            festivalActivityDetailViewModel.initWithDetail(this, this@FestivalActivityDetailActivity.currentLocale)

            initializeActionBar(title.getLocalized(currentLocale))
        }
    }

    private fun getDetail(): OpenDetail? {
        // API 33 and later use the typed overload; older versions use the untyped call with a safe
        // cast, so a wrong type gives null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ARG_DETAIL, OpenDetail::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(ARG_DETAIL) as? OpenDetail
        }
    }

    companion object {
        private const val ARG_DETAIL = "ARG_DETAIL"

        fun buildIntent(context: Context, detail: OpenDetail) =
            Intent(context, FestivalActivityDetailActivity::class.java).apply {
                putExtra(ARG_DETAIL, detail)
            }
    }
}
