package com.orange.omnis.feature.favnum.domain

import com.orange.omnis.thirdpartylibraries.LibPhoneNumber
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

/**
 * Contains the list of third parties libraries used for the favorite numbers
 */
class FavoriteNumbersDomainLibrariesHandler : ThirdPartyLibrariesHandler {

    /**
     * LibPhoneNumber is listed because FavoriteNumbersMsisdnChecker parses and compares numbers
     * with PhoneNumberUtil.
     */
    override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> {
        return listOf(LibPhoneNumber)
    }
}
