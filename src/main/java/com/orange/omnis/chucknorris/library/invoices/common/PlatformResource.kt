/*
 * Reports the current platform, which is fixed here to ANDROID.
 */
package com.orange.omnis.chucknorris.library.invoices.common

class PlatformResource {
    val platform: Platform = Platform.ANDROID
}
