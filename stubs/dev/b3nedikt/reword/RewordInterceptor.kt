// Stand-in for the Reword library (dev.b3nedikt.reword, not served): a ViewPump interceptor that,
// after a view is inflated, sets a TextView's text (and hint) from its context's resources by the
// string resource the layout names, so that strings given to Restring show. Only what the app calls.
package dev.b3nedikt.reword

import android.widget.TextView
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

object RewordInterceptor : Interceptor {

    private const val ANDROID = "http://schemas.android.com/apk/res/android"

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view as? TextView ?: return result
        val attrs = result.attrs ?: return result
        val resources = view.context.resources
        attrs.getAttributeResourceValue(ANDROID, "text", 0).takeIf { it != 0 }
            ?.let { runCatching { view.text = resources.getText(it) } }
        attrs.getAttributeResourceValue(ANDROID, "hint", 0).takeIf { it != 0 }
            ?.let { runCatching { view.hint = resources.getText(it) } }
        return result
    }
}
