/*
 * Shows a scrollable list of the app's third-party libraries. On creation the activity sets its
 * layout from the view binding, titles the action bar, and gives the ViewModel's sorted,
 * deduplicated list to a ThirdPartyLibraryAdapter in one assignment. Other screens open it through
 * buildIntent.
 */
package com.orange.omnis.main.ui.settings.libraries

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.ThirdPartyLibrariesActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

@InternalApi
class ThirdPartyLibrariesActivity : BaseActivity() {

    private val thirdPartyLibrariesViewModel: ThirdPartyLibrariesViewModel by lazy {
        // The ViewModel factory comes from the activity's DI container, not from the default
        // provider.
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(ThirdPartyLibrariesViewModel::class.java)
    }

    /**
     * Lazy, so the layout is inflated on first access, which is the setContentView call in
     * onCreate. The null parent and false flag leave the view unattached until setContentView adds
     * it.
     */
    private val binding: ThirdPartyLibrariesActivityBinding by lazy {
        inflateViewBinding(ThirdPartyLibrariesActivityBinding::class.java, layoutInflater, null, false)
    }

    private fun initializeRecyclerView() {
        // The list is assigned only once. The adapter's setter calls notifyDataSetChanged, so the
        // rows appear without any further call.
        binding.rvThirdPartyLibraries.adapter =
            ThirdPartyLibraryAdapter().apply { thirdPartyLibraries = thirdPartyLibrariesViewModel.thirdPartyLibraries }
        // The RecyclerView's own size does not change with its rows, so it can skip measuring its
        // bounds again when items change.
        binding.rvThirdPartyLibraries.setHasFixedSize(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeActionBar(getString(R.string.about_menu_third_party_software))
        initializeRecyclerView()
    }

    companion object {

        private const val EXTRA_FROM_MENU_ITEM = "fromMenuItem"

        /**
         * Puts fromMenuItem into the intent as a boolean extra under the EXTRA_FROM_MENU_ITEM key.
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean) =
            Intent(context, ThirdPartyLibrariesActivity::class.java).apply {
                putExtra(EXTRA_FROM_MENU_ITEM, fromMenuItem)
            }
    }
}
