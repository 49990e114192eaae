/*
 * Fills a TextView with the app's version by formatting the bound pattern with the package's
 * versionName and the versionCode extension. Falls back to an unknown-version string when package
 * info is null.
 */
package com.orange.omnis.main.ui.utilities.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.extension.getPackageInfo
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.utilities.extension.versionCode

@InternalApi
object VersionBindingAdapter {

    // region Version

    @JvmStatic
    @BindingAdapter("version")
    fun displayVersion(textView: TextView, versionStringRes: String) {
        val packageInfo = textView.context.getPackageInfo()

        // versionStringRes is a format pattern, not a resource id. The name fills its first
        // placeholder and the code its second.
        val versionText = packageInfo?.let {
            versionStringRes.format(
                packageInfo.versionName,
                packageInfo.versionCode()
            )
        } ?: textView.context.getString(R.string.about_app_version_unknown)

        textView.text = versionText
    }

    // endregion
}
