/*
 * Reports Moshi as the only third-party library for this invoices domain package, through the
 * ThirdPartyLibrariesHandler contract.
 */
package com.orange.omnis.library.invoices.domain

import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

class InvoicesDomainLibrariesHandler : ThirdPartyLibrariesHandler {
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> {
        return listOf(
                Moshi
        )
    }
}
