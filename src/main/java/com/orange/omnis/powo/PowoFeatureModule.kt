package com.orange.omnis.powo

import com.orange.omnis.powo.data.powoFeatureDataModule
import com.orange.omnis.powo.domain.powoFeatureDomainModule
import com.orange.omnis.powo.ui.WordingViewModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

/**
 * The wording feature: the download service, the wording service and the view model of the
 * wording screen, bound under its class name for the view model factory.
 */
fun getPowoFeatureModule() = Kodein.Module("powoFeatureModule") {
    powoFeatureDataModule(this)
    powoFeatureDomainModule(this)
    bind<WordingViewModel>(tag = WordingViewModel::class.java.name) with provider {
        WordingViewModel(instance())
    }
}
