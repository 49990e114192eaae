/*
 * Shows a web page from the view model's activation link in a WebView, under the hosting
 * activity's support toolbar with a close icon. The view model is created lazily through a
 * ViewModelProvider whose factory comes from the Kodein container. onCreateView inflates the
 * binding, attaches the view model, installs the toolbar and a back-press handler. onViewCreated
 * then loads the URL and sets the title. The host activity must be a BaseActivity, or the casts
 * throw.
 */
package com.orange.omnis.feature.favnum.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.feature.favnum.ui.databinding.FragmentFavoriteNumbersWebViewBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import org.kodein.di.direct
import org.kodein.di.Instance
import org.kodein.di.InstanceOrNull
import org.kodein.di.TT

class FavoriteNumbersWebViewFragment : BaseFragment() {

    private lateinit var binding: FragmentFavoriteNumbersWebViewBinding

    // The view model factory is looked up by its type
    private val favoriteNumbersViewModel: FavoriteNumbersViewModel by lazy {
        // The lazy block first runs when onCreateView reads the property, so the ViewModel is
        // scoped to this fragment. The cast to KodeinAware throws if the fragment does not
        // implement it.
        ViewModelProvider(
                this,
                (this as org.kodein.di.KodeinAware).direct.dkodein
                        .Instance(TT(object : org.kodein.di.TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(FavoriteNumbersViewModel::class.java)
    }

    /**
     * Back and close finish the whole hosting activity rather than popping a fragment back stack.
     */
    private fun exit() {
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavoriteNumbersWebViewBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = favoriteNumbersViewModel

        // Set toolbar
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        (activity as BaseActivity).setSupportActionBar(toolbar)

        // Handle back press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The callback is registered with viewLifecycleOwner, so it is removed when this view
            // is destroyed and is not stacked again on recreation.
            override fun handleOnBackPressed() {
                exit()
            }
        })

        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as BaseActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the link is null, nothing is loaded and the WebView stays blank.
        val url = favoriteNumbersViewModel.activationLink
        if (url != null) {
            binding.favoriteNumberWebView.loadUrl(url)
        }

        ((requireActivity() as BaseActivity).supportActionBar?.setTitle(getString(R.string.favnumlist_main_bartitle)))
    }
}
