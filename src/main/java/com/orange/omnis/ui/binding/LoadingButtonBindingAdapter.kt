/*
 * Binds the isLoading attribute straight onto the LoadingButton's isLoading property.
 */
package com.orange.omnis.ui.binding

import androidx.databinding.BindingAdapter
import com.orange.omnis.ui.component.LoadingButton

object LoadingButtonBindingAdapter {
    @JvmStatic
    @BindingAdapter("isLoading")
    fun setLoading(loadingButton: LoadingButton, loading: Boolean) {
        loadingButton.isLoading = loading
    }
}
