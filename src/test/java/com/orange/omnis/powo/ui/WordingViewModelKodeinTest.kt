/*
 * Checks that a WordingViewModel bound in the application's Kodein reaches an activity through
 * closestKodein and the viewModel() delegate. App binds a fixed WordingService and the view model
 * by provider. It also binds a ViewModelProvider.Factory that looks up a ViewModel tagged with the
 * requested class's name and falls back to the no-argument constructor. WordingHost reads its view
 * model through the delegate, so the factory runs when the property is first read. A second test
 * unzips an archive that has no folder entries.
 */
package com.orange.omnis.powo.ui

import android.app.Application
import android.content.res.Resources
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.powo.data.UnzipUtils
import com.orange.omnis.powo.domain.WordingService
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.android.x.androidXModule
import org.kodein.di.android.x.bindViewModel
import org.kodein.di.android.x.viewmodel.viewModel
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The wording screen's view model, bound with bindViewModel and got with viewModel() in an
 * activity whose Kodein is the application's (closestKodein, androidXModule): Kodein's Android
 * modules on Kodein 6.5.5.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WordingViewModelKodeinTest.App::class)
class WordingViewModelKodeinTest {

    class App : Application(), KodeinAware {
        /**
         * Kodein.lazy builds the graph on first use, after the application object exists, so
         * androidXModule receives a ready application.
         */
        override val kodein = Kodein.lazy {
            import(androidXModule(this@App))
            bind<WordingService>() with singleton { FixedSourceWordingService }
            bindViewModel<WordingViewModel>() with provider { WordingViewModel(instance()) }
            // As the app's ViewModelFactory: the view model bound under its class name
            bind<ViewModelProvider.Factory>() with singleton {
                // dkodein is captured once, so every create call resolves from the finished graph.
                val injector = dkodein
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        injector.instanceOrNull<ViewModel>(modelClass.name) as? T ?: modelClass.newInstance()
                }
            }
        }
    }

    /**
     * Supplies a constant source, returns resources unchanged and does nothing on init, so
     * powoSource can be checked without any download.
     */
    object FixedSourceWordingService : WordingService {
        override fun initLibrary() = Unit
        override fun retrieveSource() = "https://wording.example/Android/X/Configuration.zip"
        override fun wrapResources(resources: Resources) = resources
    }

    class WordingHost : ComponentActivity(), KodeinAware {
        override val kodein by closestKodein()
        val wordingViewModel: WordingViewModel by viewModel()
    }

    @Test
    fun viewModelComesFromTheApplicationsKodeinAndIsKeptByTheActivity() {
        val activity = Robolectric.buildActivity(WordingHost::class.java).setup().get()

        assertEquals("https://wording.example/Android/X/Configuration.zip", activity.wordingViewModel.powoSource)
        // Reading the property twice gives the same object, because the delegate keeps the
        // instance it got first.
        assertSame(activity.wordingViewModel, activity.wordingViewModel)
    }

    @Test
    fun anArchiveWithoutFolderEntriesIsUnzipped() {
        val folder = Files.createTempDirectory("powo").toFile()
        val archive = File(folder, "Configuration.zip")
        // The archive holds sk/Wording.xml but no entry for the sk/ folder, so unzip has to create
        // the parent directory itself.
        ZipOutputStream(archive.outputStream()).use { it.putNextEntry(ZipEntry("sk/Wording.xml")); it.write("<resources/>".toByteArray()) }
        UnzipUtils.unzip(archive.path, folder.path)
        assertTrue(File(folder, "sk/Wording.xml").isFile)
    }
}
