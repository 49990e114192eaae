package com.orange.omnis.ui.recyclerview.adapter

import android.content.Context
import android.content.Intent

/**
 * A feature outside the universe that an item of the configuration starts (the main balance's
 * external feature): a null intent starts nothing.
 */
interface StartExternalFeatureItem {

    fun getIntent(context: Context): Intent?
}
