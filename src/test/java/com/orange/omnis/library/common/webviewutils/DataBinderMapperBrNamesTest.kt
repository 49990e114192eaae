/*
 * Builds a new data-binding mapper for each of three modules and asks it to turn two of that
 * module's BR ids back into names. Each expected string is exactly the name of the BR field passed
 * in. The import aliases keep the unqualified BR and DataBinderMapperImpl bound to the
 * webviewutils package while naming the other two modules' classes apart.
 */
package com.orange.omnis.library.common.webviewutils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.orange.omnis.library.languagesuggestion.BR as LanguageSuggestionBR
import com.orange.omnis.library.languagesuggestion.DataBinderMapperImpl as LanguageSuggestionMapper
import com.orange.omnis.osk.library.pospromo.BR as PosPromoBR
import com.orange.omnis.osk.library.pospromo.DataBinderMapperImpl as PosPromoMapper

/** A module's data-binding mapper names each property id of that module's BR as BR does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperBrNamesTest {

    @Test
    fun webViewUtilitiesMapperNamesItsBrIds() {
        // Each lookup builds its own mapper, so no result depends on an earlier call on the same
        // instance.
        assertEquals("tutorialStep", DataBinderMapperImpl().convertBrIdToString(BR.tutorialStep))
        assertEquals("withSpacingUnderButtons", DataBinderMapperImpl().convertBrIdToString(BR.withSpacingUnderButtons))
    }

    @Test
    fun languageSuggestionMapperNamesItsBrIds() {
        assertEquals("marginTop", LanguageSuggestionMapper().convertBrIdToString(LanguageSuggestionBR.marginTop))
        assertEquals("viewModel", LanguageSuggestionMapper().convertBrIdToString(LanguageSuggestionBR.viewModel))
    }

    @Test
    fun posPromoMapperNamesItsBrIds() {
        assertEquals("authenticationViewModel", PosPromoMapper().convertBrIdToString(PosPromoBR.authenticationViewModel))
        assertEquals("showPrice", PosPromoMapper().convertBrIdToString(PosPromoBR.showPrice))
    }
}
