package com.orange.omnis.powo.domain

import android.content.res.Resources

/**
 * The wording service: downloads the app's wordings and serves them through the app's resources.
 */
interface WordingService {

    /**
     * Starts the wording library and the download of the wordings.
     */
    fun initLibrary()

    /**
     * Where the wordings come from, for display.
     */
    fun retrieveSource(): String

    /**
     * Wraps the app's resources so that their strings come from the downloaded wordings.
     */
    fun wrapResources(resources: Resources): Resources
}
