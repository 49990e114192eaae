/*
 * Registers FileDownloadService in Kodein as one lazily created singleton, which callers must
 * still initialise themselves.
 */
package com.orange.omnis.powo.data

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val powoFeatureDataModule: Kodein.Builder.() -> Unit = {
    bind<FileDownloadService>() with singleton {
        FileDownloadService()
    }
}
