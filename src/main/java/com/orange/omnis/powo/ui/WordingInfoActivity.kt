/*
 * Shows the wording details screen: in onCreate it fills three views of an inflated binding with
 * the wording version number, the generation date and the source value from WordingViewModel. The
 * binding and the view model are both lazy, so each is created the first time onCreate touches it,
 * after super.onCreate has run. buildIntent is the way into this screen.
 */
package com.orange.omnis.powo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.powo.ui.databinding.WordingInfoActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

class WordingInfoActivity : BaseActivity() {

    // Built through the view model factory bound in the DI container
    private val wordingViewModel: WordingViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(WordingViewModel::class.java)
    }

    private val binding by lazy {
        inflateViewBinding(WordingInfoActivityBinding::class.java, layoutInflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here is what first inflates the layout, without a parent, and makes its
        // root the content view.
        setContentView(binding.root)
        initializeActionBar(getString(R.string.powo_wording_menu_item))
        // The format resource's placeholder receives the version string, and the date line below
        // fills its format the same way.
        binding.tvWordingVersionNumber.text =
            String.format(getString(R.string.powo_wording_version_number), getString(R.string.Wording_Version))
        binding.tvWordingVersionDate.text = String.format(
            getString(R.string.powo_wording_version_date),
            getString(R.string.Wording_Generation_Date)
        )
        // The view model reads powoSource once, when it is built, so this shows that value.
        binding.tvWordingUrlValue.text = wordingViewModel.powoSource
    }

    companion object {
        fun buildIntent(context: Context, fromMenuItem: Boolean) =
            Intent(context, WordingInfoActivity::class.java).apply {
                putExtra("fromMenuItem", fromMenuItem)
            }
    }
}
