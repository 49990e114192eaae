package com.orange.omnis.main.ui.settings.libraries

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.core.CoreLibrariesHandler
import com.orange.omnis.data.CoreDataLibrariesHandler
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.ThirdPartyLibrariesActivityBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The third-party libraries screen's list: its layout bound by the screen's binding, and the
 * adapter given the view model's libraries, as ThirdPartyLibrariesActivity does.
 */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyLibrariesScreenTest {

    @Test
    fun listHoldsEachLibraryOfTheHandlersOnce() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val root = LayoutInflater.from(context).inflate(R.layout.third_party_libraries_activity, null, false)
        val binding = ThirdPartyLibrariesActivityBindingImpl(null, root)
        val viewModel = ThirdPartyLibrariesViewModel(listOf(CoreLibrariesHandler(), CoreDataLibrariesHandler(), CoreLibrariesHandler()))

        val adapter = ThirdPartyLibraryAdapter().apply { thirdPartyLibraries = viewModel.thirdPartyLibraries }
        binding.rvThirdPartyLibraries.adapter = adapter

        assertSame(root, binding.root)
        assertEquals(viewModel.thirdPartyLibraries.distinctBy { it.mainArtifactId }.size, binding.rvThirdPartyLibraries.adapter?.itemCount)
        assertEquals("Glide", viewModel.thirdPartyLibraries.first().name)
    }
}
