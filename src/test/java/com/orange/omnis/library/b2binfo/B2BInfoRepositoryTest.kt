/*
 * Drives the real repository and its DataStore-backed manager, reading the first value of each
 * flow after every change. The three steps share one store and depend on their order: the first
 * read must find no stored choice, then true is written and read back through both flows, then
 * false brings the screen back.
 */
package com.orange.omnis.library.b2binfo

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.orange.omnis.library.b2binfo.domain.implementation.B2BInfoRepositoryImpl
import com.orange.omnis.library.b2binfo.domain.implementation.B2bInfoDataStoreManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The B2B info screen's rule: choosing "show later" hides it (for 90 days); clearing the choice
 * shows it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class B2BInfoRepositoryTest {

    @Test
    fun theDelayOptionHidesTheScreenUntilItIsCleared() = runBlocking {
        // Built on the Robolectric application context, so the first assertion expects that
        // context's store to hold no choice yet.
        val repository = B2BInfoRepositoryImpl(B2bInfoDataStoreManager(ApplicationProvider.getApplicationContext()))
        assertEquals(true, repository.shouldShowB2BInfoScreen().first())

        repository.onShowWithDelayOptionChanged(true)
        assertEquals(false, repository.shouldShowB2BInfoScreen().first())
        assertEquals(true, repository.isShowWithDelayOptionSelected().first())

        repository.onShowWithDelayOptionChanged(false)
        assertEquals(true, repository.shouldShowB2BInfoScreen().first())
    }
}
