package com.orange.omnis.chucknorris.library.invoices.viewmodel

import Ee.e_2

/**
 * For view models that expose a screen title of type e_2.
 */
internal interface TitleProvidingViewModel {

    val title: e_2
}
