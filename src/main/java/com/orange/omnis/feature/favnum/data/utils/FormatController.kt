package com.orange.omnis.feature.favnum.data.utils

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Helper object to get the country ISO codes
 */
internal object FormatController {

    /**
     * Get the user's country ISO or the country ISO from the default Locale as fallback
     * @return a [String] containing the country ISO, uppercase, in alpha-2
     */
    private fun getCountryIsoCode(context: Context?): String {
        // A null context skips the SIM lookup and goes straight to the locale fallback.
        context?.apply {
            (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).apply {
                // An empty SIM country ISO (for example, no SIM) falls through to the default
                // locale.
                simCountryIso.takeIf { !TextUtils.isEmpty(it) }?.let {
                    return it.uppercase(Locale.ROOT)
                }
            }
        }
        return Locale.getDefault().country.uppercase(Locale.ROOT)
    }

    /**
     * Returns the country code
     * @return the country code (ex 49 for Germany, 33 for France, ...)
     */
    fun getCountryCode(context: Context?): String {
        // For example, "fr" becomes "FR" and gives "33". An unknown or empty region gives "0".
        return PhoneNumberUtil.getInstance().getCountryCodeForRegion(getCountryIsoCode(context)).toString()
    }
}
