/*
 * Supplies the app version name as a string, which AndroidBuildVersionProvider implements.
 */
package com.orange.omnis.chucknorris.library.invoices.common

interface BuildVersionProvider {
    fun getVersionName(): String
}
