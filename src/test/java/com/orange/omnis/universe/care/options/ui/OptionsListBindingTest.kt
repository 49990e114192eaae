/*
 * Inflates the options fragment layout, binds it through the options module's own
 * DataBinderMapperImpl, attaches a resumed lifecycle owner and a view model fed an empty
 * good-deals list, then checks that the no-result panel is visible with the good-deals empty
 * title. The view model must be set and executePendingBindings run before the assertions, or the
 * views keep the layout's defaults.
 */
package com.orange.omnis.universe.care.options.ui

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.config.CareConfiguration
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.domain.OptionsService
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionsFragmentBinding
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The options list's layout bound through the options module's data-binding mapper (the app's root
 * mapper, which DataBindingUtil starts from, is not in the build yet): an empty list of good deals
 * shows the "no good deals" panel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionsListBindingTest {

    @Test
    fun anEmptyGoodDealsListShowsItsNoResultPanel() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val view = LayoutInflater.from(context).inflate(R.layout.consumption_options_fragment, null)
        // The mapper picks the binding class from the layout id; the null first argument means no
        // DataBindingComponent is supplied.
        val binding = DataBinderMapperImpl().getDataBinder(null, view, R.layout.consumption_options_fragment)
            as ConsumptionOptionsFragmentBinding
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread checks LifecycleRegistry otherwise makes, and the
            // state goes straight to RESUMED so anything the binding observes through this owner
            // is active at once.
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        // A dynamic proxy of OptionsService that answers null to every method call, so nothing in
        // this test reaches a real service.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OptionsService::class.java)) { _, _, _ -> null } as OptionsService
        binding.lifecycleOwner = owner
        binding.viewModel = ConsumptionOptionsViewModel(service, CareConfiguration()).apply {
            // Initialised with the GOOD_DEALS filter and an empty options list, with the other
            // arguments null.
            init(null, OptionsFilter.GOOD_DEALS, null, emptyList())
        }
        // Flushes pending bindings synchronously so the visibility and text read below come from
        // the view model.
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.lNoOptions.visibility)
        assertEquals(
            context.getString(R.string.consumption_good_deals_empty),
            binding.lNoOptions.findViewById<TextView>(R.id.tv_no_result_title).text.toString(),
        )
    }
}
