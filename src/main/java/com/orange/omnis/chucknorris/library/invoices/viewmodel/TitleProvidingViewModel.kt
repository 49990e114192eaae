package com.orange.omnis.chucknorris.library.invoices.viewmodel

import dev.icerock.moko.resources.desc.StringDesc as e_2

/**
 * For view models that expose a screen title of type e_2.
 */
internal interface TitleProvidingViewModel {

    val title: e_2
}
