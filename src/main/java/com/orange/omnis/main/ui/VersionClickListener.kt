package com.orange.omnis.main.ui

import android.content.Context

/**
 * This class allow to launch action when there is a click onto the version label.
 */
interface VersionClickListener {

    /**
     * Receives the context of the screen where the version label was clicked.
     */
    fun onClickAction(context : Context)

}
