package com.orange.omnis.chucknorris.library.invoices.viewmodel

import dev.icerock.moko.resources.desc.StringDesc

/**
 * For view models that expose a screen title of type StringDesc.
 */
internal interface TitleProvidingViewModel {

    val title: StringDesc
}
