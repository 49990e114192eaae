/*
 * Implements ThirdPartyLibrariesHandler by returning a new list on each call, with Moshi first and
 * KotlinReflect second, matching the Moshi and KotlinJsonAdapterFactory use in BasePreferences.
 */
package com.orange.omnis.domain

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.thirdpartylibraries.KotlinReflect
import com.orange.omnis.thirdpartylibraries.Moshi
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrariesHandler
import com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary

@InternalApi
class CoreDomainLibrariesHandler : ThirdPartyLibrariesHandler {

	override fun getThirdPartyLibraries(): List<ThirdPartyLibrary> = listOf(
			Moshi,
			KotlinReflect,
		)
}
