package com.orange.omnis.library.infodialog.domain.manager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Manages the last shown info dialog in the cache.
 */
internal class InfoDialogStorageManager(application: Application) {
    private val sharedPreferences: SharedPreferences =
        application.getSharedPreferences("info_dialog_prefs", Context.MODE_PRIVATE)

    /**
     * Gets the last shown info dialog data from the cache.
     * @param eventID The ID of the event to get the last shown timestamp.
     */
    fun getLastShownTimestamp(eventID: String): Long? {
        // A missing key falls back to 0, so zero or negative stored values read as never shown.
        return sharedPreferences.getLong(eventID, 0).takeIf { it > 0 }
    }

    /**
     * Saves the last shown info dialog data in the cache.
     * @param eventID The ID of the event to save the last shown timestamp.
     * @param timestamp The timestamp of the last shown info dialog.
     */
    fun saveLastShownTimestamp(eventID: String, timestamp: Long) {
        // Each event ID is its own key and is overwritten. The edit extension applies
        // asynchronously by default.
        sharedPreferences.edit { putLong(eventID, timestamp) }
    }
}
