package com.orange.omnis.thirdpartylibraries

import com.orange.omnis.core.CoreLibrariesHandler
import com.orange.omnis.data.CoreDataLibrariesHandler
import com.orange.omnis.ecare.EcareLibrariesHandler
import com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The about screen's list of libraries, from the core handlers: each library once, the runtime
 * libraries first and the test libraries after, each group by name (upper case first).
 */
class ThirdPartyLibrariesTest {

    @Test
    fun librariesOfAllHandlersOnceRuntimeFirstThenTestByName() {
        val libraries = ThirdPartyLibrariesViewModel(
            listOf(CoreLibrariesHandler(), CoreDataLibrariesHandler(), EcareLibrariesHandler())
        ).thirdPartyLibraries

        assertEquals(
            listOf(
                "Glide", "Kodein-DI", "Kotlin Reflect", "Kotlin Standard Library", "MapStruct", "Moshi", "OkHttp",
                "Retrofit", "Timber", "kotlinx.coroutines Android", "kotlinx.coroutines Core",
                "AssertJ", "JUnit 4", "Mockito", "Mockito-Kotlin", "Robolectric"
            ),
            libraries.map { it.name }
        )
        assertEquals(License.Apache2().name, Retrofit.license.name)
    }
}
