/*
 * Exposes the wording source, fetched from WordingService once, when the view model is built.
 */
package com.orange.omnis.powo.ui

import androidx.lifecycle.ViewModel
import com.orange.omnis.powo.domain.WordingService

class WordingViewModel(wordingService: WordingService) : ViewModel() {
    val powoSource = wordingService.retrieveSource()
}
