package com.orange.omnis.thirdpartylibraries

/**
 * A third-party library shown on the about screen, with its copyright and license.
 *
 * [dependency] is the library's "group:artifact" coordinate; it identifies the library when several
 * handlers report it.
 */
open class ThirdPartyLibrary(
    val dependency: String,
    val projectName: String,
    val copyright: String,
    val license: License,
    val link: String,
    val isTestLibrary: Boolean = false
) {
    val mainArtifactId: String
        get() = dependency

    val name: String
        get() = projectName

    override fun toString(): String = "$projectName ($dependency)"
}
