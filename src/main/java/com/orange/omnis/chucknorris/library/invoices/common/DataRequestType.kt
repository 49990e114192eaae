/*
 * Models whether data is requested fresh or cached, and each variant carries a refresh flag.
 */
package com.orange.omnis.chucknorris.library.invoices.common

sealed class DataRequestType(open val refresh: Boolean) {
    data object Fresh : DataRequestType(true)
    /**
     * Cached defaults refresh to false, while Fresh always passes true.
     */
    class Cached(override val refresh: Boolean = false) : DataRequestType(refresh) {
        override fun toString(): String = "Cached - refresh: $refresh"
    }
}
